/*
 * Wraps a Rhapsody node, an IRPNode, as an EMF object with two lazily cached features: the CPUtype
 * string and the resolved list of component instances. Each getter reads Rhapsody only while its
 * field is null. The reflective methods handle these two feature IDs and pass the rest to
 * ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPNode;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.NodeImpl#getCPUtype <em>CP Utype</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.NodeImpl#getComponentInstances <em>Component Instances</em>}</li>
 * </ul>
 */
public class NodeImpl extends ClassifierImpl implements Node {
    /**
     * The cached value of the '{@link #getComponentInstances() <em>Component Instances</em>}' reference list.
     * @see #getComponentInstances()
     */
    protected MDWEList componentInstances = null;

    /**
     * The cached value of the '{@link #getCPUtype() <em>CP Utype</em>}' attribute.
     * @see #getCPUtype()
     */
    protected String CPUtype = null;

    protected NodeImpl() {
        super();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 63:
                return getCPUtype();
            case 64:
                return getComponentInstances();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * CPUtype always reports set and is not loaded for the check. The component list is loaded
     * first and counts as set only when non-empty.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 63:
                return true;
            case 64:
                return !getComponentInstances().isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 63:
                setCPUtype((String) newValue);
                return;
            case 64:
                getComponentInstances().clear();
                getComponentInstances().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getNode();
    }

    /**
     * Unsetting stores null in CPUtype, so the next getCPUtype reads it from Rhapsody again. The
     * component list is emptied but stays cached.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 63:
                setCPUtype((String) null);
                return;
            case 64:
                getComponentInstances().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * If Rhapsody yields null, the field stays null and the lookup is repeated on the next call.
     */
    public String getCPUtype() {
        if (CPUtype == null) {
            CPUtype = getTypedComAccessor().getCPUtype();
        }
        return CPUtype;
    }

    /**
     * Resolved once and cached. eSet clears and refills this same list, and it must be given a
     * Collection.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getComponentInstances() {
        if (componentInstances == null) {
            componentInstances = resolve(getTypedComAccessor().getComponentInstances());
        }
        return componentInstances;
    }

    private IRPNode getTypedComAccessor() {
        return (IRPNode) super.getComAccessor();
    }

    /**
     * Changes only the cached string and writes nothing to the Rhapsody node.
     */
    public void setCPUtype(String newCPUtype) {
        CPUtype = newCPUtype;
    }

} //NodeImpl
