package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Encapsulated Classifier</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A classifier has the ability to own ports as specific and type checked interaction points.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEncapsulatedClassifier()
 * @model abstract="true"
 * @generated
 */
public interface EncapsulatedClassifier extends StructuredClassifier {
    /**
     * Returns the value of the '<em><b>Owned Port</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a set of ports that an encapsulated classifier owns.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Port</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEncapsulatedClassifier_OwnedPort()
     * @generated
     */
    MDWEList<Port> getOwnedPorts();

    /**
     * Returns the first element of '<em>Owned Port</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getOwnedPort(String name);

    /**
     * Returns the first element of '<em>Owned Port</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getOwnedPort(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned Port</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getOwnedPort(String name, Type type);

    /**
     * Creates a port with the given name and type, adds it to the owned attributes and returns it.
     */
    Port createOwnedPort(String name, Type type);

} // EncapsulatedClassifier
