package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CommRelation;
import com.dorlenex.mdw.metamodel.odx.CommRelationValueType;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Comm Relation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getRelationType <em>Relation
 * Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getDiagCommRef <em>Diag Comm
 * Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getDiagCommSnref <em>Diag Comm
 * Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getInParamIfSnref <em>In Param If
 * Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getInParamIfSnpathref <em>In Param
 * If Snpathref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getOutParamIfSnref <em>Out Param If
 * Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getOutParamIfSnpathref <em>Out
 * Param If Snpathref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CommRelationImpl#getValueType <em>Value Type</em>}
 * </li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CommRelationImpl extends ODXDescribedObjectImpl implements
    CommRelation {
    /**
     * The default value of the '{@link #getRelationType() <em>Relation Type</em>}' attribute.
     *
     * @see #getRelationType()
     * @generated
     * @ordered
     */
    protected static final String RELATION_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelationType() <em>Relation Type</em>}' attribute.
     *
     * @see #getRelationType()
     * @generated
     * @ordered
     */
    protected String relationType = RELATION_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDiagCommRef() <em>Diag Comm Ref</em>}' containment
     * reference.
     *
     * @see #getDiagCommRef()
     * @generated
     * @ordered
     */
    protected ODXLink diagCommRef;

    /**
     * The cached value of the '{@link #getDiagCommSnref() <em>Diag Comm Snref</em>}' containment
     * reference.
     *
     * @see #getDiagCommSnref()
     * @generated
     * @ordered
     */
    protected Snref diagCommSnref;

    /**
     * The cached value of the '{@link #getInParamIfSnref() <em>In Param If Snref</em>}' containment
     * reference.
     *
     * @see #getInParamIfSnref()
     * @generated
     * @ordered
     */
    protected Snref inParamIfSnref;

    /**
     * The cached value of the '{@link #getInParamIfSnpathref() <em>In Param If Snpathref</em>}'
     * containment reference.
     *
     * @see #getInParamIfSnpathref()
     * @generated
     * @ordered
     */
    protected Snpathref inParamIfSnpathref;

    /**
     * The cached value of the '{@link #getOutParamIfSnref() <em>Out Param If Snref</em>}'
     * containment reference.
     *
     * @see #getOutParamIfSnref()
     * @generated
     * @ordered
     */
    protected Snref outParamIfSnref;

    /**
     * The cached value of the '{@link #getOutParamIfSnpathref() <em>Out Param If Snpathref</em>}'
     * containment reference.
     *
     * @see #getOutParamIfSnpathref()
     * @generated
     * @ordered
     */
    protected Snpathref outParamIfSnpathref;

    /**
     * The default value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
     *
     * @see #getValueType()
     * @generated
     * @ordered
     */
    protected static final CommRelationValueType VALUE_TYPE_EDEFAULT = CommRelationValueType.CURRENT;

    /**
     * The cached value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
     *
     * @see #getValueType()
     * @generated
     * @ordered
     */
    protected CommRelationValueType valueType = VALUE_TYPE_EDEFAULT;

    /**
     * This is true if the Value Type attribute has been set.
     *
     * @generated
     * @ordered
     */
    protected boolean valueTypeESet;

    protected CommRelationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getCommRelation();
    }

    @Override
    public String getRelationType() {
        return relationType;
    }

    @Override
    public void setRelationType(String newRelationType) {
        String oldRelationType = relationType;
        relationType = newRelationType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__RELATION_TYPE, oldRelationType,
                relationType));
        }
    }

    @Override
    public ODXLink getDiagCommRef() {
        return diagCommRef;
    }

    public NotificationChain basicSetDiagCommRef(ODXLink newDiagCommRef, NotificationChain msgs) {
        ODXLink oldDiagCommRef = diagCommRef;
        diagCommRef = newDiagCommRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__DIAG_COMM_REF, oldDiagCommRef, newDiagCommRef);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setDiagCommRef(ODXLink newDiagCommRef) {
        if (newDiagCommRef != diagCommRef) {
            NotificationChain msgs = null;
            if (diagCommRef != null) {
                msgs = ((InternalEObject) diagCommRef).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__DIAG_COMM_REF, null, msgs);
            }
            if (newDiagCommRef != null) {
                msgs = ((InternalEObject) newDiagCommRef).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__DIAG_COMM_REF, null, msgs);
            }
            msgs = basicSetDiagCommRef(newDiagCommRef, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__DIAG_COMM_REF,
                newDiagCommRef, newDiagCommRef));
        }
    }

    @Override
    public Snref getDiagCommSnref() {
        return diagCommSnref;
    }

    public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
        Snref oldDiagCommSnref = diagCommSnref;
        diagCommSnref = newDiagCommSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setDiagCommSnref(Snref newDiagCommSnref) {
        if (newDiagCommSnref != diagCommSnref) {
            NotificationChain msgs = null;
            if (diagCommSnref != null) {
                msgs = ((InternalEObject) diagCommSnref).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__DIAG_COMM_SNREF, null, msgs);
            }
            if (newDiagCommSnref != null) {
                msgs = ((InternalEObject) newDiagCommSnref).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__DIAG_COMM_SNREF, null, msgs);
            }
            msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__DIAG_COMM_SNREF,
                newDiagCommSnref, newDiagCommSnref));
        }
    }

    @Override
    public Snref getInParamIfSnref() {
        return inParamIfSnref;
    }

    public NotificationChain basicSetInParamIfSnref(Snref newInParamIfSnref, NotificationChain msgs) {
        Snref oldInParamIfSnref = inParamIfSnref;
        inParamIfSnref = newInParamIfSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF, oldInParamIfSnref, newInParamIfSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setInParamIfSnref(Snref newInParamIfSnref) {
        if (newInParamIfSnref != inParamIfSnref) {
            NotificationChain msgs = null;
            if (inParamIfSnref != null) {
                msgs = ((InternalEObject) inParamIfSnref).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF, null, msgs);
            }
            if (newInParamIfSnref != null) {
                msgs = ((InternalEObject) newInParamIfSnref).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF, null, msgs);
            }
            msgs = basicSetInParamIfSnref(newInParamIfSnref, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF,
                newInParamIfSnref, newInParamIfSnref));
        }
    }

    @Override
    public Snpathref getInParamIfSnpathref() {
        return inParamIfSnpathref;
    }

    public NotificationChain basicSetInParamIfSnpathref(Snpathref newInParamIfSnpathref, NotificationChain msgs) {
        Snpathref oldInParamIfSnpathref = inParamIfSnpathref;
        inParamIfSnpathref = newInParamIfSnpathref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF, oldInParamIfSnpathref, newInParamIfSnpathref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setInParamIfSnpathref(Snpathref newInParamIfSnpathref) {
        if (newInParamIfSnpathref != inParamIfSnpathref) {
            NotificationChain msgs = null;
            if (inParamIfSnpathref != null) {
                msgs = ((InternalEObject) inParamIfSnpathref).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF, null, msgs);
            }
            if (newInParamIfSnpathref != null) {
                msgs = ((InternalEObject) newInParamIfSnpathref).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF, null, msgs);
            }
            msgs = basicSetInParamIfSnpathref(newInParamIfSnpathref, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF,
                newInParamIfSnpathref, newInParamIfSnpathref));
        }
    }

    @Override
    public Snref getOutParamIfSnref() {
        return outParamIfSnref;
    }

    public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
        Snref oldOutParamIfSnref = outParamIfSnref;
        outParamIfSnref = newOutParamIfSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF, oldOutParamIfSnref, newOutParamIfSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setOutParamIfSnref(Snref newOutParamIfSnref) {
        if (newOutParamIfSnref != outParamIfSnref) {
            NotificationChain msgs = null;
            if (outParamIfSnref != null) {
                msgs = ((InternalEObject) outParamIfSnref).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF, null, msgs);
            }
            if (newOutParamIfSnref != null) {
                msgs = ((InternalEObject) newOutParamIfSnref).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF, null, msgs);
            }
            msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF,
                newOutParamIfSnref, newOutParamIfSnref));
        }
    }

    @Override
    public Snpathref getOutParamIfSnpathref() {
        return outParamIfSnpathref;
    }

    public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref,
        NotificationChain msgs) {
        Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
        outParamIfSnpathref = newOutParamIfSnpathref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF, oldOutParamIfSnpathref,
                newOutParamIfSnpathref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
        if (newOutParamIfSnpathref != outParamIfSnpathref) {
            NotificationChain msgs = null;
            if (outParamIfSnpathref != null) {
                msgs = ((InternalEObject) outParamIfSnpathref).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF, null, msgs);
            }
            if (newOutParamIfSnpathref != null) {
                msgs = ((InternalEObject) newOutParamIfSnpathref).eInverseAdd(this,
                    EOPPOSITE_FEATURE_BASE - OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF, null, msgs);
            }
            msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF, newOutParamIfSnpathref,
                newOutParamIfSnpathref));
        }
    }

    @Override
    public CommRelationValueType getValueType() {
        return valueType;
    }

    @Override
    public void setValueType(CommRelationValueType newValueType) {
        CommRelationValueType oldValueType = valueType;
        valueType = newValueType == null ? VALUE_TYPE_EDEFAULT : newValueType;
        boolean oldValueTypeESet = valueTypeESet;
        valueTypeESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMM_RELATION__VALUE_TYPE, oldValueType,
                valueType, !oldValueTypeESet));
        }
    }

    @Override
    public void unsetValueType() {
        CommRelationValueType oldValueType = valueType;
        boolean oldValueTypeESet = valueTypeESet;
        valueType = VALUE_TYPE_EDEFAULT;
        valueTypeESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.COMM_RELATION__VALUE_TYPE,
                oldValueType, VALUE_TYPE_EDEFAULT, oldValueTypeESet));
        }
    }

    @Override
    public boolean isSetValueType() {
        return valueTypeESet;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
                return basicSetDiagCommRef(null, msgs);
            case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
                return basicSetDiagCommSnref(null, msgs);
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
                return basicSetInParamIfSnref(null, msgs);
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
                return basicSetInParamIfSnpathref(null, msgs);
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
                return basicSetOutParamIfSnref(null, msgs);
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
                return basicSetOutParamIfSnpathref(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.COMM_RELATION__RELATION_TYPE:
                return getRelationType();
            case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
                return getDiagCommRef();
            case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
                return getDiagCommSnref();
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
                return getInParamIfSnref();
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
                return getInParamIfSnpathref();
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
                return getOutParamIfSnref();
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
                return getOutParamIfSnpathref();
            case OdxPackage.COMM_RELATION__VALUE_TYPE:
                return getValueType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.COMM_RELATION__RELATION_TYPE:
                setRelationType((String) newValue);
                return;
            case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
                setDiagCommRef((ODXLink) newValue);
                return;
            case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
                setDiagCommSnref((Snref) newValue);
                return;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
                setInParamIfSnref((Snref) newValue);
                return;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
                setInParamIfSnpathref((Snpathref) newValue);
                return;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
                setOutParamIfSnref((Snref) newValue);
                return;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
                setOutParamIfSnpathref((Snpathref) newValue);
                return;
            case OdxPackage.COMM_RELATION__VALUE_TYPE:
                setValueType((CommRelationValueType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.COMM_RELATION__RELATION_TYPE:
                setRelationType(RELATION_TYPE_EDEFAULT);
                return;
            case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
                setDiagCommRef((ODXLink) null);
                return;
            case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
                setDiagCommSnref((Snref) null);
                return;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
                setInParamIfSnref((Snref) null);
                return;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
                setInParamIfSnpathref((Snpathref) null);
                return;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
                setOutParamIfSnref((Snref) null);
                return;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
                setOutParamIfSnpathref((Snpathref) null);
                return;
            case OdxPackage.COMM_RELATION__VALUE_TYPE:
                unsetValueType();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.COMM_RELATION__RELATION_TYPE:
                return RELATION_TYPE_EDEFAULT == null ? relationType != null : !RELATION_TYPE_EDEFAULT.equals(relationType);
            case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
                return diagCommRef != null;
            case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
                return diagCommSnref != null;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
                return inParamIfSnref != null;
            case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
                return inParamIfSnpathref != null;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
                return outParamIfSnref != null;
            case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
                return outParamIfSnpathref != null;
            case OdxPackage.COMM_RELATION__VALUE_TYPE:
                return isSetValueType();
        }
        return super.eIsSet(featureID);
    }

} // CommRelationImpl
