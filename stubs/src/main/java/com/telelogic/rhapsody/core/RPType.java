/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPType}.
 */
public class RPType extends RPClassifier implements IRPType {

	RPType(RPElement element) {
		super(element);
	}

	public String getDeclaration() {
		return (String) element().call(this, "getDeclaration", String.class);
	}

	public IRPCollection getEnumerationLiterals() {
		return (IRPCollection) element().call(this, "getEnumerationLiterals", IRPCollection.class);
	}

	public int getIsPredefined() {
		return (Integer) element().call(this, "getIsPredefined", int.class);
	}

	public int getIsTypedef() {
		return (Integer) element().call(this, "getIsTypedef", int.class);
	}

	public int getIsTypedefConstant() {
		return (Integer) element().call(this, "getIsTypedefConstant", int.class);
	}

	public int getIsTypedefOrdered() {
		return (Integer) element().call(this, "getIsTypedefOrdered", int.class);
	}

	public int getIsTypedefReference() {
		return (Integer) element().call(this, "getIsTypedefReference", int.class);
	}

	public String getKind() {
		return (String) element().call(this, "getKind", String.class);
	}

	public IRPClassifier getTypedefBaseType() {
		return (IRPClassifier) element().call(this, "getTypedefBaseType", IRPClassifier.class);
	}

	public String getTypedefMultiplicity() {
		return (String) element().call(this, "getTypedefMultiplicity", String.class);
	}

	public int isArray() {
		return (Integer) element().call(this, "isArray", int.class);
	}

	public int isEnum() {
		return (Integer) element().call(this, "isEnum", int.class);
	}

	public int isImplicit() {
		return (Integer) element().call(this, "isImplicit", int.class);
	}

	public int isKindEnumeration() {
		return (Integer) element().call(this, "isKindEnumeration", int.class);
	}

	public int isKindLanguage() {
		return (Integer) element().call(this, "isKindLanguage", int.class);
	}

	public int isKindStruct() {
		return (Integer) element().call(this, "isKindStruct", int.class);
	}

	public int isKindTypedef() {
		return (Integer) element().call(this, "isKindTypedef", int.class);
	}

	public int isKindUnion() {
		return (Integer) element().call(this, "isKindUnion", int.class);
	}

	public int isPointer() {
		return (Integer) element().call(this, "isPointer", int.class);
	}

	public int isPointerToPointer() {
		return (Integer) element().call(this, "isPointerToPointer", int.class);
	}

	public int isReference() {
		return (Integer) element().call(this, "isReference", int.class);
	}

	public int isReferenceToPointer() {
		return (Integer) element().call(this, "isReferenceToPointer", int.class);
	}

	public int isStruct() {
		return (Integer) element().call(this, "isStruct", int.class);
	}

	public int isTemplate() {
		return (Integer) element().call(this, "isTemplate", int.class);
	}

	public int isUnion() {
		return (Integer) element().call(this, "isUnion", int.class);
	}

	public IRPEnumerationLiteral addEnumerationLiteral(String name) {
		return (IRPEnumerationLiteral) element().call(this, "addEnumerationLiteral", IRPEnumerationLiteral.class, name);
	}

	public void setDeclaration(String value) {
		element().call(this, "setDeclaration", void.class, value);
	}

	public void setIsTypedefConstant(int value) {
		element().call(this, "setIsTypedefConstant", void.class, value);
	}

	public void setIsTypedefOrdered(int value) {
		element().call(this, "setIsTypedefOrdered", void.class, value);
	}

	public void setIsTypedefReference(int value) {
		element().call(this, "setIsTypedefReference", void.class, value);
	}

	public void setKind(String value) {
		element().call(this, "setKind", void.class, value);
	}

	public void setTypedefBaseType(IRPClassifier classifier) {
		element().call(this, "setTypedefBaseType", void.class, classifier);
	}

	public void setTypedefMultiplicity(String value) {
		element().call(this, "setTypedefMultiplicity", void.class, value);
	}
}
