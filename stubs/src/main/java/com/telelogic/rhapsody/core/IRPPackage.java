/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Unit owning model contents: a getter returns each kind of nested element as a collection, an add
 * method creates each kind by name, find methods look elements up by name and meta type, and
 * setLanguage takes an int for descendants.
 */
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

	IRPFlowchart addActivityDiagram();

	IRPActor addActor(String name);

	IRPAssociationClass addAssociation(IRPRelation end1, IRPRelation end2, String name);

	IRPClass addClass(String name);

	IRPCollaborationDiagram addCollaborationDiagram(String name);

	IRPComponentDiagram addComponentDiagram(String name);

	IRPDeploymentDiagram addDeploymentDiagram(String name);

	IRPEvent addEvent(String name);

	IRPFlowItem addFlowItems(String name);

	IRPFlow addFlows(String name);

	IRPOperation addGlobalFunction(String name);

	IRPAttribute addGlobalVariable(String name);

	IRPModule addModule(String name);

	IRPPackage addNestedPackage(String name);

	IRPNode addNode(String name);

	IRPObjectModelDiagram addObjectModelDiagram(String name);

	IRPSequenceDiagram addSequenceDiagram(String name);

	IRPStatechart addStatechart();

	IRPType addType(String name);

	IRPUseCase addUseCase(String name);

	IRPUseCaseDiagram addUseCaseDiagram(String name);

	void deletePackage();

	IRPEvent findEvent(String name);

	IRPModelElement findNestedElementRecursive(String name, String metaType);

	IRPCollection getNestedElements();

	void setLanguage(String language, int withDescendants);
}
