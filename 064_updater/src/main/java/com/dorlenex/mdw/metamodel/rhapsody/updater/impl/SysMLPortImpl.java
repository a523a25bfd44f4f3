/*
 * Exposes a Rhapsody SysML port as an EMF model object with three attributes: whether the port is
 * reversed, its direction text and its classifier type. Each getter reads its value from the
 * IRPSysMLPort COM accessor on first access and caches it in a field, where null means "not loaded
 * yet". The eGet, eSet, eIsSet and eUnset switches route EMF's reflective calls for feature IDs 67
 * to 69 to these getters, setters and fields, and pass any other ID to InstanceImpl. Each setter
 * first calls its api setter. It then clears the cached field and calls the getter, so the cache
 * is read again from the COM side.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class SysMLPortImpl extends InstanceImpl implements SysMLPort {
   /**
    * Cached reversed flag. It stays null until isReversed() first loads it, and eUnset and
    * setIsReversed reset it to null to force a reload.
    */
   protected Boolean isReversed = null;

   /**
    * Cached direction text. Null means not loaded; a null coming from COM is stored as "", so
    * later calls skip the COM read.
    */
   protected String portDirection = null;

   /**
    * Typed as Object rather than Classifier so it can hold the NULL marker when the port has no
    * type, which keeps "loaded, no type" apart from the unloaded null.
    */
   protected Object type = null;

   protected SysMLPortImpl() {
      super();
   }

   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
      case 67:
         return this.isReversed();
      case 68:
         return this.getPortDirection();
      case 69:
         return this.getType();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * IDs 67 and 68 always count as set. ID 69 calls getType, so this query can trigger a COM read
    * and can throw in the same way getType does.
    */
   public boolean eIsSet(final int featureID) {
      switch (featureID) {
      case 67:
         return true;

      case 68:
         return true;

      case 69:
         return this.getType() != null;
      }
      return super.eIsSet(featureID);
   }

   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
      case 67:
         // The Boolean is unboxed into setIsReversed's primitive parameter, so a null newValue
         // raises NullPointerException.
         this.setIsReversed((java.lang.Boolean) newValue);
         return;
      case 68:
         this.setPortDirection((java.lang.String) newValue);
         return;
      case 69:
         this.setType((com.dorlenex.mdw.metamodel.rhapsody.Classifier) newValue);
         return;
      }
      super.eSet(featureID, newValue);
   }

   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getSysMLPort();
   }

   /**
    * Only the cached value is dropped and the Rhapsody model is left untouched; the next getter
    * call reads the value from COM again.
    */
   public void eUnset(final int featureID) {
      switch (featureID) {
      case 67:
         this.isReversed = null;
         return;
      case 68:
         this.portDirection = null;
         return;
      case 69:
         this.type = null;
         return;
      }
      super.eUnset(featureID);
   }

   /**
    * Typed view of the underlying COM object, used by each api getter in this class.
    */
   IRPSysMLPort getTypedComAccessor() {
      return super.getComAccessor(IRPSysMLPort.class);
   }

   /**
    * On a RhapsodyRuntimeException the COM error message is wrapped in a plain RuntimeException.
    * The cache stays null, so a later call tries the COM read again.
    */
   public boolean isReversed() {
      // attribute 'isReversed' is lazy loaded (first access)
      if (this.isReversed == null) {

         try {
            basicSetIsReversed(this.apiIsReversed());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get isReversed: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicIsReversed();
   }

   public String getPortDirection() {
      // attribute 'portDirection' is lazy loaded (first access)
      if (this.portDirection == null) {

         try {
            basicSetPortDirection(this.apiGetPortDirection());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get portDirection: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetPortDirection();
   }

   public Classifier getType() {
      // attribute 'type' is lazy loaded (first access)
      if (this.type == null) {

         try {
            basicSetType(this.apiGetType());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get type: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetType();
   }

   /**
    * Maps the NULL marker to false; the cached Boolean is otherwise unboxed as is.
    */
   public boolean basicIsReversed() {
      return this.isReversed != NULL ? this.isReversed.booleanValue() : false;
   }

   public String basicGetPortDirection() {
      return this.portDirection != NULL ? this.portDirection : "";
   }

   /**
    * Turns the NULL marker back into null for callers.
    */
   public Classifier basicGetType() {
      return this.type != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Classifier) this.type : null;
   }

   public void basicSetIsReversed(final boolean newIsReversed) {

      this.isReversed = newIsReversed;

   }

   /**
    * Normalizes null to "" so that a loaded but empty direction is not taken for the unloaded
    * state and read again.
    */
   public void basicSetPortDirection(final java.lang.String newPortDirection) {

      this.portDirection = newPortDirection;

      if (this.portDirection == null) {
         this.portDirection = "";

      }

   }

   /**
    * A null type becomes the NULL marker for the same reason, and basicGetType maps it back to
    * null.
    */
   public void basicSetType(final Classifier newType) {

      if (newType == null) {
         this.type = NULL;
      }
      else {
         this.type = newType;

      }

   }

   protected String apiGetPortDirection() {
      return getTypedComAccessor().getPortDirection();
   }

   protected void apiSetPortDirection_refreshSelf() {
      // NOP
   }

   protected void apiSetPortDirection(final String newPortDirection) {
      throw new UnsupportedOperationException();

   }

   /**
    * The COM type object is passed through resolve and cast to Classifier; a result of any other
    * kind raises ClassCastException.
    */
   protected Classifier apiGetType() {

      return (com.dorlenex.mdw.metamodel.rhapsody.Classifier) resolve(getTypedComAccessor().getType());
   }

   protected void apiSetType_refreshSelf() {
      // NOP
   }

   protected void apiSetType_refreshTarget(final ClassifierImpl type) {
      // NOP
   }

   /**
    * As written this always throws UnsupportedOperationException. That is not a
    * RhapsodyRuntimeException, so setType does not catch it, and it leaves setType before the
    * refresh steps.
    */
   protected void apiSetType(final ClassifierImpl newType) {
      throw new UnsupportedOperationException();

   }

   /**
    * The COM flag is an int. Only 1 gives true; any other value, for example 0 or 2, gives false.
    */
   protected boolean apiIsReversed() {

      if (getTypedComAccessor().getIsReversed() == 1) {
         return true;
      }
      return false;
   }

   protected void apiSetIsReversed_refreshSelf() {
      // NOP
   }

   protected void apiSetIsReversed(final boolean newIsReversed) {
      throw new UnsupportedOperationException();

   }

   /**
    * If the api write raises a RhapsodyRuntimeException, its message is held back rather than
    * thrown at once. The cache is then reloaded, and only after that is the held error thrown, so
    * after a failed write the cache still shows what the COM side really holds.
    */
   public void setIsReversed(final boolean newIsReversed) {
      String error = null;

      // set new value
      try {
         this.apiSetIsReversed(newIsReversed);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetIsReversed_refreshSelf();

         // refresh content: force & refresh self
         this.isReversed = null;
         this.isReversed();

      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   public void setPortDirection(final String newPortDirection) {
      String error = null;

      // set new value
      try {
         this.apiSetPortDirection(newPortDirection);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetPortDirection_refreshSelf();

         // refresh content: force & refresh self
         this.portDirection = null;
         this.getPortDirection();

      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   public void setType(final Classifier newType) {
      String error = null;

      // The old type is read before the write so that both the previous and the new classifier can
      // get a target refresh afterwards; this read may itself go to COM.
      final Classifier oldType = this.getType();

      // set new value
      try {
         // A Classifier that is not a ClassifierImpl fails here with ClassCastException; null
         // passes through the cast.
         this.apiSetType((ClassifierImpl) newType);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetType_refreshSelf();

         // refresh content: force & refresh self
         this.type = null;
         this.getType();

         // refresh target
         if (oldType != null) {
            // The old and new targets are refreshed separately, and each is skipped when null, for
            // example when the port had no type before.
            this.apiSetType_refreshTarget((ClassifierImpl) oldType);
         }
         if (newType != null) {
            this.apiSetType_refreshTarget((ClassifierImpl) newType);
         }
      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }
}
