package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.Element;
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
 * An implementation of the model object '<em><b>Activity Partition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ActivityPartitionImpl extends NamedElementImpl implements ActivityPartition {
    protected static final boolean IS_DIMENSION_EDEFAULT = false;
    protected boolean isDimension = IS_DIMENSION_EDEFAULT;
    protected static final boolean IS_EXTERNAL_EDEFAULT = false;
    protected boolean isExternal = IS_EXTERNAL_EDEFAULT;
    protected MDWEList<ActivityNode> nodes;
    protected MDWEList<ActivityPartition> subpartitions;
    protected Element represents;
    protected MDWEList<ActivityEdge> edges;

    protected ActivityPartitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY_PARTITION;
    }

    @Override
    public MDWEList<ActivityGroup> getSubgroups() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__SUBGROUP);
    }

    public boolean isSetSubgroups() {
        return !getSubgroups().isEmpty();
    }

    @Override
    public ActivityGroup getSuperGroup() {
        return (ActivityGroup)derivedUnionSingle(UMLPackage.Literals.ACTIVITY_GROUP__SUPER_GROUP);
    }

    public ActivityGroup basicGetSuperGroup() {
        return getSuperGroup();
    }

    public boolean isSetSuperGroup() {
        return getSuperGroup() != null;
    }

    @Override
    public Activity getInActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetInActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetInActivity(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY, msgs);
    }

    @Override
    public void setInActivity(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY__GROUP, Activity.class, msgs);
            }
            msgs = basicSetInActivity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getContainedEdges() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__CONTAINED_EDGE);
    }

    public boolean isSetContainedEdges() {
        return !getContainedEdges().isEmpty();
    }

    public ActivityEdge getContainedEdge(String name) {
        return getContainedEdge(name, false, null);
    }

    public ActivityEdge getContainedEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getContainedEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityNode> getContainedNodes() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__CONTAINED_NODE);
    }

    public boolean isSetContainedNodes() {
        return !getContainedNodes().isEmpty();
    }

    public ActivityNode getContainedNode(String name) {
        return getContainedNode(name, false, null);
    }

    public ActivityNode getContainedNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityNode element : getContainedNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public boolean isDimension() {
        return isDimension;
    }

    @Override
    public void setIsDimension(boolean newValue) {
        boolean old = isDimension;
        isDimension = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARTITION__IS_DIMENSION, old, isDimension));
        }
    }

    @Override
    public boolean isExternal() {
        return isExternal;
    }

    @Override
    public void setIsExternal(boolean newValue) {
        boolean old = isExternal;
        isExternal = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARTITION__IS_EXTERNAL, old, isExternal));
        }
    }

    @Override
    public MDWEList<ActivityNode> getNodes() {
        if (nodes == null) {
            nodes = new MDWEObjectWithInverseResolvingEList.ManyInverse<ActivityNode>(ActivityNode.class, this, UMLPackage.ACTIVITY_PARTITION__NODE, UMLPackage.ACTIVITY_NODE__IN_PARTITION);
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
    public MDWEList<ActivityPartition> getSubpartitions() {
        if (subpartitions == null) {
            subpartitions = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityPartition>(ActivityPartition.class, this, UMLPackage.ACTIVITY_PARTITION__SUBPARTITION, UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION);
        }
        return subpartitions;
    }

    public ActivityPartition getSubpartition(String name) {
        return getSubpartition(name, false, null);
    }

    public ActivityPartition getSubpartition(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityPartition element : getSubpartitions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ActivityPartition createSubpartition(String name, EClass eClass) {
        ActivityPartition newValue = (ActivityPartition)create(eClass);
        getSubpartitions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ActivityPartition createSubpartition(String name) {
        return createSubpartition(name, UMLPackage.Literals.ACTIVITY_PARTITION);
    }

    @Override
    public ActivityPartition getSuperPartition() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION) {
            return null;
        }
        return (ActivityPartition)eContainer();
    }

    public ActivityPartition basicGetSuperPartition() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION) {
            return null;
        }
        return (ActivityPartition)eInternalContainer();
    }

    public NotificationChain basicSetSuperPartition(ActivityPartition newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION, msgs);
    }

    @Override
    public void setSuperPartition(ActivityPartition newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY_PARTITION__SUBPARTITION, ActivityPartition.class, msgs);
            }
            msgs = basicSetSuperPartition(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION, newValue, newValue));
        }
    }

    @Override
    public Element getRepresents() {
        if (represents != null && represents.eIsProxy()) {
            InternalEObject old = (InternalEObject)represents;
            represents = (Element)eResolveProxy(old);
            if (represents != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_PARTITION__REPRESENTS, old, represents));
            }
        }
        return represents;
    }

    public Element basicGetRepresents() {
        return represents;
    }

    @Override
    public void setRepresents(Element newValue) {
        Element old = represents;
        represents = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARTITION__REPRESENTS, old, represents));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getEdges() {
        if (edges == null) {
            edges = new MDWEObjectWithInverseResolvingEList.ManyInverse<ActivityEdge>(ActivityEdge.class, this, UMLPackage.ACTIVITY_PARTITION__EDGE, UMLPackage.ACTIVITY_EDGE__IN_PARTITION);
        }
        return edges;
    }

    public ActivityEdge getEdge(String name) {
        return getEdge(name, false, null);
    }

    public ActivityEdge getEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getEdges()) {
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
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInActivity((Activity)otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubpartitions()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSuperPartition((ActivityPartition)otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getEdges()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                return basicSetInActivity(null, msgs);
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                return ((InternalEList<?>)getSubpartitions()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                return basicSetSuperPartition(null, msgs);
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                return ((InternalEList<?>)getEdges()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY__GROUP, Activity.class, msgs);
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY_PARTITION__SUBPARTITION, ActivityPartition.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARTITION__SUBGROUP:
                return getSubgroups();
            case UMLPackage.ACTIVITY_PARTITION__SUPER_GROUP:
                if (resolve) {
                    return getSuperGroup();
                }
                return basicGetSuperGroup();
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                if (resolve) {
                    return getInActivity();
                }
                return basicGetInActivity();
            case UMLPackage.ACTIVITY_PARTITION__CONTAINED_EDGE:
                return getContainedEdges();
            case UMLPackage.ACTIVITY_PARTITION__CONTAINED_NODE:
                return getContainedNodes();
            case UMLPackage.ACTIVITY_PARTITION__IS_DIMENSION:
                return isDimension();
            case UMLPackage.ACTIVITY_PARTITION__IS_EXTERNAL:
                return isExternal();
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                return getNodes();
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                return getSubpartitions();
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                if (resolve) {
                    return getSuperPartition();
                }
                return basicGetSuperPartition();
            case UMLPackage.ACTIVITY_PARTITION__REPRESENTS:
                if (resolve) {
                    return getRepresents();
                }
                return basicGetRepresents();
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                return getEdges();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                setInActivity((Activity)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__IS_DIMENSION:
                setIsDimension((Boolean)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__IS_EXTERNAL:
                setIsExternal((Boolean)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                getNodes().clear();
                getNodes().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                getSubpartitions().clear();
                getSubpartitions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                setSuperPartition((ActivityPartition)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__REPRESENTS:
                setRepresents((Element)newValue);
                return;
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                getEdges().clear();
                getEdges().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                setInActivity((Activity)null);
                return;
            case UMLPackage.ACTIVITY_PARTITION__IS_DIMENSION:
                setIsDimension(IS_DIMENSION_EDEFAULT);
                return;
            case UMLPackage.ACTIVITY_PARTITION__IS_EXTERNAL:
                setIsExternal(IS_EXTERNAL_EDEFAULT);
                return;
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                getNodes().clear();
                return;
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                getSubpartitions().clear();
                return;
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                setSuperPartition((ActivityPartition)null);
                return;
            case UMLPackage.ACTIVITY_PARTITION__REPRESENTS:
                setRepresents((Element)null);
                return;
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                getEdges().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARTITION__SUBGROUP:
                return isSetSubgroups();
            case UMLPackage.ACTIVITY_PARTITION__SUPER_GROUP:
                return isSetSuperGroup();
            case UMLPackage.ACTIVITY_PARTITION__IN_ACTIVITY:
                return basicGetInActivity() != null;
            case UMLPackage.ACTIVITY_PARTITION__CONTAINED_EDGE:
                return isSetContainedEdges();
            case UMLPackage.ACTIVITY_PARTITION__CONTAINED_NODE:
                return isSetContainedNodes();
            case UMLPackage.ACTIVITY_PARTITION__IS_DIMENSION:
                return isDimension != IS_DIMENSION_EDEFAULT;
            case UMLPackage.ACTIVITY_PARTITION__IS_EXTERNAL:
                return isExternal != IS_EXTERNAL_EDEFAULT;
            case UMLPackage.ACTIVITY_PARTITION__NODE:
                return nodes != null && !nodes.isEmpty();
            case UMLPackage.ACTIVITY_PARTITION__SUBPARTITION:
                return subpartitions != null && !subpartitions.isEmpty();
            case UMLPackage.ACTIVITY_PARTITION__SUPER_PARTITION:
                return basicGetSuperPartition() != null;
            case UMLPackage.ACTIVITY_PARTITION__REPRESENTS:
                return represents != null;
            case UMLPackage.ACTIVITY_PARTITION__EDGE:
                return edges != null && !edges.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ActivityPartitionImpl
