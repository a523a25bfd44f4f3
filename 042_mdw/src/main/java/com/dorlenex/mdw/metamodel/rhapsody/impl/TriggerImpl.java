/*
 * Holds a trigger of a state-chart transition as an EMF model object: a body text, two flags and a
 * single operation reference, with feature IDs 35 to 38. Each setter stores the value and sends a
 * SET notification when listeners exist, and getOperation resolves a proxy on read and caches it.
 * The reflective eGet, eSet, eUnset and eIsSet switch on those IDs and pass any other ID to the
 * superclass. No reference here has an opposite side, so no inverse bookkeeping is needed.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TriggerImpl extends ModelElementImpl implements Trigger {
   /**
    * The default value of the '{@link #getBody() <em>Body</em>}' attribute.
    **/
   protected static final String BODY_EDEFAULT = "";
   /**
    * The cached value of the '{@link #getBody() <em>Body</em>}' attribute.
    **/
   protected String body = BODY_EDEFAULT;
   /**
    * The default value of the '{@link #isOperationTrigger() <em>Is Operation Trigger</em>}' attribute.
    **/
   protected static final boolean IS_OPERATION_TRIGGER_EDEFAULT = false;
   /**
    * The cached value of the '{@link #isOperationTrigger() <em>Is Operation Trigger</em>}' attribute.
    **/
   protected boolean isOperationTrigger = IS_OPERATION_TRIGGER_EDEFAULT;
   /**
    * The default value of the '{@link #isTimeout() <em>Is Timeout</em>}' attribute.
    **/
   protected static final boolean IS_TIMEOUT_EDEFAULT = false;
   /**
    * The cached value of the '{@link #isTimeout() <em>Is Timeout</em>}' attribute.
    **/
   protected boolean isTimeout = IS_TIMEOUT_EDEFAULT;
   /**
    * The cached value of the '{@link #getOperation() <em>Operation</em>}' reference.
    **/
   protected InterfaceItem operation;

   /**
    * Constructor.
    **/
   protected TriggerImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // Reflective lookups use the Trigger metaclass from the package singleton, which must agree
      // with IDs 35 to 38 used below.
      return RhapsodyPackage.eINSTANCE.getTrigger();
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public String getBody() {
      return body;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setBody(String newBody) {
      // Old value captured first so the notification carries it; sent even when the body is
      // unchanged.
      String oldBody = body;
      body = newBody;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 35, oldBody, body));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public boolean isOperationTrigger() {
      return isOperationTrigger;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setIsOperationTrigger(boolean newIsOperationTrigger) {
      // Stores the flag under feature ID 36; values are boxed for the notification.
      boolean oldIsOperationTrigger = isOperationTrigger;
      isOperationTrigger = newIsOperationTrigger;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 36, oldIsOperationTrigger,
               isOperationTrigger));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public boolean isTimeout() {
      return isTimeout;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setIsTimeout(boolean newIsTimeout) {
      // Stores the flag under feature ID 37.
      boolean oldIsTimeout = isTimeout;
      isTimeout = newIsTimeout;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 37, oldIsTimeout, isTimeout));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public InterfaceItem getOperation() {
      // A proxy operation is swapped for its resolved object and cached; RESOLVE with ID 38 is
      // sent only when the object changed.
      if (operation != null && operation.eIsProxy()) {
         InternalEObject oldOperation = (InternalEObject) operation;
         operation = (InterfaceItem) eResolveProxy(oldOperation);
         if (operation != oldOperation) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldOperation, operation));
            }
         }
      }
      return operation;
   }

   /**
    * Raw field read used by eGet when resolve is false.
    */
   public InterfaceItem basicGetOperation() {
      return operation;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setOperation(InterfaceItem newOperation) {
      // One-sided setter: the operation object is not told about this trigger.
      InterfaceItem oldOperation = operation;
      operation = newOperation;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 38, oldOperation, operation));
      }
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Flags are returned boxed; for ID 38, resolve chooses between getOperation and
      // basicGetOperation.
      switch (featureID) {
         case 35:
            return getBody();
         case 36:
            return isOperationTrigger() ? Boolean.TRUE : Boolean.FALSE;
         case 37:
            return isTimeout() ? Boolean.TRUE : Boolean.FALSE;
         case 38:
            if (resolve)
               return getOperation();
            return basicGetOperation();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 35:
            setBody((String) newValue);
            return;
         case 36:
            // Casts and unboxes, so newValue must be a non-null Boolean for IDs 36 and 37.
            setIsOperationTrigger((Boolean) newValue);
            return;
         case 37:
            setIsTimeout((Boolean) newValue);
            return;
         case 38:
            setOperation((InterfaceItem) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      // Resets each feature to its declared default, the operation to null.
      switch (featureID) {
         case 35:
            setBody(BODY_EDEFAULT);
            return;
         case 36:
            setIsOperationTrigger(IS_OPERATION_TRIGGER_EDEFAULT);
            return;
         case 37:
            setIsTimeout(IS_TIMEOUT_EDEFAULT);
            return;
         case 38:
            setOperation((InterfaceItem) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 35:
            // The default body is non-null, so a null body reports as set.
            return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
         case 36:
            return isOperationTrigger != IS_OPERATION_TRIGGER_EDEFAULT;
         case 37:
            return isTimeout != IS_TIMEOUT_EDEFAULT;
         case 38:
            return operation != null;
      }
      return super.eIsSet(featureID);
   }

}
