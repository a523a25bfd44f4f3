package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.MultiplicityRange;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Multiplicity</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MultiplicityImpl extends ElementImpl implements Multiplicity {
    protected MDWEList<MultiplicityRange> range;

    protected MultiplicityImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.MULTIPLICITY;
    }

    @Override
    public MDWEList<MultiplicityRange> getRange() {
        if (range == null) {
            range = new MDWEObjectContainmentEList.Resolving<MultiplicityRange>(MultiplicityRange.class, this, Uml13Package.MULTIPLICITY__RANGE);
        }
        return range;
    }

    public MultiplicityRange createRange(EClass eClass) {
        MultiplicityRange newValue = (MultiplicityRange)create(eClass);
        getRange().add(newValue);
        return newValue;
    }

    public MultiplicityRange createRange() {
        return createRange(Uml13Package.Literals.MULTIPLICITY_RANGE);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY__RANGE:
                return ((InternalEList<?>)getRange()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY__RANGE:
                return getRange();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY__RANGE:
                getRange().clear();
                getRange().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY__RANGE:
                getRange().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY__RANGE:
                return range != null && !range.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // MultiplicityImpl
