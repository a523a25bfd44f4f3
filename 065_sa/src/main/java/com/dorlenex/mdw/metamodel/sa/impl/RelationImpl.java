package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Relation</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.RelationImpl#getRelTypeElement <em>Rel Type
 * Element</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.RelationImpl#getOwner <em>Owner</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.RelationImpl#getRelTypeName <em>Rel Type Name</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.RelationImpl#getRelTypeNum <em>Rel Type Num</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RelationImpl extends EncyclopediaElementImpl implements Relation {
    /**
     * The cached value of the '{@link #getRelTypeElement() <em>Rel Type Element</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRelTypeElement()
     * @generated
     * @ordered
     */
    protected IdentifiableElement relTypeElement;

    /**
     * The default value of the '{@link #getRelTypeName() <em>Rel Type Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRelTypeName()
     * @generated
     * @ordered
     */
    protected static final String REL_TYPE_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelTypeName() <em>Rel Type Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRelTypeName()
     * @generated
     * @ordered
     */
    protected String relTypeName = RelationImpl.REL_TYPE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getRelTypeNum() <em>Rel Type Num</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRelTypeNum()
     * @generated
     * @ordered
     */
    protected static final String REL_TYPE_NUM_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelTypeNum() <em>Rel Type Num</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRelTypeNum()
     * @generated
     * @ordered
     */
    protected String relTypeNum = RelationImpl.REL_TYPE_NUM_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected RelationImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SaPackage.Literals.RELATION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public IdentifiableElement getRelTypeElement() {
        if (relTypeElement != null && relTypeElement.eIsProxy()) {
            final InternalEObject oldRelTypeElement = (InternalEObject) relTypeElement;
            relTypeElement = (IdentifiableElement) eResolveProxy(oldRelTypeElement);
            if (relTypeElement != oldRelTypeElement) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            SaPackage.RELATION__REL_TYPE_ELEMENT, oldRelTypeElement, relTypeElement));
                }
            }
        }
        return relTypeElement;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public IdentifiableElement basicGetRelTypeElement() {
        return relTypeElement;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setRelTypeElement(IdentifiableElement newRelTypeElement) {
        final IdentifiableElement oldRelTypeElement = relTypeElement;
        relTypeElement = newRelTypeElement;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SaPackage.RELATION__REL_TYPE_ELEMENT, oldRelTypeElement, relTypeElement));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public IdentifiableElement getOwner() {
        if (eContainerFeatureID() != SaPackage.RELATION__OWNER) {
            return null;
        }
        return (IdentifiableElement) eInternalContainer();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public NotificationChain basicSetOwner(IdentifiableElement newOwner, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newOwner, SaPackage.RELATION__OWNER, msgs);
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setOwner(IdentifiableElement newOwner) {
        if (newOwner != eInternalContainer()
                || eContainerFeatureID() != SaPackage.RELATION__OWNER && newOwner != null) {
            if (EcoreUtil.isAncestor(this, newOwner)) {
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newOwner != null) {
                msgs = ((InternalEObject) newOwner).eInverseAdd(this,
                        SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS,
                        IdentifiableElement.class,
                        msgs);
            }
            msgs = basicSetOwner(newOwner, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.RELATION__OWNER, newOwner,
                    newOwner));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getRelTypeName() {
        return relTypeName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setRelTypeName(String newRelTypeName) {
        final String oldRelTypeName = relTypeName;
        relTypeName = newRelTypeName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.RELATION__REL_TYPE_NAME,
                    oldRelTypeName, relTypeName));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getRelTypeNum() {
        return relTypeNum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setRelTypeNum(String newRelTypeNum) {
        final String oldRelTypeNum = relTypeNum;
        relTypeNum = newRelTypeNum;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.RELATION__REL_TYPE_NUM,
                    oldRelTypeNum, relTypeNum));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case SaPackage.RELATION__OWNER:
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetOwner((IdentifiableElement) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case SaPackage.RELATION__OWNER:
            return basicSetOwner(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case SaPackage.RELATION__OWNER:
            return eInternalContainer().eInverseRemove(this,
                    SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS,
                    IdentifiableElement.class,
                    msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SaPackage.RELATION__REL_TYPE_ELEMENT:
            if (resolve) {
                return getRelTypeElement();
            }
            return basicGetRelTypeElement();
        case SaPackage.RELATION__OWNER:
            return getOwner();
        case SaPackage.RELATION__REL_TYPE_NAME:
            return getRelTypeName();
        case SaPackage.RELATION__REL_TYPE_NUM:
            return getRelTypeNum();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SaPackage.RELATION__REL_TYPE_ELEMENT:
            setRelTypeElement((IdentifiableElement) newValue);
            return;
        case SaPackage.RELATION__OWNER:
            setOwner((IdentifiableElement) newValue);
            return;
        case SaPackage.RELATION__REL_TYPE_NAME:
            setRelTypeName((String) newValue);
            return;
        case SaPackage.RELATION__REL_TYPE_NUM:
            setRelTypeNum((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case SaPackage.RELATION__REL_TYPE_ELEMENT:
            setRelTypeElement((IdentifiableElement) null);
            return;
        case SaPackage.RELATION__OWNER:
            setOwner((IdentifiableElement) null);
            return;
        case SaPackage.RELATION__REL_TYPE_NAME:
            setRelTypeName(RelationImpl.REL_TYPE_NAME_EDEFAULT);
            return;
        case SaPackage.RELATION__REL_TYPE_NUM:
            setRelTypeNum(RelationImpl.REL_TYPE_NUM_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SaPackage.RELATION__REL_TYPE_ELEMENT:
            return relTypeElement != null;
        case SaPackage.RELATION__OWNER:
            return getOwner() != null;
        case SaPackage.RELATION__REL_TYPE_NAME:
            return RelationImpl.REL_TYPE_NAME_EDEFAULT == null ? relTypeName != null : !RelationImpl.REL_TYPE_NAME_EDEFAULT
                    .equals(relTypeName);
        case SaPackage.RELATION__REL_TYPE_NUM:
            return RelationImpl.REL_TYPE_NUM_EDEFAULT == null ? relTypeNum != null : !RelationImpl.REL_TYPE_NUM_EDEFAULT
                    .equals(relTypeNum);
        }
        return super.eIsSet(featureID);
    }

} // RelationImpl
