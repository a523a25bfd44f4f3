/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPRelation}.
 */
public class RPRelation extends RPUnit implements IRPRelation {

	RPRelation(RPElement element) {
		super(element);
	}

	public IRPAssociationClass getAssociationClass() {
		return (IRPAssociationClass) element().call(this, "getAssociationClass", IRPAssociationClass.class);
	}

	public IRPRelation getInverse() {
		return (IRPRelation) element().call(this, "getInverse", IRPRelation.class);
	}

	public int getIsNavigable() {
		return (Integer) element().call(this, "getIsNavigable", int.class);
	}

	public int getIsSymmetric() {
		return (Integer) element().call(this, "getIsSymmetric", int.class);
	}

	public String getMultiplicity() {
		return (String) element().call(this, "getMultiplicity", String.class);
	}

	public IRPClass getObjectAsObjectType() {
		return (IRPClass) element().call(this, "getObjectAsObjectType", IRPClass.class);
	}

	public IRPClassifier getOfClass() {
		return (IRPClassifier) element().call(this, "getOfClass", IRPClassifier.class);
	}

	public IRPClassifier getOtherClass() {
		return (IRPClassifier) element().call(this, "getOtherClass", IRPClassifier.class);
	}

	public String getQualifier() {
		return (String) element().call(this, "getQualifier", String.class);
	}

	public IRPClassifier getQualifierType() {
		return (IRPClassifier) element().call(this, "getQualifierType", IRPClassifier.class);
	}

	public String getRelationLabel() {
		return (String) element().call(this, "getRelationLabel", String.class);
	}

	public String getRelationLinkName() {
		return (String) element().call(this, "getRelationLinkName", String.class);
	}

	public String getRelationRoleName() {
		return (String) element().call(this, "getRelationRoleName", String.class);
	}

	public String getRelationType() {
		return (String) element().call(this, "getRelationType", String.class);
	}

	public String getVisibility() {
		return (String) element().call(this, "getVisibility", String.class);
	}

	public int isTypelessObject() {
		return (Integer) element().call(this, "isTypelessObject", int.class);
	}

	public void setIsNavigable(int isNavigable) {
		element().call(this, "setIsNavigable", void.class, isNavigable);
	}

	public void setMultiplicity(String multiplicity) {
		element().call(this, "setMultiplicity", void.class, multiplicity);
	}

	public void setOtherClass(IRPClassifier otherClass) {
		element().call(this, "setOtherClass", void.class, otherClass);
	}

	public void setRelationType(String relationType) {
		element().call(this, "setRelationType", void.class, relationType);
	}

	public void setQualifier(String value) {
		element().call(this, "setQualifier", void.class, value);
	}

	public void setQualifierType(IRPClassifier classifier) {
		element().call(this, "setQualifierType", void.class, classifier);
	}

	public void setRelationLabel(String value) {
		element().call(this, "setRelationLabel", void.class, value);
	}
}
