/*
 * Holds a single primitive double as a field value. It has a notifying setter, a string form, and
 * reflective switches for the value feature that pass other IDs to the superclass. The unset value
 * is 0.0, so storing 0.0 is the same as unsetting.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Double Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldDoubleValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldDoubleValueImpl extends FieldValueImpl implements FieldDoubleValue {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected static final double VALUE_EDEFAULT = 0.0;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected double value = VALUE_EDEFAULT;

   protected FieldDoubleValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_DOUBLE_VALUE;
   }

   @Override
   public double getValue() {
      return value;
   }

   @Override
   public void setValue(double newValue) {
      // The old value is kept so that the SET notification, sent only when adapters listen,
      // carries both values.
      double oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE, oldValue, value));
   }

   @Override
   public String getValueString(boolean resolve) {
      // Uses Double's own formatting: 2.5 gives "2.5", ten million gives "1.0E7", and NaN gives
      // "NaN"; resolve has no effect.
      return String.valueOf(value);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE:
            // The cast unboxes, so newValue must be a non-null Double; an Integer or null throws
            // instead of converting.
            setValue((Double)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE:
            // This is a numeric comparison. -0.0 equals 0.0 and so counts as unset, while NaN
            // differs from everything and always counts as set.
            return value != VALUE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //FieldDoubleValueImpl
