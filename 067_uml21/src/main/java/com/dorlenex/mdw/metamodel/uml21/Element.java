package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An element is a constituent of a model. As such, it has the capability of owning other elements.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElement()
 * @model abstract="true"
 * @generated
 */
public interface Element extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Owned Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Elements owned by this element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElement_OwnedElement()
     * @generated
     */
    MDWEList<Element> getOwnedElements();

    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Element that owns this element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owner</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElement_Owner()
     * @generated
     */
    Element getOwner();

    /**
     * Returns the value of the '<em><b>Owned Comment</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Comments owned by this element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Comment</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElement_OwnedComment()
     * @generated
     */
    MDWEList<Comment> getOwnedComments();

    /**
     * Creates a new {@link Comment}, sets it as (or adds it to) the '<em>Owned Comment</em>' containment reference list and returns it.
     * @generated NOT
     */
    Comment createOwnedComment(EClass eClass);

    /**
     * Creates a new {@link Comment}, sets it as (or adds it to) the '<em>Owned Comment</em>' containment reference list and returns it.
     * @generated NOT
     */
    Comment createOwnedComment();

} // Element
