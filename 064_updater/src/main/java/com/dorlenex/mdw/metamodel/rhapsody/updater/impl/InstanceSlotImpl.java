/*
 * Adapts a Rhapsody instance slot to an EMF model object with two features: a single slot property
 * reference and a list of value specifications. The slot property is read lazily from the typed
 * Rhapsody accessor and cached. In that cache, null means never read and the inherited NULL marker
 * means read but empty. The values list is built once and wired to static callbacks that route
 * reads, adds, removes and refreshes back to this object's api methods. setSlotProperty writes to
 * the model first and then re-reads the cache from it.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInstanceSlot;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class InstanceSlotImpl extends ModelElementImpl implements InstanceSlot {

    /**
     * Passed to the values list so it can fetch the slot's current value collection from Rhapsody
     * through apiGetValues. It holds no state, so one shared instance serves every slot.
     */
    private static final ProxyObject.CollectionGetter<InstanceSlotImpl> VALUES_GET = new ProxyObject.IRPCollectionGetter<InstanceSlotImpl>() {
        @Override
        public IRPCollection get(InstanceSlotImpl source) {
            return source.apiGetValues();
        }
    };

    /**
     * List callback for an added element, forwarded to apiSetValues_add with the owning slot as
     * source.
     */
    private static final ProxyObject.Modifier<InstanceSlotImpl, ValueSpecificationImpl> VALUES_ADD = new ProxyObject.Modifier<InstanceSlotImpl, ValueSpecificationImpl>() {
        @Override
        public void run(InstanceSlotImpl source, ValueSpecificationImpl target) {
            source.apiSetValues_add(target);
        }
    };

    /**
     * List callback for a removed element, forwarded to apiSetValues_remove.
     */
    private static final ProxyObject.Modifier<InstanceSlotImpl, ValueSpecificationImpl> VALUES_REMOVE = new ProxyObject.Modifier<InstanceSlotImpl, ValueSpecificationImpl>() {
        @Override
        public void run(InstanceSlotImpl source, ValueSpecificationImpl target) {
            source.apiSetValues_remove(target);
        }
    };

    /**
     * Refresh callback for the owning slot itself; the target argument is ignored and only the
     * source's apiSetValues_refreshSelf runs.
     */
    private static final ProxyObject.RefreshObjectMethod<InstanceSlotImpl, InstanceSlotImpl> VALUES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InstanceSlotImpl, InstanceSlotImpl>() {
        @Override
        public void run(InstanceSlotImpl source, InstanceSlotImpl target) {
            source.apiSetValues_refreshSelf();
        }
    };

    /**
     * Refresh callback for one affected value specification, forwarded to
     * apiSetValues_refreshTarget.
     */
    private static final ProxyObject.RefreshObjectMethod<InstanceSlotImpl, ValueSpecificationImpl> VALUES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InstanceSlotImpl, ValueSpecificationImpl>() {
        @Override
        public void run(InstanceSlotImpl source, ValueSpecificationImpl target) {
            source.apiSetValues_refreshTarget(target);
        }
    };

    // instance variables
    protected Object /* ModelElement */slotProperty = null;
    /**
     * Created lazily by getValues; null means not yet created, which eIsSet reports as unset and
     * eUnset restores.
     */
    protected MDWEList values = null;

    protected InstanceSlotImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature 35 is the slot property and 36 the values list; any other ID goes to the
        // superclass. Both reads use the lazy getters, so reading 35 may query Rhapsody and
        // reading 36 creates the list.
        switch (featureID) {
        case 35:
            return getSlotProperty();
        case 36:
            return getValues();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 35:
            // Goes through getSlotProperty, so an unread property is loaded first and a cached
            // NULL counts as unset.
            if (getSlotProperty() != null) {
                return true;
            } else {
                return false;
            }
        case 36:
            // Only checks that the list object exists, not that it has elements; an empty list,
            // once created, reports as set.
            if (values != null) {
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
            setSlotProperty((ModelElement) newValue);
            return;
        case 36:
            // Replaces the contents of the existing list rather than the list object, so the
            // callbacks the list was built with stay in place; newValue must be a Collection.
            getValues().clear();
            getValues().addAll((Collection) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getInstanceSlot();
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 35:
            // Resets to null, not NULL, so the next getSlotProperty reads from Rhapsody again
            // instead of returning a cached empty value.
            slotProperty = null;
            return;
        case 36:
            // Drops the list; the next getValues builds a fresh one with the same callbacks.
            values = null;
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    IRPInstanceSlot getTypedComAccessor() {
        return getComAccessor(IRPInstanceSlot.class);
    }

    /**
     * Returns the '<em>Slot Property</em>' reference, reading it from the Rhapsody model when it is
     * not cached yet.
     * 
     * @see #basicGetSlotProperty()
     */
    public ModelElement getSlotProperty() {
        // Only a null field triggers a read. Example: a slot whose Rhapsody property is absent is
        // read once and cached as NULL, and later calls return null without calling Rhapsody
        // again.
        if (slotProperty == null) {
            try {
                basicSetSlotProperty(apiGetSlotProperty());
            } catch (RhapsodyRuntimeException e1) {
                // Only RhapsodyRuntimeException is converted; the message comes from the Rhapsody
                // application's current error text.
                throw new RuntimeException("Cannot get slotProperty: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetSlotProperty();
    }

    /**
     * Returns the '<em>Values</em>' containment reference list, created on first access.
     */
    public MDWEList getValues() {
        if (values == null) {
            values = new ProxyObject.CustomizableList<>(this,
                    RhapsodyPackage.eINSTANCE.getInstanceSlot_Values(), VALUES_ADD, VALUES_REMOVE, VALUES_GET, VALUES_REFRESH_SELF, VALUES_REFRESH_TARGET);
        }
        return values;
    }

    public ModelElement basicGetSlotProperty() {
        // Converts the NULL marker back to null for callers; a never-read field also yields null
        // here, because this method does not trigger a read.
        return slotProperty != NULL ? (ModelElement) slotProperty : null;
    }

    // a null value is cached as NULL so that it is not read again
    public void basicSetSlotProperty(ModelElement newSlotProperty) {
        if (newSlotProperty == null) {
            slotProperty = NULL;
        } else {
            slotProperty = newSlotProperty;
        }
    }

    /**
     * Gets the feature value from the Rhapsody model, to fill the cache.
     * 
     * @see #getSlotProperty()
     */
    protected ModelElement apiGetSlotProperty() {
        return (ModelElement) resolve(getTypedComAccessor().getSlotProperty());
    }

    protected void apiSetSlotProperty_refreshSelf() {
    }

    protected void apiSetSlotProperty_refreshTarget(ModelElementImpl slotProperty) {
    }

    /**
     * Sets the feature value in the Rhapsody model.
     * 
     * @see #setSlotProperty(ModelElement)
     */
    protected void apiSetSlotProperty(ModelElementImpl newSlotProperty) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the feature value from the Rhapsody model, to fill the cache.
     * 
     * @see #getValues()
     */
    protected IRPCollection apiGetValues() {
        return getTypedComAccessor().getValues();
    }

    protected void apiSetValues_refreshSelf() {
    }

    protected void apiSetValues_refreshTarget(ValueSpecificationImpl values) {
    }

    /**
     * Adds the target object in the Rhapsody model.
     * 
     * @see #getValues()
     */
    protected void apiSetValues_add(ValueSpecificationImpl newvalues) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the target object from the Rhapsody model.
     * 
     * @see #getValues()
     */
    protected void apiSetValues_remove(ValueSpecificationImpl removedvalues) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the value of the '{@link InstanceSlot#getSlotProperty() <em>Slot Property</em>}' reference.
     * 
     * @param newSlotProperty
     *            the new value of the '{@link InstanceSlot#getSlotProperty() <em>Slot Property</em>}' reference.
     * @see #getSlotProperty()
     */
    public void setSlotProperty(ModelElement newSlotProperty) {
        String errorMessage = null;
        // Read before the write so the old target can be refreshed afterwards; this may itself
        // query Rhapsody if the cache is empty.
        ModelElement oldSlotProperty = getSlotProperty();
        try {
            // newSlotProperty must be a ModelElementImpl or null, or the cast fails. A Rhapsody
            // failure here is recorded rather than thrown, so the cache is still reloaded below.
            apiSetSlotProperty((ModelElementImpl) newSlotProperty);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetSlotProperty_refreshSelf();
            // Clearing to null rather than NULL forces getSlotProperty to re-read, so the cache
            // matches what Rhapsody actually holds even if the write failed.
            slotProperty = null;
            getSlotProperty();
            // Both the previous and the new target get a refresh; a null end is skipped.
            if (oldSlotProperty != null) {
                apiSetSlotProperty_refreshTarget((ModelElementImpl) oldSlotProperty);
            }
            if (newSlotProperty != null) {
                apiSetSlotProperty_refreshTarget((ModelElementImpl) newSlotProperty);
            }
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                // When both the write and the re-read failed, both error texts are joined into one
                // message.
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        // A failed write is reported only after the cache and targets were refreshed.
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

} // InstanceSlotImpl
