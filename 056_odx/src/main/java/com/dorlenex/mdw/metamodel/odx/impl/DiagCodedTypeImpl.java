package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.DataType;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.Encoding;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Diag Coded Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCodedTypeImpl#getBaseDataType
 * <em>Base Data Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCodedTypeImpl#getBaseTypeEncoding
 * <em>Base Type Encoding</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCodedTypeImpl#isHighlowByteOrder
 * <em>Is Highlow Byte Order</em>}</li>
 * </ul>
 */
public abstract class DiagCodedTypeImpl extends DefaultMDWEObject implements DiagCodedType {
  /**
   * The default value of the '{@link #getBaseDataType() <em>Base Data Type</em>}' attribute.
   *
   * @see #getBaseDataType()
   */
  protected static final DataType BASE_DATA_TYPE_EDEFAULT = DataType.AINT32;

  /**
   * The cached value of the '{@link #getBaseDataType() <em>Base Data Type</em>}' attribute.
   *
   * @see #getBaseDataType()
   */
  protected DataType baseDataType = BASE_DATA_TYPE_EDEFAULT;

  /**
   * This is true if the Base Data Type attribute has been set.
   */
  protected boolean baseDataTypeESet;

  /**
   * The default value of the '{@link #getBaseTypeEncoding() <em>Base Type Encoding</em>}' attribute.
   *
   * @see #getBaseTypeEncoding()
   */
  protected static final Encoding BASE_TYPE_ENCODING_EDEFAULT = Encoding.BCD_P;

  /**
   * The cached value of the '{@link #getBaseTypeEncoding() <em>Base Type Encoding</em>}' attribute.
   *
   * @see #getBaseTypeEncoding()
   */
  protected Encoding baseTypeEncoding = BASE_TYPE_ENCODING_EDEFAULT;

  /**
   * This is true if the Base Type Encoding attribute has been set.
   */
  protected boolean baseTypeEncodingESet;

  /**
   * The default value of the '{@link #isHighlowByteOrder() <em>Is Highlow Byte Order</em>}' attribute.
   *
   * @see #isHighlowByteOrder()
   */
  protected static final boolean IS_HIGHLOW_BYTE_ORDER_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isHighlowByteOrder() <em>Is Highlow Byte Order</em>}' attribute.
   *
   * @see #isHighlowByteOrder()
   */
  protected boolean isHighlowByteOrder = IS_HIGHLOW_BYTE_ORDER_EDEFAULT;

  /**
   * This is true if the Is Highlow Byte Order attribute has been set.
   */
  protected boolean isHighlowByteOrderESet;

  protected DiagCodedTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getDiagCodedType();
  }

  @Override
  public DataType getBaseDataType() {
    return baseDataType;
  }

  /**
   * Null is stored as the default AINT32, but the attribute still counts as set. Setting the value
   * it already holds still marks it set and sends a SET notification.
   */
  @Override
  public void setBaseDataType(DataType newBaseDataType) {
    DataType oldBaseDataType = baseDataType;
    baseDataType = newBaseDataType == null ? BASE_DATA_TYPE_EDEFAULT : newBaseDataType;
    boolean oldBaseDataTypeESet = baseDataTypeESet;
    baseDataTypeESet = true;
    if (eNotificationRequired()) {
      // The last argument is true only when this call moves the attribute from unset to set.
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE, oldBaseDataType, baseDataType, !oldBaseDataTypeESet));
    }
  }

  /**
   * Restores AINT32 and clears the set flag, so isSetBaseDataType turns false even if the value
   * was already AINT32.
   */
  @Override
  public void unsetBaseDataType() {
    DataType oldBaseDataType = baseDataType;
    boolean oldBaseDataTypeESet = baseDataTypeESet;
    baseDataType = BASE_DATA_TYPE_EDEFAULT;
    baseDataTypeESet = false;
    if (eNotificationRequired()) {
      // The last argument reports whether the attribute was set before this call.
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE, oldBaseDataType, BASE_DATA_TYPE_EDEFAULT, oldBaseDataTypeESet));
    }
  }

  @Override
  public boolean isSetBaseDataType() {
    return baseDataTypeESet;
  }

  @Override
  public Encoding getBaseTypeEncoding() {
    return baseTypeEncoding;
  }

  /**
   * Same rules as setBaseDataType: null is stored as BCD_P and still counts as set.
   */
  @Override
  public void setBaseTypeEncoding(Encoding newBaseTypeEncoding) {
    Encoding oldBaseTypeEncoding = baseTypeEncoding;
    baseTypeEncoding = newBaseTypeEncoding == null ? BASE_TYPE_ENCODING_EDEFAULT : newBaseTypeEncoding;
    boolean oldBaseTypeEncodingESet = baseTypeEncodingESet;
    baseTypeEncodingESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING, oldBaseTypeEncoding, baseTypeEncoding, !oldBaseTypeEncodingESet));
    }
  }

  @Override
  public void unsetBaseTypeEncoding() {
    Encoding oldBaseTypeEncoding = baseTypeEncoding;
    boolean oldBaseTypeEncodingESet = baseTypeEncodingESet;
    baseTypeEncoding = BASE_TYPE_ENCODING_EDEFAULT;
    baseTypeEncodingESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING, oldBaseTypeEncoding, BASE_TYPE_ENCODING_EDEFAULT, oldBaseTypeEncodingESet));
    }
  }

  @Override
  public boolean isSetBaseTypeEncoding() {
    return baseTypeEncodingESet;
  }

  @Override
  public boolean isHighlowByteOrder() {
    return isHighlowByteOrder;
  }

  /**
   * A primitive boolean cannot be null, so no default substitution is needed here. Feature 3 is
   * the same number that eGet, eSet, eUnset and eIsSet use.
   */
  @Override
  public void setIsHighlowByteOrder(boolean newIsHighlowByteOrder) {
    boolean oldIsHighlowByteOrder = isHighlowByteOrder;
    isHighlowByteOrder = newIsHighlowByteOrder;
    boolean oldIsHighlowByteOrderESet = isHighlowByteOrderESet;
    isHighlowByteOrderESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER, oldIsHighlowByteOrder, isHighlowByteOrder, !oldIsHighlowByteOrderESet));
    }
  }

  @Override
  public void unsetIsHighlowByteOrder() {
    boolean oldIsHighlowByteOrder = isHighlowByteOrder;
    boolean oldIsHighlowByteOrderESet = isHighlowByteOrderESet;
    isHighlowByteOrder = IS_HIGHLOW_BYTE_ORDER_EDEFAULT;
    isHighlowByteOrderESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER, oldIsHighlowByteOrder,
                                    IS_HIGHLOW_BYTE_ORDER_EDEFAULT, oldIsHighlowByteOrderESet));
    }
  }

  @Override
  public boolean isSetIsHighlowByteOrder() {
    return isHighlowByteOrderESet;
  }

  /**
   * Feature IDs 1 to 3 must match the setters' notifications. Any other ID goes to the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE:
      return getBaseDataType();
    case OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING:
      return getBaseTypeEncoding();
    case OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER:
      return isHighlowByteOrder();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE:
      setBaseDataType((DataType) newValue);
      return;
    case OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING:
      setBaseTypeEncoding((Encoding) newValue);
      return;
    case OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER:
      // Unboxing a null Boolean throws NullPointerException, so reflective callers must pass a
      // non-null value.
      setIsHighlowByteOrder((Boolean) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE:
      unsetBaseDataType();
      return;
    case OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING:
      unsetBaseTypeEncoding();
      return;
    case OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER:
      unsetIsHighlowByteOrder();
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reports the explicit set flags, not a comparison with the defaults. A value equal to its
   * default can still count as set.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE:
      return isSetBaseDataType();
    case OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING:
      return isSetBaseTypeEncoding();
    case OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER:
      return isSetIsHighlowByteOrder();
    }
    return super.eIsSet(featureID);
  }

} //DiagCodedTypeImpl
