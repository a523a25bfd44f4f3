package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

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

    /**
     * Returns the nearest package that owns this element, directly or indirectly, or the element itself if it is a package.
     */
    com.dorlenex.mdw.metamodel.uml21.Package getNearestPackage();

    /**
     * Returns the nearest model that owns this element, directly or indirectly, or the element itself if it is a model.
     */
    com.dorlenex.mdw.metamodel.uml21.Model getModel();

    /**
     * Creates an annotation with the given source, adds it to this element and returns it.
     */
    EAnnotation createEAnnotation(String source);

    /**
     * Returns the stereotype applications of this element: the instances of stereotype definitions whose base reference points to it.
     */
    MDWEList<EObject> getStereotypeApplications();

    /**
     * Returns the application of the given stereotype to this element, or null.
     */
    EObject getStereotypeApplication(Stereotype stereotype);

    /**
     * Returns the stereotypes applied to this element.
     */
    MDWEList<Stereotype> getAppliedStereotypes();

    /**
     * Returns whether the given stereotype is applied to this element.
     */
    boolean isStereotypeApplied(Stereotype stereotype);

    /**
     * Applies the given stereotype to this element and returns the application; the application is added to the resource of this element.
     */
    EObject applyStereotype(Stereotype stereotype);

    /**
     * Removes the application of the given stereotype from this element and returns it, or null if it was not applied.
     */
    EObject unapplyStereotype(Stereotype stereotype);

    /**
     * Returns the value of the given property of the given stereotype applied to this element.
     */
    Object getValue(Stereotype stereotype, String propertyName);

    /**
     * Sets the value of the given property of the given stereotype applied to this element.
     */
    void setValue(Stereotype stereotype, String propertyName, Object newValue);

    /**
     * Returns whether the given property of the given stereotype applied to this element has a value.
     */
    boolean hasValue(Stereotype stereotype, String propertyName);

} // Element
