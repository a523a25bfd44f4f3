/*
 * Wraps a Rhapsody instance specification as an EMF object with two features: a single classifier
 * reference and a containment list of instance slots. The classifier is fetched from the typed
 * Rhapsody accessor on first use and kept in a cache field. In that field, null means not yet read
 * and the inherited NULL marker means read but empty. The slot list is created on demand and given
 * five shared callbacks that point back at this object's apiGetInstanceSlots, add, remove and
 * refresh methods. setClassifier writes through Rhapsody, then reloads the cache and refreshes
 * both the old and the new classifier.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class InstanceSpecificationImpl extends ModelElementImpl implements InstanceSpecification {

    /**
     * Gives the slot list access to the current Rhapsody collection of slots via
     * apiGetInstanceSlots. It holds no state, so one static instance is shared by every
     * specification.
     */
    private static final ProxyObject.CollectionGetter<InstanceSpecificationImpl> INSTANCESLOTS_GET = new ProxyObject.IRPCollectionGetter<InstanceSpecificationImpl>() {
        @Override
        public IRPCollection get(InstanceSpecificationImpl source) {
            return source.apiGetInstanceSlots();
        }
    };

    /**
     * Forwards a slot added to the list to apiSetInstanceSlots_add on the owning specification.
     */
    private static final ProxyObject.Modifier<InstanceSpecificationImpl, InstanceSlotImpl> INSTANCESLOTS_ADD = new ProxyObject.Modifier<InstanceSpecificationImpl, InstanceSlotImpl>() {
        @Override
        public void run(InstanceSpecificationImpl source, InstanceSlotImpl target) {
            source.apiSetInstanceSlots_add(target);
        }
    };

    /**
     * Forwards a slot removed from the list to apiSetInstanceSlots_remove on the owning
     * specification.
     */
    private static final ProxyObject.Modifier<InstanceSpecificationImpl, InstanceSlotImpl> INSTANCESLOTS_REMOVE = new ProxyObject.Modifier<InstanceSpecificationImpl, InstanceSlotImpl>() {
        @Override
        public void run(InstanceSpecificationImpl source, InstanceSlotImpl target) {
            source.apiSetInstanceSlots_remove(target);
        }
    };

    /**
     * Self-refresh callback: the target parameter is not used, and only the owning specification's
     * apiSetInstanceSlots_refreshSelf is called.
     */
    private static final ProxyObject.RefreshObjectMethod<InstanceSpecificationImpl, InstanceSpecificationImpl> INSTANCESLOTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceSpecificationImpl, InstanceSpecificationImpl>() {
        @Override
        public void run(InstanceSpecificationImpl source, InstanceSpecificationImpl target) {
            source.apiSetInstanceSlots_refreshSelf();
        }
    };

    /**
     * Per-slot refresh callback, passing the affected slot to apiSetInstanceSlots_refreshTarget.
     */
    private static final ProxyObject.RefreshObjectMethod<InstanceSpecificationImpl, InstanceSlotImpl> INSTANCESLOTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InstanceSpecificationImpl, InstanceSlotImpl>() {
        @Override
        public void run(InstanceSpecificationImpl source, InstanceSlotImpl target) {
            source.apiSetInstanceSlots_refreshTarget(target);
        }
    };

    // instance variables
    protected Object /* Classifier */classifier = null;
    /**
     * Stays null until getInstanceSlots first runs; eIsSet uses that null to report the feature as
     * unset, and eUnset sets it back to null.
     */
    protected MDWEList instanceSlots = null;

    protected InstanceSpecificationImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // ID 35 maps to the classifier and 36 to the instance slots; other IDs go to the
        // superclass. Reading either one has side effects: 35 may call into Rhapsody and 36
        // allocates the list.
        switch (featureID) {
        case 35:
            return getClassifier();
        case 36:
            return getInstanceSlots();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 35:
            // Calls getClassifier rather than testing the field, so an unread classifier is
            // fetched first and a cached NULL reports false.
            if (getClassifier() != null) {
                return true;
            } else {
                return false;
            }
        case 36:
            // True as soon as the list exists, even when it holds no slots.
            if (instanceSlots != null) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 35:
            setClassifier((Classifier) newValue);
            return;
        case 36:
            // Clears and refills the existing list instead of swapping it, so the list keeps its
            // owner and callbacks; newValue must be a Collection or the cast fails.
            getInstanceSlots().clear();
            getInstanceSlots().addAll((Collection) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getInstanceSpecification();
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 35:
            // Setting null, not NULL, empties the cache so the next getClassifier reads Rhapsody
            // again.
            classifier = null;
            return;
        case 36:
            // The next getInstanceSlots then builds a new list with the same callbacks.
            instanceSlots = null;
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    IRPInstanceSpecification getTypedComAccessor() {
        return getComAccessor(IRPInstanceSpecification.class);
    }

    /**
     * Returns the '<em>Classifier</em>' reference, reading it from the Rhapsody model when it is not
     * cached yet.
     * 
     * @see #basicGetClassifier()
     */
    public Classifier getClassifier() {
        // Only a null field triggers a read. Example: if Rhapsody reports no classifier,
        // basicSetClassifier stores NULL. On later calls this test is false, and
        // basicGetClassifier returns null without another Rhapsody call.
        if (classifier == null) {
            try {
                basicSetClassifier(apiGetClassifier());
            } catch (RhapsodyRuntimeException e1) {
                // Only RhapsodyRuntimeException is wrapped; the text comes from the Rhapsody
                // application's current error message.
                throw new RuntimeException("Cannot get classifier: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetClassifier();
    }

    /**
     * Returns the '<em>Instance Slots</em>' containment reference list, created on first access.
     */
    public MDWEList getInstanceSlots() {
        if (instanceSlots == null) {
            // The list is bound to this object and the InstanceSlots feature, and receives the
            // add, remove, get and two refresh callbacks in that order.
            instanceSlots = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getInstanceSpecification_InstanceSlots(),
                    INSTANCESLOTS_ADD, INSTANCESLOTS_REMOVE, INSTANCESLOTS_GET, INSTANCESLOTS_REFRESH_SELF, INSTANCESLOTS_REFRESH_TARGET);
        }
        return instanceSlots;
    }

    public Classifier basicGetClassifier() {
        // Turns the NULL marker into null; because it never reads from Rhapsody, a field that was
        // never loaded also comes back as null.
        return classifier != NULL ? (Classifier) classifier : null;
    }

    // a null value is cached as NULL so that it is not read again
    public void basicSetClassifier(Classifier newClassifier) {
        if (newClassifier == null) {
            classifier = NULL;
        } else {
            classifier = newClassifier;
        }
    }

    /**
     * Gets the feature value from the Rhapsody model, to fill the cache.
     * 
     * @see #getClassifier()
     */
    protected Classifier apiGetClassifier() {
        // The raw classifier from Rhapsody goes through resolve and is then cast; a result that is
        // not a Classifier fails the cast.
        return (Classifier) resolve(getTypedComAccessor().getClassifier());
    }

    protected void apiSetClassifier_refreshSelf() {
    }

    protected void apiSetClassifier_refreshTarget(ClassifierImpl classifier) {
    }

    /**
     * Sets the feature value in the Rhapsody model.
     * 
     * @see #setClassifier(Classifier)
     */
    protected void apiSetClassifier(ClassifierImpl newClassifier) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the feature value from the Rhapsody model, to fill the cache.
     * 
     * @see #getInstanceSlots()
     */
    protected IRPCollection apiGetInstanceSlots() {
        return getTypedComAccessor().getInstanceSlots();
    }

    protected void apiSetInstanceSlots_refreshSelf() {
    }

    protected void apiSetInstanceSlots_refreshTarget(InstanceSlotImpl instanceSlots) {
    }

    /**
     * Adds the target object in the Rhapsody model.
     * 
     * @see #getInstanceSlots()
     */
    protected void apiSetInstanceSlots_add(InstanceSlotImpl newinstanceSlots) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the target object from the Rhapsody model.
     * 
     * @see #getInstanceSlots()
     */
    protected void apiSetInstanceSlots_remove(InstanceSlotImpl removedinstanceSlots) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the value of the '{@link InstanceSpecification#getClassifier() <em>Classifier</em>}'
     * reference.
     * 
     * @param newClassifier
     *            the new value of the '{@link InstanceSpecification#getClassifier() <em>Classifier</em>}' reference.
     * @see #getClassifier()
     */
    public void setClassifier(Classifier newClassifier) {
        String errorMessage = null;
        // Taken before the cache is cleared.
        Classifier oldClassifier = getClassifier();
        try {
            // newClassifier must be null or a ClassifierImpl. A RhapsodyRuntimeException from the
            // write only saves the error text, so the reload below still runs.
            apiSetClassifier((ClassifierImpl) newClassifier);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetClassifier_refreshSelf();
            // Forces the following getClassifier to fetch from Rhapsody, so after a failed write
            // the cache shows the model's real value rather than the requested one.
            classifier = null;
            getClassifier();
            // Refreshes the former and then the new classifier, skipping either one when it is
            // null. Setting the same classifier again therefore refreshes it twice.
            if (oldClassifier != null) {
                apiSetClassifier_refreshTarget((ClassifierImpl) oldClassifier);
            }
            if (newClassifier != null) {
                apiSetClassifier_refreshTarget((ClassifierImpl) newClassifier);
            }
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                // If the write and the reload both failed, the message carries both error texts.
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        // The write failure is thrown last, after the cache and targets were already refreshed.
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

} // InstanceSpecificationImpl
