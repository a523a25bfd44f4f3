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
        if (eContainerFeatureID() != 1) {
            return null;
        }
        return (ModelElement)eContainer();
    }

    public ModelElement basicGetResident() {
        if (eContainerFeatureID() != 1) {
            return null;
        }
        return (ModelElement)eInternalContainer();
    }

    public NotificationChain basicSetResident(ModelElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 1, msgs);
    }

    @Override
    public void setResident(ModelElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 1 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 5, ModelElement.class, msgs);
            }
            msgs = basicSetResident(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newValue, newValue));
        }
    }

    @Override
    public Component getImplementationLocation() {
        if (implementationLocation != null && implementationLocation.eIsProxy()) {
            InternalEObject old = (InternalEObject)implementationLocation;
            implementationLocation = (Component)eResolveProxy(old);
            if (implementationLocation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, old, implementationLocation));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 2, old, implementationLocation));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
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
            case 1:
                return basicSetResident(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 1:
                return eInternalContainer().eInverseRemove(this, 5, ModelElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                if (resolve) {
                    return getResident();
                }
                return basicGetResident();
            case 2:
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
            case 1:
                setResident((ModelElement)newValue);
                return;
            case 2:
                setImplementationLocation((Component)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setResident((ModelElement)null);
                return;
            case 2:
                setImplementationLocation((Component)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return basicGetResident() != null;
            case 2:
                return implementationLocation != null;
        }
        return super.eIsSet(featureID);
    }
} // ElementResidenceImpl
