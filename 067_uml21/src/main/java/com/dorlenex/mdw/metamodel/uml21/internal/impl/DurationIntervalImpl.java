package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DurationInterval;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Duration Interval</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DurationIntervalImpl extends IntervalImpl implements DurationInterval {

    protected DurationIntervalImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DURATION_INTERVAL;
    }


} // DurationIntervalImpl
