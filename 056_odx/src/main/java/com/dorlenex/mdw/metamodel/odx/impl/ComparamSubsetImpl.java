package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Comparam;
import com.dorlenex.mdw.metamodel.odx.ComparamSubset;
import com.dorlenex.mdw.metamodel.odx.ComplexComparam;
import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ComparamSubsetImpl extends ODXCategoryImpl implements ComparamSubset {

    protected ComparamSubsetImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getComparamSubset();
    }

    protected MDWEList<Comparam> comparams;

    public MDWEList<Comparam> getComparams() {
        if (comparams == null) {
            comparams = (MDWEList<Comparam>) new MDWEObjectContainmentEList<Comparam>(Comparam.class, this, 9);
        }
        return comparams;
    }

    protected MDWEList<ComplexComparam> complexComparams;

    public MDWEList<ComplexComparam> getComplexComparams() {
        if (complexComparams == null) {
            complexComparams = (MDWEList<ComplexComparam>) new MDWEObjectContainmentEList<ComplexComparam>(ComplexComparam.class, this, 10);
        }
        return complexComparams;
    }

    protected MDWEList<DataObjectProp> dataObjectProps;

    public MDWEList<DataObjectProp> getDataObjectProps() {
        if (dataObjectProps == null) {
            dataObjectProps = (MDWEList<DataObjectProp>) new MDWEObjectContainmentEList<DataObjectProp>(DataObjectProp.class, this, 11);
        }
        return dataObjectProps;
    }

    protected UnitSpec unitSpec;

    public UnitSpec getUnitSpec() {
        return unitSpec;
    }

    public NotificationChain basicSetUnitSpec(UnitSpec newUnitSpec, NotificationChain msgs) {
        UnitSpec oldUnitSpec = unitSpec;
        unitSpec = newUnitSpec;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldUnitSpec, newUnitSpec);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUnitSpec(UnitSpec newUnitSpec) {
        if (newUnitSpec != unitSpec) {
            NotificationChain msgs = null;
            if (unitSpec != null) msgs = ((InternalEObject)unitSpec).eInverseRemove(this, -13, null, msgs);
            if (newUnitSpec != null) msgs = ((InternalEObject)newUnitSpec).eInverseAdd(this, -13, null, msgs);
            msgs = basicSetUnitSpec(newUnitSpec, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, newUnitSpec, newUnitSpec));
    }

    protected static final String CATEGORY_EDEFAULT = "";

    protected String category = CATEGORY_EDEFAULT;

    public String getCategory() {
        return category;
    }

    public void setCategory(String newCategory) {
        String oldCategory = category;
        category = newCategory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCategory, category));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 9:
                return ((InternalEList<?>)getComparams()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList<?>)getComplexComparams()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList<?>)getDataObjectProps()).basicRemove(otherEnd, msgs);
            case 12:
                return basicSetUnitSpec(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 9:
                return getComparams();
            case 10:
                return getComplexComparams();
            case 11:
                return getDataObjectProps();
            case 12:
                return getUnitSpec();
            case 13:
                return getCategory();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 9:
                getComparams().clear();
                getComparams().addAll((Collection<? extends Comparam>)newValue);
                return;
            case 10:
                getComplexComparams().clear();
                getComplexComparams().addAll((Collection<? extends ComplexComparam>)newValue);
                return;
            case 11:
                getDataObjectProps().clear();
                getDataObjectProps().addAll((Collection<? extends DataObjectProp>)newValue);
                return;
            case 12:
                setUnitSpec((UnitSpec)newValue);
                return;
            case 13:
                setCategory((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 9:
                getComparams().clear();
                return;
            case 10:
                getComplexComparams().clear();
                return;
            case 11:
                getDataObjectProps().clear();
                return;
            case 12:
                setUnitSpec((UnitSpec)null);
                return;
            case 13:
                setCategory(CATEGORY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 9:
                return comparams != null && !comparams.isEmpty();
            case 10:
                return complexComparams != null && !complexComparams.isEmpty();
            case 11:
                return dataObjectProps != null && !dataObjectProps.isEmpty();
            case 12:
                return unitSpec != null;
            case 13:
                return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
        }
        return super.eIsSet(featureID);
    }

} // ComparamSubsetImpl
