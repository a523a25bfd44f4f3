/*
 * Exposes an actor's isBehaviorOverriden flag through EMF, loading it lazily from the IRPActor COM
 * accessor and caching it. Feature dispatch uses the package constant rather than a literal ID,
 * and other IDs fall through to ClassifierImpl. isBehaviorOverriden loads through
 * apiIsBehaviorOverriden, which converts the COM integer to a boolean. setIsBehaviorOverriden
 * writes, clears the cache and rereads, and errors carry the COM application's last error message.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Proxy for an actor whose isBehaviorOverriden flag (feature 63) is cached as a Boolean so that
 * null can mean not loaded.
 */
public class ActorImpl extends ClassifierImpl implements Actor {

   // STRUCTURAL
   protected Boolean isBehaviorOverriden = null;
   
   protected ActorImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
            return isBehaviorOverriden();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
            // Always true, so EMF never treats the flag as unset even when it is false.
            return true;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
            // The Boolean is unboxed for setIsBehaviorOverriden, so a null newValue throws
            // NullPointerException before any write.
            setIsBehaviorOverriden((Boolean) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getActor();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
            // Resets the cache so the next read asks the model; the model's flag is unchanged.
            isBehaviorOverriden = null;
            return;
      }
      super.eUnset(featureID);
   }

   //
   // Accessor implementation
   //

   @Override
   IRPActor getTypedComAccessor() {
      return super.getComAccessor(IRPActor.class);
   }

   //
   // Getter implementation
   //
   
   public boolean isBehaviorOverriden() {
      // Loads once; the cached Boolean is reused until the setter or eUnset resets it to null.
      if (isBehaviorOverriden == null) {
         try {
            basicSetIsBehaviorOverriden(apiIsBehaviorOverriden());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get isBehaviorOverriden: " + getComApplication().getErrorMessage());
         }
      }
      return basicIsBehaviorOverriden();
   }

   public boolean basicIsBehaviorOverriden() {
      // Gives false for the NULL marker; basicSetIsBehaviorOverriden itself always stores a boxed
      // Boolean.
      return (isBehaviorOverriden != NULL) ? isBehaviorOverriden.booleanValue() : false;
   }

   public void basicSetIsBehaviorOverriden(boolean newIsBehaviorOverriden)
   {
      // Autoboxing stores Boolean.TRUE or Boolean.FALSE, which marks the flag as loaded.
      isBehaviorOverriden = newIsBehaviorOverriden;
   }

   protected boolean apiIsBehaviorOverriden()
   {
      // Only 1 counts as true: 1 gives true, while 0 or any other integer such as 2 or -1 gives
      // false.
      if (getTypedComAccessor().getIsBehaviorOverriden() == 1) {
         return true;
      } else {
         return false;
      }
   }

   //
   // Setter implementation
   //
   
   protected void apiSetIsBehaviorOverriden_refreshSelf()
   {
   }

   protected void apiSetIsBehaviorOverriden(boolean newIsBehaviorOverriden)
   {
      // Escapes setIsBehaviorOverriden uncaught, since it is not a RhapsodyRuntimeException,
      // leaving the cache untouched.
      throw new UnsupportedOperationException();
   }

   public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden)
   {
      String errorMessage = null;
      try {
         apiSetIsBehaviorOverriden(newIsBehaviorOverriden);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetIsBehaviorOverriden_refreshSelf();
         // Clearing first makes isBehaviorOverriden() fetch the stored value rather than keep the
         // previous one.
         isBehaviorOverriden = null;
         isBehaviorOverriden();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      // Thrown only after a successful reread, so the cached flag already shows the model's value,
      // not newIsBehaviorOverriden.
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

} //ActorImpl
