package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalDataType;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;
import com.dorlenex.mdw.metamodel.odx.Radix;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Physical Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalTypeImpl#getPrecision <em>Precision</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalTypeImpl#getBaseDataType <em>Base Data Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalTypeImpl#getDisplayRadix <em>Display Radix</em>}</li>
 * </ul>
 * Feature IDs: 1 precision, 2 base data type, 3 display radix.
 */
public class PhysicalTypeImpl extends DefaultMDWEObject implements PhysicalType {
  /**
   * The default value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
   * 
   * @see #getPrecision()
   */
  protected static final long PRECISION_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
   * 
   * @see #getPrecision()
   */
  protected long precision = PRECISION_EDEFAULT;

  /**
   * This is true if the Precision attribute has been set.
   */
  protected boolean precisionESet;

  /**
   * The default value of the '{@link #getBaseDataType() <em>Base Data Type</em>}' attribute.
   * 
   * @see #getBaseDataType()
   */
  protected static final PhysicalDataType BASE_DATA_TYPE_EDEFAULT = PhysicalDataType.AINT32;

  /**
   * The cached value of the '{@link #getBaseDataType() <em>Base Data Type</em>}' attribute.
   * 
   * @see #getBaseDataType()
   */
  protected PhysicalDataType baseDataType = BASE_DATA_TYPE_EDEFAULT;

  /**
   * This is true if the Base Data Type attribute has been set.
   */
  protected boolean baseDataTypeESet;

  /**
   * The default value of the '{@link #getDisplayRadix() <em>Display Radix</em>}' attribute.
   * 
   * @see #getDisplayRadix()
   */
  protected static final Radix DISPLAY_RADIX_EDEFAULT = Radix.HEX;

  /**
   * The cached value of the '{@link #getDisplayRadix() <em>Display Radix</em>}' attribute.
   * 
   * @see #getDisplayRadix()
   */
  protected Radix displayRadix = DISPLAY_RADIX_EDEFAULT;

  /**
   * This is true if the Display Radix attribute has been set.
   */
  protected boolean displayRadixESet;

  protected PhysicalTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getPhysicalType();
  }

  public long getPrecision() {
    return precision;
  }

  /**
   * The flag is raised even when the new value equals the old one. The last notification argument
   * is true only on the first set after construction or an unset.
   */
  public void setPrecision(long newPrecision) {
    long oldPrecision = precision;
    precision = newPrecision;
    boolean oldPrecisionESet = precisionESet;
    precisionESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_TYPE__PRECISION, oldPrecision, precision, !oldPrecisionESet));
  }

  /**
   * This restores 0 and clears the flag. The notification's last argument carries whether the
   * attribute was set before the call.
   */
  public void unsetPrecision() {
    long oldPrecision = precision;
    boolean oldPrecisionESet = precisionESet;
    precision = PRECISION_EDEFAULT;
    precisionESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_TYPE__PRECISION, oldPrecision, PRECISION_EDEFAULT, oldPrecisionESet));
  }

  public boolean isSetPrecision() {
    return precisionESet;
  }

  public PhysicalDataType getBaseDataType() {
    return baseDataType;
  }

  public void setBaseDataType(PhysicalDataType newBaseDataType) {
    PhysicalDataType oldBaseDataType = baseDataType;
    // A null argument is never stored: it becomes AINT32, and the attribute still counts as set,
    // so isSetBaseDataType() returns true after setBaseDataType(null).
    baseDataType = newBaseDataType == null ? BASE_DATA_TYPE_EDEFAULT : newBaseDataType;
    boolean oldBaseDataTypeESet = baseDataTypeESet;
    baseDataTypeESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE, oldBaseDataType, baseDataType, !oldBaseDataTypeESet));
  }

  public void unsetBaseDataType() {
    PhysicalDataType oldBaseDataType = baseDataType;
    boolean oldBaseDataTypeESet = baseDataTypeESet;
    baseDataType = BASE_DATA_TYPE_EDEFAULT;
    baseDataTypeESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE, oldBaseDataType, BASE_DATA_TYPE_EDEFAULT, oldBaseDataTypeESet));
  }

  public boolean isSetBaseDataType() {
    return baseDataTypeESet;
  }

  public Radix getDisplayRadix() {
    return displayRadix;
  }

  public void setDisplayRadix(Radix newDisplayRadix) {
    Radix oldDisplayRadix = displayRadix;
    // A null argument becomes HEX rather than being stored, and the attribute still counts as set,
    // just as for the base data type.
    displayRadix = newDisplayRadix == null ? DISPLAY_RADIX_EDEFAULT : newDisplayRadix;
    boolean oldDisplayRadixESet = displayRadixESet;
    displayRadixESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX, oldDisplayRadix, displayRadix, !oldDisplayRadixESet));
  }

  public void unsetDisplayRadix() {
    Radix oldDisplayRadix = displayRadix;
    boolean oldDisplayRadixESet = displayRadixESet;
    displayRadix = DISPLAY_RADIX_EDEFAULT;
    displayRadixESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX, oldDisplayRadix, DISPLAY_RADIX_EDEFAULT, oldDisplayRadixESet));
  }

  public boolean isSetDisplayRadix() {
    return displayRadixESet;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Only feature IDs 1 to 3 belong to this class; any other ID goes to the superclass.
    switch (featureID) {
      case OdxPackage.PHYSICAL_TYPE__PRECISION:
        return getPrecision();
      case OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE:
        return getBaseDataType();
      case OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX:
        return getDisplayRadix();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_TYPE__PRECISION:
        // The value is unboxed to a long, so it must be a non-null Long.
        setPrecision((Long) newValue);
        return;
      case OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE:
        setBaseDataType((PhysicalDataType) newValue);
        return;
      case OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX:
        setDisplayRadix((Radix) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_TYPE__PRECISION:
        unsetPrecision();
        return;
      case OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE:
        unsetBaseDataType();
        return;
      case OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX:
        unsetDisplayRadix();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // The answer comes from the explicit set flags, not from comparing with the defaults. A value
    // set to its default, such as precision 0, counts as set; only the unset methods clear the
    // flags.
    switch (featureID) {
      case OdxPackage.PHYSICAL_TYPE__PRECISION:
        return isSetPrecision();
      case OdxPackage.PHYSICAL_TYPE__BASE_DATA_TYPE:
        return isSetBaseDataType();
      case OdxPackage.PHYSICAL_TYPE__DISPLAY_RADIX:
        return isSetDisplayRadix();
    }
    return super.eIsSet(featureID);
  }

} //PhysicalTypeImpl
