/*
 * Implements an XML text node that holds one string, textString, which defaults to "".
 * setTextString stores it and sends an EMF SET notification when listeners exist. The reflective
 * methods map the TEXT__TEXT_STRING id to these accessors and pass other ids to
 * ContentElementImpl.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TextImpl extends ContentElementImpl implements Text {    
   
   protected static final String TEXT_STRING_EDEFAULT = "";
  
   protected String textString = TEXT_STRING_EDEFAULT;

   protected TextImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.TEXT;
   }

   public String getTextString() {
      return textString;
   }

   /**
    * Stores the value without checking whether it changed. The notification is built only when
    * eNotificationRequired reports a listener.
    */
   public void setTextString(String newTextString) {
      String oldTextString = textString;
      textString = newTextString;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.TEXT__TEXT_STRING, oldTextString, textString));
      }
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.TEXT__TEXT_STRING:
            return getTextString();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.TEXT__TEXT_STRING:
            setTextString((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.TEXT__TEXT_STRING:
            setTextString(TEXT_STRING_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.TEXT__TEXT_STRING:
            // The default is not null, so only the exact value "" counts as unset; null and any
            // other text count as set.
            return TEXT_STRING_EDEFAULT == null ? textString != null : !TEXT_STRING_EDEFAULT.equals(textString);
      }
      return super.eIsSet(featureID);
   }

}
