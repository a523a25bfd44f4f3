package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExpansionNode;
import com.dorlenex.mdw.metamodel.uml21.ExpansionRegion;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Expansion Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExpansionNodeImpl extends ObjectNodeImpl implements ExpansionNode {
    protected ExpansionRegion regionAsOutput;
    protected ExpansionRegion regionAsInput;

    protected ExpansionNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXPANSION_NODE;
    }

    @Override
    public ExpansionRegion getRegionAsOutput() {
        if (regionAsOutput != null && regionAsOutput.eIsProxy()) {
            InternalEObject old = (InternalEObject)regionAsOutput;
            regionAsOutput = (ExpansionRegion)eResolveProxy(old);
            if (regionAsOutput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 27, old, regionAsOutput));
            }
        }
        return regionAsOutput;
    }

    public ExpansionRegion basicGetRegionAsOutput() {
        return regionAsOutput;
    }

    public NotificationChain basicSetRegionAsOutput(ExpansionRegion newValue, NotificationChain msgs) {
        ExpansionRegion old = regionAsOutput;
        regionAsOutput = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, old, newValue);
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
    public void setRegionAsOutput(ExpansionRegion newValue) {
        if (newValue != regionAsOutput) {
            NotificationChain msgs = null;
            if (regionAsOutput != null) {
                msgs = ((InternalEObject)regionAsOutput).eInverseRemove(this, 44, ExpansionRegion.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 44, ExpansionRegion.class, msgs);
            }
            msgs = basicSetRegionAsOutput(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 27, newValue, newValue));
        }
    }

    @Override
    public ExpansionRegion getRegionAsInput() {
        if (regionAsInput != null && regionAsInput.eIsProxy()) {
            InternalEObject old = (InternalEObject)regionAsInput;
            regionAsInput = (ExpansionRegion)eResolveProxy(old);
            if (regionAsInput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 28, old, regionAsInput));
            }
        }
        return regionAsInput;
    }

    public ExpansionRegion basicGetRegionAsInput() {
        return regionAsInput;
    }

    public NotificationChain basicSetRegionAsInput(ExpansionRegion newValue, NotificationChain msgs) {
        ExpansionRegion old = regionAsInput;
        regionAsInput = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, old, newValue);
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
    public void setRegionAsInput(ExpansionRegion newValue) {
        if (newValue != regionAsInput) {
            NotificationChain msgs = null;
            if (regionAsInput != null) {
                msgs = ((InternalEObject)regionAsInput).eInverseRemove(this, 43, ExpansionRegion.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 43, ExpansionRegion.class, msgs);
            }
            msgs = basicSetRegionAsInput(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 28, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 27:
                if (regionAsOutput != null) {
                    msgs = ((InternalEObject)regionAsOutput).eInverseRemove(this, 44, ExpansionRegion.class, msgs);
                }
                return basicSetRegionAsOutput((ExpansionRegion)otherEnd, msgs);
            case 28:
                if (regionAsInput != null) {
                    msgs = ((InternalEObject)regionAsInput).eInverseRemove(this, 43, ExpansionRegion.class, msgs);
                }
                return basicSetRegionAsInput((ExpansionRegion)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 27:
                return basicSetRegionAsOutput(null, msgs);
            case 28:
                return basicSetRegionAsInput(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 27:
                if (resolve) {
                    return getRegionAsOutput();
                }
                return basicGetRegionAsOutput();
            case 28:
                if (resolve) {
                    return getRegionAsInput();
                }
                return basicGetRegionAsInput();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 27:
                setRegionAsOutput((ExpansionRegion)newValue);
                return;
            case 28:
                setRegionAsInput((ExpansionRegion)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                setRegionAsOutput((ExpansionRegion)null);
                return;
            case 28:
                setRegionAsInput((ExpansionRegion)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 27:
                return regionAsOutput != null;
            case 28:
                return regionAsInput != null;
        }
        return super.eIsSet(featureID);
    }
} // ExpansionNodeImpl
