package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.GeneralizableElement;
import com.dorlenex.mdw.metamodel.uml13.Generalization;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Generalization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GeneralizationImpl extends ModelElementImpl implements Generalization {
    protected static final String DISCRIMINATOR_EDEFAULT = null;
    protected String discriminator = DISCRIMINATOR_EDEFAULT;
    protected GeneralizableElement child;
    protected GeneralizableElement parent;

    protected GeneralizationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.GENERALIZATION;
    }

    @Override
    public String getDiscriminator() {
        return discriminator;
    }

    @Override
    public void setDiscriminator(String newValue) {
        String old = discriminator;
        discriminator = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.GENERALIZATION__DISCRIMINATOR, old, discriminator));
        }
    }

    @Override
    public GeneralizableElement getChild() {
        if (child != null && child.eIsProxy()) {
            InternalEObject old = (InternalEObject)child;
            child = (GeneralizableElement)eResolveProxy(old);
            if (child != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.GENERALIZATION__CHILD, old, child));
            }
        }
        return child;
    }

    public GeneralizableElement basicGetChild() {
        return child;
    }

    public NotificationChain basicSetChild(GeneralizableElement newValue, NotificationChain msgs) {
        GeneralizableElement old = child;
        child = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.GENERALIZATION__CHILD, old, newValue);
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
    public void setChild(GeneralizableElement newValue) {
        if (newValue != child) {
            NotificationChain msgs = null;
            if (child != null) {
                msgs = ((InternalEObject)child).eInverseRemove(this, Uml13Package.GENERALIZABLE_ELEMENT__GENERALIZATION, GeneralizableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.GENERALIZABLE_ELEMENT__GENERALIZATION, GeneralizableElement.class, msgs);
            }
            msgs = basicSetChild(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.GENERALIZATION__CHILD, newValue, newValue));
        }
    }

    @Override
    public GeneralizableElement getParent() {
        if (parent != null && parent.eIsProxy()) {
            InternalEObject old = (InternalEObject)parent;
            parent = (GeneralizableElement)eResolveProxy(old);
            if (parent != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.GENERALIZATION__PARENT, old, parent));
            }
        }
        return parent;
    }

    public GeneralizableElement basicGetParent() {
        return parent;
    }

    public NotificationChain basicSetParent(GeneralizableElement newValue, NotificationChain msgs) {
        GeneralizableElement old = parent;
        parent = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.GENERALIZATION__PARENT, old, newValue);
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
    public void setParent(GeneralizableElement newValue) {
        if (newValue != parent) {
            NotificationChain msgs = null;
            if (parent != null) {
                msgs = ((InternalEObject)parent).eInverseRemove(this, Uml13Package.GENERALIZABLE_ELEMENT__SPECIALIZATION, GeneralizableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.GENERALIZABLE_ELEMENT__SPECIALIZATION, GeneralizableElement.class, msgs);
            }
            msgs = basicSetParent(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.GENERALIZATION__PARENT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__CHILD:
                if (child != null) {
                    msgs = ((InternalEObject)child).eInverseRemove(this, Uml13Package.GENERALIZABLE_ELEMENT__GENERALIZATION, GeneralizableElement.class, msgs);
                }
                return basicSetChild((GeneralizableElement)otherEnd, msgs);
            case Uml13Package.GENERALIZATION__PARENT:
                if (parent != null) {
                    msgs = ((InternalEObject)parent).eInverseRemove(this, Uml13Package.GENERALIZABLE_ELEMENT__SPECIALIZATION, GeneralizableElement.class, msgs);
                }
                return basicSetParent((GeneralizableElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__CHILD:
                return basicSetChild(null, msgs);
            case Uml13Package.GENERALIZATION__PARENT:
                return basicSetParent(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__DISCRIMINATOR:
                return getDiscriminator();
            case Uml13Package.GENERALIZATION__CHILD:
                if (resolve) {
                    return getChild();
                }
                return basicGetChild();
            case Uml13Package.GENERALIZATION__PARENT:
                if (resolve) {
                    return getParent();
                }
                return basicGetParent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__DISCRIMINATOR:
                setDiscriminator((String)newValue);
                return;
            case Uml13Package.GENERALIZATION__CHILD:
                setChild((GeneralizableElement)newValue);
                return;
            case Uml13Package.GENERALIZATION__PARENT:
                setParent((GeneralizableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__DISCRIMINATOR:
                setDiscriminator(DISCRIMINATOR_EDEFAULT);
                return;
            case Uml13Package.GENERALIZATION__CHILD:
                setChild((GeneralizableElement)null);
                return;
            case Uml13Package.GENERALIZATION__PARENT:
                setParent((GeneralizableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.GENERALIZATION__DISCRIMINATOR:
                return DISCRIMINATOR_EDEFAULT == null ? discriminator != null : !DISCRIMINATOR_EDEFAULT.equals(discriminator);
            case Uml13Package.GENERALIZATION__CHILD:
                return child != null;
            case Uml13Package.GENERALIZATION__PARENT:
                return parent != null;
        }
        return super.eIsSet(featureID);
    }
} // GeneralizationImpl
