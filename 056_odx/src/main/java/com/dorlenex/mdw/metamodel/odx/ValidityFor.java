package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Validity For</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidityFor()
 * @model
 * @generated
 */
public interface ValidityFor extends MDWEObject, EModelElement {
    /**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidityFor_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.dorlenex.mdw.metamodel.odx.SessionSubElemType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.dorlenex.mdw.metamodel.odx.SessionSubElemType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #setType(SessionSubElemType)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidityFor_Type()
	 * @model unsettable="true"
	 * @generated
	 */
	SessionSubElemType getType();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.dorlenex.mdw.metamodel.odx.SessionSubElemType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 * @generated
	 */
	void setType(SessionSubElemType value);

	/**
	 * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(SessionSubElemType)
	 * @generated
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.odx.ValidityFor#getType <em>Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(SessionSubElemType)
	 * @generated
	 */
	boolean isSetType();

} // ValidityFor
