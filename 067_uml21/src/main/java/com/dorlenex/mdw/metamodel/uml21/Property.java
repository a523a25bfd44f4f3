package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Property</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A property is a structural feature of a classifier that characterizes instances of the classifier. A property related by ownedAttribute to a classifier (other than an association) represents an attribute and might also represent an association end. It relates an instance of the class to a value or set of values of the type of the attribute. A property related by memberEnd or its specializations to an association represents an end of the association. The type of the property is the type of the end of the association.
 * A property represents a set of instances that are owned by a containing classifier instance.
 * A property has the capability of being a deployment target in a deployment relationship. This enables modeling the deployment to hierarchical nodes that have properties functioning as internal parts.
 * Property represents a declared state of one or more instances in terms of a named relationship to a value or values. When a property is an attribute of a classifier, the value or values are related to the instance of the classifier by being held in slots of the instance. When a property is an association end, the value or values are related to the instance or instances at the other end(s) of the association. The range of valid values represented by the property can be controlled by setting the property's type.
 * Property specializes ParameterableElement to specify that a property can be exposed as a formal template parameter, and provided as an actual parameter in a binding of a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty()
 * @model
 * @generated
 */
public interface Property extends StructuralFeature, ConnectableElement, DeploymentTarget {
    /**
     * Returns the value of the '<em><b>Class</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Class that owns the Property.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Class</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Class()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Class getClass_();

    /**
     * Returns the value of the '<em><b>Datatype</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The DataType that owns this Property.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Datatype</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Datatype()
     * @generated
     */
    DataType getDatatype();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getDatatype <em>Datatype</em>}' reference.
     *
     * @param value the new value of the '<em>Datatype</em>' reference.
     * @see #getDatatype()
     * @generated
     */
    void setDatatype(DataType value);

    /**
     * Returns the value of the '<em><b>Is Derived</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If isDerived is true, the value of the attribute is derived from information elsewhere.
     * Specifies whether the Property is derived, i.e., whether its value or values can be computed from other information.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Derived</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_IsDerived()
     * @generated
     */
    boolean isDerived();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#isDerived <em>Is Derived</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Derived</em>' attribute.
     * @see #isDerived()
     * @generated
     */
    void setIsDerived(boolean value);

    /**
     * Returns the value of the '<em><b>Is Derived Union</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether the property is derived as the union of all of the properties that are constrained to subset it.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Derived Union</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_IsDerivedUnion()
     * @generated
     */
    boolean isDerivedUnion();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#isDerivedUnion <em>Is Derived Union</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Derived Union</em>' attribute.
     * @see #isDerivedUnion()
     * @generated
     */
    void setIsDerivedUnion(boolean value);

    /**
     * Returns the value of the '<em><b>Default</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a String that represents a value to be used when no argument is supplied for the Property.
     * A String that is evaluated to give a default value for the Property when an object of the owning Classifier is instantiated.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Default</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Default()
     * @generated
     */
    String getDefault();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getDefault <em>Default</em>}' attribute.
     *
     * @param value the new value of the '<em>Default</em>' attribute.
     * @see #getDefault()
     * @generated
     */
    void setDefault(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getDefault <em>Default</em>}' attribute.
     *
     * @see #getDefault()
     * @generated
     */
    void unsetDefault();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getDefault <em>Default</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Default</em>' attribute is set.
     * @generated
     */
    boolean isSetDefault();

    /**
     * Returns the value of the '<em><b>Aggregation</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the kind of aggregation that applies to the Property.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Aggregation</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Aggregation()
     * @generated
     */
    AggregationKind getAggregation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getAggregation <em>Aggregation</em>}' attribute.
     *
     * @param value the new value of the '<em>Aggregation</em>' attribute.
     * @see #getAggregation()
     * @generated
     */
    void setAggregation(AggregationKind value);

    /**
     * Returns the value of the '<em><b>Is Composite</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If isComposite is true, the object containing the attribute is a container for the object or value contained in the attribute.
     * This is a derived value, indicating whether the aggregation of the Property is composite or not.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Composite</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_IsComposite()
     * @generated
     */
    boolean isComposite();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#isComposite <em>Is Composite</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Composite</em>' attribute.
     * @see #isComposite()
     * @generated
     */
    void setIsComposite(boolean value);

    /**
     * Returns the value of the '<em><b>Redefined Property</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the properties that are redefined by this property.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Property</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_RedefinedProperty()
     * @generated
     */
    MDWEList<Property> getRedefinedProperties();

    /**
     * Returns the first element of '<em>Redefined Property</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getRedefinedProperty(String name);

    /**
     * Returns the first element of '<em>Redefined Property</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getRedefinedProperty(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Redefined Property</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getRedefinedProperty(String name, Type type);

    /**
     * Returns the value of the '<em><b>Owning Association</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the owning association of this property, if any.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owning Association</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_OwningAssociation()
     * @generated
     */
    Association getOwningAssociation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getOwningAssociation <em>Owning Association</em>}' reference.
     *
     * @param value the new value of the '<em>Owning Association</em>' reference.
     * @see #getOwningAssociation()
     * @generated
     */
    void setOwningAssociation(Association value);

    /**
     * Returns the value of the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A ValueSpecification that is evaluated to give a default value for the Property when an object of the owning Classifier is instantiated.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Default Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_DefaultValue()
     * @generated
     */
    ValueSpecification getDefaultValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getDefaultValue <em>Default Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Default Value</em>' containment reference.
     * @see #getDefaultValue()
     * @generated
     */
    void setDefaultValue(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Default Value</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createDefaultValue(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Opposite</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * In the case where the property is one navigable end of a binary association with both ends navigable, this gives the other end.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Opposite</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Opposite()
     * @generated
     */
    Property getOpposite();

    /**
     * Returns the value of the '<em><b>Subsetted Property</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the properties of which this property is constrained to be a subset.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Subsetted Property</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_SubsettedProperty()
     * @generated
     */
    MDWEList<Property> getSubsettedProperties();

    /**
     * Returns the first element of '<em>Subsetted Property</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getSubsettedProperty(String name);

    /**
     * Returns the first element of '<em>Subsetted Property</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getSubsettedProperty(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Subsetted Property</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getSubsettedProperty(String name, Type type);

    /**
     * Returns the value of the '<em><b>Association</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the association of which this property is a member, if any.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Association</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Association()
     * @generated
     */
    Association getAssociation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getAssociation <em>Association</em>}' reference.
     *
     * @param value the new value of the '<em>Association</em>' reference.
     * @see #getAssociation()
     * @generated
     */
    void setAssociation(Association value);

    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional list of ordered qualifier attributes for the end. If the list is empty, then the Association is not qualified.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Qualifier</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_Qualifier()
     * @generated
     */
    MDWEList<Property> getQualifiers();

    /**
     * Returns the first element of '<em>Qualifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getQualifier(String name);

    /**
     * Returns the first element of '<em>Qualifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getQualifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Qualifier</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getQualifier(String name, Type type);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Qualifier</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createQualifier(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Qualifier</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createQualifier(String name, Type type);

    /**
     * Returns the value of the '<em><b>Association End</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the optional association end that owns a qualifier attribute.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Association End</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProperty_AssociationEnd()
     * @generated
     */
    Property getAssociationEnd();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Property#getAssociationEnd <em>Association End</em>}' reference.
     *
     * @param value the new value of the '<em>Association End</em>' reference.
     * @see #getAssociationEnd()
     * @generated
     */
    void setAssociationEnd(Property value);

    /**
     * Returns the other end of the binary association this property is an end of, or null.
     */
    Property getOtherEnd();

    /**
     * Returns the value of this UML UML_2_4_PROPERTY_ISID feature, kept in an annotation.
     */
    boolean isID();

    /**
     * Sets the value of this UML UML_2_4_PROPERTY_ISID feature, kept in an annotation.
     */
    void setIsID(boolean newValue);

} // Property
