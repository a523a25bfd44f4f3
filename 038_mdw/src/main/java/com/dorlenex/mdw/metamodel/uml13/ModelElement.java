package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement()
 * @model abstract="true"
 * @generated
 */
public interface ModelElement extends Element {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement_Name()
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.ModelElement#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Namespace</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement_Namespace()
     * @generated
     */
    Namespace getNamespace();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.ModelElement#getNamespace <em>Namespace</em>}' reference.
     *
     * @param value the new value of the '<em>Namespace</em>' reference.
     * @see #getNamespace()
     * @generated
     */
    void setNamespace(Namespace value);

    /**
     * Returns the value of the '<em><b>Tagged Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Tagged Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement_TaggedValue()
     * @generated
     */
    MDWEList<TaggedValue> getTaggedValue();

    /**
     * Creates a new {@link TaggedValue}, sets it as (or adds it to) the '<em>Tagged Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    TaggedValue createTaggedValue(EClass eClass);

    /**
     * Creates a new {@link TaggedValue}, sets it as (or adds it to) the '<em>Tagged Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    TaggedValue createTaggedValue();

    /**
     * Returns the value of the '<em><b>Stereotype</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Stereotype</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement_Stereotype()
     * @generated
     */
    Stereotype getStereotype();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.ModelElement#getStereotype <em>Stereotype</em>}' reference.
     *
     * @param value the new value of the '<em>Stereotype</em>' reference.
     * @see #getStereotype()
     * @generated
     */
    void setStereotype(Stereotype value);

    /**
     * Returns the value of the '<em><b>Element Residence</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Element Residence</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModelElement_ElementResidence()
     * @generated
     */
    MDWEList<ElementResidence> getElementResidence();

    /**
     * Creates a new {@link ElementResidence}, sets it as (or adds it to) the '<em>Element Residence</em>' containment reference list and returns it.
     * @generated NOT
     */
    ElementResidence createElementResidence(EClass eClass);

    /**
     * Creates a new {@link ElementResidence}, sets it as (or adds it to) the '<em>Element Residence</em>' containment reference list and returns it.
     * @generated NOT
     */
    ElementResidence createElementResidence();

} // ModelElement
