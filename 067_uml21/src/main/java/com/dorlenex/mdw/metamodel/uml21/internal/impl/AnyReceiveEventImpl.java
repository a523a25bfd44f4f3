/*
 * Adds no fields or logic to the message event it extends; it only names ANY_RECEIVE_EVENT as its
 * metaclass, which EMF reflection uses to identify instances.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.AnyReceiveEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.EClass;

public class AnyReceiveEventImpl extends MessageEventImpl implements AnyReceiveEvent {

    protected AnyReceiveEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ANY_RECEIVE_EVENT;
    }

} //AnyReceiveEventImpl
