package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Determine Number Of Items</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DetermineNumberOfItemsImpl#getBytePosition <em>Byte Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DetermineNumberOfItemsImpl#getBitPosition <em>Bit Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DetermineNumberOfItemsImpl#getDataObjectPropRef <em>Data Object Prop Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DetermineNumberOfItemsImpl extends DefaultMDWEObject implements DetermineNumberOfItems {
  /**
   * The default value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBytePosition()
   * @generated
   * @ordered
   */
  protected static final long BYTE_POSITION_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBytePosition()
   * @generated
   * @ordered
   */
  protected long bytePosition = BYTE_POSITION_EDEFAULT;

  /**
   * This is true if the Byte Position attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean bytePositionESet;

  /**
   * The default value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBitPosition()
   * @generated
   * @ordered
   */
  protected static final long BIT_POSITION_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBitPosition()
   * @generated
   * @ordered
   */
  protected long bitPosition = BIT_POSITION_EDEFAULT;

  /**
   * This is true if the Bit Position attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean bitPositionESet;

  /**
   * The cached value of the '{@link #getDataObjectPropRef() <em>Data Object Prop Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataObjectPropRef()
   * @generated
   * @ordered
   */
  protected ODXLink dataObjectPropRef;

  protected DetermineNumberOfItemsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getDetermineNumberOfItems();
  }

  public long getBytePosition() {
    return bytePosition;
  }

  public void setBytePosition(long newBytePosition) {
    long oldBytePosition = bytePosition;
    bytePosition = newBytePosition;
    boolean oldBytePositionESet = bytePositionESet;
    bytePositionESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION, oldBytePosition, bytePosition, !oldBytePositionESet));
  }

  public void unsetBytePosition() {
    long oldBytePosition = bytePosition;
    boolean oldBytePositionESet = bytePositionESet;
    bytePosition = BYTE_POSITION_EDEFAULT;
    bytePositionESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION, oldBytePosition, BYTE_POSITION_EDEFAULT, oldBytePositionESet));
  }

  public boolean isSetBytePosition() {
    return bytePositionESet;
  }

  public long getBitPosition() {
    return bitPosition;
  }

  public void setBitPosition(long newBitPosition) {
    long oldBitPosition = bitPosition;
    bitPosition = newBitPosition;
    boolean oldBitPositionESet = bitPositionESet;
    bitPositionESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION, oldBitPosition, bitPosition, !oldBitPositionESet));
  }

  public void unsetBitPosition() {
    long oldBitPosition = bitPosition;
    boolean oldBitPositionESet = bitPositionESet;
    bitPosition = BIT_POSITION_EDEFAULT;
    bitPositionESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION, oldBitPosition, BIT_POSITION_EDEFAULT, oldBitPositionESet));
  }

  public boolean isSetBitPosition() {
    return bitPositionESet;
  }

  public ODXLink getDataObjectPropRef() {
    return dataObjectPropRef;
  }

  public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
    NotificationChain o = msgs;
    ODXLink oldDataObjectPropRef = dataObjectPropRef;
    dataObjectPropRef = newDataObjectPropRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
      if (o == null) {
        o = notification;
      } else {
        o.add(notification);
      }
    }
    return o;
  }

  public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
    if (newDataObjectPropRef != dataObjectPropRef) {
      NotificationChain msgs = null;
      if (dataObjectPropRef != null)
        msgs = ((InternalEObject) dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF, null, msgs);
      if (newDataObjectPropRef != null)
        msgs = ((InternalEObject) newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF, null, msgs);
      msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
        return basicSetDataObjectPropRef(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION:
        return getBytePosition();
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION:
        return getBitPosition();
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
        return getDataObjectPropRef();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION:
        setBytePosition((Long)newValue);
        return;
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION:
        setBitPosition((Long)newValue);
        return;
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
        setDataObjectPropRef((ODXLink)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION:
        unsetBytePosition();
        return;
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION:
        unsetBitPosition();
        return;
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
        setDataObjectPropRef((ODXLink)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION:
        return isSetBytePosition();
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION:
        return isSetBitPosition();
      case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
        return dataObjectPropRef != null;
    }
    return super.eIsSet(featureID);
  }

} //DetermineNumberOfItemsImpl
