package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A named element is an element in a model that may have a name.
 * A named element supports using a string expression to specify its name. This allows names of model elements to involve template parameters. The actual name is evaluated from the string expression only when it is sensible to do so (e.g., when a template is bound).
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement()
 * @model abstract="true"
 * @generated
 */
public interface NamedElement extends Element {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The name of the NamedElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_Name()
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getName <em>Name</em>}' attribute.
     *
     * @see #getName()
     * @generated
     */
    void unsetName();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getName <em>Name</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @generated
     */
    boolean isSetName();

    /**
     * Returns the value of the '<em><b>Visibility</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Determines where the NamedElement appears within different Namespaces within the overall model, and its accessibility.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Visibility</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_Visibility()
     * @generated
     */
    VisibilityKind getVisibility();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getVisibility <em>Visibility</em>}' attribute.
     *
     * @param value the new value of the '<em>Visibility</em>' attribute.
     * @see #getVisibility()
     * @generated
     */
    void setVisibility(VisibilityKind value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getVisibility <em>Visibility</em>}' attribute.
     *
     * @see #getVisibility()
     * @generated
     */
    void unsetVisibility();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getVisibility <em>Visibility</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Visibility</em>' attribute is set.
     * @generated
     */
    boolean isSetVisibility();

    /**
     * Returns the value of the '<em><b>Qualified Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A name which allows the NamedElement to be identified within a hierarchy of nested Namespaces. It is constructed from the names of the containing namespaces starting at the root of the hierarchy and ending with the name of the NamedElement itself.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Qualified Name</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_QualifiedName()
     * @generated
     */
    String getQualifiedName();

    /**
     * Returns the value of the '<em><b>Client Dependency</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates the dependencies that reference the client.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Client Dependency</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_ClientDependency()
     * @generated
     */
    MDWEList<Dependency> getClientDependencies();

    /**
     * Returns the first element of '<em>Client Dependency</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Dependency or null if not found
     * @generated NOT
     */
    Dependency getClientDependency(String name);

    /**
     * Returns the first element of '<em>Client Dependency</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Dependency or null if not found
     * @generated NOT
     */
    Dependency getClientDependency(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the namespace that owns the NamedElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Namespace</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_Namespace()
     * @generated
     */
    Namespace getNamespace();

    /**
     * Returns the value of the '<em><b>Name Expression</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The string expression used to define the name of this named element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Name Expression</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamedElement_NameExpression()
     * @generated
     */
    StringExpression getNameExpression();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.NamedElement#getNameExpression <em>Name Expression</em>}' containment reference.
     *
     * @param value the new value of the '<em>Name Expression</em>' containment reference.
     * @see #getNameExpression()
     * @generated
     */
    void setNameExpression(StringExpression value);

    /**
     * Creates a new {@link StringExpression}, sets it as (or adds it to) the '<em>Name Expression</em>' containment reference and returns it.
     * @generated NOT
     */
    StringExpression createNameExpression(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link StringExpression}, sets it as (or adds it to) the '<em>Name Expression</em>' containment reference and returns it.
     * @generated NOT
     */
    StringExpression createNameExpression(String name, Type type);

    /**
     * Creates a dependency from this element to the given supplier, owned by the nearest package, and returns it.
     */
    Dependency createDependency(NamedElement supplier);

} // NamedElement
