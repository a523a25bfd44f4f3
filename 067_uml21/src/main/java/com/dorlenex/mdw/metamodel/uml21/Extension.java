package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extension</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An extension is used to indicate that the properties of a metaclass are extended through a stereotype, and gives the ability to flexibly add (and later remove) stereotypes to classes.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtension()
 * @model
 * @generated
 */
public interface Extension extends Association {
    /**
     * Returns the value of the '<em><b>Is Required</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether an instance of the extending stereotype must be created when an instance of the extended class is created. The attribute value is derived from the multiplicity of the Property referenced by Extension::ownedEnd; a multiplicity of 1 means that isRequired is true, but otherwise it is false. Since the default multiplicity of an ExtensionEnd is 0..1, the default value of isRequired is false.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Required</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtension_IsRequired()
     * @generated
     */
    boolean isRequired();

    /**
     * Returns the value of the '<em><b>Metaclass</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Class that is extended through an Extension. The property is derived from the type of the memberEnd that is not the ownedEnd.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Metaclass</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtension_Metaclass()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Class getMetaclass();

} // Extension
