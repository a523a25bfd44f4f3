package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GeneralizationSet;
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
 * An implementation of the model object '<em><b>Generalization Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GeneralizationSetImpl extends PackageableElementImpl implements GeneralizationSet {
    protected static final boolean IS_COVERING_EDEFAULT = false;
    protected boolean isCovering = IS_COVERING_EDEFAULT;
    protected static final boolean IS_DISJOINT_EDEFAULT = false;
    protected boolean isDisjoint = IS_DISJOINT_EDEFAULT;
    protected Classifier powertype;
    protected MDWEList<Generalization> generalizations;

    protected GeneralizationSetImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GENERALIZATION_SET;
    }

    @Override
    public boolean isCovering() {
        return isCovering;
    }

    @Override
    public void setIsCovering(boolean newValue) {
        boolean old = isCovering;
        isCovering = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12, old, isCovering));
        }
    }

    @Override
    public boolean isDisjoint() {
        return isDisjoint;
    }

    @Override
    public void setIsDisjoint(boolean newValue) {
        boolean old = isDisjoint;
        isDisjoint = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, old, isDisjoint));
        }
    }

    @Override
    public Classifier getPowertype() {
        if (powertype != null && powertype.eIsProxy()) {
            InternalEObject old = (InternalEObject)powertype;
            powertype = (Classifier)eResolveProxy(old);
            if (powertype != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, old, powertype));
            }
        }
        return powertype;
    }

    public Classifier basicGetPowertype() {
        return powertype;
    }

    public NotificationChain basicSetPowertype(Classifier newValue, NotificationChain msgs) {
        Classifier old = powertype;
        powertype = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, old, newValue);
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
    public void setPowertype(Classifier newValue) {
        if (newValue != powertype) {
            NotificationChain msgs = null;
            if (powertype != null) {
                msgs = ((InternalEObject)powertype).eInverseRemove(this, 26, Classifier.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 26, Classifier.class, msgs);
            }
            msgs = basicSetPowertype(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralizations() {
        if (generalizations == null) {
            generalizations = new MDWEObjectWithInverseResolvingEList.ManyInverse<Generalization>(Generalization.class, this, 15, 9);
        }
        return generalizations;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                if (powertype != null) {
                    msgs = ((InternalEObject)powertype).eInverseRemove(this, 26, Classifier.class, msgs);
                }
                return basicSetPowertype((Classifier)otherEnd, msgs);
            case 15:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralizations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                return basicSetPowertype(null, msgs);
            case 15:
                return ((InternalEList<?>)getGeneralizations()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 12:
                return isCovering();
            case 13:
                return isDisjoint();
            case 14:
                if (resolve) {
                    return getPowertype();
                }
                return basicGetPowertype();
            case 15:
                return getGeneralizations();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 12:
                setIsCovering((Boolean)newValue);
                return;
            case 13:
                setIsDisjoint((Boolean)newValue);
                return;
            case 14:
                setPowertype((Classifier)newValue);
                return;
            case 15:
                getGeneralizations().clear();
                getGeneralizations().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 12:
                setIsCovering(IS_COVERING_EDEFAULT);
                return;
            case 13:
                setIsDisjoint(IS_DISJOINT_EDEFAULT);
                return;
            case 14:
                setPowertype((Classifier)null);
                return;
            case 15:
                getGeneralizations().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 12:
                return isCovering != IS_COVERING_EDEFAULT;
            case 13:
                return isDisjoint != IS_DISJOINT_EDEFAULT;
            case 14:
                return powertype != null;
            case 15:
                return generalizations != null && !generalizations.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // GeneralizationSetImpl
