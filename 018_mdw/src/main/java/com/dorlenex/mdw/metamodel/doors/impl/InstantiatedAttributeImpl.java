package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Instantiated Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.InstantiatedAttributeImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.InstantiatedAttributeImpl#getInstantiates <em>Instantiates</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.InstantiatedAttributeImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InstantiatedAttributeImpl extends DoorsElementImpl implements InstantiatedAttribute {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    * @generated
    * @ordered
    */
   protected static final RichText VALUE_EDEFAULT = (RichText)DoorsFactory.eINSTANCE.createFromString(DoorsPackage.eINSTANCE.getRichText(), "");

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    * @generated
    * @ordered
    */
   protected RichText value = VALUE_EDEFAULT;

   /**
    * The cached value of the '{@link #getInstantiates() <em>Instantiates</em>}' reference.
    * @see #getInstantiates()
    * @generated
    * @ordered
    */
   protected Attribute instantiates;

   protected InstantiatedAttributeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE;
   }

   public RichText getValue() {
      return value;
   }

   public void setValue(RichText newValue) {
      RichText oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE, oldValue, value));
   }

   public Attribute getInstantiates() {
      if (instantiates != null && instantiates.eIsProxy()) {
         InternalEObject oldInstantiates = (InternalEObject)instantiates;
         instantiates = (Attribute)eResolveProxy(oldInstantiates);
         if (instantiates != oldInstantiates) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES, oldInstantiates, instantiates));
         }
      }
      return instantiates;
   }

   public Attribute basicGetInstantiates() {
      return instantiates;
   }

   public void setInstantiates(Attribute newInstantiates) {
      Attribute oldInstantiates = instantiates;
      instantiates = newInstantiates;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES, oldInstantiates, instantiates));
   }

   public AttributedElement getOwner() {
      // feature 3: owner (container)
      if (eContainerFeatureID() != DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER) return null;
      return (AttributedElement)eInternalContainer();
   }

   public NotificationChain basicSetOwner(AttributedElement newOwner, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject)newOwner, DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER, msgs);
      return msgs;
   }

   public void setOwner(AttributedElement newOwner) {
      if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER && newOwner != null)) {
         if (EcoreUtil.isAncestor(this, newOwner))
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
         NotificationChain msgs = null;
         if (eInternalContainer() != null)
            msgs = eBasicRemoveFromContainer(msgs);
         // feature 5 of the owner: its instantiated attributes
         if (newOwner != null)
            msgs = ((InternalEObject)newOwner).eInverseAdd(this, DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES, AttributedElement.class, msgs);
         msgs = basicSetOwner(newOwner, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER, newOwner, newOwner));
   }

   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetOwner((AttributedElement)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            return basicSetOwner(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            return eInternalContainer().eInverseRemove(this, DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES, AttributedElement.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE:
            return getValue();
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES:
            if (resolve) return getInstantiates();
            return basicGetInstantiates();
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            return getOwner();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE:
            setValue((RichText)newValue);
            return;
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES:
            setInstantiates((Attribute)newValue);
            return;
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            setOwner((AttributedElement)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES:
            setInstantiates((Attribute)null);
            return;
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            setOwner((AttributedElement)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE:
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__INSTANTIATES:
            return instantiates != null;
         case DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER:
            return getOwner() != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (getInstantiates() != null) {
         return getValue().toPlainText() + " [" + getInstantiates() + "]";
      }
      else {
         return getValue().toPlainText();
      }
   }

} //InstantiatedAttributeImpl
