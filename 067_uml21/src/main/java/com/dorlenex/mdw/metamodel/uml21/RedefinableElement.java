package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Redefinable Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A redefinable element is an element that, when defined in the context of a classifier, can be redefined more specifically or differently in the context of another classifier that specializes (directly or indirectly) the context classifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableElement()
 * @model abstract="true"
 * @generated
 */
public interface RedefinableElement extends NamedElement {
    /**
     * Returns the value of the '<em><b>Is Leaf</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether it is possible to further specialize a RedefinableElement. If the value is true, then it is not possible to further specialize the RedefinableElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Leaf</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableElement_IsLeaf()
     * @generated
     */
    boolean isLeaf();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.RedefinableElement#isLeaf <em>Is Leaf</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Leaf</em>' attribute.
     * @see #isLeaf()
     * @generated
     */
    void setIsLeaf(boolean value);

    /**
     * Returns the value of the '<em><b>Redefined Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The redefinable element that is being redefined by this element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableElement_RedefinedElement()
     * @generated
     */
    MDWEList<RedefinableElement> getRedefinedElements();

    /**
     * Returns the first element of '<em>Redefined Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching RedefinableElement or null if not found
     * @generated NOT
     */
    RedefinableElement getRedefinedElement(String name);

    /**
     * Returns the first element of '<em>Redefined Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching RedefinableElement or null if not found
     * @generated NOT
     */
    RedefinableElement getRedefinedElement(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Redefinition Context</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the contexts that this element may be redefined from.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefinition Context</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableElement_RedefinitionContext()
     * @generated
     */
    MDWEList<Classifier> getRedefinitionContexts();

    /**
     * Returns the first element of '<em>Redefinition Context</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRedefinitionContext(String name);

    /**
     * Returns the first element of '<em>Redefinition Context</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRedefinitionContext(String name, boolean ignoreCase, EClass metaClass);

} // RedefinableElement
