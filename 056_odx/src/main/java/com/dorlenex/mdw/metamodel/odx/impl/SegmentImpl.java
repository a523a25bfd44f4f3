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
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__DESC, oldDesc, newDesc);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDesc(Description newDesc) {
    if (newDesc != desc) {
      NotificationChain msgs = null;
      if (desc != null)
        msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__DESC, null, msgs);
      if (newDesc != null)
        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__DESC, null, msgs);
      msgs = basicSetDesc(newDesc, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__DESC, newDesc, newDesc));
  }

  public LongName getLongName() {
    return longName;
  }

  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__LONG_NAME, oldLongName, newLongName);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setLongName(LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__LONG_NAME, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__LONG_NAME, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__LONG_NAME, newLongName, newLongName));
  }

  public byte[] getSourceStartAddress() {
    return sourceStartAddress;
  }

  public void setSourceStartAddress(byte[] newSourceStartAddress) {
    byte[] oldSourceStartAddress = sourceStartAddress;
    sourceStartAddress = newSourceStartAddress;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__SOURCE_START_ADDRESS, oldSourceStartAddress, sourceStartAddress));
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
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__COMPRESSED_SIZE, oldCompressedSize, compressedSize, !oldCompressedSizeESet));
    }
  }

  public void unsetCompressedSize() {
    long oldCompressedSize = compressedSize;
    boolean oldCompressedSizeESet = compressedSizeESet;
    compressedSize = COMPRESSED_SIZE_EDEFAULT;
    compressedSizeESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SEGMENT__COMPRESSED_SIZE, oldCompressedSize, COMPRESSED_SIZE_EDEFAULT, oldCompressedSizeESet));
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
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__UNCOMPRESSED_SIZE, oldUncompressedSize, newUncompressedSize);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setUncompressedSize(UncompressedSize newUncompressedSize) {
    if (newUncompressedSize != uncompressedSize) {
      NotificationChain msgs = null;
      if (uncompressedSize != null)
        msgs = ((InternalEObject)uncompressedSize).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__UNCOMPRESSED_SIZE, null, msgs);
      if (newUncompressedSize != null)
        msgs = ((InternalEObject)newUncompressedSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__UNCOMPRESSED_SIZE, null, msgs);
      msgs = basicSetUncompressedSize(newUncompressedSize, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__UNCOMPRESSED_SIZE, newUncompressedSize, newUncompressedSize));
  }

  public SourceEndAddress getSourceEndAddress() {
    return sourceEndAddress;
  }

  public NotificationChain basicSetSourceEndAddress(SourceEndAddress newSourceEndAddress, NotificationChain msgs) {
    SourceEndAddress oldSourceEndAddress = sourceEndAddress;
    sourceEndAddress = newSourceEndAddress;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__SOURCE_END_ADDRESS, oldSourceEndAddress, newSourceEndAddress);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setSourceEndAddress(SourceEndAddress newSourceEndAddress) {
    if (newSourceEndAddress != sourceEndAddress) {
      NotificationChain msgs = null;
      if (sourceEndAddress != null)
        msgs = ((InternalEObject)sourceEndAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__SOURCE_END_ADDRESS, null, msgs);
      if (newSourceEndAddress != null)
        msgs = ((InternalEObject)newSourceEndAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__SOURCE_END_ADDRESS, null, msgs);
      msgs = basicSetSourceEndAddress(newSourceEndAddress, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__SOURCE_END_ADDRESS, newSourceEndAddress, newSourceEndAddress));
  }

  public EncryptCompressMethod getEncryptCompressMethod() {
    return encryptCompressMethod;
  }

  public NotificationChain basicSetEncryptCompressMethod(EncryptCompressMethod newEncryptCompressMethod, NotificationChain msgs) {
    EncryptCompressMethod oldEncryptCompressMethod = encryptCompressMethod;
    encryptCompressMethod = newEncryptCompressMethod;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD, oldEncryptCompressMethod, newEncryptCompressMethod);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setEncryptCompressMethod(EncryptCompressMethod newEncryptCompressMethod) {
    if (newEncryptCompressMethod != encryptCompressMethod) {
      NotificationChain msgs = null;
      if (encryptCompressMethod != null)
        msgs = ((InternalEObject)encryptCompressMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD, null, msgs);
      if (newEncryptCompressMethod != null)
        msgs = ((InternalEObject)newEncryptCompressMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD, null, msgs);
      msgs = basicSetEncryptCompressMethod(newEncryptCompressMethod, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD, newEncryptCompressMethod, newEncryptCompressMethod));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.SEGMENT__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.SEGMENT__LONG_NAME:
        return basicSetLongName(null, msgs);
      case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
        return basicSetUncompressedSize(null, msgs);
      case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
        return basicSetSourceEndAddress(null, msgs);
      case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
        return basicSetEncryptCompressMethod(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.SEGMENT__DESC:
        return getDesc();
      case OdxPackage.SEGMENT__LONG_NAME:
        return getLongName();
      case OdxPackage.SEGMENT__SOURCE_START_ADDRESS:
        return getSourceStartAddress();
      case OdxPackage.SEGMENT__COMPRESSED_SIZE:
        return getCompressedSize();
      case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
        return getUncompressedSize();
      case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
        return getSourceEndAddress();
      case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
        return getEncryptCompressMethod();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.SEGMENT__DESC:
        setDesc((Description)newValue);
        return;
      case OdxPackage.SEGMENT__LONG_NAME:
        setLongName((LongName)newValue);
        return;
      case OdxPackage.SEGMENT__SOURCE_START_ADDRESS:
        setSourceStartAddress((byte[])newValue);
        return;
      case OdxPackage.SEGMENT__COMPRESSED_SIZE:
        setCompressedSize((Long)newValue);
        return;
      case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
        setUncompressedSize((UncompressedSize)newValue);
        return;
      case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
        setSourceEndAddress((SourceEndAddress)newValue);
        return;
      case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
        setEncryptCompressMethod((EncryptCompressMethod)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.SEGMENT__DESC:
        setDesc((Description)null);
        return;
      case OdxPackage.SEGMENT__LONG_NAME:
        setLongName((LongName)null);
        return;
      case OdxPackage.SEGMENT__SOURCE_START_ADDRESS:
        setSourceStartAddress(SOURCE_START_ADDRESS_EDEFAULT);
        return;
      case OdxPackage.SEGMENT__COMPRESSED_SIZE:
        unsetCompressedSize();
        return;
      case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
        setUncompressedSize((UncompressedSize)null);
        return;
      case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
        setSourceEndAddress((SourceEndAddress)null);
        return;
      case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
        setEncryptCompressMethod((EncryptCompressMethod)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.SEGMENT__DESC:
        return desc != null;
      case OdxPackage.SEGMENT__LONG_NAME:
        return longName != null;
      case OdxPackage.SEGMENT__SOURCE_START_ADDRESS:
        return SOURCE_START_ADDRESS_EDEFAULT == null ? sourceStartAddress != null : !SOURCE_START_ADDRESS_EDEFAULT.equals(sourceStartAddress);
      case OdxPackage.SEGMENT__COMPRESSED_SIZE:
        return isSetCompressedSize();
      case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
        return uncompressedSize != null;
      case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
        return sourceEndAddress != null;
      case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
        return encryptCompressMethod != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.SEGMENT__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.SEGMENT__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SEGMENT__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SEGMENT__LONG_NAME;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //SegmentImpl
