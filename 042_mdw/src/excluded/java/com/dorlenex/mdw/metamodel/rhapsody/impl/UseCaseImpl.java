/*
 * Holds a use case's own state on top of the classifier it extends: two lazily built lists of
 * strings, one boolean flag, and a list of sequence diagrams linked to an opposite end. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet switches reach the same fields, keyed
 * by the numeric feature IDs 62 to 65. Any other ID goes to the superclass. Link changes made from
 * the diagram side arrive through eInverseAdd and eInverseRemove for feature 65.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class UseCaseImpl extends ClassifierImpl implements UseCase {

    /**
     * Null until getEntryPoints is first called; eIsSet treats a missing list the same as an empty
     * one.
     */
    protected MDWEList entryPoints;

    protected MDWEList extensionPoints;

    protected static final boolean IS_BEHAVIOR_OVERRIDEN_EDEFAULT = false;

    protected boolean isBehaviorOverriden = IS_BEHAVIOR_OVERRIDEN_EDEFAULT;

    protected MDWEList describingDiagrams;

    protected UseCaseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getUseCase();
    }

    /**
     * Builds the String-valued list under feature ID 62 on first use, so every later call returns
     * the same instance and edits to it are edits to the model.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getEntryPoints() {
        if (entryPoints == null) {
            entryPoints = new MDWEDataTypeEList(String.class, this, 62);
        }
        return entryPoints;
    }

    @SuppressWarnings("unchecked")
    public MDWEList getExtensionPoints() {
        if (extensionPoints == null) {
            extensionPoints = new MDWEDataTypeEList(String.class, this, 63);
        }
        return extensionPoints;
    }

    public boolean isBehaviorOverriden() {
        return isBehaviorOverriden;
    }

    /**
     * Always stores the new value, and when notification is required sends a SET notification with
     * the old and new values, even if they are equal.
     */
    public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
        boolean oldIsBehaviorOverriden = isBehaviorOverriden;
        isBehaviorOverriden = newIsBehaviorOverriden;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 64,
                    oldIsBehaviorOverriden, isBehaviorOverriden));
        }
    }

    /**
     * Builds on first use a list that accepts only SequenceDiagram elements, bound to feature ID
     * 65 and also given the number 49.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getDescribingDiagrams() {
        if (describingDiagrams == null) {
            describingDiagrams = new MDWEObjectWithInverseResolvingEList.ManyInverse(SequenceDiagram.class, this,
                    65, 49);
        }
        return describingDiagrams;
    }

    /**
     * For feature 65 the other end is added with basicAdd, which adds it without updating the
     * inverse again, so the two ends don't keep calling back into each other.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 65:
                return ((InternalEList) getDescribingDiagrams()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirrors eInverseAdd: basicRemove takes the diagram out without updating the inverse again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 65:
                return ((InternalEList) getDescribingDiagrams()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 62:
                return getEntryPoints();
            case 63:
                return getExtensionPoints();
            case 64:
                // The primitive flag is boxed into the shared Boolean constants because the
                // reflective API returns Object.
                return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
            case 65:
                return getDescribingDiagrams();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * List features are replaced by clearing and then calling addAll, so listeners see removals
     * followed by additions. A value that isn't a Collection throws ClassCastException, and a null
     * value for feature 64 throws NullPointerException on unboxing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 62:
                getEntryPoints().clear();
                getEntryPoints().addAll((Collection) newValue);
                return;
            case 63:
                getExtensionPoints().clear();
                getExtensionPoints().addAll((Collection) newValue);
                return;
            case 64:
                setIsBehaviorOverriden(((Boolean) newValue).booleanValue());
                return;
            case 65:
                getDescribingDiagrams().clear();
                getDescribingDiagrams().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 62:
                getEntryPoints().clear();
                return;
            case 63:
                getExtensionPoints().clear();
                return;
            case 64:
                setIsBehaviorOverriden(IS_BEHAVIOR_OVERRIDEN_EDEFAULT);
                return;
            case 65:
                getDescribingDiagrams().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A list counts as set only when it exists and has an element, so a getter call that merely
     * creates an empty list leaves the feature unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 62:
                return entryPoints != null && !entryPoints.isEmpty();
            case 63:
                return extensionPoints != null && !extensionPoints.isEmpty();
            case 64:
                return isBehaviorOverriden != IS_BEHAVIOR_OVERRIDEN_EDEFAULT;
            case 65:
                return describingDiagrams != null && !describingDiagrams.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
