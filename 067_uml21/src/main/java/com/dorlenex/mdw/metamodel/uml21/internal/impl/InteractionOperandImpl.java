package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionConstraint;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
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
 * An implementation of the model object '<em><b>Interaction Operand</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InteractionOperandImpl extends NamespaceImpl implements InteractionOperand {
    protected MDWEList<Lifeline> covereds;
    protected MDWEList<GeneralOrdering> generalOrderings;
    protected InteractionConstraint guard;
    protected MDWEList<InteractionFragment> fragments;

    protected InteractionOperandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERACTION_OPERAND;
    }

    @Override
    public MDWEList<Lifeline> getCovereds() {
        if (covereds == null) {
            covereds = new MDWEObjectWithInverseResolvingEList.ManyInverse<Lifeline>(Lifeline.class, this, UMLPackage.INTERACTION_OPERAND__COVERED, UMLPackage.LIFELINE__COVERED_BY);
        }
        return covereds;
    }

    public Lifeline getCovered(String name) {
        return getCovered(name, false, null);
    }

    public Lifeline getCovered(String name, boolean ignoreCase, EClass metaClass) {
        for (Lifeline element : getCovereds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<GeneralOrdering> getGeneralOrderings() {
        if (generalOrderings == null) {
            generalOrderings = new MDWEObjectContainmentEList.Resolving<GeneralOrdering>(GeneralOrdering.class, this, UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING);
        }
        return generalOrderings;
    }

    public GeneralOrdering getGeneralOrdering(String name) {
        return getGeneralOrdering(name, false, null);
    }

    public GeneralOrdering getGeneralOrdering(String name, boolean ignoreCase, EClass metaClass) {
        for (GeneralOrdering element : getGeneralOrderings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public GeneralOrdering createGeneralOrdering(String name, EClass eClass) {
        GeneralOrdering newValue = (GeneralOrdering)create(eClass);
        getGeneralOrderings().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public GeneralOrdering createGeneralOrdering(String name) {
        return createGeneralOrdering(name, UMLPackage.Literals.GENERAL_ORDERING);
    }

    @Override
    public Interaction getEnclosingInteraction() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION) {
            return null;
        }
        return (Interaction)eContainer();
    }

    public Interaction basicGetEnclosingInteraction() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION) {
            return null;
        }
        return (Interaction)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingInteraction(Interaction newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION, msgs);
    }

    @Override
    public void setEnclosingInteraction(Interaction newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERACTION__FRAGMENT, Interaction.class, msgs);
            }
            msgs = basicSetEnclosingInteraction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION, newValue, newValue));
        }
    }

    @Override
    public InteractionOperand getEnclosingOperand() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND) {
            return null;
        }
        return (InteractionOperand)eContainer();
    }

    public InteractionOperand basicGetEnclosingOperand() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND) {
            return null;
        }
        return (InteractionOperand)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingOperand(InteractionOperand newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND, msgs);
    }

    @Override
    public void setEnclosingOperand(InteractionOperand newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERACTION_OPERAND__FRAGMENT, InteractionOperand.class, msgs);
            }
            msgs = basicSetEnclosingOperand(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND, newValue, newValue));
        }
    }

    @Override
    public InteractionConstraint getGuard() {
        if (guard != null && guard.eIsProxy()) {
            InternalEObject old = (InternalEObject)guard;
            guard = (InteractionConstraint)eResolveProxy(old);
            if (guard != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_OPERAND__GUARD, null, null);
                if (((InternalEObject)guard).eInternalContainer() == null) {
                    msgs = ((InternalEObject)guard).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_OPERAND__GUARD, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERACTION_OPERAND__GUARD, old, guard));
                }
            }
        }
        return guard;
    }

    public InteractionConstraint basicGetGuard() {
        return guard;
    }

    public NotificationChain basicSetGuard(InteractionConstraint newValue, NotificationChain msgs) {
        InteractionConstraint old = guard;
        guard = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_OPERAND__GUARD, old, newValue);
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
    public void setGuard(InteractionConstraint newValue) {
        if (newValue != guard) {
            NotificationChain msgs = null;
            if (guard != null) {
                msgs = ((InternalEObject)guard).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_OPERAND__GUARD, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_OPERAND__GUARD, null, msgs);
            }
            msgs = basicSetGuard(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_OPERAND__GUARD, newValue, newValue));
        }
    }

    public InteractionConstraint createGuard(String name, EClass eClass) {
        InteractionConstraint newValue = (InteractionConstraint)create(eClass);
        setGuard(newValue);
        newValue.setName(name);
        return newValue;
    }

    public InteractionConstraint createGuard(String name) {
        return createGuard(name, UMLPackage.Literals.INTERACTION_CONSTRAINT);
    }

    @Override
    public MDWEList<InteractionFragment> getFragments() {
        if (fragments == null) {
            fragments = new MDWEObjectContainmentWithInverseEList.Resolving<InteractionFragment>(InteractionFragment.class, this, UMLPackage.INTERACTION_OPERAND__FRAGMENT, UMLPackage.INTERACTION_FRAGMENT__ENCLOSING_OPERAND);
        }
        return fragments;
    }

    public InteractionFragment getFragment(String name) {
        return getFragment(name, false, null);
    }

    public InteractionFragment getFragment(String name, boolean ignoreCase, EClass metaClass) {
        for (InteractionFragment element : getFragments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InteractionFragment createFragment(String name, EClass eClass) {
        InteractionFragment newValue = (InteractionFragment)create(eClass);
        getFragments().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCovereds()).basicAdd(otherEnd, msgs);
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingInteraction((Interaction)otherEnd, msgs);
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingOperand((InteractionOperand)otherEnd, msgs);
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFragments()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                return ((InternalEList<?>)getCovereds()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING:
                return ((InternalEList<?>)getGeneralOrderings()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                return basicSetEnclosingInteraction(null, msgs);
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                return basicSetEnclosingOperand(null, msgs);
            case UMLPackage.INTERACTION_OPERAND__GUARD:
                return basicSetGuard(null, msgs);
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                return ((InternalEList<?>)getFragments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION__FRAGMENT, Interaction.class, msgs);
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION_OPERAND__FRAGMENT, InteractionOperand.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                return getCovereds();
            case UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING:
                return getGeneralOrderings();
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                if (resolve) {
                    return getEnclosingInteraction();
                }
                return basicGetEnclosingInteraction();
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                if (resolve) {
                    return getEnclosingOperand();
                }
                return basicGetEnclosingOperand();
            case UMLPackage.INTERACTION_OPERAND__GUARD:
                if (resolve) {
                    return getGuard();
                }
                return basicGetGuard();
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                return getFragments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                getCovereds().clear();
                getCovereds().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                getGeneralOrderings().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)newValue);
                return;
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)newValue);
                return;
            case UMLPackage.INTERACTION_OPERAND__GUARD:
                setGuard((InteractionConstraint)newValue);
                return;
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                getFragments().clear();
                getFragments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                getCovereds().clear();
                return;
            case UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                return;
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)null);
                return;
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)null);
                return;
            case UMLPackage.INTERACTION_OPERAND__GUARD:
                setGuard((InteractionConstraint)null);
                return;
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                getFragments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_OPERAND__COVERED:
                return covereds != null && !covereds.isEmpty();
            case UMLPackage.INTERACTION_OPERAND__GENERAL_ORDERING:
                return generalOrderings != null && !generalOrderings.isEmpty();
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_INTERACTION:
                return basicGetEnclosingInteraction() != null;
            case UMLPackage.INTERACTION_OPERAND__ENCLOSING_OPERAND:
                return basicGetEnclosingOperand() != null;
            case UMLPackage.INTERACTION_OPERAND__GUARD:
                return guard != null;
            case UMLPackage.INTERACTION_OPERAND__FRAGMENT:
                return fragments != null && !fragments.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InteractionOperandImpl
