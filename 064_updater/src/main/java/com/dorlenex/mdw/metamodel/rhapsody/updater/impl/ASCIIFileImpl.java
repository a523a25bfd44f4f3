/*
 * Exposes an ASCII file's interfaceName string as an EMF feature whose value is read lazily from
 * the modeling tool and cached in a field. eGet, eSet, eIsSet and eUnset send feature 1 to the
 * typed getter and setter and pass every other ID to ProxyObject. getInterfaceName fills the cache
 * through basicSetInterfaceName only while the field is null. setInterfaceName writes through the
 * api method, clears the cache and reads the value back.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ASCIIFileImpl extends ProxyObject implements ASCIIFile {

   // STRUCTURAL
   protected String interfaceName = null;
   
   protected ASCIIFileImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 1:
            return getInterfaceName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 1:
            // Reported as set for every instance, whether or not the value has been loaded.
            return true;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 1:
            setInterfaceName((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getASCIIFile();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 1:
            // Drops only the cached copy, so the next getInterfaceName reloads it; the model
            // itself is not changed.
            interfaceName = null;
            return;
      }
      super.eUnset(featureID);
   }

   //
   // Getter implementation
   //
   
   public String getInterfaceName() {
      if (interfaceName == null) {
         try {
            basicSetInterfaceName(apiGetInterfaceName());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get interfaceName: " + e.getMessage());
         }
      }
      return basicGetInterfaceName();
   }

   /**
    * Returns the raw field without loading, so it is null before the first getInterfaceName.
    */
   public String basicGetInterfaceName() {
      return interfaceName;
   }

   public void basicSetInterfaceName(String newInterfaceName)
   {
      interfaceName = newInterfaceName;
      // Turning null into "" keeps a loaded empty value apart from the not-loaded null, so
      // getInterfaceName does not query again.
      if (interfaceName == null) {
         interfaceName = "";
      }
   }

   protected String apiGetInterfaceName()
   {
      // UnsupportedOperationException is not a RhapsodyRuntimeException, so getInterfaceName's
      // catch lets it reach the caller unwrapped.
      throw new UnsupportedOperationException();
   }

   //
   // Setter implementation
   //
   
   protected void apiSetInterfaceName_refreshSelf()
   {
   }

   protected void apiSetInterfaceName(String newInterfaceName)
   {
      throw new UnsupportedOperationException();
   }

   public void setInterfaceName(String newInterfaceName)
   {
      String errorMessage = null;
      try {
         apiSetInterfaceName(newInterfaceName);
      } catch (RhapsodyRuntimeException e) {
         // A write failure is held back until the value has been reread, so the cache reflects the
         // model even when the write failed.
         errorMessage = e.getMessage();
      }
      try {
         apiSetInterfaceName_refreshSelf();
         // Clearing the cache forces the getter below to fetch the stored value rather than echo
         // newInterfaceName.
         interfaceName = null;
         getInterfaceName();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + e.getMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

} //ASCIIFileImpl
