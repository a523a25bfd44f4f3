package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Class</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassImpl#isBehaviorOverriden <em>Is Behavior Overriden</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassImpl#isActive <em>Is Active</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassImpl#isComposite <em>Is Composite</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassImpl#isReactive <em>Is Reactive</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassImpl#isAbstract <em>Is Abstract</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.rhapsody.Class {
   /**
    * The default value of the '{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isBehaviorOverriden()
    * @generated
    * @ordered
    */
   protected static final boolean IS_BEHAVIOR_OVERRIDEN_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isBehaviorOverriden()
    * @generated
    * @ordered
    */
   protected boolean isBehaviorOverriden = IS_BEHAVIOR_OVERRIDEN_EDEFAULT;

   /**
    * The default value of the '{@link #isActive() <em>Is Active</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isActive()
    * @generated
    * @ordered
    */
   protected static final boolean IS_ACTIVE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isActive() <em>Is Active</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isActive()
    * @generated
    * @ordered
    */
   protected boolean isActive = IS_ACTIVE_EDEFAULT;

   /**
    * The default value of the '{@link #isComposite() <em>Is Composite</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isComposite()
    * @generated
    * @ordered
    */
   protected static final boolean IS_COMPOSITE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isComposite() <em>Is Composite</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isComposite()
    * @generated
    * @ordered
    */
   protected boolean isComposite = IS_COMPOSITE_EDEFAULT;

   /**
    * The default value of the '{@link #isReactive() <em>Is Reactive</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isReactive()
    * @generated
    * @ordered
    */
   protected static final boolean IS_REACTIVE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isReactive() <em>Is Reactive</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isReactive()
    * @generated
    * @ordered
    */
   protected boolean isReactive = IS_REACTIVE_EDEFAULT;

   /**
    * The default value of the '{@link #isAbstract() <em>Is Abstract</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isAbstract()
    * @generated
    * @ordered
    */
   protected static final boolean IS_ABSTRACT_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isAbstract() <em>Is Abstract</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isAbstract()
    * @generated
    * @ordered
    */
   protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;

   protected ClassImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getClass_();
   }

   public boolean isBehaviorOverriden() {
      return isBehaviorOverriden;
   }

   public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
      boolean oldIsBehaviorOverriden = isBehaviorOverriden;
      isBehaviorOverriden = newIsBehaviorOverriden;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 62, oldIsBehaviorOverriden, isBehaviorOverriden));
   }

   public boolean isActive() {
      return isActive;
   }

   public void setIsActive(boolean newIsActive) {
      boolean oldIsActive = isActive;
      isActive = newIsActive;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 63, oldIsActive, isActive));
   }

   public boolean isComposite() {
      return isComposite;
   }

   public void setIsComposite(boolean newIsComposite) {
      boolean oldIsComposite = isComposite;
      isComposite = newIsComposite;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 64, oldIsComposite, isComposite));
   }

   public boolean isReactive() {
      return isReactive;
   }

   public void setIsReactive(boolean newIsReactive) {
      boolean oldIsReactive = isReactive;
      isReactive = newIsReactive;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 65, oldIsReactive, isReactive));
   }

   public boolean isAbstract() {
      return isAbstract;
   }

   public void setIsAbstract(boolean newIsAbstract) {
      boolean oldIsAbstract = isAbstract;
      isAbstract = newIsAbstract;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 66, oldIsAbstract, isAbstract));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 62:
            return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
         case 63:
            return isActive() ? Boolean.TRUE : Boolean.FALSE;
         case 64:
            return isComposite() ? Boolean.TRUE : Boolean.FALSE;
         case 65:
            return isReactive() ? Boolean.TRUE : Boolean.FALSE;
         case 66:
            return isAbstract() ? Boolean.TRUE : Boolean.FALSE;
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 62:
            setIsBehaviorOverriden((Boolean)newValue);
            return;
         case 63:
            setIsActive((Boolean)newValue);
            return;
         case 64:
            setIsComposite((Boolean)newValue);
            return;
         case 65:
            setIsReactive((Boolean)newValue);
            return;
         case 66:
            setIsAbstract((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 62:
            setIsBehaviorOverriden(IS_BEHAVIOR_OVERRIDEN_EDEFAULT);
            return;
         case 63:
            setIsActive(IS_ACTIVE_EDEFAULT);
            return;
         case 64:
            setIsComposite(IS_COMPOSITE_EDEFAULT);
            return;
         case 65:
            setIsReactive(IS_REACTIVE_EDEFAULT);
            return;
         case 66:
            setIsAbstract(IS_ABSTRACT_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 62:
            return isBehaviorOverriden != IS_BEHAVIOR_OVERRIDEN_EDEFAULT;
         case 63:
            return isActive != IS_ACTIVE_EDEFAULT;
         case 64:
            return isComposite != IS_COMPOSITE_EDEFAULT;
         case 65:
            return isReactive != IS_REACTIVE_EDEFAULT;
         case 66:
            return isAbstract != IS_ABSTRACT_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //ClassImpl
