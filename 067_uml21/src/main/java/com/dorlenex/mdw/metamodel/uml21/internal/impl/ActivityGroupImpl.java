package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ActivityGroupImpl extends ElementImpl implements ActivityGroup {

    protected ActivityGroupImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY_GROUP;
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
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetInActivity() {
        if (eContainerFeatureID() != UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetInActivity(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY, msgs);
    }

    @Override
    public void setInActivity(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY && newValue != null)) {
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY, newValue, newValue));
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
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInActivity((Activity)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                return basicSetInActivity(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY__GROUP, Activity.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__SUBGROUP:
                return getSubgroups();
            case UMLPackage.ACTIVITY_GROUP__SUPER_GROUP:
                if (resolve) {
                    return getSuperGroup();
                }
                return basicGetSuperGroup();
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                if (resolve) {
                    return getInActivity();
                }
                return basicGetInActivity();
            case UMLPackage.ACTIVITY_GROUP__CONTAINED_EDGE:
                return getContainedEdges();
            case UMLPackage.ACTIVITY_GROUP__CONTAINED_NODE:
                return getContainedNodes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                setInActivity((Activity)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                setInActivity((Activity)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_GROUP__SUBGROUP:
                return isSetSubgroups();
            case UMLPackage.ACTIVITY_GROUP__SUPER_GROUP:
                return isSetSuperGroup();
            case UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY:
                return basicGetInActivity() != null;
            case UMLPackage.ACTIVITY_GROUP__CONTAINED_EDGE:
                return isSetContainedEdges();
            case UMLPackage.ACTIVITY_GROUP__CONTAINED_NODE:
                return isSetContainedNodes();
        }
        return super.eIsSet(featureID);
    }
} // ActivityGroupImpl
