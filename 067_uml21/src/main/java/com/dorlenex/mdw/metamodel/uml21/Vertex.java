package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the UML Metamodel for the Contents package. The main aspect of contents of a State Machine is its set of Vertices, connected by Transitions. Contents can only exist within a Region.
 * 
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.Vertex#getOutgoings <em>Outgoings</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.Vertex#getIncomings <em>Incomings</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.Vertex#getContainer <em>Container</em>}</li>
 * </ul>
 * 
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVertex()
 * @model abstract="true"
 * @generated
 */
public interface Vertex extends NamedElement {
    /**
     * Returns the value of the '<em><b>Outgoings</b></em>' reference list.
     * The list contents are of type {@link com.dorlenex.mdw.metamodel.uml21.Transition}.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getSource <em>Source</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Transitions departing from this Vertex.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Outgoings</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVertex_Outgoings()
     * @see com.dorlenex.mdw.metamodel.uml21.Transition#getSource
     * @model opposite="source" keys="name" resolveProxies="false"
     * @generated
     */
    MDWEList<Transition> getOutgoings();

    /**
     * Returns the outgoing {@link Transition}s with the specified name, ignoring the package names and EClass of the element. Returns the first outgoing when
     * several elements have the same name.
     * 
     * @param name the name of the element to retrieve
     * @return the matching Transition or null if not found
     */
    Transition getOutgoing(String name);

    /**
     * Returns the outgoing {@link Transition}s with the specified name, package names and Metaclass. Returns the first outgoing when several elements have the
     * same fully qualified name.
     * 
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Transition or null if not found
     */
    Transition getOutgoing(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Incomings</b></em>' reference list.
     * The list contents are of type {@link com.dorlenex.mdw.metamodel.uml21.Transition}.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.Transition#getTarget <em>Target</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Transitions entering this Vertex.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Incomings</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVertex_Incomings()
     * @see com.dorlenex.mdw.metamodel.uml21.Transition#getTarget
     * @model opposite="target" keys="name" resolveProxies="false"
     * @generated
     */
    MDWEList<Transition> getIncomings();

    /**
     * Returns the incoming {@link Transition}s with the specified name, ignoring the package names and EClass of the element. Returns the first incoming when
     * several elements have the same name.
     * 
     * @param name the name of the element to retrieve
     * @return the matching Transition or null if not found
     */
    Transition getIncoming(String name);

    /**
     * Returns the incoming {@link Transition}s with the specified name, package names and Metaclass. Returns the first incoming when several elements have the
     * same fully qualified name.
     * 
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Transition or null if not found
     */
    Transition getIncoming(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Container</b></em>' container reference.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.Region#getSubvertexes <em>Subvertex</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Region that owns this Vertex.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Container</em>' container reference.
     * @see #setContainer(Region)
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVertex_Container()
     * @see com.dorlenex.mdw.metamodel.uml21.Region#getSubvertexes
     * @model opposite="subvertex" transient="false"
     * @generated
     */
    Region getContainer();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Vertex#getContainer <em>Container</em>}' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Container</em>' container reference.
     * @see #getContainer()
     * @generated
     */
    void setContainer(Region value);

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Returns the state machine that contains this vertex. Derived from the container of this vertex and its transitive containers.
     * <!-- end-model-doc -->
     * 
     * @model kind="operation" annotation="http://www.eclipse.org/uml2/1.1.0/GenModel body='// Get the containing state machine of this state\n// by walking up the containment tree until\n// we hit a owner which is not a state\n// '"
     * @generated
     */
    StateMachine containingStateMachine();

} // Vertex
