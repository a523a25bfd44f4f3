package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Interface Item</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.InterfaceItemImpl#getSignature <em>Signature</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.InterfaceItemImpl#getArguments <em>Arguments</em>}</li>
 * </ul>
 *
 * @generated
 */
@SuppressWarnings("static-method")
public abstract class InterfaceItemImpl extends ClassifierImpl implements InterfaceItem {
   /**
    * The default value of the '{@link #getSignature() <em>Signature</em>}' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    * @see #getSignature()
    * @generated
    * @ordered
    */
   protected static final String SIGNATURE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    * @see #getSignature()
    * @generated
    * @ordered
    */
   protected String signature = SIGNATURE_EDEFAULT;

   /**
    * The cached value of the '{@link #getArguments() <em>Arguments</em>}' reference list. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @see #getArguments()
    * @generated
    * @ordered
    */
   protected MDWEList arguments;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected InterfaceItemImpl() {
      super();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getInterfaceItem();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getSignature() {
      return this.signature;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setSignature(String newSignature) {
      String oldSignature = this.signature;
      this.signature = newSignature;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, 63, oldSignature,
               this.signature));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public MDWEList getArguments() {
      if (this.arguments == null) {
         this.arguments = new MDWEObjectResolvingEList(Argument.class, this, 64);
      }
      return this.arguments;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 63:
            return getSignature();
         case 64:
            return getArguments();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 63:
            setSignature((String) newValue);
            return;
         case 64:
            getArguments().clear();
            getArguments().addAll((Collection<? extends Argument>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 63:
            setSignature(SIGNATURE_EDEFAULT);
            return;
         case 64:
            getArguments().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 63:
            return SIGNATURE_EDEFAULT == null ? this.signature != null : !SIGNATURE_EDEFAULT.equals(this.signature);
         case 64:
            return this.arguments != null && !this.arguments.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //InterfaceItemImpl
