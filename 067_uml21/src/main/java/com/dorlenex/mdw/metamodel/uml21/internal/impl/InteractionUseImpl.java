package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.Gate;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionUse;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interaction Use</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InteractionUseImpl extends InteractionFragmentImpl implements InteractionUse {
    protected Interaction refersTo;
    protected MDWEList<Gate> actualGates;
    protected MDWEList<Action> arguments;

    protected InteractionUseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERACTION_USE;
    }

    @Override
    public Interaction getRefersTo() {
        if (refersTo != null && refersTo.eIsProxy()) {
            InternalEObject old = (InternalEObject)refersTo;
            refersTo = (Interaction)eResolveProxy(old);
            if (refersTo != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERACTION_USE__REFERS_TO, old, refersTo));
            }
        }
        return refersTo;
    }

    public Interaction basicGetRefersTo() {
        return refersTo;
    }

    @Override
    public void setRefersTo(Interaction newValue) {
        Interaction old = refersTo;
        refersTo = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_USE__REFERS_TO, old, refersTo));
        }
    }

    @Override
    public MDWEList<Gate> getActualGates() {
        if (actualGates == null) {
            actualGates = new MDWEObjectContainmentEList.Resolving<Gate>(Gate.class, this, UMLPackage.INTERACTION_USE__ACTUAL_GATE);
        }
        return actualGates;
    }

    public Gate getActualGate(String name) {
        return getActualGate(name, false, null);
    }

    public Gate getActualGate(String name, boolean ignoreCase, EClass metaClass) {
        for (Gate element : getActualGates()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Gate createActualGate(String name, EClass eClass) {
        Gate newValue = (Gate)create(eClass);
        getActualGates().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Gate createActualGate(String name) {
        return createActualGate(name, UMLPackage.Literals.GATE);
    }

    @Override
    public MDWEList<Action> getArguments() {
        if (arguments == null) {
            arguments = new MDWEObjectContainmentEList.Resolving<Action>(Action.class, this, UMLPackage.INTERACTION_USE__ARGUMENT);
        }
        return arguments;
    }

    public Action getArgument(String name) {
        return getArgument(name, false, null);
    }

    public Action getArgument(String name, boolean ignoreCase, EClass metaClass) {
        for (Action element : getArguments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Action createArgument(String name, EClass eClass) {
        Action newValue = (Action)create(eClass);
        getArguments().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION_USE__ACTUAL_GATE:
                return ((InternalEList<?>)getActualGates()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERACTION_USE__ARGUMENT:
                return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERACTION_USE__REFERS_TO:
                if (resolve) {
                    return getRefersTo();
                }
                return basicGetRefersTo();
            case UMLPackage.INTERACTION_USE__ACTUAL_GATE:
                return getActualGates();
            case UMLPackage.INTERACTION_USE__ARGUMENT:
                return getArguments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERACTION_USE__REFERS_TO:
                setRefersTo((Interaction)newValue);
                return;
            case UMLPackage.INTERACTION_USE__ACTUAL_GATE:
                getActualGates().clear();
                getActualGates().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERACTION_USE__ARGUMENT:
                getArguments().clear();
                getArguments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_USE__REFERS_TO:
                setRefersTo((Interaction)null);
                return;
            case UMLPackage.INTERACTION_USE__ACTUAL_GATE:
                getActualGates().clear();
                return;
            case UMLPackage.INTERACTION_USE__ARGUMENT:
                getArguments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_USE__REFERS_TO:
                return refersTo != null;
            case UMLPackage.INTERACTION_USE__ACTUAL_GATE:
                return actualGates != null && !actualGates.isEmpty();
            case UMLPackage.INTERACTION_USE__ARGUMENT:
                return arguments != null && !arguments.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // InteractionUseImpl
