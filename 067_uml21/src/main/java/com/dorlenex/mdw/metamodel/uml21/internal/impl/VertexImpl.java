package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Vertex</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class VertexImpl extends NamedElementImpl implements Vertex {
    protected MDWEList<Transition> outgoings;
    protected MDWEList<Transition> incomings;

    protected VertexImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.VERTEX;
    }

    @Override
    public MDWEList<Transition> getOutgoings() {
        if (outgoings == null) {
            outgoings = new MDWEObjectWithInverseEList<Transition>(Transition.class, this, UMLPackage.VERTEX__OUTGOING, UMLPackage.TRANSITION__SOURCE);
        }
        return outgoings;
    }

    public Transition getOutgoing(String name) {
        return getOutgoing(name, false, null);
    }

    public Transition getOutgoing(String name, boolean ignoreCase, EClass metaClass) {
        for (Transition element : getOutgoings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Transition> getIncomings() {
        if (incomings == null) {
            incomings = new MDWEObjectWithInverseEList<Transition>(Transition.class, this, UMLPackage.VERTEX__INCOMING, UMLPackage.TRANSITION__TARGET);
        }
        return incomings;
    }

    public Transition getIncoming(String name) {
        return getIncoming(name, false, null);
    }

    public Transition getIncoming(String name, boolean ignoreCase, EClass metaClass) {
        for (Transition element : getIncomings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Region getContainer() {
        if (eContainerFeatureID() != UMLPackage.VERTEX__CONTAINER) {
            return null;
        }
        return (Region)eContainer();
    }

    public Region basicGetContainer() {
        if (eContainerFeatureID() != UMLPackage.VERTEX__CONTAINER) {
            return null;
        }
        return (Region)eInternalContainer();
    }

    public NotificationChain basicSetContainer(Region newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.VERTEX__CONTAINER, msgs);
    }

    @Override
    public void setContainer(Region newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.VERTEX__CONTAINER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.REGION__SUBVERTEX, Region.class, msgs);
            }
            msgs = basicSetContainer(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.VERTEX__CONTAINER, newValue, newValue));
        }
    }

    @Override
    public StateMachine containingStateMachine() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof StateMachine) {
                return (StateMachine)container;
            }
            if (container instanceof State) {
                continue;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoings()).basicAdd(otherEnd, msgs);
            case UMLPackage.VERTEX__INCOMING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomings()).basicAdd(otherEnd, msgs);
            case UMLPackage.VERTEX__CONTAINER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((Region)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                return ((InternalEList<?>)getOutgoings()).basicRemove(otherEnd, msgs);
            case UMLPackage.VERTEX__INCOMING:
                return ((InternalEList<?>)getIncomings()).basicRemove(otherEnd, msgs);
            case UMLPackage.VERTEX__CONTAINER:
                return basicSetContainer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.VERTEX__CONTAINER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.REGION__SUBVERTEX, Region.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                return getOutgoings();
            case UMLPackage.VERTEX__INCOMING:
                return getIncomings();
            case UMLPackage.VERTEX__CONTAINER:
                if (resolve) {
                    return getContainer();
                }
                return basicGetContainer();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                getOutgoings().clear();
                getOutgoings().addAll((Collection)newValue);
                return;
            case UMLPackage.VERTEX__INCOMING:
                getIncomings().clear();
                getIncomings().addAll((Collection)newValue);
                return;
            case UMLPackage.VERTEX__CONTAINER:
                setContainer((Region)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                getOutgoings().clear();
                return;
            case UMLPackage.VERTEX__INCOMING:
                getIncomings().clear();
                return;
            case UMLPackage.VERTEX__CONTAINER:
                setContainer((Region)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.VERTEX__OUTGOING:
                return outgoings != null && !outgoings.isEmpty();
            case UMLPackage.VERTEX__INCOMING:
                return incomings != null && !incomings.isEmpty();
            case UMLPackage.VERTEX__CONTAINER:
                return basicGetContainer() != null;
        }
        return super.eIsSet(featureID);
    }
} // VertexImpl
