/*
 * Holds a single primitive boolean as a field value. It has a typed getter and setter that notify
 * listeners, a string form for display, and reflective eGet/eSet/eUnset/eIsSet switches that map
 * the value feature ID to those accessors and pass every other ID to the superclass. Unset means
 * false, so a value set to false cannot be told apart from one that was never set.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Boolean Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldBooleanValueImpl#isValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldBooleanValueImpl extends FieldValueImpl implements FieldBooleanValue {
   /**
    * The default value of the '{@link #isValue() <em>Value</em>}' attribute.
    * @see #isValue()
    */
   protected static final boolean VALUE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isValue() <em>Value</em>}' attribute.
    * @see #isValue()
    */
   protected boolean value = VALUE_EDEFAULT;

   protected FieldBooleanValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_BOOLEAN_VALUE;
   }

   @Override
   public boolean isValue() {
      return value;
   }

   @Override
   public void setValue(boolean newValue) {
      // The old value is captured before assignment so the SET notification carries both values;
      // it is sent even when the new value equals the old one.
      boolean oldValue = value;
      value = newValue;
      // Skipped when no adapters are listening, which avoids creating the notification.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE, oldValue, value));
   }

   @Override
   public String getValueString(boolean resolve) {
      // Yields "true" or "false"; resolve has no effect on a primitive.
      return String.valueOf(value);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE:
            return isValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE:
            // The cast unboxes, so newValue must be a non-null Boolean; null throws
            // NullPointerException.
            setValue((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE:
            return value != VALUE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //FieldBooleanValueImpl
