package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPObjectNode;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * JavaBean that represents a Rhapsody "ObjectNode" metaclass
 */
public class ObjectNodeImpl extends StateImpl implements ObjectNode {

    // Members
    protected MDWEList inStates = null;

    protected Object represents = null;

    /**
     * Protected access constructor.
     */
    protected ObjectNodeImpl() {
        super();
    }

    /**
     * Returns only what is cached and never reads the COM object, so it yields null both before
     * the first load and when the NULL marker is stored.
     */
    public ModelElement basicGetRepresents() {
        return (ModelElement) ((represents != NULL) ? represents : null);
    }

    /**
     * Generic getter used by EMF to get values of a feature
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 59:
            if (resolve)
                return getRepresents();
            return basicGetRepresents();
        case 60:
            return getInStates();
        }
        // Feature IDs other than 59 and 60 are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Generic status getter used by EMF to know whether a feature has been set or not
     *
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 59:
            // Checking the reference may read it from the COM object on first use.
            return getRepresents() != null;
        case 60:
            return getInStates().isEmpty() == false;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Generic setter used by EMF to set values of a feature
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 59:
            setRepresents((ModelElement) newValue);
            return;
        case 60:
            // Clearing first makes this a replacement rather than an append; newValue must be a
            // Collection.
            getInStates().clear();
            getInStates().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Provide to the parent instances the static description of this sub-class type
     */
    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getObjectNode();
    }

    /**
     * Generic un-setter used by EMF to un-set values of a feature
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 59:
            setRepresents((ModelElement) null);
            return;
        case 60:
            getInStates().clear();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Getter for &quot;inStates&quot; property
     *
     * Used to enumerate the states attached to an object node.
     */
    public MDWEList getInStates() {
        if (inStates == null) {
            // Loaded once and cached, so later changes in the COM model are not seen by this list.
            inStates = resolve(getTypedComAccessor().getInStateList());
        }
        return inStates;
    }

    /**
     * Getter for &quot;represents&quot; property
     *
     * Used to get the element to which this object node refers
     */
    public ModelElement getRepresents() {
        if (represents == null) {
            // While the field is Java null every call reads again; a stored NULL marker stops
            // further reads but the getter still returns null.
            represents = resolve(getTypedComAccessor().getRepresents());
        }
        return (ModelElement) ((represents != NULL) ? represents : null);
    }

    /**
     * Typed accessor to the COM component
     *
     */
    private IRPObjectNode getTypedComAccessor() {
        // Throws ClassCastException if the inherited accessor is not an IRPObjectNode.
        return (IRPObjectNode) super.getComAccessor();
    }

    /**
     * Setter for &quot;represents&quot; property
     *
     * Used to set the element to which this object node refers
     */
    public void setRepresents(ModelElement newRepresents) {
        // Only the cached field changes; passing null empties the cache, so the next getRepresents
        // reads the COM object again.
        represents = newRepresents;
    }

}
