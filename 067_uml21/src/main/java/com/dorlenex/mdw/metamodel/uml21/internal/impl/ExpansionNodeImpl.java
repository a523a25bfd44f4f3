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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT, old, regionAsOutput));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT, old, newValue);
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
                msgs = ((InternalEObject)regionAsOutput).eInverseRemove(this, UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT, ExpansionRegion.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT, ExpansionRegion.class, msgs);
            }
            msgs = basicSetRegionAsOutput(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT, newValue, newValue));
        }
    }

    @Override
    public ExpansionRegion getRegionAsInput() {
        if (regionAsInput != null && regionAsInput.eIsProxy()) {
            InternalEObject old = (InternalEObject)regionAsInput;
            regionAsInput = (ExpansionRegion)eResolveProxy(old);
            if (regionAsInput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXPANSION_NODE__REGION_AS_INPUT, old, regionAsInput));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.EXPANSION_NODE__REGION_AS_INPUT, old, newValue);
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
                msgs = ((InternalEObject)regionAsInput).eInverseRemove(this, UMLPackage.EXPANSION_REGION__INPUT_ELEMENT, ExpansionRegion.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.EXPANSION_REGION__INPUT_ELEMENT, ExpansionRegion.class, msgs);
            }
            msgs = basicSetRegionAsInput(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXPANSION_NODE__REGION_AS_INPUT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                if (regionAsOutput != null) {
                    msgs = ((InternalEObject)regionAsOutput).eInverseRemove(this, UMLPackage.EXPANSION_REGION__OUTPUT_ELEMENT, ExpansionRegion.class, msgs);
                }
                return basicSetRegionAsOutput((ExpansionRegion)otherEnd, msgs);
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
                if (regionAsInput != null) {
                    msgs = ((InternalEObject)regionAsInput).eInverseRemove(this, UMLPackage.EXPANSION_REGION__INPUT_ELEMENT, ExpansionRegion.class, msgs);
                }
                return basicSetRegionAsInput((ExpansionRegion)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                return basicSetRegionAsOutput(null, msgs);
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
                return basicSetRegionAsInput(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                if (resolve) {
                    return getRegionAsOutput();
                }
                return basicGetRegionAsOutput();
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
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
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                setRegionAsOutput((ExpansionRegion)newValue);
                return;
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
                setRegionAsInput((ExpansionRegion)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                setRegionAsOutput((ExpansionRegion)null);
                return;
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
                setRegionAsInput((ExpansionRegion)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPANSION_NODE__REGION_AS_OUTPUT:
                return regionAsOutput != null;
            case UMLPackage.EXPANSION_NODE__REGION_AS_INPUT:
                return regionAsInput != null;
        }
        return super.eIsSet(featureID);
    }
} // ExpansionNodeImpl
