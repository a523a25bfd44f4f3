package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Target Addr Offset</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TargetAddrOffset extends MDWEObject, EModelElement {
}
