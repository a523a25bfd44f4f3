/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPRelation extends IRPUnit {

	IRPAssociationClass getAssociationClass();

	IRPRelation getInverse();

	int getIsNavigable();

	int getIsSymmetric();

	String getMultiplicity();

	IRPClass getObjectAsObjectType();

	IRPClassifier getOfClass();

	IRPClassifier getOtherClass();

	String getQualifier();

	IRPClassifier getQualifierType();

	String getRelationLabel();

	String getRelationLinkName();

	String getRelationRoleName();

	String getRelationType();

	String getVisibility();

	int isTypelessObject();

	void setIsNavigable(int isNavigable);

	void setMultiplicity(String multiplicity);

	void setOtherClass(IRPClassifier otherClass);

	void setRelationType(String relationType);

	void setQualifier(String value);

	void setQualifierType(IRPClassifier classifier);

	void setRelationLabel(String value);
}
