/*
 * Represents a complex value as one ordered, contained baseValue list that can mix simple and
 * complex values, and can nest further because ComplexValue entries may hold their own lists. The
 * simpleValue and complexValue features have no storage of their own: each getter filters
 * baseValue by type into a fresh list, and the reflective setters and unsetters for them edit
 * baseValue. Reflective access maps OdxPackage feature IDs onto these members and hands unknown
 * IDs to BaseValueImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.odx.BaseValue;
import com.dorlenex.mdw.metamodel.odx.ComplexValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SimpleValue;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class ComplexValueImpl extends BaseValueImpl implements ComplexValue {

    protected ComplexValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getComplexValue();
    }

    /**
     * Builds a new list on every call with the SimpleValue entries of baseValue in order, filled
     * by basicAdd without notifications. Adding to the result does not reach baseValue, so changes
     * must go through getBaseValue or eSet.
     */
    public MDWEList<SimpleValue> getSimpleValue() {
        MDWEList<SimpleValue> simpleValues = (MDWEList<SimpleValue>) new MDWEObjectEList<SimpleValue>(SimpleValue.class, this, OdxPackage.COMPLEX_VALUE__SIMPLE_VALUE);
        for (BaseValue baseVal : getBaseValue()) {
            if (baseVal instanceof SimpleValue)
                ((InternalEList<SimpleValue>)simpleValues).basicAdd((SimpleValue)baseVal, null);
        }
        return simpleValues;
    }

    /**
     * Same filtering as getSimpleValue, but it keeps the ComplexValue entries in order.
     */
    public MDWEList<ComplexValue> getComplexValue() {
        MDWEList<ComplexValue> complexValues = (MDWEList<ComplexValue>) new MDWEObjectEList<ComplexValue>(ComplexValue.class, this, OdxPackage.COMPLEX_VALUE__COMPLEX_VALUE);
        for (BaseValue baseVal : getBaseValue()) {
            if (baseVal instanceof ComplexValue)
                ((InternalEList<ComplexValue>)complexValues).basicAdd((ComplexValue)baseVal, null);
        }
        return complexValues;
    }

    /**
     * The only stored list of this class; it is null until getBaseValue first creates it.
     */
    protected MDWEList<BaseValue> baseValue;

    public MDWEList<BaseValue> getBaseValue() {
        if (baseValue == null) {
            baseValue = (MDWEList<BaseValue>) new MDWEObjectContainmentEList<BaseValue>(BaseValue.class, this, OdxPackage.COMPLEX_VALUE__BASE_VALUE);
        }
        return baseValue;
    }

    /**
     * Both filtered views read from baseValue, so a child detached elsewhere only has to be
     * removed from that one list.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.COMPLEX_VALUE__BASE_VALUE:
                return ((InternalEList<?>)getBaseValue()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.COMPLEX_VALUE__SIMPLE_VALUE:
                return getSimpleValue();
            case OdxPackage.COMPLEX_VALUE__COMPLEX_VALUE:
                return getComplexValue();
            case OdxPackage.COMPLEX_VALUE__BASE_VALUE:
                return getBaseValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Setting simpleValue drops every SimpleValue from baseValue and appends the new ones at the
     * end: [S1, K1, S2] set to [S3] becomes [K1, S3]. The complexValue case works the same way for
     * ComplexValue entries, and baseValue itself is replaced whole by clear then addAll.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.COMPLEX_VALUE__SIMPLE_VALUE:
                getBaseValue().removeAll(getSimpleValue());
                getBaseValue().addAll((Collection<? extends SimpleValue>)newValue);
                return;
            case OdxPackage.COMPLEX_VALUE__COMPLEX_VALUE:
                getBaseValue().removeAll(getComplexValue());
                getBaseValue().addAll((Collection<? extends ComplexValue>)newValue);
                return;
            case OdxPackage.COMPLEX_VALUE__BASE_VALUE:
                getBaseValue().clear();
                getBaseValue().addAll((Collection<? extends BaseValue>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a filtered feature removes only the entries of its type; the other entries keep
     * their order.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPLEX_VALUE__SIMPLE_VALUE:
                getBaseValue().removeAll(getSimpleValue());
                return;
            case OdxPackage.COMPLEX_VALUE__COMPLEX_VALUE:
                getBaseValue().removeAll(getComplexValue());
                return;
            case OdxPackage.COMPLEX_VALUE__BASE_VALUE:
                getBaseValue().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The filtered features count as set when baseValue holds at least one entry of their type.
     * Checking them creates baseValue if it is absent, while the baseValue case reads the field
     * without creating it.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPLEX_VALUE__SIMPLE_VALUE:
                return !getSimpleValue().isEmpty();
            case OdxPackage.COMPLEX_VALUE__COMPLEX_VALUE:
                return !getComplexValue().isEmpty();
            case OdxPackage.COMPLEX_VALUE__BASE_VALUE:
                return baseValue != null && !baseValue.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the baseValue list, in place of whatever BaseValueImpl would print.
     */
    @Override
    public String toString() {
        return getBaseValue().toString();
    }

} // ComplexValueImpl
