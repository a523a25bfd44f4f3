/*
 * Holds the default of a complex comparam as one ordered list of complex values owned by this
 * object and created on first use. The typed getter and the reflective eGet, eSet, eUnset and
 * eIsSet methods all go through that single list. eInverseRemove takes a value out of it without
 * further notifications when the value is detached elsewhere, and any other feature ID goes to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue;
import com.dorlenex.mdw.metamodel.odx.ComplexValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class ComplexPhysicalDefaultValueImpl extends DefaultMDWEObject implements ComplexPhysicalDefaultValue {

    protected ComplexPhysicalDefaultValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getComplexPhysicalDefaultValue();
    }

    /**
     * Null until first requested; eIsSet reads the field, so checking it never creates the list.
     */
    protected MDWEList<ComplexValue> complexValues;

    public MDWEList<ComplexValue> getComplexValues() {
        if (complexValues == null) {
            complexValues = (MDWEList<ComplexValue>) new MDWEObjectContainmentEList<ComplexValue>(ComplexValue.class, this, OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES);
        }
        return complexValues;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES:
                // The value has already left this container, so basicRemove only drops it from the
                // list and adds any notification to msgs.
                return ((InternalEList<?>)getComplexValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES:
                return getComplexValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Replaces the list contents in place by clear then addAll, so the list instance stays the
     * same and newValue must be a Collection of ComplexValue.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES:
                getComplexValues().clear();
                getComplexValues().addAll((Collection<? extends ComplexValue>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            // Clearing keeps the list instance, so later getComplexValues calls return it empty.
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES:
                getComplexValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * An empty list counts as unset, the same as one never created.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES:
                return complexValues != null && !complexValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ComplexPhysicalDefaultValueImpl
