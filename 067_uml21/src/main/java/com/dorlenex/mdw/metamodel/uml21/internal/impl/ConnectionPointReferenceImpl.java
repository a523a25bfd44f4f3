package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Connection Point Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConnectionPointReferenceImpl extends VertexImpl implements ConnectionPointReference {
    protected MDWEList<Pseudostate> entries;
    protected MDWEList<Pseudostate> exits;

    protected ConnectionPointReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONNECTION_POINT_REFERENCE;
    }

    @Override
    public MDWEList<Pseudostate> getEntries() {
        if (entries == null) {
            entries = new MDWEObjectResolvingEList<Pseudostate>(Pseudostate.class, this, UMLPackage.CONNECTION_POINT_REFERENCE__ENTRY);
        }
        return entries;
    }

    public Pseudostate getEntry(String name) {
        return getEntry(name, false, null);
    }

    public Pseudostate getEntry(String name, boolean ignoreCase, EClass metaClass) {
        for (Pseudostate element : getEntries()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Pseudostate> getExits() {
        if (exits == null) {
            exits = new MDWEObjectResolvingEList<Pseudostate>(Pseudostate.class, this, UMLPackage.CONNECTION_POINT_REFERENCE__EXIT);
        }
        return exits;
    }

    public Pseudostate getExit(String name) {
        return getExit(name, false, null);
    }

    public Pseudostate getExit(String name, boolean ignoreCase, EClass metaClass) {
        for (Pseudostate element : getExits()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public State getState() {
        if (eContainerFeatureID() != UMLPackage.CONNECTION_POINT_REFERENCE__STATE) {
            return null;
        }
        return (State)eContainer();
    }

    public State basicGetState() {
        if (eContainerFeatureID() != UMLPackage.CONNECTION_POINT_REFERENCE__STATE) {
            return null;
        }
        return (State)eInternalContainer();
    }

    public NotificationChain basicSetState(State newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.CONNECTION_POINT_REFERENCE__STATE, msgs);
    }

    @Override
    public void setState(State newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.CONNECTION_POINT_REFERENCE__STATE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE__CONNECTION, State.class, msgs);
            }
            msgs = basicSetState(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTION_POINT_REFERENCE__STATE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetState((State)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                return basicSetState(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STATE__CONNECTION, State.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__ENTRY:
                return getEntries();
            case UMLPackage.CONNECTION_POINT_REFERENCE__EXIT:
                return getExits();
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                if (resolve) {
                    return getState();
                }
                return basicGetState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__ENTRY:
                getEntries().clear();
                getEntries().addAll((Collection)newValue);
                return;
            case UMLPackage.CONNECTION_POINT_REFERENCE__EXIT:
                getExits().clear();
                getExits().addAll((Collection)newValue);
                return;
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                setState((State)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__ENTRY:
                getEntries().clear();
                return;
            case UMLPackage.CONNECTION_POINT_REFERENCE__EXIT:
                getExits().clear();
                return;
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                setState((State)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTION_POINT_REFERENCE__ENTRY:
                return entries != null && !entries.isEmpty();
            case UMLPackage.CONNECTION_POINT_REFERENCE__EXIT:
                return exits != null && !exits.isEmpty();
            case UMLPackage.CONNECTION_POINT_REFERENCE__STATE:
                return basicGetState() != null;
        }
        return super.eIsSet(featureID);
    }
} // ConnectionPointReferenceImpl
