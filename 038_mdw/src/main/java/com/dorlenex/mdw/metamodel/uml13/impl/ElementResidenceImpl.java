package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Component;
import com.dorlenex.mdw.metamodel.uml13.ElementResidence;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element Residence</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ElementResidenceImpl extends ElementImpl implements ElementResidence {
    protected Component implementationLocation;

    protected ElementResidenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.ELEMENT_RESIDENCE;
    }

    @Override
    public ModelElement getResident() {
        if (eContainerFeatureID() != Uml13Package.ELEMENT_RESIDENCE__RESIDENT) {
            return null;
        }
        return (ModelElement)eContainer();
    }

    public ModelElement basicGetResident() {
        if (eContainerFeatureID() != Uml13Package.ELEMENT_RESIDENCE__RESIDENT) {
            return null;
        }
        return (ModelElement)eInternalContainer();
    }

    public NotificationChain basicSetResident(ModelElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, Uml13Package.ELEMENT_RESIDENCE__RESIDENT, msgs);
    }

    @Override
    public void setResident(ModelElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != Uml13Package.ELEMENT_RESIDENCE__RESIDENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE, ModelElement.class, msgs);
            }
            msgs = basicSetResident(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ELEMENT_RESIDENCE__RESIDENT, newValue, newValue));
        }
    }

    @Override
    public Component getImplementationLocation() {
        if (implementationLocation != null && implementationLocation.eIsProxy()) {
            InternalEObject old = (InternalEObject)implementationLocation;
            implementationLocation = (Component)eResolveProxy(old);
            if (implementationLocation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION, old, implementationLocation));
            }
        }
        return implementationLocation;
    }

    public Component basicGetImplementationLocation() {
        return implementationLocation;
    }

    @Override
    public void setImplementationLocation(Component newValue) {
        Component old = implementationLocation;
        implementationLocation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION, old, implementationLocation));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetResident((ModelElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                return basicSetResident(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                return eInternalContainer().eInverseRemove(this, Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE, ModelElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                if (resolve) {
                    return getResident();
                }
                return basicGetResident();
            case Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION:
                if (resolve) {
                    return getImplementationLocation();
                }
                return basicGetImplementationLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                setResident((ModelElement)newValue);
                return;
            case Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION:
                setImplementationLocation((Component)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                setResident((ModelElement)null);
                return;
            case Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION:
                setImplementationLocation((Component)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.ELEMENT_RESIDENCE__RESIDENT:
                return basicGetResident() != null;
            case Uml13Package.ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION:
                return implementationLocation != null;
        }
        return super.eIsSet(featureID);
    }
} // ElementResidenceImpl
