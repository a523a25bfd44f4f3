package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ActivityNodeImpl extends RedefinableElementImpl implements ActivityNode {
    protected MDWEList<ActivityEdge> outgoings;
    protected MDWEList<ActivityEdge> incomings;
    protected MDWEList<ActivityPartition> inPartitions;
    protected MDWEList<InterruptibleActivityRegion> inInterruptibleRegions;
    protected MDWEList<ActivityNode> redefinedNodes;

    protected ActivityNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY_NODE;
    }

    @Override
    public StructuredActivityNode getInStructuredNode() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE) {
            return null;
        }
        return (StructuredActivityNode)eContainer();
    }

    public StructuredActivityNode basicGetInStructuredNode() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE) {
            return null;
        }
        return (StructuredActivityNode)eInternalContainer();
    }

    public NotificationChain basicSetInStructuredNode(StructuredActivityNode newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE, msgs);
    }

    @Override
    public void setInStructuredNode(StructuredActivityNode newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE, StructuredActivityNode.class, msgs);
            }
            msgs = basicSetInStructuredNode(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE, newValue, newValue));
        }
    }

    @Override
    public Activity getActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__ACTIVITY) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__ACTIVITY) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetActivity(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_NODE__ACTIVITY, msgs);
    }

    @Override
    public void setActivity(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_NODE__ACTIVITY && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY__NODE, Activity.class, msgs);
            }
            msgs = basicSetActivity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_NODE__ACTIVITY, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getOutgoings() {
        if (outgoings == null) {
            outgoings = new MDWEObjectWithInverseResolvingEList<ActivityEdge>(ActivityEdge.class, this, UMLPackage.ACTIVITY_NODE__OUTGOING, UMLPackage.ACTIVITY_EDGE__SOURCE);
        }
        return outgoings;
    }

    public ActivityEdge getOutgoing(String name) {
        return getOutgoing(name, false, null);
    }

    public ActivityEdge getOutgoing(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getOutgoings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityEdge> getIncomings() {
        if (incomings == null) {
            incomings = new MDWEObjectWithInverseResolvingEList<ActivityEdge>(ActivityEdge.class, this, UMLPackage.ACTIVITY_NODE__INCOMING, UMLPackage.ACTIVITY_EDGE__TARGET);
        }
        return incomings;
    }

    public ActivityEdge getIncoming(String name) {
        return getIncoming(name, false, null);
    }

    public ActivityEdge getIncoming(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getIncomings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityPartition> getInPartitions() {
        if (inPartitions == null) {
            inPartitions = new MDWEObjectWithInverseResolvingEList.ManyInverse<ActivityPartition>(ActivityPartition.class, this, UMLPackage.ACTIVITY_NODE__IN_PARTITION, UMLPackage.ACTIVITY_PARTITION__NODE);
        }
        return inPartitions;
    }

    public ActivityPartition getInPartition(String name) {
        return getInPartition(name, false, null);
    }

    public ActivityPartition getInPartition(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityPartition element : getInPartitions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<InterruptibleActivityRegion> getInInterruptibleRegions() {
        if (inInterruptibleRegions == null) {
            inInterruptibleRegions = new MDWEObjectWithInverseResolvingEList.ManyInverse<InterruptibleActivityRegion>(InterruptibleActivityRegion.class, this, UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__NODE);
        }
        return inInterruptibleRegions;
    }

    @Override
    public MDWEList<ActivityGroup> getInGroups() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_NODE__IN_GROUP);
    }

    public boolean isSetInGroups() {
        return !getInGroups().isEmpty();
    }

    @Override
    public MDWEList<ActivityNode> getRedefinedNodes() {
        if (redefinedNodes == null) {
            redefinedNodes = new MDWEObjectResolvingEList<ActivityNode>(ActivityNode.class, this, UMLPackage.ACTIVITY_NODE__REDEFINED_NODE);
        }
        return redefinedNodes;
    }

    public ActivityNode getRedefinedNode(String name) {
        return getRedefinedNode(name, false, null);
    }

    public ActivityNode getRedefinedNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityNode element : getRedefinedNodes()) {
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
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInStructuredNode((StructuredActivityNode)otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetActivity((Activity)otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoings()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomings()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInPartitions()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInInterruptibleRegions()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                return basicSetInStructuredNode(null, msgs);
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                return basicSetActivity(null, msgs);
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                return ((InternalEList<?>)getOutgoings()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                return ((InternalEList<?>)getIncomings()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                return ((InternalEList<?>)getInPartitions()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                return ((InternalEList<?>)getInInterruptibleRegions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE, StructuredActivityNode.class, msgs);
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY__NODE, Activity.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                if (resolve) {
                    return getInStructuredNode();
                }
                return basicGetInStructuredNode();
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                if (resolve) {
                    return getActivity();
                }
                return basicGetActivity();
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                return getOutgoings();
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                return getIncomings();
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                return getInPartitions();
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                return getInInterruptibleRegions();
            case UMLPackage.ACTIVITY_NODE__IN_GROUP:
                return getInGroups();
            case UMLPackage.ACTIVITY_NODE__REDEFINED_NODE:
                return getRedefinedNodes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                setInStructuredNode((StructuredActivityNode)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                setActivity((Activity)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                getOutgoings().clear();
                getOutgoings().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                getIncomings().clear();
                getIncomings().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                getInPartitions().clear();
                getInPartitions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                getInInterruptibleRegions().clear();
                getInInterruptibleRegions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_NODE__REDEFINED_NODE:
                getRedefinedNodes().clear();
                getRedefinedNodes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                setInStructuredNode((StructuredActivityNode)null);
                return;
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                setActivity((Activity)null);
                return;
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                getOutgoings().clear();
                return;
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                getIncomings().clear();
                return;
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                getInPartitions().clear();
                return;
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                getInInterruptibleRegions().clear();
                return;
            case UMLPackage.ACTIVITY_NODE__REDEFINED_NODE:
                getRedefinedNodes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE:
                return basicGetInStructuredNode() != null;
            case UMLPackage.ACTIVITY_NODE__ACTIVITY:
                return basicGetActivity() != null;
            case UMLPackage.ACTIVITY_NODE__OUTGOING:
                return outgoings != null && !outgoings.isEmpty();
            case UMLPackage.ACTIVITY_NODE__INCOMING:
                return incomings != null && !incomings.isEmpty();
            case UMLPackage.ACTIVITY_NODE__IN_PARTITION:
                return inPartitions != null && !inPartitions.isEmpty();
            case UMLPackage.ACTIVITY_NODE__IN_INTERRUPTIBLE_REGION:
                return inInterruptibleRegions != null && !inInterruptibleRegions.isEmpty();
            case UMLPackage.ACTIVITY_NODE__IN_GROUP:
                return isSetInGroups();
            case UMLPackage.ACTIVITY_NODE__REDEFINED_NODE:
                return redefinedNodes != null && !redefinedNodes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ActivityNodeImpl
