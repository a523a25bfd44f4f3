package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Call Operation</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CallOperationImpl#getOperation <em>Operation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CallOperationImpl extends StateImpl implements CallOperation {
   /**
    * The cached value of the '{@link #getOperation() <em>Operation</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #getOperation()
    * @generated
    * @ordered
    */
   protected InterfaceItem operation;

   protected CallOperationImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getCallOperation();
   }

   public InterfaceItem getOperation() {
      if (operation != null && operation.eIsProxy()) {
         InternalEObject oldOperation = (InternalEObject)operation;
         operation = (InterfaceItem)eResolveProxy(oldOperation);
         if (operation != oldOperation) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59, oldOperation, operation));
         }
      }
      return operation;
   }

   public InterfaceItem basicGetOperation() {
      return operation;
   }

   public void setOperation(InterfaceItem newOperation) {
      InterfaceItem oldOperation = operation;
      operation = newOperation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 59, oldOperation, operation));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 59:
            if (resolve)
               return getOperation();
            return basicGetOperation();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 59:
            setOperation((InterfaceItem)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 59:
            setOperation((InterfaceItem)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 59:
            return operation != null;
      }
      return super.eIsSet(featureID);
   }

} //CallOperationImpl
