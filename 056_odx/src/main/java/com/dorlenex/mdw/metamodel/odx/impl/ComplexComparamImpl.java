/*
 * Models a complex comparam whose children, plain and complex comparams alike, live in order in
 * one contained baseComparam list. The comparam and complexComparam features have no storage of
 * their own: their getters build a fresh list on each call by filtering baseComparam by type, and
 * eSet/eUnset on them edit baseComparam instead. Alongside sit a contained complex physical
 * default value, kept in step with its container link, and an unsettable allowMultipleValues flag
 * that records whether it was ever set, apart from its value. The reflective methods map feature
 * IDs to these members and defer the rest to BaseComparamImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.odx.BaseComparam;
import com.dorlenex.mdw.metamodel.odx.Comparam;
import com.dorlenex.mdw.metamodel.odx.ComplexComparam;
import com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ComplexComparamImpl extends BaseComparamImpl implements ComplexComparam {

    protected ComplexComparamImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getComplexComparam();
    }

    /**
     * Builds a new list on every call that holds the Comparam entries of baseComparam in their
     * original order; basicAdd with a null chain fills it without notifications. The result is a
     * separate list, so adding to it leaves baseComparam unchanged, and a loop should fetch it
     * once rather than on each step.
     */
    public MDWEList<Comparam> getComparam() {
        MDWEList<Comparam> comparams = (MDWEList<Comparam>) new MDWEObjectEList<Comparam>(Comparam.class, this, OdxPackage.COMPLEX_COMPARAM__COMPARAM);
        for (BaseComparam baseComp : getBaseComparam()) {
            if (baseComp instanceof Comparam)
                ((InternalEList<Comparam>)comparams).basicAdd((Comparam)baseComp, null);
        }
        return comparams;
    }

    /**
     * Same filtering as getComparam, but it keeps the ComplexComparam entries of baseComparam in
     * order.
     */
    public MDWEList<ComplexComparam> getComplexComparam() {
        MDWEList<ComplexComparam> complexComparams = (MDWEList<ComplexComparam>) new MDWEObjectEList<ComplexComparam>(ComplexComparam.class, this, OdxPackage.COMPLEX_COMPARAM__COMPLEX_COMPARAM);
        for (BaseComparam baseComp : getBaseComparam()) {
            if (baseComp instanceof ComplexComparam)
                ((InternalEList<ComplexComparam>)complexComparams).basicAdd((ComplexComparam)baseComp, null);
        }
        return complexComparams;
    }

    protected ComplexPhysicalDefaultValue complexPhysicalDefaultValue;

    public ComplexPhysicalDefaultValue getComplexPhysicalDefaultValue() {
        return complexPhysicalDefaultValue;
    }

    /**
     * Swaps the field without updating the child's container link and adds a SET notification to
     * msgs, or starts the chain with it. setComplexPhysicalDefaultValue and eInverseRemove rely on
     * this to avoid calling back into the child.
     */
    public NotificationChain basicSetComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue newComplexPhysicalDefaultValue, NotificationChain msgs) {
        ComplexPhysicalDefaultValue oldComplexPhysicalDefaultValue = complexPhysicalDefaultValue;
        complexPhysicalDefaultValue = newComplexPhysicalDefaultValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE, oldComplexPhysicalDefaultValue, newComplexPhysicalDefaultValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches the old default value, attaches the new one, swaps the field and then dispatches
     * all gathered notifications once. Setting the same instance again only sends a SET
     * notification with equal old and new values.
     */
    public void setComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue newComplexPhysicalDefaultValue) {
        if (newComplexPhysicalDefaultValue != complexPhysicalDefaultValue) {
            NotificationChain msgs = null;
            if (complexPhysicalDefaultValue != null) msgs = ((InternalEObject)complexPhysicalDefaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE, null, msgs);
            if (newComplexPhysicalDefaultValue != null) msgs = ((InternalEObject)newComplexPhysicalDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE, null, msgs);
            msgs = basicSetComplexPhysicalDefaultValue(newComplexPhysicalDefaultValue, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE, newComplexPhysicalDefaultValue, newComplexPhysicalDefaultValue));
    }

    protected static final boolean ALLOW_MULTIPLE_VALUES_EDEFAULT = false;
    protected boolean allowMultipleValues = ALLOW_MULTIPLE_VALUES_EDEFAULT;
    /**
     * Records whether the flag was set explicitly, so an explicit false can be told apart from the
     * default false.
     */
    protected boolean allowMultipleValuesESet;

    public boolean isAllowMultipleValues() {
        return allowMultipleValues;
    }

    /**
     * Always marks the flag as set. The notification's last argument is true only when this call
     * moves the flag from unset to set: on a fresh object, calling it with false reports old
     * false, new false, isSetChange true.
     */
    public void setAllowMultipleValues(boolean newAllowMultipleValues) {
        boolean oldAllowMultipleValues = allowMultipleValues;
        allowMultipleValues = newAllowMultipleValues;
        boolean oldAllowMultipleValuesESet = allowMultipleValuesESet;
        allowMultipleValuesESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES, oldAllowMultipleValues, allowMultipleValues, !oldAllowMultipleValuesESet));
    }

    /**
     * Restores the default and clears the set marker; the UNSET notification carries the old value
     * and whether the flag had been set.
     */
    public void unsetAllowMultipleValues() {
        boolean oldAllowMultipleValues = allowMultipleValues;
        boolean oldAllowMultipleValuesESet = allowMultipleValuesESet;
        allowMultipleValues = ALLOW_MULTIPLE_VALUES_EDEFAULT;
        allowMultipleValuesESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES, oldAllowMultipleValues, ALLOW_MULTIPLE_VALUES_EDEFAULT, oldAllowMultipleValuesESet));
    }

    public boolean isSetAllowMultipleValues() {
        return allowMultipleValuesESet;
    }

    /**
     * The single stored list behind both filtered views; it is null until getBaseComparam first
     * creates it.
     */
    protected MDWEList<BaseComparam> baseComparam;

    public MDWEList<BaseComparam> getBaseComparam() {
        if (baseComparam == null) {
            baseComparam = (MDWEList<BaseComparam>) new MDWEObjectContainmentEList<BaseComparam>(BaseComparam.class, this, OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM);
        }
        return baseComparam;
    }

    /**
     * Only baseComparam and the default value are containments here; the filtered views have no
     * storage, so a child leaving this object is removed from baseComparam.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE:
                return basicSetComplexPhysicalDefaultValue(null, msgs);
            case OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM:
                return ((InternalEList<?>)getBaseComparam()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.COMPLEX_COMPARAM__COMPARAM:
                return getComparam();
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_COMPARAM:
                return getComplexComparam();
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE:
                return getComplexPhysicalDefaultValue();
            case OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES:
                return isAllowMultipleValues();
            case OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM:
                return getBaseComparam();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Writing comparam or complexComparam replaces only the entries of that type, and the new ones
     * are appended at the end, not at the old positions. With baseComparam [C1, X1, C2], where X1
     * is complex, setting comparam to [C3] removes C1 and C2 and leaves [X1, C3].
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.COMPLEX_COMPARAM__COMPARAM:
                getBaseComparam().removeAll(getComparam());
                getBaseComparam().addAll((Collection<? extends Comparam>)newValue);
                return;
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_COMPARAM:
                getBaseComparam().removeAll(getComplexComparam());
                getBaseComparam().addAll((Collection<? extends ComplexComparam>)newValue);
                return;
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE:
                setComplexPhysicalDefaultValue((ComplexPhysicalDefaultValue)newValue);
                return;
            case OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES:
                setAllowMultipleValues((Boolean)newValue);
                return;
            case OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM:
                getBaseComparam().clear();
                getBaseComparam().addAll((Collection<? extends BaseComparam>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting comparam or complexComparam removes only the entries of that type and leaves the
     * others in baseComparam. Unsetting allowMultipleValues goes through unsetAllowMultipleValues
     * so the set marker is cleared as well.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPLEX_COMPARAM__COMPARAM:
                getBaseComparam().removeAll(getComparam());
                return;
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_COMPARAM:
                getBaseComparam().removeAll(getComplexComparam());
                return;
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE:
                setComplexPhysicalDefaultValue((ComplexPhysicalDefaultValue)null);
                return;
            case OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES:
                unsetAllowMultipleValues();
                return;
            case OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM:
                getBaseComparam().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * comparam and complexComparam count as set when baseComparam holds at least one entry of that
     * type. Checking them creates baseComparam if it is absent, unlike the baseComparam case,
     * which reads the field. allowMultipleValues reports the set marker, not the value.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPLEX_COMPARAM__COMPARAM:
                return !getComparam().isEmpty();
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_COMPARAM:
                return !getComplexComparam().isEmpty();
            case OdxPackage.COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE:
                return complexPhysicalDefaultValue != null;
            case OdxPackage.COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES:
                return isSetAllowMultipleValues();
            case OdxPackage.COMPLEX_COMPARAM__BASE_COMPARAM:
                return baseComparam != null && !baseComparam.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the baseComparam list, in place of whatever the superclass would print.
     */
    @Override
    public String toString() {
        return getBaseComparam().toString();
    }

} // ComplexComparamImpl
