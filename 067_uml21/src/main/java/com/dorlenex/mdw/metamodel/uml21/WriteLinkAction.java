package com.dorlenex.mdw.metamodel.uml21;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * <!-- begin-user-doc -->
 * A representation of the UML Metamodel for the Actions package. The WriteLinkAction is a LinkAction that adds or removes a link extent description.
 * <p>
 * Semantic variation point: <em>VP: WriteLinkAction Semantics</em>
 * </p>
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * 
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getWriteLinkAction()
 * @model
 * @generated
 */
public interface WriteLinkAction extends LinkAction {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The input pins must be at least a pair for add and remove actions.
     * <!-- end-model-doc -->
     * 
     * @model kind="operation" required="true" annotation="http://www.eclipse.org/emf/2002/Ecore OCL='endData->reject(isUnique)->size() >= 2'"
     * @generated
     */
    boolean validateAllowAccess(DiagnosticChain diagnostics, Map context);

} // WriteLinkAction
