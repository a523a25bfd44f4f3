/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPClassifier extends IRPUnit {

	IRPAssociationClass addAssociation(IRPRelation end1, IRPRelation end2, String name);

	IRPRelation addRelationTo(IRPClassifier otherClassifier, String roleName1, String linkType1, String multiplicity1, String roleName2, String linkType2, String multiplicity2, String linkName);

	IRPRelation addUnidirectionalRelation(String otherClassName, String otherClassPackage, String roleName, String linkType, String multiplicity, String linkName);

	IRPFlowchart getActivityDiagram();

	IRPCollection getAttributes();

	IRPCollection getAttributesIncludingBases();

	IRPCollection getBaseClassifiers();

	IRPCollection getBehavioralDiagrams();

	IRPCollection getDerivedClassifiers();

	IRPCollection getFlowItems();

	IRPCollection getFlows();

	IRPCollection getGeneralizations();

	IRPCollection getInterfaceItems();

	IRPCollection getLinks();

	IRPCollection getNestedClassifiers();

	IRPCollection getNestedElementsByMetaClass(String metaClass, int recursive);

	IRPCollection getOperations();

	IRPCollection getPorts();

	IRPCollection getRelations();

	IRPCollection getSequenceDiagrams();

	IRPStatechart getStatechart();

	IRPFlowchart addActivityDiagram();

	IRPAttribute addAttribute(String name);

	IRPFlowItem addFlowItems(String name);

	IRPFlow addFlows(String name);

	void addGeneralization(IRPClassifier classifier);

	IRPOperation addOperation(String name);

	IRPRelation addRelation(String otherClassName, String otherClassPackageName, String roleName1, String linkType1, String multiplicity1, String roleName2, String linkType2, String multiplicity2, String linkName);

	IRPStatechart addStatechart();

	IRPRelation addUnidirectionalRelationTo(IRPClassifier otherClassifier, String roleName, String linkType, String multiplicity, String linkName);

	IRPInterfaceItem findTrigger(String name);
}
