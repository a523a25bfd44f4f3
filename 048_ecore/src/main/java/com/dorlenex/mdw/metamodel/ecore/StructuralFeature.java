package com.dorlenex.mdw.metamodel.ecore;

/**
 * A representation of a model object 'Structural Feature'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isChangeable <em>Changeable</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isVolatile <em>Volatile</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isTransient <em>Transient</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#getDefaultValueLiteral <em>Default Value Literal</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isUnsettable <em>Unsettable</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isDerived <em>Derived</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#getContainingClass <em>Containing Class</em>}</li>
 * </ul>
 * </p>
 */
public interface StructuralFeature extends TypedElement {
	/**
	 * Returns true if the '<em><b>Changeable</b></em>' attribute is set.
	 */
	boolean isChangeable();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isChangeable <em>Changeable</em>}' attribute.
	 */
	void setChangeable(boolean value);

	/**
	 * Returns true if the '<em><b>Volatile</b></em>' attribute is set.
	 */
	boolean isVolatile();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isVolatile <em>Volatile</em>}' attribute.
	 */
	void setVolatile(boolean value);

	/**
	 * Returns true if the '<em><b>Transient</b></em>' attribute is set.
	 */
	boolean isTransient();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isTransient <em>Transient</em>}' attribute.
	 */
	void setTransient(boolean value);

	/**
	 * Returns the value of the '<em><b>Default Value Literal</b></em>' attribute.
	 */
	String getDefaultValueLiteral();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#getDefaultValueLiteral <em>Default Value Literal</em>}' attribute.
	 */
	void setDefaultValueLiteral(String value);

	/**
	 * Returns true if the '<em><b>Unsettable</b></em>' attribute is set.
	 */
	boolean isUnsettable();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isUnsettable <em>Unsettable</em>}' attribute.
	 */
	void setUnsettable(boolean value);

	/**
	 * Returns true if the '<em><b>Derived</b></em>' attribute is set.
	 */
	boolean isDerived();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#isDerived <em>Derived</em>}' attribute.
	 */
	void setDerived(boolean value);

	/**
	 * Returns the value of the '<em><b>Containing Class</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Class#getStructuralFeatures <em>Structural Features</em>}'.
	 */
	Class getContainingClass();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.StructuralFeature#getContainingClass <em>Containing Class</em>}' container reference.
	 */
	void setContainingClass(Class value);
}
