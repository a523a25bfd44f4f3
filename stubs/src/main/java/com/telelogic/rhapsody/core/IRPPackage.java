/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPPackage extends IRPUnit {

	IRPInstance addImplicitObject(String name);

	IRPCollection getActors();

	IRPCollection getBehavioralDiagrams();

	IRPCollection getClasses();

	IRPCollection getCollaborationDiagrams();

	IRPCollection getComponentDiagrams();

	IRPCollection getDeploymentDiagrams();

	IRPCollection getEvents();

	int getEventsBaseId();

	IRPCollection getFlowItems();

	IRPCollection getFlows();

	IRPCollection getGlobalFunctions();

	IRPCollection getGlobalObjects();

	IRPCollection getGlobalVariables();

	IRPCollection getInstanceSpecifications();

	IRPCollection getLinks();

	IRPCollection getModules();

	IRPCollection getNestedClassifiers();

	IRPCollection getNestedComponents();

	IRPCollection getNodes();

	IRPCollection getObjectModelDiagrams();

	IRPCollection getPackages();

	int getSavedInSeperateDirectory();

	IRPCollection getSequenceDiagrams();

	IRPCollection getTimingDiagrams();

	IRPCollection getTypes();

	IRPCollection getUseCaseDiagrams();

	IRPCollection getUseCases();

	IRPCollection getUserDefinedStereotypes();
}
