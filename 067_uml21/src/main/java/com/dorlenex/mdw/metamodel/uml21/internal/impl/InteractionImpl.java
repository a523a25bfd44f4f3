package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.Gate;
import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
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
 * An implementation of the model object '<em><b>Interaction</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InteractionImpl extends BehaviorImpl implements Interaction {
    protected MDWEList<Lifeline> covereds;
    protected MDWEList<GeneralOrdering> generalOrderings;
    protected MDWEList<Lifeline> lifelines;
    protected MDWEList<InteractionFragment> fragments;
    protected MDWEList<Action> actions;
    protected MDWEList<Gate> formalGates;
    protected MDWEList<Message> messages;

    protected InteractionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERACTION;
    }

    @Override
    public MDWEList<Lifeline> getCovereds() {
        if (covereds == null) {
            covereds = new MDWEObjectWithInverseResolvingEList.ManyInverse<Lifeline>(Lifeline.class, this, UMLPackage.INTERACTION__COVERED, UMLPackage.LIFELINE__COVERED_BY);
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
            generalOrderings = new MDWEObjectContainmentEList.Resolving<GeneralOrdering>(GeneralOrdering.class, this, UMLPackage.INTERACTION__GENERAL_ORDERING);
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
        if (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_INTERACTION) {
            return null;
        }
        return (Interaction)eContainer();
    }

    public Interaction basicGetEnclosingInteraction() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_INTERACTION) {
            return null;
        }
        return (Interaction)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingInteraction(Interaction newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INTERACTION__ENCLOSING_INTERACTION, msgs);
    }

    @Override
    public void setEnclosingInteraction(Interaction newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_INTERACTION && newValue != null)) {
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION__ENCLOSING_INTERACTION, newValue, newValue));
        }
    }

    @Override
    public InteractionOperand getEnclosingOperand() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_OPERAND) {
            return null;
        }
        return (InteractionOperand)eContainer();
    }

    public InteractionOperand basicGetEnclosingOperand() {
        if (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_OPERAND) {
            return null;
        }
        return (InteractionOperand)eInternalContainer();
    }

    public NotificationChain basicSetEnclosingOperand(InteractionOperand newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INTERACTION__ENCLOSING_OPERAND, msgs);
    }

    @Override
    public void setEnclosingOperand(InteractionOperand newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INTERACTION__ENCLOSING_OPERAND && newValue != null)) {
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION__ENCLOSING_OPERAND, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Lifeline> getLifelines() {
        if (lifelines == null) {
            lifelines = new MDWEObjectContainmentWithInverseEList.Resolving<Lifeline>(Lifeline.class, this, UMLPackage.INTERACTION__LIFELINE, UMLPackage.LIFELINE__INTERACTION);
        }
        return lifelines;
    }

    public Lifeline getLifeline(String name) {
        return getLifeline(name, false, null);
    }

    public Lifeline getLifeline(String name, boolean ignoreCase, EClass metaClass) {
        for (Lifeline element : getLifelines()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Lifeline createLifeline(String name, EClass eClass) {
        Lifeline newValue = (Lifeline)create(eClass);
        getLifelines().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Lifeline createLifeline(String name) {
        return createLifeline(name, UMLPackage.Literals.LIFELINE);
    }

    @Override
    public MDWEList<InteractionFragment> getFragments() {
        if (fragments == null) {
            fragments = new MDWEObjectContainmentWithInverseEList.Resolving<InteractionFragment>(InteractionFragment.class, this, UMLPackage.INTERACTION__FRAGMENT, UMLPackage.INTERACTION_FRAGMENT__ENCLOSING_INTERACTION);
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
    public MDWEList<Action> getActions() {
        if (actions == null) {
            actions = new MDWEObjectContainmentEList.Resolving<Action>(Action.class, this, UMLPackage.INTERACTION__ACTION);
        }
        return actions;
    }

    public Action getAction(String name) {
        return getAction(name, false, null);
    }

    public Action getAction(String name, boolean ignoreCase, EClass metaClass) {
        for (Action element : getActions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Action createAction(String name, EClass eClass) {
        Action newValue = (Action)create(eClass);
        getActions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Gate> getFormalGates() {
        if (formalGates == null) {
            formalGates = new MDWEObjectContainmentEList.Resolving<Gate>(Gate.class, this, UMLPackage.INTERACTION__FORMAL_GATE);
        }
        return formalGates;
    }

    public Gate getFormalGate(String name) {
        return getFormalGate(name, false, null);
    }

    public Gate getFormalGate(String name, boolean ignoreCase, EClass metaClass) {
        for (Gate element : getFormalGates()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Gate createFormalGate(String name, EClass eClass) {
        Gate newValue = (Gate)create(eClass);
        getFormalGates().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Gate createFormalGate(String name) {
        return createFormalGate(name, UMLPackage.Literals.GATE);
    }

    @Override
    public MDWEList<Message> getMessages() {
        if (messages == null) {
            messages = new MDWEObjectContainmentWithInverseEList.Resolving<Message>(Message.class, this, UMLPackage.INTERACTION__MESSAGE, UMLPackage.MESSAGE__INTERACTION);
        }
        return messages;
    }

    public Message getMessage(String name) {
        return getMessage(name, false, null);
    }

    public Message getMessage(String name, boolean ignoreCase, EClass metaClass) {
        for (Message element : getMessages()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Message createMessage(String name, EClass eClass) {
        Message newValue = (Message)create(eClass);
        getMessages().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Message createMessage(String name) {
        return createMessage(name, UMLPackage.Literals.MESSAGE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCovereds()).basicAdd(otherEnd, msgs);
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingInteraction((Interaction)otherEnd, msgs);
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnclosingOperand((InteractionOperand)otherEnd, msgs);
            case UMLPackage.INTERACTION__LIFELINE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getLifelines()).basicAdd(otherEnd, msgs);
            case UMLPackage.INTERACTION__FRAGMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFragments()).basicAdd(otherEnd, msgs);
            case UMLPackage.INTERACTION__MESSAGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getMessages()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                return ((InternalEList<?>)getCovereds()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__GENERAL_ORDERING:
                return ((InternalEList<?>)getGeneralOrderings()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                return basicSetEnclosingInteraction(null, msgs);
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                return basicSetEnclosingOperand(null, msgs);
            case UMLPackage.INTERACTION__LIFELINE:
                return ((InternalEList<?>)getLifelines()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__FRAGMENT:
                return ((InternalEList<?>)getFragments()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__ACTION:
                return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__FORMAL_GATE:
                return ((InternalEList<?>)getFormalGates()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION__MESSAGE:
                return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION__FRAGMENT, Interaction.class, msgs);
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION_OPERAND__FRAGMENT, InteractionOperand.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                return getCovereds();
            case UMLPackage.INTERACTION__GENERAL_ORDERING:
                return getGeneralOrderings();
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                if (resolve) {
                    return getEnclosingInteraction();
                }
                return basicGetEnclosingInteraction();
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                if (resolve) {
                    return getEnclosingOperand();
                }
                return basicGetEnclosingOperand();
            case UMLPackage.INTERACTION__LIFELINE:
                return getLifelines();
            case UMLPackage.INTERACTION__FRAGMENT:
                return getFragments();
            case UMLPackage.INTERACTION__ACTION:
                return getActions();
            case UMLPackage.INTERACTION__FORMAL_GATE:
                return getFormalGates();
            case UMLPackage.INTERACTION__MESSAGE:
                return getMessages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                getCovereds().clear();
                getCovereds().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                getGeneralOrderings().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)newValue);
                return;
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)newValue);
                return;
            case UMLPackage.INTERACTION__LIFELINE:
                getLifelines().clear();
                getLifelines().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__FRAGMENT:
                getFragments().clear();
                getFragments().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__ACTION:
                getActions().clear();
                getActions().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__FORMAL_GATE:
                getFormalGates().clear();
                getFormalGates().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION__MESSAGE:
                getMessages().clear();
                getMessages().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                getCovereds().clear();
                return;
            case UMLPackage.INTERACTION__GENERAL_ORDERING:
                getGeneralOrderings().clear();
                return;
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                setEnclosingInteraction((Interaction)null);
                return;
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                setEnclosingOperand((InteractionOperand)null);
                return;
            case UMLPackage.INTERACTION__LIFELINE:
                getLifelines().clear();
                return;
            case UMLPackage.INTERACTION__FRAGMENT:
                getFragments().clear();
                return;
            case UMLPackage.INTERACTION__ACTION:
                getActions().clear();
                return;
            case UMLPackage.INTERACTION__FORMAL_GATE:
                getFormalGates().clear();
                return;
            case UMLPackage.INTERACTION__MESSAGE:
                getMessages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION__COVERED:
                return covereds != null && !covereds.isEmpty();
            case UMLPackage.INTERACTION__GENERAL_ORDERING:
                return generalOrderings != null && !generalOrderings.isEmpty();
            case UMLPackage.INTERACTION__ENCLOSING_INTERACTION:
                return basicGetEnclosingInteraction() != null;
            case UMLPackage.INTERACTION__ENCLOSING_OPERAND:
                return basicGetEnclosingOperand() != null;
            case UMLPackage.INTERACTION__LIFELINE:
                return lifelines != null && !lifelines.isEmpty();
            case UMLPackage.INTERACTION__FRAGMENT:
                return fragments != null && !fragments.isEmpty();
            case UMLPackage.INTERACTION__ACTION:
                return actions != null && !actions.isEmpty();
            case UMLPackage.INTERACTION__FORMAL_GATE:
                return formalGates != null && !formalGates.isEmpty();
            case UMLPackage.INTERACTION__MESSAGE:
                return messages != null && !messages.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InteractionImpl
