package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Artifact</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An artifact is the specification of a physical piece of information that is used or produced by a software development process, or by deployment and operation of a system. Examples of artifacts include model files, source files, scripts, and binary executable files, a table in a database system, a development deliverable, or a word-processing document, a mail message.
 * An artifact is the source of a deployment to a node.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact()
 * @model
 * @generated
 */
public interface Artifact extends Classifier, DeployedArtifact {
    /**
     * Returns the value of the '<em><b>File Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A concrete name that is used to refer to the Artifact in a physical context. Example: file system name, universal resource locator.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>File Name</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact_FileName()
     * @generated
     */
    String getFileName();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Artifact#getFileName <em>File Name</em>}' attribute.
     *
     * @param value the new value of the '<em>File Name</em>' attribute.
     * @see #getFileName()
     * @generated
     */
    void setFileName(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Artifact#getFileName <em>File Name</em>}' attribute.
     *
     * @see #getFileName()
     * @generated
     */
    void unsetFileName();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Artifact#getFileName <em>File Name</em>}' attribute is set.
     *
     * @return whether the value of the '<em>File Name</em>' attribute is set.
     * @generated
     */
    boolean isSetFileName();

    /**
     * Returns the value of the '<em><b>Nested Artifact</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Artifacts that are defined (nested) within the Artifact.
     * The association is a specialization of the ownedMember association from Namespace to NamedElement.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nested Artifact</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact_NestedArtifact()
     * @generated
     */
    MDWEList<Artifact> getNestedArtifacts();

    /**
     * Returns the first element of '<em>Nested Artifact</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Artifact or null if not found
     * @generated NOT
     */
    Artifact getNestedArtifact(String name);

    /**
     * Returns the first element of '<em>Nested Artifact</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Artifact or null if not found
     * @generated NOT
     */
    Artifact getNestedArtifact(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Artifact}, sets it as (or adds it to) the '<em>Nested Artifact</em>' containment reference list and returns it.
     * @generated NOT
     */
    Artifact createNestedArtifact(String name, EClass eClass);

    /**
     * Creates a new {@link Artifact}, sets it as (or adds it to) the '<em>Nested Artifact</em>' containment reference list and returns it.
     * @generated NOT
     */
    Artifact createNestedArtifact(String name);

    /**
     * Returns the value of the '<em><b>Manifestation</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of model elements that are manifested in the Artifact. That is, these model elements are utilized in the construction (or generation) of the artifact.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Manifestation</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact_Manifestation()
     * @generated
     */
    MDWEList<Manifestation> getManifestations();

    /**
     * Returns the first element of '<em>Manifestation</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Manifestation or null if not found
     * @generated NOT
     */
    Manifestation getManifestation(String name);

    /**
     * Returns the first element of '<em>Manifestation</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Manifestation or null if not found
     * @generated NOT
     */
    Manifestation getManifestation(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Manifestation}, sets it as (or adds it to) the '<em>Manifestation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Manifestation createManifestation(String name, EClass eClass);

    /**
     * Creates a new {@link Manifestation}, sets it as (or adds it to) the '<em>Manifestation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Manifestation createManifestation(String name);

    /**
     * Returns the value of the '<em><b>Owned Operation</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Operations defined for the Artifact. The association is a specialization of the ownedMember association.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Operation</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact_OwnedOperation()
     * @generated
     */
    MDWEList<Operation> getOwnedOperations();

    /**
     * Returns the first element of '<em>Owned Operation</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getOwnedOperation(String name);

    /**
     * Returns the first element of '<em>Owned Operation</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getOwnedOperation(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Operation}, sets it as (or adds it to) the '<em>Owned Operation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Operation createOwnedOperation(String name, EClass eClass);

    /**
     * Creates a new {@link Operation}, sets it as (or adds it to) the '<em>Owned Operation</em>' containment reference list and returns it.
     * @generated NOT
     */
    Operation createOwnedOperation(String name);

    /**
     * Returns the value of the '<em><b>Owned Attribute</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The attributes or association ends defined for the Artifact.
     * The association is a specialization of the ownedMember association.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Attribute</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getArtifact_OwnedAttribute()
     * @generated
     */
    MDWEList<Property> getOwnedAttributes();

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, Type type);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type);

} // Artifact
