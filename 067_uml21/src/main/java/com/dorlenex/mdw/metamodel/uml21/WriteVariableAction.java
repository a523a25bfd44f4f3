package com.dorlenex.mdw.metamodel.uml21;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the UML Metamodel for the Actions package. WriteVariableAction supports the writing of variables.
 * <p>
 * Semantic variation point: <em>VP: WriteVariableAction Semantics</em>
 * </p>
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.uml21.WriteVariableAction#getValue <em>Value</em>}</li>
 * </ul>
 * 
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteVariableAction()
 * @model
 * @generated
 */
public interface WriteVariableAction extends VariableAction {
    /**
     * Returns the value of the '<em><b>Value</b></em>' containment reference.
     * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.uml21.InputPin#getFromAction <em>From Action</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value pin provides the written value (the "rvalue").
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Value</em>' containment reference.
     * @see #setValue(InputPin)
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteVariableAction_Value()
     * @see com.dorlenex.mdw.metamodel.uml21.InputPin#getFromAction
     * @model opposite="fromAction" containment="true" required="true" transient="true" ordered="false"
     * @generated
     */
    InputPin getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.WriteVariableAction#getValue <em>Value</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Value</em>' containment reference.
     * @see #getValue()
     * @generated
     */
    void setValue(InputPin value);

    /**
     * Internal helper method for {@link WriteVariableAction#getValue()} that does not update inverses and thus should not be used by clients.
     * 
     * @see WriteVariableAction#getValue()
     * @generated NOT
     */
    InputPin createValue(String name, Type type, EClass metaClass);

    /**
     * Internal helper method for {@link WriteVariableAction#getValue()} that does not update inverses and thus should not be used by clients.
     * 
     * @see WriteVariableAction#getValue()
     * @generated NOT
     */
    InputPin createValue(String name, Type type);

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value pin of a WriteVariableAction should have the same type as the variable being written.
     * <!-- end-model-doc -->
     * 
     * @model kind="operation" required="true" annotation="http://www.eclipse.org/emf/2002/Ecore OCL='variable->forAll(v | value.type = v.type)'"
     * @generated
     */
    boolean validateSameType(DiagnosticChain diagnostics, Map context);

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value pin of a WriteVariableAction should have the same multiplicity as the variable being written.
     * <!-- end-model-doc -->
     * 
     * @model kind="operation" required="true" annotation="http://www.eclipse.org/emf/2002/Ecore OCL='variable->forAll(v | let l: Integer = value.lower, u: UnlimitedNatural = value.upper\r\nin\r\n\t\t\t\t\t\t\t\tif (v.lower = 0) and (v.upper.oclAsType(UnlimitedNatural) = 1) then true\r\n\t\t\t\t\t\t\t\telseif (l = v.lower) and (u = v.upper) then true\r\n\t\t\t\t\t\t\t\telse if u.oclIsUndefined() then l = v.lower\r\n\t\t\t\t\t\t\t\telseif v.upper.oclIsUndefined() then false\r\n\t\t\t\t\t\t\t\telse (l >= v.lower) and (u <= v.upper) endif endif)'"
     * @generated
     */
    boolean validateMultiplicity(DiagnosticChain diagnostics, Map context);

} // WriteVariableAction
