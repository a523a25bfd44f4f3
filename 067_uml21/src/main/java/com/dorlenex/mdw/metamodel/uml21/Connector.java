package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connector</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Specifies a link that enables communication between two or more instances. This link may be an instance of an association, or it may represent the possibility of the instances being able to communicate because their identities are known by virtue of being passed in as parameters, held in variables or slots, or because the communicating instances are the same instance. The link may be realized by something as simple as a pointer or by something as complex as a network connection. In contrast to associations, which specify links between any instance of the associated classifiers, connectors specify links between instances playing the connected parts only.
 * A delegation connector is a connector that links the external contract of a component (as specified by its ports) to the internal realization of that behavior by the component's parts. It represents the forwarding of signals (operation requests and events): a signal that arrives at a port that has a delegation connector to a part or to another port will be passed on to that target for handling.
 * An assembly connector is a connector between two components that defines that one component provides the services that another component requires. An assembly connector is a connector that is defined from a required interface or port to a provided interface or port.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector()
 * @model
 * @generated
 */
public interface Connector extends Feature {
    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional association that specifies the link corresponding to this connector.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector_Type()
     * @generated
     */
    Association getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Connector#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Association value);

    /**
     * Returns the value of the '<em><b>Redefined Connector</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A connector may be redefined when its containing classifier is specialized. The redefining connector may have a type that specializes the type of the redefined connector. The types of the connector ends of the redefining connector may specialize the types of the connector ends of the redefined connector. The properties of the connector ends of the redefining connector may be replaced.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Connector</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector_RedefinedConnector()
     * @generated
     */
    MDWEList<Connector> getRedefinedConnectors();

    /**
     * Returns the first element of '<em>Redefined Connector</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getRedefinedConnector(String name);

    /**
     * Returns the first element of '<em>Redefined Connector</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Connector or null if not found
     * @generated NOT
     */
    Connector getRedefinedConnector(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>End</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A connector consists of at least two connector ends, each representing the participation of instances of the classifiers typing the connectable elements attached to this end. The set of connector ends is ordered.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>End</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector_End()
     * @generated
     */
    MDWEList<ConnectorEnd> getEnds();

    /**
     * Creates a new {@link ConnectorEnd}, sets it as (or adds it to) the '<em>End</em>' containment reference list and returns it.
     * @generated NOT
     */
    ConnectorEnd createEnd(EClass eClass);

    /**
     * Creates a new {@link ConnectorEnd}, sets it as (or adds it to) the '<em>End</em>' containment reference list and returns it.
     * @generated NOT
     */
    ConnectorEnd createEnd();

    /**
     * Returns the value of the '<em><b>Kind</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates the kind of connector.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Kind</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector_Kind()
     * @generated
     */
    ConnectorKind getKind();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Connector#getKind <em>Kind</em>}' attribute.
     *
     * @param value the new value of the '<em>Kind</em>' attribute.
     * @see #getKind()
     * @generated
     */
    void setKind(ConnectorKind value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Connector#getKind <em>Kind</em>}' attribute.
     *
     * @see #getKind()
     * @generated
     */
    void unsetKind();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Connector#getKind <em>Kind</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Kind</em>' attribute is set.
     * @generated
     */
    boolean isSetKind();

    /**
     * Returns the value of the '<em><b>Contract</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of Behaviors that specify the valid interaction patterns across the connector.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Contract</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnector_Contract()
     * @generated
     */
    MDWEList<Behavior> getContracts();

    /**
     * Returns the first element of '<em>Contract</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getContract(String name);

    /**
     * Returns the first element of '<em>Contract</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Behavior or null if not found
     * @generated NOT
     */
    Behavior getContract(String name, boolean ignoreCase, EClass metaClass);

} // Connector
