package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehaviorExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BehaviorExecutionSpecificationImpl extends ExecutionSpecificationImpl implements BehaviorExecutionSpecification {

    protected Behavior behavior = null;

    protected BehaviorExecutionSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEHAVIOR_EXECUTION_SPECIFICATION;
    }

    @Override
    public Behavior getBehavior() {
        // Resolves a proxy on first access and stores the result, so later calls return the
        // resolved object directly.
        if ((behavior != null) && behavior.eIsProxy()) {
            InternalEObject oldBehavior = (InternalEObject)behavior;
            behavior = (Behavior)eResolveProxy(oldBehavior);
            if ((behavior != oldBehavior) && eNotificationRequired()) {
                // A RESOLVE notification fires only when resolution yielded a different object, so
                // listeners see the proxy replaced.
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldBehavior, behavior));
            }
        }

        return behavior;
    }

    /**
     * Returns the stored reference without resolving proxies; eGet uses this when resolve is
     * false.
     */
    public Behavior basicGetBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(Behavior newBehavior) {
        // Null is accepted and stored as is; eUnset relies on this to clear the reference.
        Behavior oldBehavior = behavior;
        behavior = newBehavior;
        if (eNotificationRequired()) {
            // Feature ID 16 here must match case 16 in eGet, eSet, eUnset and eIsSet, or listeners
            // get the wrong feature.
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldBehavior, behavior));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Numbering follows the inherited feature order, with behavior last at 16; unknown IDs
        // fall through to dynamic handling.
        switch (featureID) {
            case 0:
                return getEAnnotations();
            case 1:
                return getOwnedElements();
            case 2:
                if (resolve)
                    return getOwner();
                return basicGetOwner();
            case 3:
                return getOwnedComments();
            case 4:
                return getName();
            case 5:
                return getVisibility();
            case 6:
                return getQualifiedName();
            case 7:
                return getClientDependencies();
            case 8:
                if (resolve)
                    return getNamespace();
                return basicGetNamespace();
            case 9:
                if (resolve)
                    return getNameExpression();
                return basicGetNameExpression();
            case 10:
                return getCovereds();
            case 11:
                return getGeneralOrderings();
            case 12:
                if (resolve)
                    return getEnclosingInteraction();
                return basicGetEnclosingInteraction();
            case 13:
                if (resolve)
                    return getEnclosingOperand();
                return basicGetEnclosingOperand();
            case 14:
                if (resolve)
                    return getStart();
                return basicGetStart();
            case 15:
                if (resolve)
                    return getFinish();
                return basicGetFinish();
            case 16:
                if (resolve)
                    return getBehavior();
                return basicGetBehavior();
        }
        return eDynamicGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // IDs 1, 2, 6 and 8 have no case here, so setting them reaches eDynamicSet.
        switch (featureID) {
            case 0:
                // List features are replaced by clearing and then adding all, so newValue must be
                // a Collection and its order is kept.
                getEAnnotations().clear();
                getEAnnotations().addAll((Collection)newValue);
                return;
            case 3:
                getOwnedComments().clear();
                getOwnedComments().addAll((Collection)newValue);
                return;
            case 4:
                setName((String)newValue);
                return;
            case 5:
                setVisibility((VisibilityKind)newValue);
                return;
            case 7:
                getClientDependencies().clear();
                getClientDependencies().addAll((Collection)newValue);
                return;
            case 9:
                setNameExpression((StringExpression)newValue);
                return;
            case 10:
                getCovereds().clear();
                getCovereds().addAll((Collection)newValue);
                return;
            case 11:
                getGeneralOrderings().clear();
                getGeneralOrderings().addAll((Collection)newValue);
                return;
            case 12:
                setEnclosingInteraction((Interaction)newValue);
                return;
            case 13:
                setEnclosingOperand((InteractionOperand)newValue);
                return;
            case 14:
                setStart((OccurrenceSpecification)newValue);
                return;
            case 15:
                setFinish((OccurrenceSpecification)newValue);
                return;
            case 16:
                setBehavior((Behavior)newValue);
                return;
        }
        eDynamicSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                return;
            case 3:
                getOwnedComments().clear();
                return;
            case 4:
                // Name and visibility use their own unset methods instead of null, so eIsSet can
                // tell an unset value from an explicit one.
                unsetName();
                return;
            case 5:
                unsetVisibility();
                return;
            case 7:
                getClientDependencies().clear();
                return;
            case 9:
                setNameExpression((StringExpression)null);
                return;
            case 10:
                getCovereds().clear();
                return;
            case 11:
                getGeneralOrderings().clear();
                return;
            case 12:
                setEnclosingInteraction((Interaction)null);
                return;
            case 13:
                setEnclosingOperand((InteractionOperand)null);
                return;
            case 14:
                setStart((OccurrenceSpecification)null);
                return;
            case 15:
                setFinish((OccurrenceSpecification)null);
                return;
            case 16:
                setBehavior((Behavior)null);
                return;
        }
        eDynamicUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return (eAnnotations != null) && !eAnnotations.isEmpty();
            case 1:
                return isSetOwnedElements();
            case 2:
                return isSetOwner();
            case 3:
                return (ownedComments != null) && !ownedComments.isEmpty();
            case 4:
                return isSetName();
            case 5:
                return isSetVisibility();
            case 6:
                // Qualified name counts as set only when it differs from its default; a null
                // default means any non-null value counts.
                return (QUALIFIED_NAME_EDEFAULT == null) ? (getQualifiedName() != null) : !QUALIFIED_NAME_EDEFAULT.equals(getQualifiedName());
            case 7:
                return (clientDependencies != null) && !clientDependencies.isEmpty();
            case 8:
                return isSetNamespace();
            case 9:
                return nameExpression != null;
            case 10:
                return (covereds != null) && !covereds.isEmpty();
            case 11:
                return (generalOrderings != null) && !generalOrderings.isEmpty();
            case 12:
                // Uses the basic getters so that testing whether a value is set never triggers
                // proxy resolution.
                return basicGetEnclosingInteraction() != null;
            case 13:
                return basicGetEnclosingOperand() != null;
            case 14:
                return start != null;
            case 15:
                return finish != null;
            case 16:
                // Reads the field directly, so an unresolved proxy still counts as set.
                return behavior != null;
        }
        return eDynamicIsSet(featureID);
    }

} //BehaviorExecutionSpecificationImpl
