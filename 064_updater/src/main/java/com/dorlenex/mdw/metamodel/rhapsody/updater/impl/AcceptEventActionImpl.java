/*
 * Exposes the event an accept-event action refers to as an EMF reference (feature 59), read lazily
 * from the IRPAcceptEventAction COM accessor and cached. getEvent loads through apiGetEvent, which
 * turns the COM object into an Event via resolve, and stores it through basicSetEvent. setEvent
 * reads the current event first, writes through apiSetEvent, clears and reloads the cache, then
 * calls a refresh hook on the old and the new target. Error texts come from the COM application's
 * last error message rather than from the caught exception.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAcceptEventAction;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class AcceptEventActionImpl extends StateImpl implements AcceptEventAction {

   // STRUCTURAL
   protected Object event = null;
   
   protected AcceptEventActionImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 59:
            return getEvent();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 59:
            // Calls getEvent, so asking whether the feature is set can trigger a model read and
            // may throw.
            if (getEvent() != null) {
               return true;
            } else {
               return false;
            }
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 59:
            setEvent((Event) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getAcceptEventAction();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 59:
            // Clears the cache only; the model's event is untouched and is reloaded on next
            // access.
            event = null;
            return;
      }
      super.eUnset(featureID);
   }
   
   //
   // Accessor implementation
   //

   @Override
   IRPAcceptEventAction getTypedComAccessor() {
      return super.getComAccessor(IRPAcceptEventAction.class);
   }

   //
   // Getter implementation
   //
   
   public Event getEvent() {
      if (event == null) {
         try {
            basicSetEvent(apiGetEvent());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get event: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetEvent();
   }

   public Event basicGetEvent() {
      // Maps the NULL marker back to null for callers; a field that is still unloaded also yields
      // null.
      return (event != NULL) ? ((Event) event) : null;
   }

   public void basicSetEvent(Event newEvent)
   {
      // NULL marks a loaded empty value, null means not loaded yet
      if (newEvent == null) {
         this.event = NULL;
      } else {
         this.event = newEvent;
      }
   }

   protected Event apiGetEvent()
   {
      return (Event) resolve(getTypedComAccessor().getEvent());
   }

   //
   // Setter implementation
   //
   
   protected void apiSetEvent_refreshSelf()
   {
   }

   protected void apiSetEvent_refreshTarget(EventImpl event)
   {
   }

   protected void apiSetEvent(EventImpl newEvent)
   {
      throw new UnsupportedOperationException();
   }

   public void setEvent(Event newEvent)
   {
      String errorMessage = null;
      // Read before the write so the previous target can be refreshed afterwards; if the current
      // event cannot be read, no write is attempted.
      Event oldEvent = getEvent();
      
      try {
         // The cast requires newEvent to be null or an EventImpl; any other Event implementation
         // fails with ClassCastException before the write.
         apiSetEvent((EventImpl)newEvent);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetEvent_refreshSelf();
         // Emptying the cache makes the getter fetch what the model actually stored instead of
         // trusting newEvent.
         event = null;
         getEvent();
         
         // Both ends get the hook: moving from event A to event B refreshes A, then B; setting to
         // null refreshes only A.
         if (oldEvent != null) {
            apiSetEvent_refreshTarget((EventImpl) oldEvent);
         }
         
         if (newEvent != null) {
            apiSetEvent_refreshTarget((EventImpl) newEvent);
         }
         
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

} //AcceptEventActionImpl
