package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generalizable Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement()
 * @model abstract="true"
 * @generated
 */
public interface GeneralizableElement extends ModelElement {
    /**
     * Returns the value of the '<em><b>Is Root</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Root</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement_IsRoot()
     * @generated
     */
    boolean isRoot();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.GeneralizableElement#isRoot <em>Is Root</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Root</em>' attribute.
     * @see #isRoot()
     * @generated
     */
    void setIsRoot(boolean value);

    /**
     * Returns the value of the '<em><b>Is Leaf</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Leaf</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement_IsLeaf()
     * @generated
     */
    boolean isLeaf();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.GeneralizableElement#isLeaf <em>Is Leaf</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Leaf</em>' attribute.
     * @see #isLeaf()
     * @generated
     */
    void setIsLeaf(boolean value);

    /**
     * Returns the value of the '<em><b>Is Abstract</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Abstract</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement_IsAbstract()
     * @generated
     */
    boolean isAbstract();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.GeneralizableElement#isAbstract <em>Is Abstract</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Abstract</em>' attribute.
     * @see #isAbstract()
     * @generated
     */
    void setIsAbstract(boolean value);

    /**
     * Returns the value of the '<em><b>Generalization</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Generalization</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement_Generalization()
     * @generated
     */
    MDWEList<Generalization> getGeneralization();

    /**
     * Returns the value of the '<em><b>Specialization</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Specialization</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralizableElement_Specialization()
     * @generated
     */
    MDWEList<Generalization> getSpecialization();

} // GeneralizableElement
