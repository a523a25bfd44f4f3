/*
 * Adds a single behavior reference to the execution specification it extends. It also exposes that
 * reference and the inherited features through EMF's reflective access by feature ID. getBehavior
 * resolves a proxy lazily on read, replacing the stored field and firing a RESOLVE notification
 * when the object changes, while basicGetBehavior returns the field untouched. eGet, eSet, eUnset
 * and eIsSet each switch on the same UMLPackage feature constants and pass any ID they do not list
 * to the matching dynamic method, so the four switches must be kept in step when a feature is
 * added. Setting or unsetting the behavior through the reflective methods goes through
 * setBehavior, so listeners see the same notification either way.
 */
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

    /**
     * Holds either the resolved behavior or an unresolved proxy, and a read through getBehavior
     * may swap it for the resolved object; null means unset, which is exactly what eIsSet tests.
     */
    protected Behavior behavior = null;

    /**
     * Protected, so code outside the package and the subclass chain cannot construct this
     * directly.
     */
    protected BehaviorExecutionSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEHAVIOR_EXECUTION_SPECIFICATION;
    }

    @Override
    public Behavior getBehavior() {
        // Only a non-null proxy needs work; a plain object or null is returned as stored.
        if ((behavior != null) && behavior.eIsProxy()) {
            // The proxy is kept so the notification can report both the old and the new value.
            InternalEObject oldBehavior = (InternalEObject)behavior;
            // The field is overwritten either way; if resolution fails EMF hands back the same
            // proxy, and the identity check below then skips the notification.
            behavior = (Behavior)eResolveProxy(oldBehavior);
            // A RESOLVE notification is sent only when a different object came back and listeners
            // are attached, telling them the reference was resolved rather than reassigned.
            if ((behavior != oldBehavior) && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR, oldBehavior, behavior));
            }
        }

        return behavior;
    }

    /**
     * Returns the stored field without resolving, so a proxy stays a proxy; eGet uses this when
     * its resolve flag is false.
     */
    public Behavior basicGetBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(Behavior newBehavior) {
        // The old value is captured before overwriting so the notification carries both; there is
        // no equality check, so setting the same behavior again still notifies.
        Behavior oldBehavior = behavior;
        behavior = newBehavior;
        if (eNotificationRequired()) {
            // The feature ID here must match its case in eGet, eSet, eUnset and eIsSet, or
            // listeners get the wrong feature.
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR, oldBehavior, behavior));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Reference features honour the resolve flag by choosing the resolving getter or the basic
        // one; for example, BEHAVIOR with resolve false returns basicGetBehavior, which may be a
        // proxy.
        switch (featureID) {
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__EANNOTATIONS:
                return getEAnnotations();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_ELEMENT:
                return getOwnedElements();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNER:
                if (resolve)
                    return getOwner();
                return basicGetOwner();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_COMMENT:
                return getOwnedComments();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME:
                return getName();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__VISIBILITY:
                return getVisibility();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__QUALIFIED_NAME:
                return getQualifiedName();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__CLIENT_DEPENDENCY:
                return getClientDependencies();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAMESPACE:
                if (resolve)
                    return getNamespace();
                return basicGetNamespace();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME_EXPRESSION:
                if (resolve)
                    return getNameExpression();
                return basicGetNameExpression();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__COVERED:
                return getCovereds();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__GENERAL_ORDERING:
                return getGeneralOrderings();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_INTERACTION:
                if (resolve)
                    return getEnclosingInteraction();
                return basicGetEnclosingInteraction();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_OPERAND:
                if (resolve)
                    return getEnclosingOperand();
                return basicGetEnclosingOperand();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__START:
                if (resolve)
                    return getStart();
                return basicGetStart();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__FINISH:
                if (resolve)
                    return getFinish();
                return basicGetFinish();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR:
                if (resolve)
                    return getBehavior();
                return basicGetBehavior();
        }
        // Any ID not matched above, including features defined only dynamically, is looked up by
        // eDynamicGet.
        return eDynamicGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Many-valued features are replaced wholesale: the list is cleared and refilled from the
        // given collection, so an empty collection empties the feature. Features with no case
        // here, such as owner, owned element, qualified name and namespace, fall to eDynamicSet.
        switch (featureID) {
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__EANNOTATIONS:
                getEAnnotations().clear();
                // newValue must be a Collection, otherwise the raw cast throws ClassCastException;
                // clearing first means an exception during addAll leaves the list emptied.
                getEAnnotations().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_COMMENT:
                getOwnedComments().clear();
                getOwnedComments().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME:
                // Single-valued features go through their setters so notifications happen just as
                // with a direct call.
                setName((String)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__VISIBILITY:
                setVisibility((VisibilityKind)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__CLIENT_DEPENDENCY:
                getClientDependencies().clear();
                getClientDependencies().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME_EXPRESSION:
                setNameExpression((StringExpression)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__COVERED:
                getCovereds().clear();
                getCovereds().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                getGeneralOrderings().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__START:
                setStart((OccurrenceSpecification)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__FINISH:
                setFinish((OccurrenceSpecification)newValue);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR:
                // A null value clears the behavior, the same result eUnset produces.
                setBehavior((Behavior)newValue);
                return;
        }
        eDynamicSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting clears lists, calls unsetName and unsetVisibility for the two attributes that
        // have them, and sets single references to null via their setters, so listeners get the
        // same notifications as from an explicit set.
        switch (featureID) {
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__EANNOTATIONS:
                getEAnnotations().clear();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_COMMENT:
                getOwnedComments().clear();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME:
                unsetName();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__VISIBILITY:
                unsetVisibility();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__CLIENT_DEPENDENCY:
                getClientDependencies().clear();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME_EXPRESSION:
                setNameExpression((StringExpression)null);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__COVERED:
                getCovereds().clear();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)null);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)null);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__START:
                setStart((OccurrenceSpecification)null);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__FINISH:
                setFinish((OccurrenceSpecification)null);
                return;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR:
                // Goes through setBehavior, so a SET notification from the old behavior to null is
                // sent when listeners are attached.
                setBehavior((Behavior)null);
                return;
        }
        eDynamicUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Checks each feature against its default without resolving proxies: list features count
        // as set only when their backing field exists and is non-empty, so a list never touched
        // reads as unset.
        switch (featureID) {
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__EANNOTATIONS:
                return (eAnnotations != null) && !eAnnotations.isEmpty();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_ELEMENT:
                return isSetOwnedElements();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNER:
                return isSetOwner();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__OWNED_COMMENT:
                return (ownedComments != null) && !ownedComments.isEmpty();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME:
                return isSetName();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__VISIBILITY:
                return isSetVisibility();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__QUALIFIED_NAME:
                // Qualified name is read through its getter and compared with its default; with a
                // null default any non-null name counts as set.
                return (QUALIFIED_NAME_EDEFAULT == null) ? (getQualifiedName() != null) : !QUALIFIED_NAME_EDEFAULT.equals(getQualifiedName());
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__CLIENT_DEPENDENCY:
                return (clientDependencies != null) && !clientDependencies.isEmpty();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAMESPACE:
                return isSetNamespace();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__NAME_EXPRESSION:
                return nameExpression != null;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__COVERED:
                return (covereds != null) && !covereds.isEmpty();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__GENERAL_ORDERING:
                return (generalOrderings != null) && !generalOrderings.isEmpty();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_INTERACTION:
                // Enclosing interaction and operand are tested through their basic getters, so no
                // proxy is resolved just to answer the check.
                return basicGetEnclosingInteraction() != null;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__ENCLOSING_OPERAND:
                return basicGetEnclosingOperand() != null;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__START:
                return start != null;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__FINISH:
                return finish != null;
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION__BEHAVIOR:
                // Tests the raw field, so an unresolved proxy still counts as set.
                return behavior != null;
        }
        // IDs unknown to this class are answered by the dynamic lookup, matching the fallback in
        // eGet, eSet and eUnset.
        return eDynamicIsSet(featureID);
    }

} //BehaviorExecutionSpecificationImpl
