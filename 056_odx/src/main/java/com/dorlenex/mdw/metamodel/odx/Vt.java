package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vt</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Vt#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Vt#getTi <em>Ti</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVt()
 * @model
 * @generated
 */
public interface Vt extends MDWEObject, EModelElement {
    /**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVt_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Vt#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Ti</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ti</em>' attribute.
	 * @see #setTi(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVt_Ti()
	 * @model
	 * @generated
	 */
	String getTi();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Vt#getTi <em>Ti</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ti</em>' attribute.
	 * @see #getTi()
	 * @generated
	 */
	void setTi(String value);

} // Vt
