/*
 * Holds a comparam subset as an EMF object: three lazily created lists of comparams, complex
 * comparams and data object props, one contained unit spec and a category string. Typed getters
 * and setters do the work, and the reflective eGet, eSet, eUnset and eIsSet methods map OdxPackage
 * feature IDs onto those same methods, passing IDs they don't own to ODXCategoryImpl. Changes to
 * the unit spec keep the child's container link in step by pairing eInverseRemove/eInverseAdd on
 * the child with basicSetUnitSpec. eInverseRemove here is the hook a child uses to detach itself
 * from this object.
 */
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
        // EMF reflection uses this metaclass to map feature IDs to this class's features, so it
        // must agree with the COMPARAM_SUBSET__ constants used in the switches below.
        return OdxPackage.eINSTANCE.getComparamSubset();
    }

    /**
     * Null until first asked for; eIsSet reads the field directly, so asking whether it is set
     * never creates the list.
     */
    protected MDWEList<Comparam> comparams;

    public MDWEList<Comparam> getComparams() {
        // Created on first access with this object as owner and COMPARAM_SUBSET__COMPARAMS as its
        // feature, the same ID that eInverseRemove switches on when an element leaves the list.
        if (comparams == null) {
            comparams = (MDWEList<Comparam>) new MDWEObjectContainmentEList<Comparam>(Comparam.class, this, OdxPackage.COMPARAM_SUBSET__COMPARAMS);
        }
        return comparams;
    }

    protected MDWEList<ComplexComparam> complexComparams;

    public MDWEList<ComplexComparam> getComplexComparams() {
        // Created lazily in the same way as comparams, under its own feature ID.
        if (complexComparams == null) {
            complexComparams = (MDWEList<ComplexComparam>) new MDWEObjectContainmentEList<ComplexComparam>(ComplexComparam.class, this, OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS);
        }
        return complexComparams;
    }

    protected MDWEList<DataObjectProp> dataObjectProps;

    public MDWEList<DataObjectProp> getDataObjectProps() {
        // Created lazily in the same way as comparams, under its own feature ID.
        if (dataObjectProps == null) {
            dataObjectProps = (MDWEList<DataObjectProp>) new MDWEObjectContainmentEList<DataObjectProp>(DataObjectProp.class, this, OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS);
        }
        return dataObjectProps;
    }

    protected UnitSpec unitSpec;

    public UnitSpec getUnitSpec() {
        return unitSpec;
    }

    /**
     * Swaps the field without touching the child's container link, so the caller must already have
     * done the inverse update. It appends a SET notification to msgs, or makes it the chain when
     * msgs is null, and returns the chain for the caller to dispatch; with no listeners it returns
     * msgs unchanged.
     */
    public NotificationChain basicSetUnitSpec(UnitSpec newUnitSpec, NotificationChain msgs) {
        UnitSpec oldUnitSpec = unitSpec;
        unitSpec = newUnitSpec;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_SUBSET__UNIT_SPEC, oldUnitSpec, newUnitSpec);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters: the old unit spec is detached from this container first, then the new one is
     * attached, then the field is swapped, and every notification gathered in the one chain is
     * dispatched once at the end.
     */
    public void setUnitSpec(UnitSpec newUnitSpec) {
        if (newUnitSpec != unitSpec) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF convention for a containment
            // with no explicit opposite, so the child updates its container link rather than a
            // named back-reference.
            if (unitSpec != null) msgs = ((InternalEObject)unitSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_SUBSET__UNIT_SPEC, null, msgs);
            if (newUnitSpec != null) msgs = ((InternalEObject)newUnitSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_SUBSET__UNIT_SPEC, null, msgs);
            msgs = basicSetUnitSpec(newUnitSpec, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_SUBSET__UNIT_SPEC, newUnitSpec, newUnitSpec));
    }

    /**
     * eUnset restores this default and eIsSet compares against it.
     */
    protected static final String CATEGORY_EDEFAULT = "";

    protected String category = CATEGORY_EDEFAULT;

    public String getCategory() {
        return category;
    }

    /**
     * There is no equality check: every call notifies, even when the value is unchanged, and null
     * is stored as given.
     */
    public void setCategory(String newCategory) {
        String oldCategory = category;
        category = newCategory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_SUBSET__CATEGORY, oldCategory, category));
    }

    /**
     * Called when a contained child is removed or moved elsewhere. For the three lists it takes
     * the child out without firing the removal back through the child. For the unit spec it clears
     * the field through basicSetUnitSpec, not setUnitSpec, because setUnitSpec would call back
     * into the child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
                return ((InternalEList<?>)getComparams()).basicRemove(otherEnd, msgs);
            case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
                return ((InternalEList<?>)getComplexComparams()).basicRemove(otherEnd, msgs);
            case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
                return ((InternalEList<?>)getDataObjectProps()).basicRemove(otherEnd, msgs);
            case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
                return basicSetUnitSpec(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
                return getComparams();
            case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
                return getComplexComparams();
            case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
                return getDataObjectProps();
            case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
                return getUnitSpec();
            case OdxPackage.COMPARAM_SUBSET__CATEGORY:
                return getCategory();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * List features are replaced in place by clear then addAll, so newValue must be a Collection
     * of the right element type or a ClassCastException follows. The unit spec goes through
     * setUnitSpec so that container links stay consistent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
                getComparams().clear();
                getComparams().addAll((Collection<? extends Comparam>)newValue);
                return;
            case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
                getComplexComparams().clear();
                getComplexComparams().addAll((Collection<? extends ComplexComparam>)newValue);
                return;
            case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
                getDataObjectProps().clear();
                getDataObjectProps().addAll((Collection<? extends DataObjectProp>)newValue);
                return;
            case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
                setUnitSpec((UnitSpec)newValue);
                return;
            case OdxPackage.COMPARAM_SUBSET__CATEGORY:
                setCategory((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Lists are cleared rather than nulled, so later getters return the same list instance, now
     * empty.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
                getComparams().clear();
                return;
            case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
                getComplexComparams().clear();
                return;
            case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
                getDataObjectProps().clear();
                return;
            case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
                setUnitSpec((UnitSpec)null);
                return;
            case OdxPackage.COMPARAM_SUBSET__CATEGORY:
                setCategory(CATEGORY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A list counts as set only when it exists and is non-empty, so an emptied list reads the same
     * as one never created.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
                return comparams != null && !comparams.isEmpty();
            case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
                return complexComparams != null && !complexComparams.isEmpty();
            case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
                return dataObjectProps != null && !dataObjectProps.isEmpty();
            case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
                return unitSpec != null;
            case OdxPackage.COMPARAM_SUBSET__CATEGORY:
                // Setting category back to a value equal to CATEGORY_EDEFAULT makes it read as
                // unset, the same as after eUnset, while a null category counts as set.
                return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
        }
        return super.eIsSet(featureID);
    }

} // ComparamSubsetImpl
