/*
 * Holds a single java.util.Date as a field value. It has a notifying setter, a string form, and
 * reflective switches for the value feature that pass other IDs to the superclass. The default is
 * null, so an unset value and one set to null are the same state.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldDateValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Date Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldDateValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldDateValueImpl extends FieldValueImpl implements FieldDateValue {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected static final Date VALUE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected Date value = VALUE_EDEFAULT;

   protected FieldDateValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_DATE_VALUE;
   }

   @Override
   public Date getValue() {
      // Returns the stored reference itself; a caller that mutates the Date changes this value
      // without any notification.
      return value;
   }

   @Override
   public void setValue(Date newValue) {
      // Both the old and new values go into the notification, which is sent only when adapters
      // listen, even if the two values are equal.
      Date oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_DATE_VALUE__VALUE, oldValue, value));
   }

   @Override
   public String getValueString(boolean resolve) {
      // String.valueOf gives "null" for an unset value, otherwise Date.toString in the default
      // time zone.
      return String.valueOf(value);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DATE_VALUE__VALUE:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DATE_VALUE__VALUE:
            // A null newValue is accepted and clears the value, the same as eUnset.
            setValue((Date)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DATE_VALUE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_DATE_VALUE__VALUE:
            // With a null default this reduces to value != null; the equals branch would apply
            // only if the default were non-null.
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      }
      return super.eIsSet(featureID);
   }

} //FieldDateValueImpl
