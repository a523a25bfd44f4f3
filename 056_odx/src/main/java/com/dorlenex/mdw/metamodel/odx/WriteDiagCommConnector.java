package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Write Diag Comm Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDiagCommRef <em>Write Diag Comm Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDiagCommSnref <em>Write Diag Comm Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteParamValues <em>Write Param Values</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDataSnref <em>Write Data Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDataSnpathref <em>Write Data Snpathref</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector()
 * @model
 * @generated
 */
public interface WriteDiagCommConnector extends MDWEObject, EModelElement {
    /**
	 * Returns the value of the '<em><b>Write Diag Comm Ref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Diag Comm Ref</em>' attribute.
	 * @see #setWriteDiagCommRef(ODXLink)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector_WriteDiagCommRef()
	 * @model dataType="com.dorlenex.mdw.metamodel.odx.ODXLink"
	 * @generated
	 */
	ODXLink getWriteDiagCommRef();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDiagCommRef <em>Write Diag Comm Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Write Diag Comm Ref</em>' attribute.
	 * @see #getWriteDiagCommRef()
	 * @generated
	 */
	void setWriteDiagCommRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Write Diag Comm Snref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Diag Comm Snref</em>' containment reference.
	 * @see #setWriteDiagCommSnref(Snref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector_WriteDiagCommSnref()
	 * @model containment="true"
	 * @generated
	 */
	Snref getWriteDiagCommSnref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDiagCommSnref <em>Write Diag Comm Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Write Diag Comm Snref</em>' containment reference.
	 * @see #getWriteDiagCommSnref()
	 * @generated
	 */
	void setWriteDiagCommSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Write Param Values</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.WriteParamValue}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Param Values</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector_WriteParamValues()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<WriteParamValue> getWriteParamValues();

	/**
	 * Returns the value of the '<em><b>Write Data Snref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Data Snref</em>' containment reference.
	 * @see #setWriteDataSnref(Snref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector_WriteDataSnref()
	 * @model containment="true"
	 * @generated
	 */
	Snref getWriteDataSnref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDataSnref <em>Write Data Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Write Data Snref</em>' containment reference.
	 * @see #getWriteDataSnref()
	 * @generated
	 */
	void setWriteDataSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Write Data Snpathref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Write Data Snpathref</em>' containment reference.
	 * @see #setWriteDataSnpathref(Snpathref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getWriteDiagCommConnector_WriteDataSnpathref()
	 * @model containment="true"
	 * @generated
	 */
	Snpathref getWriteDataSnpathref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector#getWriteDataSnpathref <em>Write Data Snpathref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Write Data Snpathref</em>' containment reference.
	 * @see #getWriteDataSnpathref()
	 * @generated
	 */
	void setWriteDataSnpathref(Snpathref value);

} // WriteDiagCommConnector
