/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPType extends IRPClassifier {

	String getDeclaration();

	IRPCollection getEnumerationLiterals();

	int getIsPredefined();

	int getIsTypedef();

	int getIsTypedefConstant();

	int getIsTypedefOrdered();

	int getIsTypedefReference();

	String getKind();

	IRPClassifier getTypedefBaseType();

	String getTypedefMultiplicity();

	int isArray();

	int isEnum();

	int isImplicit();

	int isKindEnumeration();

	int isKindLanguage();

	int isKindStruct();

	int isKindTypedef();

	int isKindUnion();

	int isPointer();

	int isPointerToPointer();

	int isReference();

	int isReferenceToPointer();

	int isStruct();

	int isTemplate();

	int isUnion();

	IRPEnumerationLiteral addEnumerationLiteral(String name);

	void setDeclaration(String value);

	void setIsTypedefConstant(int value);

	void setIsTypedefOrdered(int value);

	void setIsTypedefReference(int value);

	void setKind(String value);

	void setTypedefBaseType(IRPClassifier classifier);

	void setTypedefMultiplicity(String value);
}
