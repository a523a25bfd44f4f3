package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosOffset;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Pos Offset</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PosOffsetImpl#getPositiveOffset <em>Positive Offset</em>}</li>
 * </ul>
 * Feature ID 1 is the positive offset.
 */
public class PosOffsetImpl extends TargetAddrOffsetImpl implements PosOffset {
  /**
   * The default value of the '{@link #getPositiveOffset() <em>Positive Offset</em>}' attribute.
   * 
   * @see #getPositiveOffset()
   */
  protected static final byte[] POSITIVE_OFFSET_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPositiveOffset() <em>Positive Offset</em>}' attribute.
   * 
   * @see #getPositiveOffset()
   */
  protected byte[] positiveOffset = POSITIVE_OFFSET_EDEFAULT;

  protected PosOffsetImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getPosOffset();
  }

  public byte[] getPositiveOffset() {
    return positiveOffset;
  }

  /**
   * The array is stored and returned by reference, so changing its contents later alters this
   * value and sends no notification.
   */
  public void setPositiveOffset(byte[] newPositiveOffset) {
    byte[] oldPositiveOffset = positiveOffset;
    positiveOffset = newPositiveOffset;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_OFFSET__POSITIVE_OFFSET, oldPositiveOffset, positiveOffset));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.POS_OFFSET__POSITIVE_OFFSET:
        return getPositiveOffset();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.POS_OFFSET__POSITIVE_OFFSET:
        setPositiveOffset((byte[]) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.POS_OFFSET__POSITIVE_OFFSET:
        // Unsetting goes through the setter, so listeners receive a SET notification with a null
        // new value, not an UNSET.
        setPositiveOffset(POSITIVE_OFFSET_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.POS_OFFSET__POSITIVE_OFFSET:
        // Since the default is null, this is true exactly when the field is non-null; an empty
        // array counts as set.
        return POSITIVE_OFFSET_EDEFAULT == null ? positiveOffset != null : !POSITIVE_OFFSET_EDEFAULT.equals(positiveOffset);
    }
    return super.eIsSet(featureID);
  }

} //PosOffsetImpl
