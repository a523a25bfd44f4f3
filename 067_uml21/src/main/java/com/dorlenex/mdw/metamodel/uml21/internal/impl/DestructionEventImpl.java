package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DestructionEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Destruction Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DestructionEventImpl extends EventImpl implements DestructionEvent {

    protected DestructionEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DESTRUCTION_EVENT;
    }


} // DestructionEventImpl
