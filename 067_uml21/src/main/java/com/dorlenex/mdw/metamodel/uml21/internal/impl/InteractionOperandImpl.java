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
            covereds = new MDWEObjectWithInverseResolvingEList.ManyInverse<Lifeline>(Lifeline.class, this, 16, 14);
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
            generalOrderings = new MDWEObjectContainmentEList.Resolving<GeneralOrdering>(GeneralOrdering.class, this, 17);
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
        if (eContainerFeatureID() != 18) {
            return null;
        }
        return (Interaction)eContainer();
    }

    public Interaction basicGetEnclosingInteraction() {
        if (eContainerFeatureID() != 18) {
            return null;
        }
        return (Interaction)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingInteraction(Interaction newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 18, msgs);
    }

    @Override
    public void setEnclosingInteraction(Interaction newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 18 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 65, Interaction.class, msgs);
            }
            msgs = basicSetEnclosingInteraction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 18, newValue, newValue));
        }
    }

    @Override
    public InteractionOperand getEnclosingOperand() {
        if (eContainerFeatureID() != 19) {
            return null;
        }
        return (InteractionOperand)eContainer();
    }

    public InteractionOperand basicGetEnclosingOperand() {
        if (eContainerFeatureID() != 19) {
            return null;
        }
        return (InteractionOperand)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingOperand(InteractionOperand newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 19, msgs);
    }

    @Override
    public void setEnclosingOperand(InteractionOperand newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 19 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 21, InteractionOperand.class, msgs);
            }
            msgs = basicSetEnclosingOperand(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 19, newValue, newValue));
        }
    }

    @Override
    public InteractionConstraint getGuard() {
        return guard;
    }

    public InteractionConstraint basicGetGuard() {
        return guard;
    }

    public NotificationChain basicSetGuard(InteractionConstraint newValue, NotificationChain msgs) {
        InteractionConstraint old = guard;
        guard = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, old, newValue);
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
                msgs = ((InternalEObject)guard).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
            }
            msgs = basicSetGuard(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 20, newValue, newValue));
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
            fragments = new MDWEObjectContainmentWithInverseEList.Resolving<InteractionFragment>(InteractionFragment.class, this, 21, 13);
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
            case 16:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCovereds()).basicAdd(otherEnd, msgs);
            case 18:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingInteraction((Interaction)otherEnd, msgs);
            case 19:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingOperand((InteractionOperand)otherEnd, msgs);
            case 21:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFragments()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 16:
                return ((InternalEList<?>)getCovereds()).basicRemove(otherEnd, msgs);
            case 17:
                return ((InternalEList<?>)getGeneralOrderings()).basicRemove(otherEnd, msgs);
            case 18:
                return basicSetEnclosingInteraction(null, msgs);
            case 19:
                return basicSetEnclosingOperand(null, msgs);
            case 20:
                return basicSetGuard(null, msgs);
            case 21:
                return ((InternalEList<?>)getFragments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 18:
                return eInternalContainer().eInverseRemove(this, 65, Interaction.class, msgs);
            case 19:
                return eInternalContainer().eInverseRemove(this, 21, InteractionOperand.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 16:
                return getCovereds();
            case 17:
                return getGeneralOrderings();
            case 18:
                if (resolve) {
                    return getEnclosingInteraction();
                }
                return basicGetEnclosingInteraction();
            case 19:
                if (resolve) {
                    return getEnclosingOperand();
                }
                return basicGetEnclosingOperand();
            case 20:
                if (resolve) {
                    return getGuard();
                }
                return basicGetGuard();
            case 21:
                return getFragments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 16:
                getCovereds().clear();
                getCovereds().addAll((Collection)newValue);
                return;
            case 17:
                getGeneralOrderings().clear();
                getGeneralOrderings().addAll((Collection)newValue);
                return;
            case 18:
                setEnclosingInteraction((Interaction)newValue);
                return;
            case 19:
                setEnclosingOperand((InteractionOperand)newValue);
                return;
            case 20:
                setGuard((InteractionConstraint)newValue);
                return;
            case 21:
                getFragments().clear();
                getFragments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 16:
                getCovereds().clear();
                return;
            case 17:
                getGeneralOrderings().clear();
                return;
            case 18:
                setEnclosingInteraction((Interaction)null);
                return;
            case 19:
                setEnclosingOperand((InteractionOperand)null);
                return;
            case 20:
                setGuard((InteractionConstraint)null);
                return;
            case 21:
                getFragments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 16:
                return covereds != null && !covereds.isEmpty();
            case 17:
                return generalOrderings != null && !generalOrderings.isEmpty();
            case 18:
                return basicGetEnclosingInteraction() != null;
            case 19:
                return basicGetEnclosingOperand() != null;
            case 20:
                return guard != null;
            case 21:
                return fragments != null && !fragments.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InteractionOperandImpl
