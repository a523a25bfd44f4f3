/*
 * Exposes the duration of an accept-time event as a string feature (ID 59), fetched lazily from
 * the IRPAcceptTimeEvent COM accessor and cached in durationTime. The feature switch methods send
 * ID 59 to the typed getter and setter and every other ID to StateImpl. getDurationTime loads only
 * while the field is null. setDurationTime writes through apiSetDurationTime, empties the cache
 * and rereads so the cached text matches what the model stored.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class AcceptTimeEventImpl extends StateImpl implements AcceptTimeEvent {

   // STRUCTURAL
   protected String durationTime = null;
   
   protected AcceptTimeEventImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 59:
            return getDurationTime();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 59:
            // Always true for this feature, so EMF treats it as set even when the duration is
            // empty.
            return true;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 59:
            setDurationTime((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getAcceptTimeEvent();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 59:
            // Resets only the cache; the next getDurationTime reads the model again.
            durationTime = null;
            return;
      }
      super.eUnset(featureID);
   }

   //
   // Accessor implementation
   //

   @Override
   IRPAcceptTimeEvent getTypedComAccessor() {
      return super.getComAccessor(IRPAcceptTimeEvent.class);
   }

   //
   // Getter implementation
   //
   
   public String getDurationTime() {
      if (durationTime == null) {
         try {
            basicSetDurationTime(apiGetDurationTime());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get durationTime: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetDurationTime();
   }

   public String basicGetDurationTime() {
      // Gives "" for the NULL marker, so once getDurationTime has loaded the value, it returns a
      // string rather than null.
      return (durationTime != NULL) ? durationTime : "";
   }

   public void basicSetDurationTime(String newDurationTime)
   {
      durationTime = newDurationTime;
      if (durationTime == null) {
         durationTime = "";
      }
   }

   protected String apiGetDurationTime()
   {
      // Whatever string the COM accessor returns is cached as-is, except that null becomes "".
      return getTypedComAccessor().getDurationTime();
   }

   //
   // Setter implementation
   //
   
   protected void apiSetDurationTime_refreshSelf()
   {
   }

   protected void apiSetDurationTime(String newDurationTime)
   {
      // Not a RhapsodyRuntimeException, so it escapes setDurationTime before the cache is touched.
      throw new UnsupportedOperationException();
   }

   public void setDurationTime(String newDurationTime)
   {
      String errorMessage = null;
      try {
         apiSetDurationTime(newDurationTime);
      } catch (RhapsodyRuntimeException e) {
         // The message is taken from the COM application, not from e, and is reported only after
         // the reread below.
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetDurationTime_refreshSelf();
         durationTime = null;
         getDurationTime();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      // Reached only when the reread succeeded, so the cache already holds the model's current
      // value when this write error is thrown.
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

} //AcceptTimeEventImpl
