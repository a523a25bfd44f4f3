package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.AggregationKind;
import com.dorlenex.mdw.metamodel.uml13.Association;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.ChangeableKind;
import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.OrderingKind;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Association End</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AssociationEndImpl extends ModelElementImpl implements AssociationEnd {
    protected static final boolean IS_NAVIGABLE_EDEFAULT = true;
    protected boolean isNavigable = IS_NAVIGABLE_EDEFAULT;
    protected static final OrderingKind ORDERING_EDEFAULT = OrderingKind.UNORDERED_LITERAL;
    protected OrderingKind ordering = ORDERING_EDEFAULT;
    protected static final AggregationKind AGGREGATION_EDEFAULT = AggregationKind.NONE_LITERAL;
    protected AggregationKind aggregation = AGGREGATION_EDEFAULT;
    protected static final ChangeableKind CHANGEABILITY_EDEFAULT = ChangeableKind.CHANGEABLE_LITERAL;
    protected ChangeableKind changeability = CHANGEABILITY_EDEFAULT;
    protected Multiplicity multiplicity;
    protected Classifier type;

    protected AssociationEndImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.ASSOCIATION_END;
    }

    @Override
    public boolean isNavigable() {
        return isNavigable;
    }

    @Override
    public void setIsNavigable(boolean newValue) {
        boolean old = isNavigable;
        isNavigable = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__IS_NAVIGABLE, old, isNavigable));
        }
    }

    @Override
    public OrderingKind getOrdering() {
        return ordering;
    }

    @Override
    public void setOrdering(OrderingKind newValue) {
        OrderingKind old = ordering;
        ordering = newValue == null ? ORDERING_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__ORDERING, old, ordering));
        }
    }

    @Override
    public AggregationKind getAggregation() {
        return aggregation;
    }

    @Override
    public void setAggregation(AggregationKind newValue) {
        AggregationKind old = aggregation;
        aggregation = newValue == null ? AGGREGATION_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__AGGREGATION, old, aggregation));
        }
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
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__CHANGEABILITY, old, changeability));
        }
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__MULTIPLICITY, old, newValue);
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
                msgs = ((InternalEObject)multiplicity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Uml13Package.ASSOCIATION_END__MULTIPLICITY, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Uml13Package.ASSOCIATION_END__MULTIPLICITY, null, msgs);
            }
            msgs = basicSetMultiplicity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__MULTIPLICITY, newValue, newValue));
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
    public Classifier getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Classifier)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.ASSOCIATION_END__TYPE, old, type));
            }
        }
        return type;
    }

    public Classifier basicGetType() {
        return type;
    }

    public NotificationChain basicSetType(Classifier newValue, NotificationChain msgs) {
        Classifier old = type;
        type = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__TYPE, old, newValue);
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
    public void setType(Classifier newValue) {
        if (newValue != type) {
            NotificationChain msgs = null;
            if (type != null) {
                msgs = ((InternalEObject)type).eInverseRemove(this, Uml13Package.CLASSIFIER__ASSOCIATION_END, Classifier.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.CLASSIFIER__ASSOCIATION_END, Classifier.class, msgs);
            }
            msgs = basicSetType(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__TYPE, newValue, newValue));
        }
    }

    @Override
    public Association getAssociation() {
        if (eContainerFeatureID() != Uml13Package.ASSOCIATION_END__ASSOCIATION) {
            return null;
        }
        return (Association)eContainer();
    }

    public Association basicGetAssociation() {
        if (eContainerFeatureID() != Uml13Package.ASSOCIATION_END__ASSOCIATION) {
            return null;
        }
        return (Association)eInternalContainer();
    }

    public NotificationChain basicSetAssociation(Association newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, Uml13Package.ASSOCIATION_END__ASSOCIATION, msgs);
    }

    @Override
    public void setAssociation(Association newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != Uml13Package.ASSOCIATION_END__ASSOCIATION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.ASSOCIATION__CONNECTION, Association.class, msgs);
            }
            msgs = basicSetAssociation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ASSOCIATION_END__ASSOCIATION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__TYPE:
                if (type != null) {
                    msgs = ((InternalEObject)type).eInverseRemove(this, Uml13Package.CLASSIFIER__ASSOCIATION_END, Classifier.class, msgs);
                }
                return basicSetType((Classifier)otherEnd, msgs);
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetAssociation((Association)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__MULTIPLICITY:
                return basicSetMultiplicity(null, msgs);
            case Uml13Package.ASSOCIATION_END__TYPE:
                return basicSetType(null, msgs);
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                return basicSetAssociation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                return eInternalContainer().eInverseRemove(this, Uml13Package.ASSOCIATION__CONNECTION, Association.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__IS_NAVIGABLE:
                return isNavigable();
            case Uml13Package.ASSOCIATION_END__ORDERING:
                return getOrdering();
            case Uml13Package.ASSOCIATION_END__AGGREGATION:
                return getAggregation();
            case Uml13Package.ASSOCIATION_END__CHANGEABILITY:
                return getChangeability();
            case Uml13Package.ASSOCIATION_END__MULTIPLICITY:
                if (resolve) {
                    return getMultiplicity();
                }
                return basicGetMultiplicity();
            case Uml13Package.ASSOCIATION_END__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                if (resolve) {
                    return getAssociation();
                }
                return basicGetAssociation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__IS_NAVIGABLE:
                setIsNavigable((Boolean)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__ORDERING:
                setOrdering((OrderingKind)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__AGGREGATION:
                setAggregation((AggregationKind)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__CHANGEABILITY:
                setChangeability((ChangeableKind)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__MULTIPLICITY:
                setMultiplicity((Multiplicity)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__TYPE:
                setType((Classifier)newValue);
                return;
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                setAssociation((Association)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__IS_NAVIGABLE:
                setIsNavigable(IS_NAVIGABLE_EDEFAULT);
                return;
            case Uml13Package.ASSOCIATION_END__ORDERING:
                setOrdering(ORDERING_EDEFAULT);
                return;
            case Uml13Package.ASSOCIATION_END__AGGREGATION:
                setAggregation(AGGREGATION_EDEFAULT);
                return;
            case Uml13Package.ASSOCIATION_END__CHANGEABILITY:
                setChangeability(CHANGEABILITY_EDEFAULT);
                return;
            case Uml13Package.ASSOCIATION_END__MULTIPLICITY:
                setMultiplicity((Multiplicity)null);
                return;
            case Uml13Package.ASSOCIATION_END__TYPE:
                setType((Classifier)null);
                return;
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                setAssociation((Association)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION_END__IS_NAVIGABLE:
                return isNavigable != IS_NAVIGABLE_EDEFAULT;
            case Uml13Package.ASSOCIATION_END__ORDERING:
                return ordering != ORDERING_EDEFAULT;
            case Uml13Package.ASSOCIATION_END__AGGREGATION:
                return aggregation != AGGREGATION_EDEFAULT;
            case Uml13Package.ASSOCIATION_END__CHANGEABILITY:
                return changeability != CHANGEABILITY_EDEFAULT;
            case Uml13Package.ASSOCIATION_END__MULTIPLICITY:
                return multiplicity != null;
            case Uml13Package.ASSOCIATION_END__TYPE:
                return type != null;
            case Uml13Package.ASSOCIATION_END__ASSOCIATION:
                return basicGetAssociation() != null;
        }
        return super.eIsSet(featureID);
    }
} // AssociationEndImpl
