package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Base for typed elements. Ordered, unique, the bounds and the type are stored, while many and
 * required are computed from the bounds each time they are read.
 */
public abstract class TypedElementImpl extends NamedElementImpl implements TypedElement {

   /**
    * The default value of the '{@link #isOrdered() <em>Ordered</em>}' attribute.
    * @see #isOrdered()
    */
   protected static final boolean ORDERED_EDEFAULT = true;

   /**
    * The cached value of the '{@link #isOrdered() <em>Ordered</em>}' attribute.
    * @see #isOrdered()
    */
   protected boolean ordered = ORDERED_EDEFAULT;

   /**
    * The default value of the '{@link #isUnique() <em>Unique</em>}' attribute.
    * @see #isUnique()
    */
   protected static final boolean UNIQUE_EDEFAULT = true;

   /**
    * The cached value of the '{@link #isUnique() <em>Unique</em>}' attribute.
    * @see #isUnique()
    */
   protected boolean unique = UNIQUE_EDEFAULT;

   /**
    * The default value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
    * @see #getLowerBound()
    */
   protected static final int LOWER_BOUND_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
    * @see #getLowerBound()
    */
   protected int lowerBound = LOWER_BOUND_EDEFAULT;

   /**
    * The default value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
    * @see #getUpperBound()
    */
   protected static final int UPPER_BOUND_EDEFAULT = 1;

   /**
    * The cached value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
    * @see #getUpperBound()
    */
   protected int upperBound = UPPER_BOUND_EDEFAULT;

   /**
    * The default value of the '{@link #isMany() <em>Many</em>}' attribute.
    * @see #isMany()
    */
   protected static final boolean MANY_EDEFAULT = false;

   /**
    * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
    * @see #isRequired()
    */
   protected static final boolean REQUIRED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' reference.
    * @see #getType()
    */
   protected Classifier type;

   protected TypedElementImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return EcorePackage.Literals.TYPED_ELEMENT;
   }

   @Override
   public boolean isOrdered() {
      return ordered;
   }

   @Override
   public void setOrdered(boolean newOrdered) {
      // TYPED_ELEMENT__ORDERED in the notification must match its case in eGet, eSet, eUnset and
      // eIsSet; IDs 3 to 9 belong to this class and the rest go to the superclass.
      boolean oldOrdered = ordered;
      ordered = newOrdered;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.TYPED_ELEMENT__ORDERED, oldOrdered, ordered));
   }

   @Override
   public boolean isUnique() {
      return unique;
   }

   @Override
   public void setUnique(boolean newUnique) {
      boolean oldUnique = unique;
      unique = newUnique;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.TYPED_ELEMENT__UNIQUE, oldUnique, unique));
   }

   @Override
   public int getLowerBound() {
      return lowerBound;
   }

   @Override
   public void setLowerBound(int newLowerBound) {
      int oldLowerBound = lowerBound;
      lowerBound = newLowerBound;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.TYPED_ELEMENT__LOWER_BOUND, oldLowerBound, lowerBound));
   }

   @Override
   public int getUpperBound() {
      return upperBound;
   }

   @Override
   public void setUpperBound(int newUpperBound) {
      int oldUpperBound = upperBound;
      upperBound = newUpperBound;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.TYPED_ELEMENT__UPPER_BOUND, oldUpperBound, upperBound));
   }

   @Override
   public boolean isMany() {
      int upper = getUpperBound();
      // An upper bound of -1 means unbounded, so 5 and -1 both give true, while 0 and 1 give
      // false.
      return upper > 1 || upper == TypedElement.UNBOUNDED_MULTIPLICITY;
   }

   @Override
   public boolean isRequired() {
      int lower = getLowerBound();
      // A lower bound of 0 gives false and any value of 1 or more gives true.
      return lower >= 1;
   }

   @Override
   public Classifier getType() {
      return type;
   }

   @Override
   public void setType(Classifier newType) {
      Classifier oldType = type;
      type = newType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.TYPED_ELEMENT__TYPE, oldType, type));
   }

   /**
    * Features 7 and 8 are derived, so their values always follow the current bounds. Unknown IDs
    * fall through to the superclass.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case EcorePackage.TYPED_ELEMENT__ORDERED:
            return isOrdered();
         case EcorePackage.TYPED_ELEMENT__UNIQUE:
            return isUnique();
         case EcorePackage.TYPED_ELEMENT__LOWER_BOUND:
            return getLowerBound();
         case EcorePackage.TYPED_ELEMENT__UPPER_BOUND:
            return getUpperBound();
         case EcorePackage.TYPED_ELEMENT__MANY:
            return isMany();
         case EcorePackage.TYPED_ELEMENT__REQUIRED:
            return isRequired();
         case EcorePackage.TYPED_ELEMENT__TYPE:
            return getType();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      // Features 7 and 8 have no case here and fall through to the superclass. A null value for
      // features 3 to 6 fails when it is unboxed to a primitive.
      switch (featureID) {
         case EcorePackage.TYPED_ELEMENT__ORDERED:
            setOrdered((Boolean)newValue);
            return;
         case EcorePackage.TYPED_ELEMENT__UNIQUE:
            setUnique((Boolean)newValue);
            return;
         case EcorePackage.TYPED_ELEMENT__LOWER_BOUND:
            setLowerBound((Integer)newValue);
            return;
         case EcorePackage.TYPED_ELEMENT__UPPER_BOUND:
            setUpperBound((Integer)newValue);
            return;
         case EcorePackage.TYPED_ELEMENT__TYPE:
            setType((Classifier)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      // Defaults are restored through the setters, so listeners get the same notifications as on
      // an explicit set.
      switch (featureID) {
         case EcorePackage.TYPED_ELEMENT__ORDERED:
            setOrdered(ORDERED_EDEFAULT);
            return;
         case EcorePackage.TYPED_ELEMENT__UNIQUE:
            setUnique(UNIQUE_EDEFAULT);
            return;
         case EcorePackage.TYPED_ELEMENT__LOWER_BOUND:
            setLowerBound(LOWER_BOUND_EDEFAULT);
            return;
         case EcorePackage.TYPED_ELEMENT__UPPER_BOUND:
            setUpperBound(UPPER_BOUND_EDEFAULT);
            return;
         case EcorePackage.TYPED_ELEMENT__TYPE:
            setType((Classifier)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      // A feature counts as set when it differs from its default. The derived features follow the
      // bounds: an upper bound of 5 makes both 6 and 7 report as set.
      switch (featureID) {
         case EcorePackage.TYPED_ELEMENT__ORDERED:
            return ordered != ORDERED_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__UNIQUE:
            return unique != UNIQUE_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__LOWER_BOUND:
            return lowerBound != LOWER_BOUND_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__UPPER_BOUND:
            return upperBound != UPPER_BOUND_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__MANY:
            return isMany() != MANY_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__REQUIRED:
            return isRequired() != REQUIRED_EDEFAULT;
         case EcorePackage.TYPED_ELEMENT__TYPE:
            return type != null;
      }
      return super.eIsSet(featureID);
   }

}
