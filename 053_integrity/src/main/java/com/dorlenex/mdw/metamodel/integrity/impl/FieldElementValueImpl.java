/*
 * Holds a field value that refers to one Element, which may be stored as a proxy until it is read.
 * getElement resolves and caches the target, while basicGetElement returns whatever is stored. The
 * reflective switches and getValueString choose between the two by their resolve flag, and other
 * feature IDs go to the superclass.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.FieldElementValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field Element Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldElementValueImpl#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldElementValueImpl extends FieldValueImpl implements FieldElementValue {
   /**
    * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
    * @see #getElement()
    */
   protected Element element;

   protected FieldElementValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_ELEMENT_VALUE;
   }

   @Override
   public Element getElement() {
      // Resolution happens only for a stored proxy; a null or already loaded reference is returned
      // as it is.
      if (element != null && element.eIsProxy()) {
         InternalEObject oldElement = (InternalEObject)element;
         // The resolved object replaces the proxy in the field, so later calls skip resolution; if
         // the proxy cannot be resolved, eResolveProxy hands back the proxy and nothing changes.
         element = (Element)eResolveProxy(oldElement);
         // A RESOLVE notification is sent only when the reference actually changed, so listeners
         // receive both the proxy and its target.
         if (element != oldElement) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT, oldElement, element));
         }
      }
      return element;
   }

   /**
    * Returns the stored reference without resolving it, so a proxy stays a proxy and no resource
    * is loaded.
    */
   public Element basicGetElement() {
      return element;
   }

   @Override
   public void setElement(Element newElement) {
      Element oldElement = element;
      element = newElement;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT, oldElement, element));
   }

   @Override
   public String getValueString(boolean resolve) {
      // String.valueOf prints "null" when no element is set; otherwise it prints the element's
      // toString, called on the proxy itself when resolve is false.
      return String.valueOf(resolve ? getElement() : basicGetElement());
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT:
            if (resolve) return getElement();
            return basicGetElement();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT:
            setElement((Element)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT:
            setElement((Element)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT:
            // A stored proxy counts as set even if it can never be resolved.
            return element != null;
      }
      return super.eIsSet(featureID);
   }

} //FieldElementValueImpl
