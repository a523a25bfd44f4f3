/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPClassifier}.
 */
public class RPClassifier extends RPUnit implements IRPClassifier {

	RPClassifier(RPElement element) {
		super(element);
	}

	public IRPAssociationClass addAssociation(IRPRelation end1, IRPRelation end2, String name) {
		return (IRPAssociationClass) element().call(this, "addAssociation", IRPAssociationClass.class, end1, end2, name);
	}

	public IRPRelation addRelationTo(IRPClassifier otherClassifier, String roleName1, String linkType1, String multiplicity1, String roleName2, String linkType2, String multiplicity2, String linkName) {
		return (IRPRelation) element().call(this, "addRelationTo", IRPRelation.class, otherClassifier, roleName1, linkType1, multiplicity1, roleName2, linkType2, multiplicity2, linkName);
	}

	public IRPRelation addUnidirectionalRelation(String otherClassName, String otherClassPackage, String roleName, String linkType, String multiplicity, String linkName) {
		return (IRPRelation) element().call(this, "addUnidirectionalRelation", IRPRelation.class, otherClassName, otherClassPackage, roleName, linkType, multiplicity, linkName);
	}

	public IRPFlowchart getActivityDiagram() {
		return (IRPFlowchart) element().call(this, "getActivityDiagram", IRPFlowchart.class);
	}

	public IRPCollection getAttributes() {
		return (IRPCollection) element().call(this, "getAttributes", IRPCollection.class);
	}

	public IRPCollection getAttributesIncludingBases() {
		return (IRPCollection) element().call(this, "getAttributesIncludingBases", IRPCollection.class);
	}

	public IRPCollection getBaseClassifiers() {
		return (IRPCollection) element().call(this, "getBaseClassifiers", IRPCollection.class);
	}

	public IRPCollection getBehavioralDiagrams() {
		return (IRPCollection) element().call(this, "getBehavioralDiagrams", IRPCollection.class);
	}

	public IRPCollection getDerivedClassifiers() {
		return (IRPCollection) element().call(this, "getDerivedClassifiers", IRPCollection.class);
	}

	public IRPCollection getFlowItems() {
		return (IRPCollection) element().call(this, "getFlowItems", IRPCollection.class);
	}

	public IRPCollection getFlows() {
		return (IRPCollection) element().call(this, "getFlows", IRPCollection.class);
	}

	public IRPCollection getGeneralizations() {
		return (IRPCollection) element().call(this, "getGeneralizations", IRPCollection.class);
	}

	public IRPCollection getInterfaceItems() {
		return (IRPCollection) element().call(this, "getInterfaceItems", IRPCollection.class);
	}

	public IRPCollection getLinks() {
		return (IRPCollection) element().call(this, "getLinks", IRPCollection.class);
	}

	public IRPCollection getNestedClassifiers() {
		return (IRPCollection) element().call(this, "getNestedClassifiers", IRPCollection.class);
	}

	public IRPCollection getNestedElementsByMetaClass(String metaClass, int recursive) {
		return (IRPCollection) element().call(this, "getNestedElementsByMetaClass", IRPCollection.class, metaClass, recursive);
	}

	public IRPCollection getOperations() {
		return (IRPCollection) element().call(this, "getOperations", IRPCollection.class);
	}

	public IRPCollection getPorts() {
		return (IRPCollection) element().call(this, "getPorts", IRPCollection.class);
	}

	public IRPCollection getRelations() {
		return (IRPCollection) element().call(this, "getRelations", IRPCollection.class);
	}

	public IRPCollection getSequenceDiagrams() {
		return (IRPCollection) element().call(this, "getSequenceDiagrams", IRPCollection.class);
	}

	public IRPStatechart getStatechart() {
		return (IRPStatechart) element().call(this, "getStatechart", IRPStatechart.class);
	}

	public IRPFlowchart addActivityDiagram() {
		return (IRPFlowchart) element().call(this, "addActivityDiagram", IRPFlowchart.class);
	}

	public IRPAttribute addAttribute(String name) {
		return (IRPAttribute) element().call(this, "addAttribute", IRPAttribute.class, name);
	}

	public IRPFlowItem addFlowItems(String name) {
		return (IRPFlowItem) element().call(this, "addFlowItems", IRPFlowItem.class, name);
	}

	public IRPFlow addFlows(String name) {
		return (IRPFlow) element().call(this, "addFlows", IRPFlow.class, name);
	}

	public void addGeneralization(IRPClassifier classifier) {
		element().call(this, "addGeneralization", void.class, classifier);
	}

	public IRPOperation addOperation(String name) {
		return (IRPOperation) element().call(this, "addOperation", IRPOperation.class, name);
	}

	public IRPRelation addRelation(String otherClassName, String otherClassPackageName, String roleName1, String linkType1, String multiplicity1, String roleName2, String linkType2, String multiplicity2, String linkName) {
		return (IRPRelation) element().call(this, "addRelation", IRPRelation.class, otherClassName, otherClassPackageName, roleName1, linkType1, multiplicity1, roleName2, linkType2, multiplicity2, linkName);
	}

	public IRPStatechart addStatechart() {
		return (IRPStatechart) element().call(this, "addStatechart", IRPStatechart.class);
	}

	public IRPRelation addUnidirectionalRelationTo(IRPClassifier otherClassifier, String roleName, String linkType, String multiplicity, String linkName) {
		return (IRPRelation) element().call(this, "addUnidirectionalRelationTo", IRPRelation.class, otherClassifier, roleName, linkType, multiplicity, linkName);
	}

	public IRPInterfaceItem findTrigger(String name) {
		return (IRPInterfaceItem) element().call(this, "findTrigger", IRPInterfaceItem.class, name);
	}
}
