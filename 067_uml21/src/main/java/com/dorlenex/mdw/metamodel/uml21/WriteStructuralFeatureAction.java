package com.dorlenex.mdw.metamodel.uml21;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the UML Metamodel for the Actions package. WriteStructuralFeatureAction is an action that writes (modifies) values of a StructuralFeature and returns the written value.
 * <P>
 * <!-- begin-model-doc -->
 * A WriteStructuralFeatureAction is a StructuralFeatureAction that can write values to a structural feature.
 * <!-- end-model-doc -->
 * </P>
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction#getResult <em>Result</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction#getValue <em>Value</em>}</li>
 * </ul>
 * 
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteStructuralFeatureAction()
 * @model
 * @generated
 */
public interface WriteStructuralFeatureAction extends StructuralFeatureAction {
    /**
     * Returns the value of the '<em><b>Value</b></em>' containment reference.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.InputPin#getFromAction <em>From Action</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of value input pin replaces the original values of the specified structural feature.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Value</em>' containment reference.
     * @see #setValue(InputPin)
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteStructuralFeatureAction_Value()
     * @see com.dorlenex.mdw.metamodel.uml21.InputPin#getFromAction
     * @model opposite="fromAction" containment="true" resolveProxies="true" required="true" transient="true" ordered="false"
     * @generated
     */
    InputPin getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction#getValue <em>Value</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Value</em>' containment reference.
     * @see #getValue()
     * @generated
     */
    void setValue(InputPin value);

    /**
     * Internal helper method for {@link WriteStructuralFeatureAction#getValue()} that does not update inverses and thus should not be used by clients.
     * 
     * @see WriteStructuralFeatureAction#getValue()
     * @generated NOT
     */
    InputPin createValue(String name, Type type, EClass metaClass);

    /**
     * Internal helper method for {@link WriteStructuralFeatureAction#getValue()} that does not update inverses and thus should not be used by clients.
     * 
     * @see WriteStructuralFeatureAction#getValue()
     * @generated NOT
     */
    InputPin createValue(String name, Type type);

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Structural feature can not have the composite type.
     * <!-- end-model-doc -->
     * 
     * @model kind="operation" required="true" annotation="http://www.eclipse.org/emf/2002/Ecore OCL='true'"
     * @generated
     */
    boolean validateInputPin(DiagnosticChain diagnostics, Map context);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.OutputPin#getFromAction <em>From Action</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The OutputPin on which the result value is placed.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Result</em>' containment reference.
     * @see #setResult(OutputPin)
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteStructuralFeatureAction_Result()
     * @see com.dorlenex.mdw.metamodel.uml21.OutputPin#getFromAction
     * @model opposite="fromAction" containment="true" resolveProxies="true" required="true" transient="true" ordered="false"
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction#getResult <em>Result</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Result</em>' containment reference.
     * @see #getResult()
     * @generated
     */
    void setResult(OutputPin value);

} // WriteStructuralFeatureAction
