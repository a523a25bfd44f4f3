package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Property</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PropertyImpl#getKey <em>Key</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PropertyImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class PropertyImpl extends DefaultMDWEObject implements Property {
   /**
    * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
    * 
    * @see #getKey()
    */
   protected static final String KEY_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
    * 
    * @see #getKey()
    */
   protected String key = PropertyImpl.KEY_EDEFAULT;

   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * 
    * @see #getValue()
    */
   protected static final String VALUE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * 
    * @see #getValue()
    */
   protected String value = PropertyImpl.VALUE_EDEFAULT;

   protected PropertyImpl() {
      super();
   }

   /**
    * Binds this implementation to the Property metaclass from the package singleton.
    */
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getProperty();
   }

   @Override
   public String getKey() {
      return key;
   }

   /**
    * The key is interned, so equal keys share one String instance. Null is stored as null. The
    * notification carries the interned value.
    */
   @Override
   public void setKey(String newKey) {
      String oldKey = key;
      key = newKey == null ? null : newKey.intern();
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKey, key));
      }
   }

   @Override
   public String getValue() {
      return value;
   }

   /**
    * The value is stored as given, without interning. Listeners are notified on every call, even
    * when the value is unchanged.
    */
   @Override
   public void setValue(String newValue) {
      String oldValue = value;
      value = newValue;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
      }
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 1:
            return getKey();
         case 2:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 1:
            setKey((String) newValue);
            return;
         case 2:
            setValue((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Unsetting restores the defaults through the setters, so listeners still receive SET
    * notifications.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 1:
            setKey(PropertyImpl.KEY_EDEFAULT);
            return;
         case 2:
            setValue(PropertyImpl.VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A key or value equal to its default reads as unset. A null key or value differs from the
    * default and reads as set.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 1:
            return PropertyImpl.KEY_EDEFAULT == null ? key != null : !PropertyImpl.KEY_EDEFAULT.equals(key);
         case 2:
            return PropertyImpl.VALUE_EDEFAULT == null ? value != null : !PropertyImpl.VALUE_EDEFAULT.equals(value);
      }
      return super.eIsSet(featureID);
   }

} //PropertyImpl
