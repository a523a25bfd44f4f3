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

	public IRPFlowchart addActivityDiagram() {
		return (IRPFlowchart) element().call(this, "addActivityDiagram", IRPFlowchart.class);
	}

	public IRPActor addActor(String name) {
		return (IRPActor) element().call(this, "addActor", IRPActor.class, name);
	}

	public IRPAssociationClass addAssociation(IRPRelation end1, IRPRelation end2, String name) {
		return (IRPAssociationClass) element().call(this, "addAssociation", IRPAssociationClass.class, end1, end2, name);
	}

	public IRPClass addClass(String name) {
		return (IRPClass) element().call(this, "addClass", IRPClass.class, name);
	}

	public IRPCollaborationDiagram addCollaborationDiagram(String name) {
		return (IRPCollaborationDiagram) element().call(this, "addCollaborationDiagram", IRPCollaborationDiagram.class, name);
	}

	public IRPComponentDiagram addComponentDiagram(String name) {
		return (IRPComponentDiagram) element().call(this, "addComponentDiagram", IRPComponentDiagram.class, name);
	}

	public IRPDeploymentDiagram addDeploymentDiagram(String name) {
		return (IRPDeploymentDiagram) element().call(this, "addDeploymentDiagram", IRPDeploymentDiagram.class, name);
	}

	public IRPEvent addEvent(String name) {
		return (IRPEvent) element().call(this, "addEvent", IRPEvent.class, name);
	}

	public IRPFlowItem addFlowItems(String name) {
		return (IRPFlowItem) element().call(this, "addFlowItems", IRPFlowItem.class, name);
	}

	public IRPFlow addFlows(String name) {
		return (IRPFlow) element().call(this, "addFlows", IRPFlow.class, name);
	}

	public IRPOperation addGlobalFunction(String name) {
		return (IRPOperation) element().call(this, "addGlobalFunction", IRPOperation.class, name);
	}

	public IRPAttribute addGlobalVariable(String name) {
		return (IRPAttribute) element().call(this, "addGlobalVariable", IRPAttribute.class, name);
	}

	public IRPModule addModule(String name) {
		return (IRPModule) element().call(this, "addModule", IRPModule.class, name);
	}

	public IRPPackage addNestedPackage(String name) {
		return (IRPPackage) element().call(this, "addNestedPackage", IRPPackage.class, name);
	}

	public IRPNode addNode(String name) {
		return (IRPNode) element().call(this, "addNode", IRPNode.class, name);
	}

	public IRPObjectModelDiagram addObjectModelDiagram(String name) {
		return (IRPObjectModelDiagram) element().call(this, "addObjectModelDiagram", IRPObjectModelDiagram.class, name);
	}

	public IRPSequenceDiagram addSequenceDiagram(String name) {
		return (IRPSequenceDiagram) element().call(this, "addSequenceDiagram", IRPSequenceDiagram.class, name);
	}

	public IRPStatechart addStatechart() {
		return (IRPStatechart) element().call(this, "addStatechart", IRPStatechart.class);
	}

	public IRPType addType(String name) {
		return (IRPType) element().call(this, "addType", IRPType.class, name);
	}

	public IRPUseCase addUseCase(String name) {
		return (IRPUseCase) element().call(this, "addUseCase", IRPUseCase.class, name);
	}

	public IRPUseCaseDiagram addUseCaseDiagram(String name) {
		return (IRPUseCaseDiagram) element().call(this, "addUseCaseDiagram", IRPUseCaseDiagram.class, name);
	}

	public void deletePackage() {
		element().call(this, "deletePackage", void.class);
	}

	public IRPEvent findEvent(String name) {
		return (IRPEvent) element().call(this, "findEvent", IRPEvent.class, name);
	}

	public IRPModelElement findNestedElementRecursive(String name, String metaType) {
		return (IRPModelElement) element().call(this, "findNestedElementRecursive", IRPModelElement.class, name, metaType);
	}

	public IRPCollection getNestedElements() {
		return (IRPCollection) element().call(this, "getNestedElements", IRPCollection.class);
	}

	public void setLanguage(String language, int withDescendants) {
		element().call(this, "setLanguage", void.class, language, withDescendants);
	}
}
