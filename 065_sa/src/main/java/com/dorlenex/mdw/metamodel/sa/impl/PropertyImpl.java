package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.PropertyOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Property</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpName <em>Prp Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpValue <em>Prp Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpEditType <em>Prp Edit Type</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpLength <em>Prp Length</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpEditDefMinorType <em>Prp Edit Def
 * Minor Type</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getPrpEditDefMajorType <em>Prp Edit Def
 * Major Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getOwner <em>Owner</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getLinks <em>Links</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PropertyImpl#getMetaProperty <em>Meta Property</em>}
 * </li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PropertyImpl extends EncyclopediaElementImpl implements Property {
    /**
     * The default value of the '{@link #getPrpName() <em>Prp Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpName()
     * @generated
     * @ordered
     */
    protected static final String PRP_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpName() <em>Prp Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpName()
     * @generated
     * @ordered
     */
    protected String prpName = PropertyImpl.PRP_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getPrpValue() <em>Prp Value</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpValue()
     * @generated
     * @ordered
     */
    protected static final String PRP_VALUE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpValue() <em>Prp Value</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpValue()
     * @generated
     * @ordered
     */
    protected String prpValue = PropertyImpl.PRP_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getPrpEditType() <em>Prp Edit Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditType()
     * @generated
     * @ordered
     */
    protected static final String PRP_EDIT_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpEditType() <em>Prp Edit Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditType()
     * @generated
     * @ordered
     */
    protected String prpEditType = PropertyImpl.PRP_EDIT_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getPrpLength() <em>Prp Length</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpLength()
     * @generated
     * @ordered
     */
    protected static final String PRP_LENGTH_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpLength() <em>Prp Length</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpLength()
     * @generated
     * @ordered
     */
    protected String prpLength = PropertyImpl.PRP_LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #getPrpEditDefMinorType() <em>Prp Edit Def Minor Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditDefMinorType()
     * @generated
     * @ordered
     */
    protected static final String PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpEditDefMinorType() <em>Prp Edit Def Minor Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditDefMinorType()
     * @generated
     * @ordered
     */
    protected String prpEditDefMinorType = PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getPrpEditDefMajorType() <em>Prp Edit Def Major Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditDefMajorType()
     * @generated
     * @ordered
     */
    protected static final String PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPrpEditDefMajorType() <em>Prp Edit Def Major Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPrpEditDefMajorType()
     * @generated
     * @ordered
     */
    protected String prpEditDefMajorType = PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getLinks() <em>Links</em>}' reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getLinks()
     * @generated
     * @ordered
     */
    protected MDWEList<IdentifiableElement> links;

    /**
     * The cached value of the '{@link #getMetaProperty() <em>Meta Property</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMetaProperty()
     * @generated
     * @ordered
     */
    protected MetaProperty metaProperty;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected PropertyImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SaPackage.Literals.PROPERTY;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpName() {
        return prpName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpName(String newPrpName) {
        final String oldPrpName = prpName;
        prpName = newPrpName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    oldPrpName, prpName));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpValue() {
        return prpValue;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpValue(String newPrpValue) {
        final String oldPrpValue = prpValue;
        prpValue = newPrpValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2,
                    oldPrpValue, prpValue));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpEditType() {
        return prpEditType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpEditType(String newPrpEditType) {
        final String oldPrpEditType = prpEditType;
        prpEditType = newPrpEditType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    oldPrpEditType, prpEditType));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpLength() {
        return prpLength;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpLength(String newPrpLength) {
        final String oldPrpLength = prpLength;
        prpLength = newPrpLength;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    oldPrpLength, prpLength));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpEditDefMinorType() {
        return prpEditDefMinorType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpEditDefMinorType(String newPrpEditDefMinorType) {
        final String oldPrpEditDefMinorType = prpEditDefMinorType;
        prpEditDefMinorType = newPrpEditDefMinorType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5, oldPrpEditDefMinorType,
                    prpEditDefMinorType));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPrpEditDefMajorType() {
        return prpEditDefMajorType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPrpEditDefMajorType(String newPrpEditDefMajorType) {
        final String oldPrpEditDefMajorType = prpEditDefMajorType;
        prpEditDefMajorType = newPrpEditDefMajorType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6, oldPrpEditDefMajorType,
                    prpEditDefMajorType));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public IdentifiableElement getOwner() {
        if (eContainerFeatureID() != 7) {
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
        msgs = eBasicSetContainer((InternalEObject) newOwner, 7, msgs);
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
                || eContainerFeatureID() != 7 && newOwner != null) {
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
                        12,
                        IdentifiableElement.class,
                        msgs);
            }
            msgs = basicSetOwner(newOwner, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newOwner,
                    newOwner));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public MDWEList<IdentifiableElement> getLinks() {
        if (links == null) {
            links = (MDWEList<IdentifiableElement>) new MDWEObjectWithInverseResolvingEList.ManyInverse(
                    IdentifiableElement.class, this, 8,
                    11);
        }
        return links;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public MetaProperty getMetaProperty() {
        return metaProperty;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public NotificationChain basicSetMetaProperty(MetaProperty newMetaProperty,
            NotificationChain msgs) {
        final MetaProperty oldMetaProperty = metaProperty;
        metaProperty = newMetaProperty;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    9, oldMetaProperty, newMetaProperty);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setMetaProperty(MetaProperty newMetaProperty) {
        if (newMetaProperty != metaProperty) {
            NotificationChain msgs = null;
            if (metaProperty != null) {
                msgs = ((InternalEObject) metaProperty).eInverseRemove(this,
                        23,
                        MetaProperty.class,
                        msgs);
            }
            if (newMetaProperty != null) {
                msgs = ((InternalEObject) newMetaProperty).eInverseAdd(this,
                        23,
                        MetaProperty.class,
                        msgs);
            }
            msgs = basicSetMetaProperty(newMetaProperty, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9,
                    newMetaProperty, newMetaProperty));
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
        case 7:
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetOwner((IdentifiableElement) otherEnd, msgs);
        case 8:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) (getLinks())).basicAdd(otherEnd, msgs);
        case 9:
            if (metaProperty != null) {
                msgs = ((InternalEObject) metaProperty).eInverseRemove(this,
                        23,
                        MetaProperty.class,
                        msgs);
            }
            return basicSetMetaProperty((MetaProperty) otherEnd, msgs);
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
        case 7:
            return basicSetOwner(null, msgs);
        case 8:
            return ((InternalEList<?>) getLinks()).basicRemove(otherEnd, msgs);
        case 9:
            return basicSetMetaProperty(null, msgs);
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
        case 7:
            return eInternalContainer().eInverseRemove(this,
                    12,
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
        case 1:
            return getPrpName();
        case 2:
            return getPrpValue();
        case 3:
            return getPrpEditType();
        case 4:
            return getPrpLength();
        case 5:
            return getPrpEditDefMinorType();
        case 6:
            return getPrpEditDefMajorType();
        case 7:
            return getOwner();
        case 8:
            return getLinks();
        case 9:
            return getMetaProperty();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 1:
            setPrpName((String) newValue);
            return;
        case 2:
            setPrpValue((String) newValue);
            return;
        case 3:
            setPrpEditType((String) newValue);
            return;
        case 4:
            setPrpLength((String) newValue);
            return;
        case 5:
            setPrpEditDefMinorType((String) newValue);
            return;
        case 6:
            setPrpEditDefMajorType((String) newValue);
            return;
        case 7:
            setOwner((IdentifiableElement) newValue);
            return;
        case 8:
            getLinks().clear();
            getLinks().addAll((Collection<? extends IdentifiableElement>) newValue);
            return;
        case 9:
            setMetaProperty((MetaProperty) newValue);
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
        case 1:
            setPrpName(PropertyImpl.PRP_NAME_EDEFAULT);
            return;
        case 2:
            setPrpValue(PropertyImpl.PRP_VALUE_EDEFAULT);
            return;
        case 3:
            setPrpEditType(PropertyImpl.PRP_EDIT_TYPE_EDEFAULT);
            return;
        case 4:
            setPrpLength(PropertyImpl.PRP_LENGTH_EDEFAULT);
            return;
        case 5:
            setPrpEditDefMinorType(PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT);
            return;
        case 6:
            setPrpEditDefMajorType(PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT);
            return;
        case 7:
            setOwner((IdentifiableElement) null);
            return;
        case 8:
            getLinks().clear();
            return;
        case 9:
            setMetaProperty((MetaProperty) null);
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
        case 1:
            return PropertyImpl.PRP_NAME_EDEFAULT == null ? prpName != null : !PropertyImpl.PRP_NAME_EDEFAULT.equals(prpName);
        case 2:
            return PropertyImpl.PRP_VALUE_EDEFAULT == null ? prpValue != null : !PropertyImpl.PRP_VALUE_EDEFAULT.equals(prpValue);
        case 3:
            return PropertyImpl.PRP_EDIT_TYPE_EDEFAULT == null ? prpEditType != null : !PropertyImpl.PRP_EDIT_TYPE_EDEFAULT.equals(prpEditType);
        case 4:
            return PropertyImpl.PRP_LENGTH_EDEFAULT == null ? prpLength != null : !PropertyImpl.PRP_LENGTH_EDEFAULT.equals(prpLength);
        case 5:
            return PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT == null ? prpEditDefMinorType != null : !PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT
                    .equals(prpEditDefMinorType);
        case 6:
            return PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT == null ? prpEditDefMajorType != null : !PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT
                    .equals(prpEditDefMajorType);
        case 7:
            return getOwner() != null;
        case 8:
            return links != null && !links.isEmpty();
        case 9:
            return metaProperty != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated NOT
     */
    @Override
    public boolean isInstanceOf(MetaProperty metaProperty) {
        return PropertyOperations.isInstanceOf(this, metaProperty);
    }

} // PropertyImpl
