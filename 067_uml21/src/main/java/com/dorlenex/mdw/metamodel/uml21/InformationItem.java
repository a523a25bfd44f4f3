package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Information Item</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An information item is an abstraction of all kinds of information that can be exchanged between objects. It is a kind of classifier intended for representing information in a very abstract way, one which cannot be instantiated.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationItem()
 * @model
 * @generated
 */
public interface InformationItem extends Classifier {
    /**
     * Returns the value of the '<em><b>Represented</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines the classifiers that will specify the structure and nature of the information. An information item represents all its represented classifiers.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Represented</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInformationItem_Represented()
     * @generated
     */
    MDWEList<Classifier> getRepresenteds();

    /**
     * Returns the first element of '<em>Represented</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRepresented(String name);

    /**
     * Returns the first element of '<em>Represented</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRepresented(String name, boolean ignoreCase, EClass metaClass);

} // InformationItem
