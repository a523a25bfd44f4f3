package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Segment;
import com.dorlenex.mdw.metamodel.odx.SourceEndAddress;
import com.dorlenex.mdw.metamodel.odx.UncompressedSize;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Segment</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getSourceStartAddress <em>Source Start Address</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getCompressedSize <em>Compressed Size</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getUncompressedSize <em>Uncompressed Size</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getSourceEndAddress <em>Source End Address</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SegmentImpl#getEncryptCompressMethod <em>Encrypt Compress Method</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SegmentImpl extends ODXIdentifiedObjectImpl implements Segment {
  /**
   * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDesc()
   * @generated
   * @ordered
   */
  protected Description desc;

  /**
   * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLongName()
   * @generated
   * @ordered
   */
  protected LongName longName;

  /**
   * The default value of the '{@link #getSourceStartAddress() <em>Source Start Address</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSourceStartAddress()
   * @generated
   * @ordered
   */
  protected static final byte[] SOURCE_START_ADDRESS_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSourceStartAddress() <em>Source Start Address</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSourceStartAddress()
   * @generated
   * @ordered
   */
  protected byte[] sourceStartAddress = SOURCE_START_ADDRESS_EDEFAULT;

  /**
   * The default value of the '{@link #getCompressedSize() <em>Compressed Size</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompressedSize()
   * @generated
   * @ordered
   */
  protected static final long COMPRESSED_SIZE_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getCompressedSize() <em>Compressed Size</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompressedSize()
   * @generated
   * @ordered
   */
  protected long compressedSize = COMPRESSED_SIZE_EDEFAULT;

  /**
   * This is true if the Compressed Size attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean compressedSizeESet;

  /**
   * The cached value of the '{@link #getUncompressedSize() <em>Uncompressed Size</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getUncompressedSize()
   * @generated
   * @ordered
   */
  protected UncompressedSize uncompressedSize;

  /**
   * The cached value of the '{@link #getSourceEndAddress() <em>Source End Address</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSourceEndAddress()
   * @generated
   * @ordered
   */
  protected SourceEndAddress sourceEndAddress;

  /**
   * The cached value of the '{@link #getEncryptCompressMethod() <em>Encrypt Compress Method</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEncryptCompressMethod()
   * @generated
   * @ordered
   */
  protected EncryptCompressMethod encryptCompressMethod;

  protected SegmentImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getSegment();
  }

  public Description getDesc() {
    return desc;
  }

  public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
    Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDesc(Description newDesc) {
    if (newDesc != desc) {
      NotificationChain msgs = null;
      if (desc != null)
        msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      if (newDesc != null)
        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      msgs = basicSetDesc(newDesc, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
  }

  public LongName getLongName() {
    return longName;
  }

  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setLongName(LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
  }

  public byte[] getSourceStartAddress() {
    return sourceStartAddress;
  }

  public void setSourceStartAddress(byte[] newSourceStartAddress) {
    byte[] oldSourceStartAddress = sourceStartAddress;
    sourceStartAddress = newSourceStartAddress;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSourceStartAddress, sourceStartAddress));
    }
  }

  public long getCompressedSize() {
    return compressedSize;
  }

  public void setCompressedSize(long newCompressedSize) {
    long oldCompressedSize = compressedSize;
    compressedSize = newCompressedSize;
    boolean oldCompressedSizeESet = compressedSizeESet;
    compressedSizeESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCompressedSize, compressedSize, !oldCompressedSizeESet));
    }
  }

  public void unsetCompressedSize() {
    long oldCompressedSize = compressedSize;
    boolean oldCompressedSizeESet = compressedSizeESet;
    compressedSize = COMPRESSED_SIZE_EDEFAULT;
    compressedSizeESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldCompressedSize, COMPRESSED_SIZE_EDEFAULT, oldCompressedSizeESet));
    }
  }

  public boolean isSetCompressedSize() {
    return compressedSizeESet;
  }

  public UncompressedSize getUncompressedSize() {
    return uncompressedSize;
  }

  public NotificationChain basicSetUncompressedSize(UncompressedSize newUncompressedSize, NotificationChain msgs) {
    UncompressedSize oldUncompressedSize = uncompressedSize;
    uncompressedSize = newUncompressedSize;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUncompressedSize, newUncompressedSize);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setUncompressedSize(UncompressedSize newUncompressedSize) {
    if (newUncompressedSize != uncompressedSize) {
      NotificationChain msgs = null;
      if (uncompressedSize != null)
        msgs = ((InternalEObject)uncompressedSize).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
      if (newUncompressedSize != null)
        msgs = ((InternalEObject)newUncompressedSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
      msgs = basicSetUncompressedSize(newUncompressedSize, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, newUncompressedSize, newUncompressedSize));
  }

  public SourceEndAddress getSourceEndAddress() {
    return sourceEndAddress;
  }

  public NotificationChain basicSetSourceEndAddress(SourceEndAddress newSourceEndAddress, NotificationChain msgs) {
    SourceEndAddress oldSourceEndAddress = sourceEndAddress;
    sourceEndAddress = newSourceEndAddress;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSourceEndAddress, newSourceEndAddress);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setSourceEndAddress(SourceEndAddress newSourceEndAddress) {
    if (newSourceEndAddress != sourceEndAddress) {
      NotificationChain msgs = null;
      if (sourceEndAddress != null)
        msgs = ((InternalEObject)sourceEndAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
      if (newSourceEndAddress != null)
        msgs = ((InternalEObject)newSourceEndAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
      msgs = basicSetSourceEndAddress(newSourceEndAddress, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, newSourceEndAddress, newSourceEndAddress));
  }

  public EncryptCompressMethod getEncryptCompressMethod() {
    return encryptCompressMethod;
  }

  public NotificationChain basicSetEncryptCompressMethod(EncryptCompressMethod newEncryptCompressMethod, NotificationChain msgs) {
    EncryptCompressMethod oldEncryptCompressMethod = encryptCompressMethod;
    encryptCompressMethod = newEncryptCompressMethod;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldEncryptCompressMethod, newEncryptCompressMethod);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setEncryptCompressMethod(EncryptCompressMethod newEncryptCompressMethod) {
    if (newEncryptCompressMethod != encryptCompressMethod) {
      NotificationChain msgs = null;
      if (encryptCompressMethod != null)
        msgs = ((InternalEObject)encryptCompressMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
      if (newEncryptCompressMethod != null)
        msgs = ((InternalEObject)newEncryptCompressMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
      msgs = basicSetEncryptCompressMethod(newEncryptCompressMethod, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, newEncryptCompressMethod, newEncryptCompressMethod));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        return basicSetDesc(null, msgs);
      case 5:
        return basicSetLongName(null, msgs);
      case 8:
        return basicSetUncompressedSize(null, msgs);
      case 9:
        return basicSetSourceEndAddress(null, msgs);
      case 10:
        return basicSetEncryptCompressMethod(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getDesc();
      case 5:
        return getLongName();
      case 6:
        return getSourceStartAddress();
      case 7:
        return getCompressedSize();
      case 8:
        return getUncompressedSize();
      case 9:
        return getSourceEndAddress();
      case 10:
        return getEncryptCompressMethod();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        setDesc((Description)newValue);
        return;
      case 5:
        setLongName((LongName)newValue);
        return;
      case 6:
        setSourceStartAddress((byte[])newValue);
        return;
      case 7:
        setCompressedSize((Long)newValue);
        return;
      case 8:
        setUncompressedSize((UncompressedSize)newValue);
        return;
      case 9:
        setSourceEndAddress((SourceEndAddress)newValue);
        return;
      case 10:
        setEncryptCompressMethod((EncryptCompressMethod)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        setDesc((Description)null);
        return;
      case 5:
        setLongName((LongName)null);
        return;
      case 6:
        setSourceStartAddress(SOURCE_START_ADDRESS_EDEFAULT);
        return;
      case 7:
        unsetCompressedSize();
        return;
      case 8:
        setUncompressedSize((UncompressedSize)null);
        return;
      case 9:
        setSourceEndAddress((SourceEndAddress)null);
        return;
      case 10:
        setEncryptCompressMethod((EncryptCompressMethod)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return desc != null;
      case 5:
        return longName != null;
      case 6:
        return SOURCE_START_ADDRESS_EDEFAULT == null ? sourceStartAddress != null : !SOURCE_START_ADDRESS_EDEFAULT.equals(sourceStartAddress);
      case 7:
        return isSetCompressedSize();
      case 8:
        return uncompressedSize != null;
      case 9:
        return sourceEndAddress != null;
      case 10:
        return encryptCompressMethod != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case 4: return 1;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case 5: return 2;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case 1: return 4;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case 2: return 5;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //SegmentImpl
