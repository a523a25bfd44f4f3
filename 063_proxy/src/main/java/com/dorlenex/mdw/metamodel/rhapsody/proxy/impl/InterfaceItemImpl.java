/*
 * Wraps an IRPInterfaceItem as an abstract EMF base with two lazily cached features: a signature
 * string and a resolved argument list, each read from Rhapsody on first access. The reflective
 * eGet, eSet, eIsSet and eUnset handle only these two feature IDs and pass the rest to
 * ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInterfaceItem;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Interface Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InterfaceItemImpl#getSignature <em>Signature</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InterfaceItemImpl#getArguments <em>Arguments</em>}</li>
 * </ul>
 */
public abstract class InterfaceItemImpl extends ClassifierImpl implements InterfaceItem {
    /**
     * The cached value of the '{@link #getArguments() <em>Arguments</em>}' list.
     * @see #getArguments()
     */
    protected MDWEList arguments = null;

    /**
     * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute.
     * @see #getSignature()
     */
    protected String signature = null;

    protected InterfaceItemImpl() {
        super();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 63:
                return getSignature();
            case 64:
                return getArguments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The signature always reports set, even when it is null, and it is not loaded for the check.
     * The argument list is loaded first and counts as set only when non-empty.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 63:
                return true;
            case 64:
                return !getArguments().isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 63:
                setSignature((String) newValue);
                return;
            case 64:
                getArguments().clear();
                getArguments().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getInterfaceItem();
    }

    /**
     * Unsetting the signature stores null, which the getter treats as not loaded, so the next
     * getSignature reads it from Rhapsody again. The argument list is emptied but stays cached.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 63:
                setSignature(null);
                return;
            case 64:
                getArguments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The argument list is resolved once and cached. eSet and eUnset then change this same list
     * object, and a later call does not reload it.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getArguments() {
        if (arguments == null) {
            arguments = resolve(getTypedComAccessor().getArguments());
        }
        return arguments;
    }

    /**
     * If Rhapsody returns null, the field stays null and every call asks Rhapsody again.
     */
    public String getSignature() {
        if (signature == null) {
            signature = getTypedComAccessor().getSignature();
        }
        return signature;
    }

    private IRPInterfaceItem getTypedComAccessor() {
        return (IRPInterfaceItem) super.getComAccessor();
    }

    /**
     * Only replaces the cached string. A null argument makes the next getSignature fetch the value
     * from Rhapsody.
     */
    public void setSignature(String newSignature) {
        signature = newSignature;
    }

} //InterfaceItemImpl
