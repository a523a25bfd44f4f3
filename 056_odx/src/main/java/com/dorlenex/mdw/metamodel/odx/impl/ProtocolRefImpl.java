/*
 * Binds the ProtocolRef EClass to the inherited parent reference implementation and adds no fields
 * or behavior of its own.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProtocolRef;

import org.eclipse.emf.ecore.EClass;

public class ProtocolRefImpl extends ParentRefImpl implements ProtocolRef {
    protected ProtocolRefImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getProtocolRef();
    }

} //ProtocolRefImpl
