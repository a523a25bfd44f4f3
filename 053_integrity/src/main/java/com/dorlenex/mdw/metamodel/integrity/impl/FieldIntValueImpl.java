/*
 * Holds a single int value for a field and exposes it through getValue and setValue, as a decimal
 * string through getValueString, and through the reflective switches for FIELD_INT_VALUE__VALUE;
 * every other feature ID is handled by FieldValueImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldIntValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Int Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldIntValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldIntValueImpl extends FieldValueImpl implements FieldIntValue {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected static final int VALUE_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected int value = VALUE_EDEFAULT;

   protected FieldIntValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_INT_VALUE;
   }

   @Override
   public int getValue() {
      return value;
   }

   @Override
   public void setValue(int newValue) {
      int oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_INT_VALUE__VALUE, oldValue, value));
   }

   @Override
   public String getValueString(boolean resolve) {
      // The resolve flag is ignored because an int needs no lookup; for example, a value of -7
      // yields the text -7.
      return String.valueOf(value);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_INT_VALUE__VALUE:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_INT_VALUE__VALUE:
            // Unboxing cast: a null newValue throws NullPointerException and a non-Integer throws
            // ClassCastException, both before the value changes.
            setValue((Integer)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_INT_VALUE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_INT_VALUE__VALUE:
            // The value is compared with VALUE_EDEFAULT, so a value explicitly set to 0 reads as
            // not set.
            return value != VALUE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //FieldIntValueImpl
