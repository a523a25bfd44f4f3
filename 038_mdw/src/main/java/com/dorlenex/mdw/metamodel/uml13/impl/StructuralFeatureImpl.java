package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.ChangeableKind;
import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.StructuralFeature;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structural Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class StructuralFeatureImpl extends FeatureImpl implements StructuralFeature {
    protected Multiplicity multiplicity;
    protected static final ChangeableKind CHANGEABILITY_EDEFAULT = ChangeableKind.CHANGEABLE_LITERAL;
    protected ChangeableKind changeability = CHANGEABILITY_EDEFAULT;
    protected Classifier type;

    protected StructuralFeatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.STRUCTURAL_FEATURE;
    }

    @Override
    public Multiplicity getMultiplicity() {
        return multiplicity;
    }

    public Multiplicity basicGetMultiplicity() {
        return multiplicity;
    }

    public NotificationChain basicSetMultiplicity(Multiplicity newValue, NotificationChain msgs) {
        Multiplicity old = multiplicity;
        multiplicity = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY, old, newValue);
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
    public void setMultiplicity(Multiplicity newValue) {
        if (newValue != multiplicity) {
            NotificationChain msgs = null;
            if (multiplicity != null) {
                msgs = ((InternalEObject)multiplicity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY, null, msgs);
            }
            msgs = basicSetMultiplicity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY, newValue, newValue));
        }
    }

    public Multiplicity createMultiplicity(EClass eClass) {
        Multiplicity newValue = (Multiplicity)create(eClass);
        setMultiplicity(newValue);
        return newValue;
    }

    public Multiplicity createMultiplicity() {
        return createMultiplicity(Uml13Package.Literals.MULTIPLICITY);
    }

    @Override
    public ChangeableKind getChangeability() {
        return changeability;
    }

    @Override
    public void setChangeability(ChangeableKind newValue) {
        ChangeableKind old = changeability;
        changeability = newValue == null ? CHANGEABILITY_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.STRUCTURAL_FEATURE__CHANGEABILITY, old, changeability));
        }
    }

    @Override
    public Classifier getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Classifier)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.STRUCTURAL_FEATURE__TYPE, old, type));
            }
        }
        return type;
    }

    public Classifier basicGetType() {
        return type;
    }

    @Override
    public void setType(Classifier newValue) {
        Classifier old = type;
        type = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.STRUCTURAL_FEATURE__TYPE, old, type));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY:
                return basicSetMultiplicity(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY:
                if (resolve) {
                    return getMultiplicity();
                }
                return basicGetMultiplicity();
            case Uml13Package.STRUCTURAL_FEATURE__CHANGEABILITY:
                return getChangeability();
            case Uml13Package.STRUCTURAL_FEATURE__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY:
                setMultiplicity((Multiplicity)newValue);
                return;
            case Uml13Package.STRUCTURAL_FEATURE__CHANGEABILITY:
                setChangeability((ChangeableKind)newValue);
                return;
            case Uml13Package.STRUCTURAL_FEATURE__TYPE:
                setType((Classifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY:
                setMultiplicity((Multiplicity)null);
                return;
            case Uml13Package.STRUCTURAL_FEATURE__CHANGEABILITY:
                setChangeability(CHANGEABILITY_EDEFAULT);
                return;
            case Uml13Package.STRUCTURAL_FEATURE__TYPE:
                setType((Classifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.STRUCTURAL_FEATURE__MULTIPLICITY:
                return multiplicity != null;
            case Uml13Package.STRUCTURAL_FEATURE__CHANGEABILITY:
                return changeability != CHANGEABILITY_EDEFAULT;
            case Uml13Package.STRUCTURAL_FEATURE__TYPE:
                return type != null;
        }
        return super.eIsSet(featureID);
    }
} // StructuralFeatureImpl
