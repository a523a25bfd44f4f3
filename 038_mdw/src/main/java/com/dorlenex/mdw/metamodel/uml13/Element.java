package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getElement()
 * @model abstract="true"
 * @generated
 */
public interface Element extends MDWEObject, EModelElement {
} // Element
