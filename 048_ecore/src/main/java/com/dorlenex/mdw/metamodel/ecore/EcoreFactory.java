package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.metamodel.ecore.impl.EcoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Being an EFactory, it also carries EMF's generic create and string conversion methods besides
 * these typed creators.
 */
public interface EcoreFactory extends EFactory{

	/**
	 * Interface fields are static and final, so init() runs once, when this field is first read,
	 * and every caller shares the same factory.
	 */
	EcoreFactory eINSTANCE = EcoreFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Attribute</em>'.
	 * @return a new object of class '<em>Attribute</em>'.
	 */
	Attribute createAttribute();

	/**
	 * Returns a new object of class '<em>Annotation</em>'.
	 * @return a new object of class '<em>Annotation</em>'.
	 */
	Annotation createAnnotation();

	/**
	 * Returns a new object of class '<em>Class</em>'.
	 * @return a new object of class '<em>Class</em>'.
	 */
	Class createClass();

	/**
	 * Returns a new object of class '<em>Data Type</em>'.
	 * @return a new object of class '<em>Data Type</em>'.
	 */
	DataType createDataType();

	/**
	 * Returns a new object of class '<em>Enum</em>'.
	 * @return a new object of class '<em>Enum</em>'.
	 */
	Enum createEnum();

	/**
	 * Returns a new object of class '<em>Enum Literal</em>'.
	 * @return a new object of class '<em>Enum Literal</em>'.
	 */
	EnumLiteral createEnumLiteral();

	/**
	 * Returns a new object of class '<em>Operation</em>'.
	 * @return a new object of class '<em>Operation</em>'.
	 */
	Operation createOperation();

	/**
	 * Returns a new object of class '<em>Package</em>'.
	 * @return a new object of class '<em>Package</em>'.
	 */
	Package createPackage();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 * @return a new object of class '<em>Parameter</em>'.
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>Reference</em>'.
	 * @return a new object of class '<em>Reference</em>'.
	 */
	Reference createReference();

	/**
	 * Returns a new object of class '<em>EString To String Map Entry</em>'.
	 * @return a new object of class '<em>EString To String Map Entry</em>'.
	 */
	EStringToStringMapEntry createEStringToStringMapEntry();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	EcorePackage getEcorePackage();

}
