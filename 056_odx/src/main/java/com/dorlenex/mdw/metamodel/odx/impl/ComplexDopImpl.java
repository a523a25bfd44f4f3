/*
 * Abstract EMF base for ComplexDop objects that adds no state and only reports its own metaclass,
 * so every feature comes from DopBaseImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ComplexDop;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class ComplexDopImpl extends DopBaseImpl implements ComplexDop {

    protected ComplexDopImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getComplexDop();
    }

} // ComplexDopImpl
