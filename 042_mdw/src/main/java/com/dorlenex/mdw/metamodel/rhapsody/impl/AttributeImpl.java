package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Attribute</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#getVisibility <em>Visibility</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#isStatic <em>Is Static</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#getMultiplicity <em>Multiplicity</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#isOrdered <em>Is Ordered</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#isReference <em>Is Reference</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.AttributeImpl#isConstant <em>Is Constant</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AttributeImpl extends VariableImpl implements Attribute {
   /**
    * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #getVisibility()
    * @generated
    * @ordered
    */
   protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;

   /**
    * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #getVisibility()
    * @generated
    * @ordered
    */
   protected VisibilityKind visibility = VISIBILITY_EDEFAULT;

   /**
    * The default value of the '{@link #isStatic() <em>Is Static</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isStatic()
    * @generated
    * @ordered
    */
   protected static final boolean IS_STATIC_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isStatic() <em>Is Static</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isStatic()
    * @generated
    * @ordered
    */
   protected boolean isStatic = IS_STATIC_EDEFAULT;

   /**
    * The default value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #getMultiplicity()
    * @generated
    * @ordered
    */
   protected static final String MULTIPLICITY_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #getMultiplicity()
    * @generated
    * @ordered
    */
   protected String multiplicity = MULTIPLICITY_EDEFAULT;

   /**
    * The default value of the '{@link #isOrdered() <em>Is Ordered</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isOrdered()
    * @generated
    * @ordered
    */
   protected static final boolean IS_ORDERED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isOrdered() <em>Is Ordered</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isOrdered()
    * @generated
    * @ordered
    */
   protected boolean isOrdered = IS_ORDERED_EDEFAULT;

   /**
    * The default value of the '{@link #isReference() <em>Is Reference</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isReference()
    * @generated
    * @ordered
    */
   protected static final boolean IS_REFERENCE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isReference() <em>Is Reference</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isReference()
    * @generated
    * @ordered
    */
   protected boolean isReference = IS_REFERENCE_EDEFAULT;

   /**
    * The default value of the '{@link #isConstant() <em>Is Constant</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isConstant()
    * @generated
    * @ordered
    */
   protected static final boolean IS_CONSTANT_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isConstant() <em>Is Constant</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @see #isConstant()
    * @generated
    * @ordered
    */
   protected boolean isConstant = IS_CONSTANT_EDEFAULT;

   protected AttributeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getAttribute();
   }

   public VisibilityKind getVisibility() {
      return visibility;
   }

   public void setVisibility(VisibilityKind newVisibility) {
      VisibilityKind oldVisibility = visibility;
      visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__VISIBILITY, oldVisibility, visibility));
   }

   public boolean isStatic() {
      return isStatic;
   }

   public void setIsStatic(boolean newIsStatic) {
      boolean oldIsStatic = isStatic;
      isStatic = newIsStatic;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__IS_STATIC, oldIsStatic, isStatic));
   }

   public String getMultiplicity() {
      return multiplicity;
   }

   public void setMultiplicity(String newMultiplicity) {
      String oldMultiplicity = multiplicity;
      multiplicity = newMultiplicity;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__MULTIPLICITY, oldMultiplicity, multiplicity));
   }

   public boolean isOrdered() {
      return isOrdered;
   }

   public void setIsOrdered(boolean newIsOrdered) {
      boolean oldIsOrdered = isOrdered;
      isOrdered = newIsOrdered;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__IS_ORDERED, oldIsOrdered, isOrdered));
   }

   public boolean isReference() {
      return isReference;
   }

   public void setIsReference(boolean newIsReference) {
      boolean oldIsReference = isReference;
      isReference = newIsReference;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__IS_REFERENCE, oldIsReference, isReference));
   }

   public boolean isConstant() {
      return isConstant;
   }

   public void setIsConstant(boolean newIsConstant) {
      boolean oldIsConstant = isConstant;
      isConstant = newIsConstant;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ATTRIBUTE__IS_CONSTANT, oldIsConstant, isConstant));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
            return getVisibility();
         case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
            return isStatic() ? Boolean.TRUE : Boolean.FALSE;
         case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
            return getMultiplicity();
         case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
            return isOrdered() ? Boolean.TRUE : Boolean.FALSE;
         case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
            return isReference() ? Boolean.TRUE : Boolean.FALSE;
         case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
            return isConstant() ? Boolean.TRUE : Boolean.FALSE;
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
            setVisibility((VisibilityKind)newValue);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
            setIsStatic((Boolean)newValue);
            return;
         case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
            setMultiplicity((String)newValue);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
            setIsOrdered((Boolean)newValue);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
            setIsReference((Boolean)newValue);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
            setIsConstant((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
            setVisibility(VISIBILITY_EDEFAULT);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
            setIsStatic(IS_STATIC_EDEFAULT);
            return;
         case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
            setMultiplicity(MULTIPLICITY_EDEFAULT);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
            setIsOrdered(IS_ORDERED_EDEFAULT);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
            setIsReference(IS_REFERENCE_EDEFAULT);
            return;
         case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
            setIsConstant(IS_CONSTANT_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
            return visibility != VISIBILITY_EDEFAULT;
         case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
            return isStatic != IS_STATIC_EDEFAULT;
         case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
            return MULTIPLICITY_EDEFAULT == null ? multiplicity != null : !MULTIPLICITY_EDEFAULT.equals(multiplicity);
         case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
            return isOrdered != IS_ORDERED_EDEFAULT;
         case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
            return isReference != IS_REFERENCE_EDEFAULT;
         case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
            return isConstant != IS_CONSTANT_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

} //AttributeImpl
