package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.CreationEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Creation Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CreationEventImpl extends EventImpl implements CreationEvent {

    protected CreationEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CREATION_EVENT;
    }


} // CreationEventImpl
