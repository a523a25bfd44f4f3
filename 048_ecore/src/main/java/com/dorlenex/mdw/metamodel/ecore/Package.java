package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of a model object 'Package'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Package#getNsURI <em>Ns URI</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Package#getNsPrefix <em>Ns Prefix</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Package#getClassifiers <em>Classifiers</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Package#getSubpackages <em>Subpackages</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Package#getSuperPackage <em>Super Package</em>}</li>
 * </ul>
 * </p>
 */
public interface Package extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Ns URI</b></em>' attribute.
	 */
	String getNsURI();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Package#getNsURI <em>Ns URI</em>}' attribute.
	 */
	void setNsURI(String value);

	/**
	 * Returns the value of the '<em><b>Ns Prefix</b></em>' attribute.
	 */
	String getNsPrefix();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Package#getNsPrefix <em>Ns Prefix</em>}' attribute.
	 */
	void setNsPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Classifiers</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.ecore.Classifier}.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Classifier#getPackage <em>Package</em>}'.
	 */
	MDWEList<Classifier> getClassifiers();

	/**
	 * Returns the value of the '<em><b>Subpackages</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.ecore.Package}.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Package#getSuperPackage <em>Super Package</em>}'.
	 */
	MDWEList<Package> getSubpackages();

	/**
	 * Returns the value of the '<em><b>Super Package</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Package#getSubpackages <em>Subpackages</em>}'.
	 */
	Package getSuperPackage();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Package#getSuperPackage <em>Super Package</em>}' container reference.
	 */
	void setSuperPackage(Package value);

	/**
	 * Returns whether this package is a predefined types package that will be used by all imported packages.
	 * 
	 * @return true if this package is a predefined types package
	 */
	boolean isPredefinedTypesPackage();
}
