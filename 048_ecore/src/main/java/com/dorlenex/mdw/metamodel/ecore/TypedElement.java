package com.dorlenex.mdw.metamodel.ecore;

/**
 * A representation of a model object 'Typed Element'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#isOrdered <em>Ordered</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#isUnique <em>Unique</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getLowerBound <em>Lower Bound</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getUpperBound <em>Upper Bound</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public interface TypedElement extends NamedElement {
	/**
	 * The '{@link TypedElement#getUpperBound() Upper Bound} value meaning the upper bound is not limited. 
	 */
	int UNBOUNDED_MULTIPLICITY = -1;
	
	/**
	 * Returns true if the '<em><b>Ordered</b></em>' attribute is set.
	 */
	boolean isOrdered();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#isOrdered <em>Ordered</em>}' attribute.
	 */
	void setOrdered(boolean value);

	/**
	 * Returns true if the '<em><b>Unique</b></em>' attribute is set.
	 */
	boolean isUnique();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#isUnique <em>Unique</em>}' attribute.
	 */
	void setUnique(boolean value);

	/**
	 * Returns the value of the '<em><b>Lower Bound</b></em>' attribute.
	 */
	int getLowerBound();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getLowerBound <em>Lower Bound</em>}' attribute.
	 */
	void setLowerBound(int value);

	/**
	 * Returns the value of the '<em><b>Upper Bound</b></em>' attribute.
	 */
	int getUpperBound();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getUpperBound <em>Upper Bound</em>}' attribute.
	 */
	void setUpperBound(int value);

	/**
	 * Returns true when this element can have more than one value.
	 */
	boolean isMany();
	
	/**
	 * Returns true when this attribute must have at least one value.
	 */
	boolean isRequired();
	
	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference.
	 */
	Classifier getType();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.TypedElement#getType <em>Type</em>}' reference.
	 */
	void setType(Classifier value);
}
