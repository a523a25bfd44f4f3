package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Port</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A port is a property of a classifier that specifies a distinct interaction point between that classifier and its environment or between the (behavior of the) classifier and its internal parts. Ports are connected to properties of the classifier by connectors through which requests can be made to invoke the behavioral features of a classifier. A Port may specify the services a classifier provides (offers) to its environment as well as the services that a classifier expects (requires) of its environment.
 * A port has an associated protocol state machine.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort()
 * @model
 * @generated
 */
public interface Port extends Property {
    /**
     * Returns the value of the '<em><b>Is Behavior</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether requests arriving at this port are sent to the classifier behavior of this classifier. Such ports are referred to as behavior port. Any invocation of a behavioral feature targeted at a behavior port will be handled by the instance of the owning classifier itself, rather than by any instances that this classifier may contain.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Behavior</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_IsBehavior()
     * @generated
     */
    boolean isBehavior();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Port#isBehavior <em>Is Behavior</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Behavior</em>' attribute.
     * @see #isBehavior()
     * @generated
     */
    void setIsBehavior(boolean value);

    /**
     * Returns the value of the '<em><b>Is Service</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If true indicates that this port is used to provide the published functionality of a classifier; if false, this port is used to implement the classifier but is not part of the essential externally-visible functionality of the classifier and can, therefore, be altered or deleted along with the internal implementation of the classifier and other properties that are considered part of its implementation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Service</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_IsService()
     * @generated
     */
    boolean isService();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Port#isService <em>Is Service</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Service</em>' attribute.
     * @see #isService()
     * @generated
     */
    void setIsService(boolean value);

    /**
     * Returns the value of the '<em><b>Required</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the interfaces specifying the set of operations and receptions which the classifier expects its environment to handle. This association is derived as the set of interfaces required by the type of the port or its supertypes.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Required</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_Required()
     * @generated
     */
    MDWEList<Interface> getRequireds();

    /**
     * Returns the first element of '<em>Required</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRequired(String name);

    /**
     * Returns the first element of '<em>Required</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getRequired(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Redefined Port</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A port may be redefined when its containing classifier is specialized. The redefining port may have additional interfaces to those that are associated with the redefined port or it may replace an interface by one of its subtypes.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Port</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_RedefinedPort()
     * @generated
     */
    MDWEList<Port> getRedefinedPorts();

    /**
     * Returns the first element of '<em>Redefined Port</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getRedefinedPort(String name);

    /**
     * Returns the first element of '<em>Redefined Port</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getRedefinedPort(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Redefined Port</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getRedefinedPort(String name, Type type);

    /**
     * Returns the value of the '<em><b>Provided</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the interfaces specifying the set of operations and receptions which the classifier offers to its environment, and which it will handle either directly or by forwarding it to a part of its internal structure. This association is derived from the interfaces realized by the type of the port or by the type of the port, if the port was typed by an interface.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Provided</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_Provided()
     * @generated
     */
    MDWEList<Interface> getProvideds();

    /**
     * Returns the first element of '<em>Provided</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getProvided(String name);

    /**
     * Returns the first element of '<em>Provided</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Interface or null if not found
     * @generated NOT
     */
    Interface getProvided(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Protocol</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References an optional protocol state machine which describes valid interactions at this interaction point.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Protocol</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPort_Protocol()
     * @generated
     */
    ProtocolStateMachine getProtocol();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Port#getProtocol <em>Protocol</em>}' reference.
     *
     * @param value the new value of the '<em>Protocol</em>' reference.
     * @see #getProtocol()
     * @generated
     */
    void setProtocol(ProtocolStateMachine value);

    /**
     * Returns the value of this UML UML_2_3_PORT_ISCONJUGATED feature, kept in an annotation.
     */
    boolean isConjugated();

    /**
     * Sets the value of this UML UML_2_3_PORT_ISCONJUGATED feature, kept in an annotation.
     */
    void setIsConjugated(boolean newValue);

} // Port
