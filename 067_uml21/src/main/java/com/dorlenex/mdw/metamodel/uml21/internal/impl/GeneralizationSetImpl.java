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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION_SET__IS_COVERING, old, isCovering));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION_SET__IS_DISJOINT, old, isDisjoint));
        }
    }

    @Override
    public Classifier getPowertype() {
        if (powertype != null && powertype.eIsProxy()) {
            InternalEObject old = (InternalEObject)powertype;
            powertype = (Classifier)eResolveProxy(old);
            if (powertype != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GENERALIZATION_SET__POWERTYPE, old, powertype));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION_SET__POWERTYPE, old, newValue);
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
                msgs = ((InternalEObject)powertype).eInverseRemove(this, UMLPackage.CLASSIFIER__POWERTYPE_EXTENT, Classifier.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.CLASSIFIER__POWERTYPE_EXTENT, Classifier.class, msgs);
            }
            msgs = basicSetPowertype(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERALIZATION_SET__POWERTYPE, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralizations() {
        if (generalizations == null) {
            generalizations = new MDWEObjectWithInverseResolvingEList.ManyInverse<Generalization>(Generalization.class, this, UMLPackage.GENERALIZATION_SET__GENERALIZATION, UMLPackage.GENERALIZATION__GENERALIZATION_SET);
        }
        return generalizations;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                if (powertype != null) {
                    msgs = ((InternalEObject)powertype).eInverseRemove(this, UMLPackage.CLASSIFIER__POWERTYPE_EXTENT, Classifier.class, msgs);
                }
                return basicSetPowertype((Classifier)otherEnd, msgs);
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralizations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                return basicSetPowertype(null, msgs);
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                return ((InternalEList<?>)getGeneralizations()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__IS_COVERING:
                return isCovering();
            case UMLPackage.GENERALIZATION_SET__IS_DISJOINT:
                return isDisjoint();
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                if (resolve) {
                    return getPowertype();
                }
                return basicGetPowertype();
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                return getGeneralizations();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__IS_COVERING:
                setIsCovering((Boolean)newValue);
                return;
            case UMLPackage.GENERALIZATION_SET__IS_DISJOINT:
                setIsDisjoint((Boolean)newValue);
                return;
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                setPowertype((Classifier)newValue);
                return;
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                getGeneralizations().clear();
                getGeneralizations().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__IS_COVERING:
                setIsCovering(IS_COVERING_EDEFAULT);
                return;
            case UMLPackage.GENERALIZATION_SET__IS_DISJOINT:
                setIsDisjoint(IS_DISJOINT_EDEFAULT);
                return;
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                setPowertype((Classifier)null);
                return;
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                getGeneralizations().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERALIZATION_SET__IS_COVERING:
                return isCovering != IS_COVERING_EDEFAULT;
            case UMLPackage.GENERALIZATION_SET__IS_DISJOINT:
                return isDisjoint != IS_DISJOINT_EDEFAULT;
            case UMLPackage.GENERALIZATION_SET__POWERTYPE:
                return powertype != null;
            case UMLPackage.GENERALIZATION_SET__GENERALIZATION:
                return generalizations != null && !generalizations.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // GeneralizationSetImpl
