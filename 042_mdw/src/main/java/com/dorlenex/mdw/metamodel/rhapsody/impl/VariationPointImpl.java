/*
 * Links two classes through single references, one held in variationPoint and one in variant. Each
 * reference follows the same proxy pattern: the get method resolves a proxy and stores the result,
 * the basicGet method returns the raw field, and the setter stores and notifies. The reflective
 * switches use the numeric feature IDs 1 and 2 for these two references. Other IDs go to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class VariationPointImpl extends DefaultMDWEObject implements VariationPoint {

    /**
     * Fully qualified because the model's Class type would otherwise clash with java.lang.Class,
     * which Java imports implicitly.
     */
    protected com.dorlenex.mdw.metamodel.rhapsody.Class variationPoint;

    protected com.dorlenex.mdw.metamodel.rhapsody.Class variant;

    protected VariationPointImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getVariationPoint();
    }

    /**
     * Resolves a proxy on demand. The resolved object replaces the field, and a RESOLVE
     * notification under feature 1 is sent only when the object changed and notification is
     * required.
     */
    public com.dorlenex.mdw.metamodel.rhapsody.Class getVariationPoint() {
        if (variationPoint != null && variationPoint.eIsProxy()) {
            InternalEObject oldVariationPoint = (InternalEObject) variationPoint;
            variationPoint = (com.dorlenex.mdw.metamodel.rhapsody.Class) eResolveProxy(oldVariationPoint);
            if (variationPoint != oldVariationPoint) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1,
                            oldVariationPoint, variationPoint));
                }
            }
        }
        return variationPoint;
    }

    /**
     * Returns the stored reference without resolving, possibly a proxy.
     */
    public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetVariationPoint() {
        return variationPoint;
    }

    /**
     * No resolution or equality check is made: the value is stored, and a SET notification under
     * feature 1 goes out whenever notification is required.
     */
    public void setVariationPoint(com.dorlenex.mdw.metamodel.rhapsody.Class newVariationPoint) {
        com.dorlenex.mdw.metamodel.rhapsody.Class oldVariationPoint = variationPoint;
        variationPoint = newVariationPoint;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    oldVariationPoint, variationPoint));
        }
    }

    /**
     * Same resolve-and-replace steps as getVariationPoint, reported under feature 2.
     */
    public com.dorlenex.mdw.metamodel.rhapsody.Class getVariant() {
        if (variant != null && variant.eIsProxy()) {
            InternalEObject oldVariant = (InternalEObject) variant;
            variant = (com.dorlenex.mdw.metamodel.rhapsody.Class) eResolveProxy(oldVariant);
            if (variant != oldVariant) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldVariant,
                            variant));
                }
            }
        }
        return variant;
    }

    public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetVariant() {
        return variant;
    }

    /**
     * Stores the value as given and notifies under feature 2.
     */
    public void setVariant(com.dorlenex.mdw.metamodel.rhapsody.Class newVariant) {
        com.dorlenex.mdw.metamodel.rhapsody.Class oldVariant = variant;
        variant = newVariant;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariant, variant));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                // With resolve false the stored reference is returned unchanged, possibly a proxy.
                if (resolve) {
                    return getVariationPoint();
                }
                return basicGetVariationPoint();
            case 2:
                if (resolve) {
                    return getVariant();
                }
                return basicGetVariant();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                // A value that isn't the model's Class type throws ClassCastException; null clears
                // the reference.
                setVariationPoint((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
                return;
            case 2:
                setVariant((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                // Unsetting stores null, so either reference can be cleared independently of the
                // other.
                setVariationPoint((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
                return;
            case 2:
                setVariant((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                // Tests the raw fields for non-null without resolving, so an unresolved proxy
                // counts as set.
                return variationPoint != null;
            case 2:
                return variant != null;
        }
        return super.eIsSet(featureID);
    }

}
