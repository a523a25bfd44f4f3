package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interruptible Activity Region</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InterruptibleActivityRegionImpl extends ActivityGroupImpl implements InterruptibleActivityRegion {
    protected MDWEList<ActivityNode> nodes;
    protected MDWEList<ActivityEdge> interruptingEdges;

    protected InterruptibleActivityRegionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERRUPTIBLE_ACTIVITY_REGION;
    }

    @Override
    public MDWEList<ActivityNode> getNodes() {
        if (nodes == null) {
            nodes = new MDWEObjectWithInverseResolvingEList.ManyInverse<ActivityNode>(ActivityNode.class, this, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE, UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION);
        }
        return nodes;
    }

    public ActivityNode getNode(String name) {
        return getNode(name, false, null);
    }

    public ActivityNode getNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityNode element : getNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityEdge> getInterruptingEdges() {
        if (interruptingEdges == null) {
            interruptingEdges = new MDWEObjectWithInverseResolvingEList<ActivityEdge>(ActivityEdge.class, this, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE, UMLPackage.ACTIVITY_EDGE__INTERRUPTS);
        }
        return interruptingEdges;
    }

    public ActivityEdge getInterruptingEdge(String name) {
        return getInterruptingEdge(name, false, null);
    }

    public ActivityEdge getInterruptingEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getInterruptingEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterruptingEdges()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                return ((InternalEList<?>)getInterruptingEdges()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                return getNodes();
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                return getInterruptingEdges();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                getNodes().clear();
                getNodes().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                getInterruptingEdges().clear();
                getInterruptingEdges().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                getNodes().clear();
                return;
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                getInterruptingEdges().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE:
                return nodes != null && !nodes.isEmpty();
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE:
                return interruptingEdges != null && !interruptingEdges.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InterruptibleActivityRegionImpl
