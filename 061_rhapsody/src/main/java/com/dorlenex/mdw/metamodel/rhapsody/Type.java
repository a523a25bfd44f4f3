/*
 * Classifier describing a data type through many independent boolean flags and through
 * declaration, kind and typedef multiplicity strings. It also has a typedef base classifier and a
 * list of enumeration literals.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Type extends Classifier {
	/**
	 * Each boolean flag pairs an is getter with a setIs setter, for example isTypedef with
	 * setIsTypedef. The interface itself does not relate the flags to each other.
	 */
	boolean isTypedef();

	void setIsTypedef(boolean value);

	boolean isPredefined();

	void setIsPredefined(boolean value);

	String getDeclaration();

	void setDeclaration(String value);

	/**
	 * The kind is a plain string, declared separately from the isKindEnumeration to isKindUnion
	 * flags below.
	 */
	String getKind();

	void setKind(String value);

	String getTypedefMultiplicity();

	void setTypedefMultiplicity(String value);

	boolean isTypedefOrdered();

	void setIsTypedefOrdered(boolean value);

	boolean isTypedefReference();

	void setIsTypedefReference(boolean value);

	boolean isTypedefConstant();

	void setIsTypedefConstant(boolean value);

	boolean isArray();

	void setIsArray(boolean value);

	boolean isEnum();

	void setIsEnum(boolean value);

	boolean isImplicit();

	void setIsImplicit(boolean value);

	boolean isKindEnumeration();

	void setIsKindEnumeration(boolean value);

	boolean isKindLanguage();

	void setIsKindLanguage(boolean value);

	boolean isKindStructure();

	void setIsKindStructure(boolean value);

	boolean isKindTypedef();

	void setIsKindTypedef(boolean value);

	boolean isKindUnion();

	void setIsKindUnion(boolean value);

	boolean isPointer();

	void setIsPointer(boolean value);

	boolean isPointerToPointer();

	void setIsPointerToPointer(boolean value);

	boolean isReference();

	void setIsReference(boolean value);

	boolean isReferenceToPointer();

	void setIsReferenceToPointer(boolean value);

	boolean isStruct();

	void setIsStruct(boolean value);

	boolean isTemplate();

	void setIsTemplate(boolean value);

	boolean isUnion();

	void setIsUnion(boolean value);

	Classifier getTypedefBaseType();

	void setTypedefBaseType(Classifier value);

	/**
	 * Returned as a list with no setter, unlike the single-valued features above.
	 */
	MDWEList getEnumerationLiterals();

} // Type
