package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Valid Base Variant</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#getEcuVariantSnrefs <em>Ecu Variant Snrefs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#getBaseVariantSnref <em>Base Variant Snref</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidBaseVariant()
 * @model
 * @generated
 */
public interface ValidBaseVariant extends MDWEObject, EModelElement {
    /**
	 * Returns the value of the '<em><b>Ecu Variant Snrefs</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.Snref}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ecu Variant Snrefs</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidBaseVariant_EcuVariantSnrefs()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<Snref> getEcuVariantSnrefs();

	/**
	 * Returns the value of the '<em><b>Base Variant Snref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Base Variant Snref</em>' containment reference.
	 * @see #setBaseVariantSnref(Snref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValidBaseVariant_BaseVariantSnref()
	 * @model containment="true"
	 * @generated
	 */
	Snref getBaseVariantSnref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.ValidBaseVariant#getBaseVariantSnref <em>Base Variant Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Base Variant Snref</em>' containment reference.
	 * @see #getBaseVariantSnref()
	 * @generated
	 */
	void setBaseVariantSnref(Snref value);

} // ValidBaseVariant
