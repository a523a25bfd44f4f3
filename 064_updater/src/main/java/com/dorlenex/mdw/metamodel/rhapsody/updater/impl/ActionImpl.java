/*
 * Exposes an action's body text as feature 35, read lazily from the IRPAction COM accessor and
 * cached in body, and changes how the action's owner is found. The feature switch methods send ID
 * 35 to getBody and setBody and defer other IDs to ModelElementImpl. setBody writes through
 * apiSetBody, empties the cache and rereads the body so the cache follows the model. apiGetOwner
 * overrides the inherited owner lookup to skip an intermediate label.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAction;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ActionImpl extends ModelElementImpl implements Action {

   // STRUCTURAL
   protected String body = null;
   
   protected ActionImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 35:
            return getBody();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 35:
            // Always reported as set, even for an empty body.
            return true;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 35:
            setBody((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getAction();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 35:
            // Only the cache is dropped; the action's body in the model stays as it is.
            body = null;
            return;
      }
      super.eUnset(featureID);
   }

   //
   // Accessor implementation
   //

   @Override
   IRPAction getTypedComAccessor() {
      return super.getComAccessor(IRPAction.class);
   }

   //
   // Getter implementation
   //
   
   public String getBody() {
      // Loads once; later calls return the cached string until setBody or eUnset clears the field.
      if (body == null) {
         try {
            basicSetBody(apiGetBody());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get body: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetBody();
   }

   public String basicGetBody() {
      // Returns "" for the NULL marker, so callers get a string rather than null.
      return (body != NULL) ? body : "";
   }

   public void basicSetBody(String newBody)
   {
      body = newBody;
      // Storing "" rather than null marks the body as loaded, so an empty body is not fetched on
      // every call.
      if (body == null) {
         body = "";
      }
   }

   protected String apiGetBody()
   {
      return getTypedComAccessor().getBody();
   }

   //
   // Setter implementation
   //
   
   protected void apiSetBody_refreshSelf()
   {
   }

   protected void apiSetBody(String newBody)
   {
      // Not caught by setBody's RhapsodyRuntimeException handler, so it propagates and the cache
      // is left unchanged.
      throw new UnsupportedOperationException();
   }

   public void setBody(String newBody)
   {
      String errorMessage = null;
      try {
         apiSetBody(newBody);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         // The refresh hook runs before the cache is cleared, and a RhapsodyRuntimeException it
         // throws is what the catch below reports.
         apiSetBody_refreshSelf();
         body = null;
         getBody();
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
   
   @Override
   public ModelElement apiGetOwner() {
      IRPModelElement currentOwner = getComAccessor().getOwner();
      // an action held by a label belongs to the label's owner
      if ("Label".equals(currentOwner.getMetaClass())) {
         // Example: if the action's owner has metaclass Label and that label is owned by element
         // X, X is returned; any other metaclass uses ModelElementImpl's lookup.
         return (ModelElement) resolve(currentOwner.getOwner());
         
      } else {
         return super.apiGetOwner();
      }
   }

} //ActionImpl
