/*
 * Implements the XML attribute model object in EMF style. Name and value are plain strings that
 * fire SET notifications, while the parent is the container reference that pairs with the
 * element's attributes list. setParent, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature together keep both ends of that containment in step. The
 * reflective eGet, eSet, eUnset and eIsSet switch on feature IDs and pass unknown IDs to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An attribute of an element: a name and a value, held by its element (feature ID 1, the opposite
 * of the element's attributes list).
 */
public class AttributeImpl extends DefaultMDWEObject implements Attribute {

   /**
    * The empty string, not null, is the default for both name and value; eUnset restores it and
    * eIsSet compares against it.
    */
   protected static final String NAME_EDEFAULT = "";

   protected String name = NAME_EDEFAULT;

   protected static final String VALUE_EDEFAULT = "";

   protected String value = VALUE_EDEFAULT;

   protected AttributeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.ATTRIBUTE;
   }

   public Element getParent() {
      // An attribute contained through some other feature is reported as having no parent.
      if (eContainerFeatureID() != XmlPackage.ATTRIBUTE__PARENT) {
         return null;
      }
      return (Element)eInternalContainer();
   }

   public NotificationChain basicSetParent(Element newParent, NotificationChain msgs) {
      // Only stores the container and queues the notification; the element's list is not touched,
      // so callers must update that end themselves.
      msgs = eBasicSetContainer((InternalEObject)newParent, XmlPackage.ATTRIBUTE__PARENT, msgs);
      return msgs;
   }

   public void setParent(Element newParent) {
      // A real move happens when the target differs from the current container, or when it is the
      // same object but holds this attribute through another feature. Setting the same parent
      // again, or null when there is none, only sends a touch notification with equal old and new
      // values.
      if (newParent != eInternalContainer() || (eContainerFeatureID() != XmlPackage.ATTRIBUTE__PARENT && newParent != null)) {
         // Refuses to place the attribute under one of its own descendants, which would make a
         // containment cycle.
         if (EcoreUtil.isAncestor(this, newParent)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         // Detaches from the old container first, then joins the new element's attributes list,
         // then records the new container. All notifications are collected in msgs and sent
         // together at the end.
         if (eInternalContainer() != null) {
            msgs = eBasicRemoveFromContainer(msgs);
         }
         if (newParent != null) {
            msgs = ((InternalEObject)newParent).eInverseAdd(this, XmlPackage.ELEMENT__ATTRIBUTES, Element.class, msgs);
         }
         msgs = basicSetParent(newParent, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.ATTRIBUTE__PARENT, newParent, newParent));
      }
   }

   public String getName() {
      return name;
   }

   public void setName(String newName) {
      String oldName = name;
      name = newName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.ATTRIBUTE__NAME, oldName, name));
   }

   public String getValue() {
      return value;
   }

   public void setValue(String newValue) {
      String oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.ATTRIBUTE__VALUE, oldValue, value));
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // Reached when the element adds this attribute from its own side; any previous container is
      // left first, so the attribute is not kept in the old element's list.
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetParent((Element)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            // The element is already dropping this attribute from its list, so only the container
            // field is cleared here.
            return basicSetParent(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case XmlPackage.ATTRIBUTE__PARENT:
            // Asks the element to drop this attribute from its attributes list as the attribute
            // leaves it.
            return eInternalContainer().eInverseRemove(this, XmlPackage.ELEMENT__ATTRIBUTES, Element.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            return getParent();
         case XmlPackage.ATTRIBUTE__NAME:
            return getName();
         case XmlPackage.ATTRIBUTE__VALUE:
            return getValue();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            setParent((Element)newValue);
            return;
         case XmlPackage.ATTRIBUTE__NAME:
            setName((String)newValue);
            return;
         case XmlPackage.ATTRIBUTE__VALUE:
            setValue((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            setParent((Element)null);
            return;
         case XmlPackage.ATTRIBUTE__NAME:
            setName(NAME_EDEFAULT);
            return;
         case XmlPackage.ATTRIBUTE__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.ATTRIBUTE__PARENT:
            return getParent() != null;
         case XmlPackage.ATTRIBUTE__NAME:
            // A null name counts as set, because null does not equal the empty-string default.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
         case XmlPackage.ATTRIBUTE__VALUE:
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      }
      return super.eIsSet(featureID);
   }

}
