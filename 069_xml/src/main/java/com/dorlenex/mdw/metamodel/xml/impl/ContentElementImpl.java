/*
 * Implements the shared base of XML content nodes, whose single feature is the containing element,
 * paired with that element's content list. Moving a node runs in a fixed order: leave the old
 * container, join the new element's content list, then store the container, with notifications
 * batched and dispatched once. The reflective methods map the parent feature onto these setters
 * and hand every other ID to the superclass, so subclasses add their own cases on top.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.xml.ContentElement;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The content of an element: the base of elements, text and misc texts. Its only own feature is
 * the containing element (feature ID 1), the opposite of the element's content list.
 */
public class ContentElementImpl extends DefaultMDWEObject implements ContentElement {

   protected ContentElementImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.CONTENT_ELEMENT;
   }

   public Element getParent() {
      // Null when there is no container, or when the container holds this object through another
      // feature, as a Document does with its root element.
      if (eContainerFeatureID() != XmlPackage.CONTENT_ELEMENT__PARENT) {
         return null;
      }
      return (Element)eInternalContainer();
   }

   public NotificationChain basicSetParent(Element newParent, NotificationChain msgs) {
      // Sets only this side of the pair and leaves the element's content list as it is.
      msgs = eBasicSetContainer((InternalEObject)newParent, XmlPackage.CONTENT_ELEMENT__PARENT, msgs);
      return msgs;
   }

   public void setParent(Element newParent) {
      // Re-setting the current parent, or setting null with no container, skips the move and only
      // fires a touch notification. A container that holds this node through another feature, such
      // as a Document, still triggers a move.
      if (newParent != eInternalContainer() || (eContainerFeatureID() != XmlPackage.CONTENT_ELEMENT__PARENT && newParent != null)) {
         // Stops an element from being placed inside its own descendant, which would create a
         // cycle.
         if (EcoreUtil.isAncestor(this, newParent)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         if (eInternalContainer() != null) {
            msgs = eBasicRemoveFromContainer(msgs);
         }
         if (newParent != null) {
            // Joins the new element's content list before the container field is updated, and the
            // chained notifications are dispatched together.
            msgs = ((InternalEObject)newParent).eInverseAdd(this, XmlPackage.ELEMENT__CONTENT, Element.class, msgs);
         }
         msgs = basicSetParent(newParent, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.CONTENT_ELEMENT__PARENT, newParent, newParent));
      }
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            // When an element adds this node from its side, the node first leaves any previous
            // container.
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetParent((Element)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            return basicSetParent(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            // Leaving the element removes this node from the element's content list.
            return eInternalContainer().eInverseRemove(this, XmlPackage.ELEMENT__CONTENT, Element.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            return getParent();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            setParent((Element)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            setParent((Element)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.CONTENT_ELEMENT__PARENT:
            // A node held as a Document's root element reads as unset here, since getParent is
            // null for it.
            return getParent() != null;
      }
      return super.eIsSet(featureID);
   }

}
