package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Write Param Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getPhysConstantValue <em>Phys Constant Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getInParamIfSnref <em>In Param If Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getInParamIfSnpathref <em>In Param If Snpathref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getSemantic <em>Semantic</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteParamValue()
 * @model
 * @generated
 */
public interface WriteParamValue extends MDWEObject, EModelElement {
    /**
	 * Returns the value of the '<em><b>Phys Constant Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Phys Constant Value</em>' attribute.
	 * @see #setPhysConstantValue(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteParamValue_PhysConstantValue()
	 * @model
	 * @generated
	 */
	String getPhysConstantValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getPhysConstantValue <em>Phys Constant Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Phys Constant Value</em>' attribute.
	 * @see #getPhysConstantValue()
	 * @generated
	 */
	void setPhysConstantValue(String value);

	/**
	 * Returns the value of the '<em><b>In Param If Snref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>In Param If Snref</em>' containment reference.
	 * @see #setInParamIfSnref(Snref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteParamValue_InParamIfSnref()
	 * @model containment="true"
	 * @generated
	 */
	Snref getInParamIfSnref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getInParamIfSnref <em>In Param If Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>In Param If Snref</em>' containment reference.
	 * @see #getInParamIfSnref()
	 * @generated
	 */
	void setInParamIfSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>In Param If Snpathref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>In Param If Snpathref</em>' containment reference.
	 * @see #setInParamIfSnpathref(Snpathref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteParamValue_InParamIfSnpathref()
	 * @model containment="true"
	 * @generated
	 */
	Snpathref getInParamIfSnpathref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getInParamIfSnpathref <em>In Param If Snpathref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>In Param If Snpathref</em>' containment reference.
	 * @see #getInParamIfSnpathref()
	 * @generated
	 */
	void setInParamIfSnpathref(Snpathref value);

	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Semantic</em>' attribute.
	 * @see #setSemantic(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteParamValue_Semantic()
	 * @model
	 * @generated
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue#getSemantic <em>Semantic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Semantic</em>' attribute.
	 * @see #getSemantic()
	 * @generated
	 */
	void setSemantic(String value);

} // WriteParamValue
