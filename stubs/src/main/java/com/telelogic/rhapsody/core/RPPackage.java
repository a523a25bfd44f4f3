/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPPackage}.
 */
public class RPPackage extends RPUnit implements IRPPackage {

	RPPackage(RPElement element) {
		super(element);
	}

	public IRPInstance addImplicitObject(String name) {
		return (IRPInstance) element().call(this, "addImplicitObject", IRPInstance.class, name);
	}

	public IRPCollection getActors() {
		return (IRPCollection) element().call(this, "getActors", IRPCollection.class);
	}

	public IRPCollection getBehavioralDiagrams() {
		return (IRPCollection) element().call(this, "getBehavioralDiagrams", IRPCollection.class);
	}

	public IRPCollection getClasses() {
		return (IRPCollection) element().call(this, "getClasses", IRPCollection.class);
	}

	public IRPCollection getCollaborationDiagrams() {
		return (IRPCollection) element().call(this, "getCollaborationDiagrams", IRPCollection.class);
	}

	public IRPCollection getComponentDiagrams() {
		return (IRPCollection) element().call(this, "getComponentDiagrams", IRPCollection.class);
	}

	public IRPCollection getDeploymentDiagrams() {
		return (IRPCollection) element().call(this, "getDeploymentDiagrams", IRPCollection.class);
	}

	public IRPCollection getEvents() {
		return (IRPCollection) element().call(this, "getEvents", IRPCollection.class);
	}

	public int getEventsBaseId() {
		return (Integer) element().call(this, "getEventsBaseId", int.class);
	}

	public IRPCollection getFlowItems() {
		return (IRPCollection) element().call(this, "getFlowItems", IRPCollection.class);
	}

	public IRPCollection getFlows() {
		return (IRPCollection) element().call(this, "getFlows", IRPCollection.class);
	}

	public IRPCollection getGlobalFunctions() {
		return (IRPCollection) element().call(this, "getGlobalFunctions", IRPCollection.class);
	}

	public IRPCollection getGlobalObjects() {
		return (IRPCollection) element().call(this, "getGlobalObjects", IRPCollection.class);
	}

	public IRPCollection getGlobalVariables() {
		return (IRPCollection) element().call(this, "getGlobalVariables", IRPCollection.class);
	}

	public IRPCollection getInstanceSpecifications() {
		return (IRPCollection) element().call(this, "getInstanceSpecifications", IRPCollection.class);
	}

	public IRPCollection getLinks() {
		return (IRPCollection) element().call(this, "getLinks", IRPCollection.class);
	}

	public IRPCollection getModules() {
		return (IRPCollection) element().call(this, "getModules", IRPCollection.class);
	}

	public IRPCollection getNestedClassifiers() {
		return (IRPCollection) element().call(this, "getNestedClassifiers", IRPCollection.class);
	}

	public IRPCollection getNestedComponents() {
		return (IRPCollection) element().call(this, "getNestedComponents", IRPCollection.class);
	}

	public IRPCollection getNodes() {
		return (IRPCollection) element().call(this, "getNodes", IRPCollection.class);
	}

	public IRPCollection getObjectModelDiagrams() {
		return (IRPCollection) element().call(this, "getObjectModelDiagrams", IRPCollection.class);
	}

	public IRPCollection getPackages() {
		return (IRPCollection) element().call(this, "getPackages", IRPCollection.class);
	}

	public int getSavedInSeperateDirectory() {
		return (Integer) element().call(this, "getSavedInSeperateDirectory", int.class);
	}

	public IRPCollection getSequenceDiagrams() {
		return (IRPCollection) element().call(this, "getSequenceDiagrams", IRPCollection.class);
	}

	public IRPCollection getTimingDiagrams() {
		return (IRPCollection) element().call(this, "getTimingDiagrams", IRPCollection.class);
	}

	public IRPCollection getTypes() {
		return (IRPCollection) element().call(this, "getTypes", IRPCollection.class);
	}

	public IRPCollection getUseCaseDiagrams() {
		return (IRPCollection) element().call(this, "getUseCaseDiagrams", IRPCollection.class);
	}

	public IRPCollection getUseCases() {
		return (IRPCollection) element().call(this, "getUseCases", IRPCollection.class);
	}

	public IRPCollection getUserDefinedStereotypes() {
		return (IRPCollection) element().call(this, "getUserDefinedStereotypes", IRPCollection.class);
	}
}
