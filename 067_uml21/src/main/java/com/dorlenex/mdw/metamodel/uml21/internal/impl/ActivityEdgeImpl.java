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
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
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
 * An implementation of the model object '<em><b>Activity Edge</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ActivityEdgeImpl extends RedefinableElementImpl implements ActivityEdge {
    protected ActivityNode source;
    protected ActivityNode target;
    protected MDWEList<ActivityEdge> redefinedEdges;
    protected MDWEList<ActivityPartition> inPartitions;
    protected ValueSpecification guard;
    protected ValueSpecification weight;
    protected InterruptibleActivityRegion interrupts;

    protected ActivityEdgeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY_EDGE;
    }

    @Override
    public ActivityNode getSource() {
        if (source != null && source.eIsProxy()) {
            InternalEObject old = (InternalEObject)source;
            source = (ActivityNode)eResolveProxy(old);
            if (source != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_EDGE__SOURCE, old, source));
            }
        }
        return source;
    }

    public ActivityNode basicGetSource() {
        return source;
    }

    public NotificationChain basicSetSource(ActivityNode newValue, NotificationChain msgs) {
        ActivityNode old = source;
        source = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__SOURCE, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSource(ActivityNode newValue) {
        if (newValue != source) {
            NotificationChain msgs = null;
            if (source != null) {
                msgs = ((InternalEObject)source).eInverseRemove(this, UMLPackage.ACTIVITY_NODE__OUTGOING, ActivityNode.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY_NODE__OUTGOING, ActivityNode.class, msgs);
            }
            msgs = basicSetSource(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__SOURCE, newValue, newValue));
        }
    }

    @Override
    public ActivityNode getTarget() {
        if (target != null && target.eIsProxy()) {
            InternalEObject old = (InternalEObject)target;
            target = (ActivityNode)eResolveProxy(old);
            if (target != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_EDGE__TARGET, old, target));
            }
        }
        return target;
    }

    public ActivityNode basicGetTarget() {
        return target;
    }

    public NotificationChain basicSetTarget(ActivityNode newValue, NotificationChain msgs) {
        ActivityNode old = target;
        target = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__TARGET, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setTarget(ActivityNode newValue) {
        if (newValue != target) {
            NotificationChain msgs = null;
            if (target != null) {
                msgs = ((InternalEObject)target).eInverseRemove(this, UMLPackage.ACTIVITY_NODE__INCOMING, ActivityNode.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY_NODE__INCOMING, ActivityNode.class, msgs);
            }
            msgs = basicSetTarget(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__TARGET, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getRedefinedEdges() {
        if (redefinedEdges == null) {
            redefinedEdges = new MDWEObjectResolvingEList<ActivityEdge>(ActivityEdge.class, this, UMLPackage.ACTIVITY_EDGE__REDEFINED_EDGE);
        }
        return redefinedEdges;
    }

    public ActivityEdge getRedefinedEdge(String name) {
        return getRedefinedEdge(name, false, null);
    }

    public ActivityEdge getRedefinedEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getRedefinedEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityPartition> getInPartitions() {
        if (inPartitions == null) {
            inPartitions = new MDWEObjectWithInverseResolvingEList.ManyInverse<ActivityPartition>(ActivityPartition.class, this, UMLPackage.ACTIVITY_EDGE__IN_PARTITION, UMLPackage.ACTIVITY_PARTITION__EDGE);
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
    public ValueSpecification getGuard() {
        if (guard != null && guard.eIsProxy()) {
            InternalEObject old = (InternalEObject)guard;
            guard = (ValueSpecification)eResolveProxy(old);
            if (guard != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__GUARD, null, null);
                if (((InternalEObject)guard).eInternalContainer() == null) {
                    msgs = ((InternalEObject)guard).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__GUARD, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_EDGE__GUARD, old, guard));
                }
            }
        }
        return guard;
    }

    public ValueSpecification basicGetGuard() {
        return guard;
    }

    public NotificationChain basicSetGuard(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = guard;
        guard = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__GUARD, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setGuard(ValueSpecification newValue) {
        if (newValue != guard) {
            NotificationChain msgs = null;
            if (guard != null) {
                msgs = ((InternalEObject)guard).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__GUARD, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__GUARD, null, msgs);
            }
            msgs = basicSetGuard(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__GUARD, newValue, newValue));
        }
    }

    public ValueSpecification createGuard(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setGuard(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public ValueSpecification getWeight() {
        if (weight != null && weight.eIsProxy()) {
            InternalEObject old = (InternalEObject)weight;
            weight = (ValueSpecification)eResolveProxy(old);
            if (weight != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__WEIGHT, null, null);
                if (((InternalEObject)weight).eInternalContainer() == null) {
                    msgs = ((InternalEObject)weight).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__WEIGHT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_EDGE__WEIGHT, old, weight));
                }
            }
        }
        return weight;
    }

    public ValueSpecification basicGetWeight() {
        return weight;
    }

    public NotificationChain basicSetWeight(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = weight;
        weight = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__WEIGHT, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setWeight(ValueSpecification newValue) {
        if (newValue != weight) {
            NotificationChain msgs = null;
            if (weight != null) {
                msgs = ((InternalEObject)weight).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__WEIGHT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTIVITY_EDGE__WEIGHT, null, msgs);
            }
            msgs = basicSetWeight(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__WEIGHT, newValue, newValue));
        }
    }

    public ValueSpecification createWeight(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setWeight(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public InterruptibleActivityRegion getInterrupts() {
        if (interrupts != null && interrupts.eIsProxy()) {
            InternalEObject old = (InternalEObject)interrupts;
            interrupts = (InterruptibleActivityRegion)eResolveProxy(old);
            if (interrupts != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_EDGE__INTERRUPTS, old, interrupts));
            }
        }
        return interrupts;
    }

    public InterruptibleActivityRegion basicGetInterrupts() {
        return interrupts;
    }

    public NotificationChain basicSetInterrupts(InterruptibleActivityRegion newValue, NotificationChain msgs) {
        InterruptibleActivityRegion old = interrupts;
        interrupts = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__INTERRUPTS, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setInterrupts(InterruptibleActivityRegion newValue) {
        if (newValue != interrupts) {
            NotificationChain msgs = null;
            if (interrupts != null) {
                msgs = ((InternalEObject)interrupts).eInverseRemove(this, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE, InterruptibleActivityRegion.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE, InterruptibleActivityRegion.class, msgs);
            }
            msgs = basicSetInterrupts(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__INTERRUPTS, newValue, newValue));
        }
    }

    @Override
    public StructuredActivityNode getInStructuredNode() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE) {
            return null;
        }
        return (StructuredActivityNode)eContainer();
    }

    public StructuredActivityNode basicGetInStructuredNode() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE) {
            return null;
        }
        return (StructuredActivityNode)eInternalContainer();
    }

    public NotificationChain basicSetInStructuredNode(StructuredActivityNode newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE, msgs);
    }

    @Override
    public void setInStructuredNode(StructuredActivityNode newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE, StructuredActivityNode.class, msgs);
            }
            msgs = basicSetInStructuredNode(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ActivityGroup> getInGroups() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_EDGE__IN_GROUP);
    }

    public boolean isSetInGroups() {
        return !getInGroups().isEmpty();
    }

    @Override
    public Activity getActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__ACTIVITY) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__ACTIVITY) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetActivity(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_EDGE__ACTIVITY, msgs);
    }

    @Override
    public void setActivity(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_EDGE__ACTIVITY && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY__EDGE, Activity.class, msgs);
            }
            msgs = basicSetActivity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_EDGE__ACTIVITY, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                if (source != null) {
                    msgs = ((InternalEObject)source).eInverseRemove(this, UMLPackage.ACTIVITY_NODE__OUTGOING, ActivityNode.class, msgs);
                }
                return basicSetSource((ActivityNode)otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                if (target != null) {
                    msgs = ((InternalEObject)target).eInverseRemove(this, UMLPackage.ACTIVITY_NODE__INCOMING, ActivityNode.class, msgs);
                }
                return basicSetTarget((ActivityNode)otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInPartitions()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                if (interrupts != null) {
                    msgs = ((InternalEObject)interrupts).eInverseRemove(this, UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION__INTERRUPTING_EDGE, InterruptibleActivityRegion.class, msgs);
                }
                return basicSetInterrupts((InterruptibleActivityRegion)otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInStructuredNode((StructuredActivityNode)otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetActivity((Activity)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                return basicSetSource(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                return basicSetTarget(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                return ((InternalEList<?>)getInPartitions()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_EDGE__GUARD:
                return basicSetGuard(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__WEIGHT:
                return basicSetWeight(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                return basicSetInterrupts(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                return basicSetInStructuredNode(null, msgs);
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                return basicSetActivity(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE, StructuredActivityNode.class, msgs);
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY__EDGE, Activity.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                if (resolve) {
                    return getSource();
                }
                return basicGetSource();
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
            case UMLPackage.ACTIVITY_EDGE__REDEFINED_EDGE:
                return getRedefinedEdges();
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                return getInPartitions();
            case UMLPackage.ACTIVITY_EDGE__GUARD:
                if (resolve) {
                    return getGuard();
                }
                return basicGetGuard();
            case UMLPackage.ACTIVITY_EDGE__WEIGHT:
                if (resolve) {
                    return getWeight();
                }
                return basicGetWeight();
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                if (resolve) {
                    return getInterrupts();
                }
                return basicGetInterrupts();
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                if (resolve) {
                    return getInStructuredNode();
                }
                return basicGetInStructuredNode();
            case UMLPackage.ACTIVITY_EDGE__IN_GROUP:
                return getInGroups();
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                if (resolve) {
                    return getActivity();
                }
                return basicGetActivity();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                setSource((ActivityNode)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                setTarget((ActivityNode)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__REDEFINED_EDGE:
                getRedefinedEdges().clear();
                getRedefinedEdges().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                getInPartitions().clear();
                getInPartitions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__GUARD:
                setGuard((ValueSpecification)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__WEIGHT:
                setWeight((ValueSpecification)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                setInterrupts((InterruptibleActivityRegion)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                setInStructuredNode((StructuredActivityNode)newValue);
                return;
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                setActivity((Activity)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                setSource((ActivityNode)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                setTarget((ActivityNode)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__REDEFINED_EDGE:
                getRedefinedEdges().clear();
                return;
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                getInPartitions().clear();
                return;
            case UMLPackage.ACTIVITY_EDGE__GUARD:
                setGuard((ValueSpecification)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__WEIGHT:
                setWeight((ValueSpecification)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                setInterrupts((InterruptibleActivityRegion)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                setInStructuredNode((StructuredActivityNode)null);
                return;
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                setActivity((Activity)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_EDGE__SOURCE:
                return source != null;
            case UMLPackage.ACTIVITY_EDGE__TARGET:
                return target != null;
            case UMLPackage.ACTIVITY_EDGE__REDEFINED_EDGE:
                return redefinedEdges != null && !redefinedEdges.isEmpty();
            case UMLPackage.ACTIVITY_EDGE__IN_PARTITION:
                return inPartitions != null && !inPartitions.isEmpty();
            case UMLPackage.ACTIVITY_EDGE__GUARD:
                return guard != null;
            case UMLPackage.ACTIVITY_EDGE__WEIGHT:
                return weight != null;
            case UMLPackage.ACTIVITY_EDGE__INTERRUPTS:
                return interrupts != null;
            case UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE:
                return basicGetInStructuredNode() != null;
            case UMLPackage.ACTIVITY_EDGE__IN_GROUP:
                return isSetInGroups();
            case UMLPackage.ACTIVITY_EDGE__ACTIVITY:
                return basicGetActivity() != null;
        }
        return super.eIsSet(featureID);
    }
} // ActivityEdgeImpl
