package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Classifier</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A classifier is a classification of instances - it describes a set of instances that have features in common. A classifier can specify a generalization hierarchy by referencing its general classifiers.
 * A classifier has the capability to own collaboration uses. These collaboration uses link a collaboration with the classifier to give a description of the workings of the classifier.
 * A classifier has the capability to own use cases. Although the owning classifier typically represents the subject to which the owned use cases apply, this is not necessarily the case. In principle, the same use case can be applied to multiple subjects, as identified by the subject association role of a use case.
 * Classifier is defined to be a kind of templateable element so that a classifier can be parameterized. It is also defined to be a kind of parameterable element so that a classifier can be a formal template parameter.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier()
 * @model abstract="true"
 * @generated
 */
public interface Classifier extends Namespace, RedefinableElement, Type, TemplateableElement {
    /**
     * Returns the value of the '<em><b>Is Abstract</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true, the Classifier does not provide a complete declaration and can typically not be instantiated. An abstract classifier is intended to be used by other classifiers e.g. as the target of general metarelationships or generalization relationships.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Abstract</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_IsAbstract()
     * @generated
     */
    boolean isAbstract();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Classifier#isAbstract <em>Is Abstract</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Abstract</em>' attribute.
     * @see #isAbstract()
     * @generated
     */
    void setIsAbstract(boolean value);

    /**
     * Returns the value of the '<em><b>Generalization</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the Generalization relationships for this Classifier. These Generalizations navigaten to more general classifiers in the generalization hierarchy.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Generalization</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_Generalization()
     * @generated
     */
    MDWEList<Generalization> getGeneralizations();

    /**
     * Creates a new {@link Generalization}, sets it as (or adds it to) the '<em>Generalization</em>' containment reference list and returns it.
     * @generated NOT
     */
    Generalization createGeneralization(EClass eClass);

    /**
     * Creates a new {@link Generalization}, sets it as (or adds it to) the '<em>Generalization</em>' containment reference list and returns it.
     * @generated NOT
     */
    Generalization createGeneralization();

    /**
     * Returns the value of the '<em><b>Powertype Extent</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the GeneralizationSet of which the associated Classifier is a power type.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Powertype Extent</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_PowertypeExtent()
     * @generated
     */
    MDWEList<GeneralizationSet> getPowertypeExtents();

    /**
     * Returns the first element of '<em>Powertype Extent</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching GeneralizationSet or null if not found
     * @generated NOT
     */
    GeneralizationSet getPowertypeExtent(String name);

    /**
     * Returns the first element of '<em>Powertype Extent</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching GeneralizationSet or null if not found
     * @generated NOT
     */
    GeneralizationSet getPowertypeExtent(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Feature</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Note that there may be members of the Classifier that are of the type Feature but are not included in this association, e.g. inherited features.
     * Specifies each feature defined in the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Feature</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_Feature()
     * @generated
     */
    MDWEList<Feature> getFeatures();

    /**
     * Returns the first element of '<em>Feature</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Feature or null if not found
     * @generated NOT
     */
    Feature getFeature(String name);

    /**
     * Returns the first element of '<em>Feature</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Feature or null if not found
     * @generated NOT
     */
    Feature getFeature(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Inherited Member</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies all elements inherited by this classifier from the general classifiers.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Inherited Member</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_InheritedMember()
     * @generated
     */
    MDWEList<NamedElement> getInheritedMembers();

    /**
     * Returns the first element of '<em>Inherited Member</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInheritedMember(String name);

    /**
     * Returns the first element of '<em>Inherited Member</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getInheritedMember(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Redefined Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Classifiers that are redefined by this Classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_RedefinedClassifier()
     * @generated
     */
    MDWEList<Classifier> getRedefinedClassifiers();

    /**
     * Returns the first element of '<em>Redefined Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRedefinedClassifier(String name);

    /**
     * Returns the first element of '<em>Redefined Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRedefinedClassifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>General</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the general classifier in the Generalization relationship.
     * Specifies the general Classifiers for this Classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>General</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_General()
     * @generated
     */
    MDWEList<Classifier> getGenerals();

    /**
     * Returns the first element of '<em>General</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getGeneral(String name);

    /**
     * Returns the first element of '<em>General</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getGeneral(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Substitution</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the substitutions that are owned by this Classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Substitution</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_Substitution()
     * @generated
     */
    MDWEList<Substitution> getSubstitutions();

    /**
     * Returns the first element of '<em>Substitution</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Substitution or null if not found
     * @generated NOT
     */
    Substitution getSubstitution(String name);

    /**
     * Returns the first element of '<em>Substitution</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Substitution or null if not found
     * @generated NOT
     */
    Substitution getSubstitution(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Substitution}, sets it as (or adds it to) the '<em>Substitution</em>' containment reference list and returns it.
     * @generated NOT
     */
    Substitution createSubstitution(String name, EClass eClass);

    /**
     * Creates a new {@link Substitution}, sets it as (or adds it to) the '<em>Substitution</em>' containment reference list and returns it.
     * @generated NOT
     */
    Substitution createSubstitution(String name);

    /**
     * Returns the value of the '<em><b>Attribute</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Refers to all of the Properties that are direct (i.e. not inherited or imported) attributes of the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Attribute</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_Attribute()
     * @generated
     */
    MDWEList<Property> getAttributes();

    /**
     * Returns the first element of '<em>Attribute</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getAttribute(String name);

    /**
     * Returns the first element of '<em>Attribute</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getAttribute(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Attribute</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getAttribute(String name, Type type);

    /**
     * Returns the value of the '<em><b>Representation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a collaboration use which indicates the collaboration that represents this classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Representation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_Representation()
     * @generated
     */
    CollaborationUse getRepresentation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Classifier#getRepresentation <em>Representation</em>}' reference.
     *
     * @param value the new value of the '<em>Representation</em>' reference.
     * @see #getRepresentation()
     * @generated
     */
    void setRepresentation(CollaborationUse value);

    /**
     * Returns the value of the '<em><b>Collaboration Use</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the collaboration uses owned by the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Collaboration Use</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_CollaborationUse()
     * @generated
     */
    MDWEList<CollaborationUse> getCollaborationUses();

    /**
     * Returns the first element of '<em>Collaboration Use</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching CollaborationUse or null if not found
     * @generated NOT
     */
    CollaborationUse getCollaborationUse(String name);

    /**
     * Returns the first element of '<em>Collaboration Use</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching CollaborationUse or null if not found
     * @generated NOT
     */
    CollaborationUse getCollaborationUse(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link CollaborationUse}, sets it as (or adds it to) the '<em>Collaboration Use</em>' containment reference list and returns it.
     * @generated NOT
     */
    CollaborationUse createCollaborationUse(String name, EClass eClass);

    /**
     * Creates a new {@link CollaborationUse}, sets it as (or adds it to) the '<em>Collaboration Use</em>' containment reference list and returns it.
     * @generated NOT
     */
    CollaborationUse createCollaborationUse(String name);

    /**
     * Returns the value of the '<em><b>Owned Use Case</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use cases owned by this classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Use Case</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_OwnedUseCase()
     * @generated
     */
    MDWEList<UseCase> getOwnedUseCases();

    /**
     * Returns the first element of '<em>Owned Use Case</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching UseCase or null if not found
     * @generated NOT
     */
    UseCase getOwnedUseCase(String name);

    /**
     * Returns the first element of '<em>Owned Use Case</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching UseCase or null if not found
     * @generated NOT
     */
    UseCase getOwnedUseCase(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link UseCase}, sets it as (or adds it to) the '<em>Owned Use Case</em>' containment reference list and returns it.
     * @generated NOT
     */
    UseCase createOwnedUseCase(String name, EClass eClass);

    /**
     * Creates a new {@link UseCase}, sets it as (or adds it to) the '<em>Owned Use Case</em>' containment reference list and returns it.
     * @generated NOT
     */
    UseCase createOwnedUseCase(String name);

    /**
     * Returns the value of the '<em><b>Use Case</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of use cases for which this Classifier is the subject.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Use Case</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifier_UseCase()
     * @generated
     */
    MDWEList<UseCase> getUseCases();

    /**
     * Returns the first element of '<em>Use Case</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching UseCase or null if not found
     * @generated NOT
     */
    UseCase getUseCase(String name);

    /**
     * Returns the first element of '<em>Use Case</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching UseCase or null if not found
     * @generated NOT
     */
    UseCase getUseCase(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the attributes of this classifier and of all its generalizations.
     */
    MDWEList<Property> getAllAttributes();

    /**
     * Returns the value of this UML UML_2_3_CLASSIFIER_ISFINALSPECIALIZATION feature, kept in an annotation.
     */
    boolean isFinalSpecialization();

    /**
     * Sets the value of this UML UML_2_3_CLASSIFIER_ISFINALSPECIALIZATION feature, kept in an annotation.
     */
    void setIsFinalSpecialization(boolean newValue);

} // Classifier
