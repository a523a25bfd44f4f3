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
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__PRP_NAME,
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
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__PRP_VALUE,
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
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__PRP_EDIT_TYPE,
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
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__PRP_LENGTH,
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
                    SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE, oldPrpEditDefMinorType,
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
                    SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE, oldPrpEditDefMajorType,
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
        if (eContainerFeatureID() != SaPackage.PROPERTY__OWNER) {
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
        msgs = eBasicSetContainer((InternalEObject) newOwner, SaPackage.PROPERTY__OWNER, msgs);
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
                || eContainerFeatureID() != SaPackage.PROPERTY__OWNER && newOwner != null) {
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
                        SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES,
                        IdentifiableElement.class,
                        msgs);
            }
            msgs = basicSetOwner(newOwner, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__OWNER, newOwner,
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
                    IdentifiableElement.class, this, SaPackage.PROPERTY__LINKS,
                    SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY);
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
                    SaPackage.PROPERTY__META_PROPERTY, oldMetaProperty, newMetaProperty);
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
                        SaPackage.META_PROPERTY__INSTANCES,
                        MetaProperty.class,
                        msgs);
            }
            if (newMetaProperty != null) {
                msgs = ((InternalEObject) newMetaProperty).eInverseAdd(this,
                        SaPackage.META_PROPERTY__INSTANCES,
                        MetaProperty.class,
                        msgs);
            }
            msgs = basicSetMetaProperty(newMetaProperty, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PROPERTY__META_PROPERTY,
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
        case SaPackage.PROPERTY__OWNER:
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetOwner((IdentifiableElement) otherEnd, msgs);
        case SaPackage.PROPERTY__LINKS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) (getLinks())).basicAdd(otherEnd, msgs);
        case SaPackage.PROPERTY__META_PROPERTY:
            if (metaProperty != null) {
                msgs = ((InternalEObject) metaProperty).eInverseRemove(this,
                        SaPackage.META_PROPERTY__INSTANCES,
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
        case SaPackage.PROPERTY__OWNER:
            return basicSetOwner(null, msgs);
        case SaPackage.PROPERTY__LINKS:
            return ((InternalEList<?>) getLinks()).basicRemove(otherEnd, msgs);
        case SaPackage.PROPERTY__META_PROPERTY:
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
        case SaPackage.PROPERTY__OWNER:
            return eInternalContainer().eInverseRemove(this,
                    SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES,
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
        case SaPackage.PROPERTY__PRP_NAME:
            return getPrpName();
        case SaPackage.PROPERTY__PRP_VALUE:
            return getPrpValue();
        case SaPackage.PROPERTY__PRP_EDIT_TYPE:
            return getPrpEditType();
        case SaPackage.PROPERTY__PRP_LENGTH:
            return getPrpLength();
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE:
            return getPrpEditDefMinorType();
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE:
            return getPrpEditDefMajorType();
        case SaPackage.PROPERTY__OWNER:
            return getOwner();
        case SaPackage.PROPERTY__LINKS:
            return getLinks();
        case SaPackage.PROPERTY__META_PROPERTY:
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
        case SaPackage.PROPERTY__PRP_NAME:
            setPrpName((String) newValue);
            return;
        case SaPackage.PROPERTY__PRP_VALUE:
            setPrpValue((String) newValue);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_TYPE:
            setPrpEditType((String) newValue);
            return;
        case SaPackage.PROPERTY__PRP_LENGTH:
            setPrpLength((String) newValue);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE:
            setPrpEditDefMinorType((String) newValue);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE:
            setPrpEditDefMajorType((String) newValue);
            return;
        case SaPackage.PROPERTY__OWNER:
            setOwner((IdentifiableElement) newValue);
            return;
        case SaPackage.PROPERTY__LINKS:
            getLinks().clear();
            getLinks().addAll((Collection<? extends IdentifiableElement>) newValue);
            return;
        case SaPackage.PROPERTY__META_PROPERTY:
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
        case SaPackage.PROPERTY__PRP_NAME:
            setPrpName(PropertyImpl.PRP_NAME_EDEFAULT);
            return;
        case SaPackage.PROPERTY__PRP_VALUE:
            setPrpValue(PropertyImpl.PRP_VALUE_EDEFAULT);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_TYPE:
            setPrpEditType(PropertyImpl.PRP_EDIT_TYPE_EDEFAULT);
            return;
        case SaPackage.PROPERTY__PRP_LENGTH:
            setPrpLength(PropertyImpl.PRP_LENGTH_EDEFAULT);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE:
            setPrpEditDefMinorType(PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT);
            return;
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE:
            setPrpEditDefMajorType(PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT);
            return;
        case SaPackage.PROPERTY__OWNER:
            setOwner((IdentifiableElement) null);
            return;
        case SaPackage.PROPERTY__LINKS:
            getLinks().clear();
            return;
        case SaPackage.PROPERTY__META_PROPERTY:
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
        case SaPackage.PROPERTY__PRP_NAME:
            return PropertyImpl.PRP_NAME_EDEFAULT == null ? prpName != null : !PropertyImpl.PRP_NAME_EDEFAULT.equals(prpName);
        case SaPackage.PROPERTY__PRP_VALUE:
            return PropertyImpl.PRP_VALUE_EDEFAULT == null ? prpValue != null : !PropertyImpl.PRP_VALUE_EDEFAULT.equals(prpValue);
        case SaPackage.PROPERTY__PRP_EDIT_TYPE:
            return PropertyImpl.PRP_EDIT_TYPE_EDEFAULT == null ? prpEditType != null : !PropertyImpl.PRP_EDIT_TYPE_EDEFAULT.equals(prpEditType);
        case SaPackage.PROPERTY__PRP_LENGTH:
            return PropertyImpl.PRP_LENGTH_EDEFAULT == null ? prpLength != null : !PropertyImpl.PRP_LENGTH_EDEFAULT.equals(prpLength);
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MINOR_TYPE:
            return PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT == null ? prpEditDefMinorType != null : !PropertyImpl.PRP_EDIT_DEF_MINOR_TYPE_EDEFAULT
                    .equals(prpEditDefMinorType);
        case SaPackage.PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE:
            return PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT == null ? prpEditDefMajorType != null : !PropertyImpl.PRP_EDIT_DEF_MAJOR_TYPE_EDEFAULT
                    .equals(prpEditDefMajorType);
        case SaPackage.PROPERTY__OWNER:
            return getOwner() != null;
        case SaPackage.PROPERTY__LINKS:
            return links != null && !links.isEmpty();
        case SaPackage.PROPERTY__META_PROPERTY:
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
