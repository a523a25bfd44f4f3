/*
 * Holds a single long value for a field and exposes it through getValue and setValue, as a decimal
 * string through getValueString, and through the reflective switches for FIELD_LONG_VALUE__VALUE;
 * every other feature ID is handled by FieldValueImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldLongValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Long Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldLongValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldLongValueImpl extends FieldValueImpl implements FieldLongValue {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected static final long VALUE_EDEFAULT = 0L;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected long value = VALUE_EDEFAULT;

   protected FieldLongValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_LONG_VALUE;
   }

   @Override
   public long getValue() {
      return value;
   }

   @Override
   public void setValue(long newValue) {
      long oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_LONG_VALUE__VALUE, oldValue, value));
   }

   @Override
   public String getValueString(boolean resolve) {
      // resolve is ignored; a value of 1234567890123 yields the same digits as text, with no
      // grouping.
      return String.valueOf(value);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LONG_VALUE__VALUE:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LONG_VALUE__VALUE:
            // The cast is to Long, so a boxed Integer is not widened and throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            setValue((Long)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LONG_VALUE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LONG_VALUE__VALUE:
            // The value is compared with VALUE_EDEFAULT, so a value explicitly set to 0L reads as
            // not set.
            return value != VALUE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //FieldLongValueImpl
