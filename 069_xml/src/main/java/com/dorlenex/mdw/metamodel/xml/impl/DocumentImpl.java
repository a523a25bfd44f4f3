/*
 * Implements the XML document model object, which holds four containments: declaration, DOCTYPE,
 * root element and the misc-text list. The declaration and DOCTYPE setters update both ends
 * through their parent features, while the root element uses EMF's negative opposite-feature ID
 * because it has no back reference. Each setter removes the old child, adds the new one, stores
 * the field through its basicSet method, and dispatches the collected notifications once. The
 * reflective methods route feature IDs to these setters and the list.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.DocumentType;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An XML document: its optional declaration and DOCTYPE, its root element and the misc texts
 * around them, all contained. The declaration and the DOCTYPE point back to the document; the root
 * element and the misc texts do not.
 */
public class DocumentImpl extends DefaultMDWEObject implements Document {

   /**
    * Each single child field is null when absent, and eIsSet tests these fields directly.
    */
   protected XMLDeclaration xmlDecl;

   protected DocumentType documentType;

   protected Element rootElement;

   /**
    * Created lazily by getMiscTexts, so it stays null until first read or written.
    */
   protected MDWEList<MiscText> miscTexts;

   protected DocumentImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.DOCUMENT;
   }

   public XMLDeclaration getXmlDecl() {
      return xmlDecl;
   }

   /**
    * Stores the field and appends a SET notification to the chain instead of sending it, leaving
    * dispatch to the caller. The child's own inverse reference is not updated here.
    */
   public NotificationChain basicSetXmlDecl(XMLDeclaration newXmlDecl, NotificationChain msgs) {
      XMLDeclaration oldXmlDecl = xmlDecl;
      xmlDecl = newXmlDecl;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__XML_DECL, oldXmlDecl, newXmlDecl);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setXmlDecl(XMLDeclaration newXmlDecl) {
      // Only a different object triggers the exchange; passing the current declaration sends a
      // touch notification with equal old and new values.
      if (newXmlDecl != xmlDecl) {
         NotificationChain msgs = null;
         // The old declaration is told it leaves this document before the new one is told it
         // joins. Both changes ride on the same chain as the field update.
         if (xmlDecl != null)
            msgs = ((InternalEObject)xmlDecl).eInverseRemove(this, XmlPackage.XML_DECLARATION__PARENT, XMLDeclaration.class, msgs);
         if (newXmlDecl != null)
            msgs = ((InternalEObject)newXmlDecl).eInverseAdd(this, XmlPackage.XML_DECLARATION__PARENT, XMLDeclaration.class, msgs);
         msgs = basicSetXmlDecl(newXmlDecl, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__XML_DECL, newXmlDecl, newXmlDecl));
   }

   public DocumentType getDocumentType() {
      return documentType;
   }

   public NotificationChain basicSetDocumentType(DocumentType newDocumentType, NotificationChain msgs) {
      DocumentType oldDocumentType = documentType;
      documentType = newDocumentType;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__DOCUMENT_TYPE, oldDocumentType, newDocumentType);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setDocumentType(DocumentType newDocumentType) {
      // Same exchange as setXmlDecl: detach the old DOCTYPE through its parent feature, attach the
      // new one, store it, then dispatch once.
      if (newDocumentType != documentType) {
         NotificationChain msgs = null;
         if (documentType != null)
            msgs = ((InternalEObject)documentType).eInverseRemove(this, XmlPackage.DOCUMENT_TYPE__PARENT, DocumentType.class, msgs);
         if (newDocumentType != null)
            msgs = ((InternalEObject)newDocumentType).eInverseAdd(this, XmlPackage.DOCUMENT_TYPE__PARENT, DocumentType.class, msgs);
         msgs = basicSetDocumentType(newDocumentType, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__DOCUMENT_TYPE, newDocumentType, newDocumentType));
   }

   public Element getRootElement() {
      return rootElement;
   }

   public NotificationChain basicSetRootElement(Element newRootElement, NotificationChain msgs) {
      Element oldRootElement = rootElement;
      rootElement = newRootElement;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__ROOT_ELEMENT, oldRootElement, newRootElement);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setRootElement(Element newRootElement) {
      if (newRootElement != rootElement) {
         NotificationChain msgs = null;
         // containment without an opposite reference
         if (rootElement != null)
            msgs = ((InternalEObject)rootElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XmlPackage.DOCUMENT__ROOT_ELEMENT, null, msgs);
         // The negative ID EOPPOSITE_FEATURE_BASE - DOCUMENT__ROOT_ELEMENT records this document
         // as container without naming a feature on the element. That is why
         // ContentElementImpl.getParent returns null for a root element.
         if (newRootElement != null)
            msgs = ((InternalEObject)newRootElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XmlPackage.DOCUMENT__ROOT_ELEMENT, null, msgs);
         msgs = basicSetRootElement(newRootElement, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT__ROOT_ELEMENT, newRootElement, newRootElement));
   }

   public MDWEList<MiscText> getMiscTexts() {
      if (miscTexts == null) {
         // Built on first access with this document as owner and DOCUMENT__MISC_TEXTS as its
         // feature; later calls return the same list.
         miscTexts = new MDWEObjectContainmentEList<MiscText>(MiscText.class, this, XmlPackage.DOCUMENT__MISC_TEXTS);
      }
      return miscTexts;
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            // Reached when a declaration makes this document its parent from its own side. The old
            // declaration is first removed from this document, so only one is held.
            if (xmlDecl != null)
               msgs = ((InternalEObject)xmlDecl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XmlPackage.DOCUMENT__XML_DECL, null, msgs);
            return basicSetXmlDecl((XMLDeclaration)otherEnd, msgs);
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            // The same replacement for the DOCTYPE: the previous one is detached before the new
            // one is stored.
            if (documentType != null)
               msgs = ((InternalEObject)documentType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XmlPackage.DOCUMENT__DOCUMENT_TYPE, null, msgs);
            return basicSetDocumentType((DocumentType)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            return basicSetXmlDecl(null, msgs);
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            return basicSetDocumentType(null, msgs);
         // The root element and misc texts arrive here when they leave this document for another
         // container. The field is cleared, or the misc text is taken out of the list without a
         // further inverse call.
         case XmlPackage.DOCUMENT__ROOT_ELEMENT:
            return basicSetRootElement(null, msgs);
         case XmlPackage.DOCUMENT__MISC_TEXTS:
            return ((InternalEList<?>)getMiscTexts()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            return getXmlDecl();
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            return getDocumentType();
         case XmlPackage.DOCUMENT__ROOT_ELEMENT:
            return getRootElement();
         case XmlPackage.DOCUMENT__MISC_TEXTS:
            return getMiscTexts();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            setXmlDecl((XMLDeclaration)newValue);
            return;
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            setDocumentType((DocumentType)newValue);
            return;
         case XmlPackage.DOCUMENT__ROOT_ELEMENT:
            setRootElement((Element)newValue);
            return;
         case XmlPackage.DOCUMENT__MISC_TEXTS:
            // Replaces the whole list: it is cleared first, then filled from the given collection,
            // so newValue must be a Collection or the cast throws ClassCastException.
            getMiscTexts().clear();
            getMiscTexts().addAll((Collection<? extends MiscText>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            // Unsetting a single child goes through its setter, so the child is detached and
            // listeners are told.
            setXmlDecl((XMLDeclaration)null);
            return;
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            setDocumentType((DocumentType)null);
            return;
         case XmlPackage.DOCUMENT__ROOT_ELEMENT:
            setRootElement((Element)null);
            return;
         case XmlPackage.DOCUMENT__MISC_TEXTS:
            // Unsetting empties the list but keeps the list object.
            getMiscTexts().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.DOCUMENT__XML_DECL:
            return xmlDecl != null;
         case XmlPackage.DOCUMENT__DOCUMENT_TYPE:
            return documentType != null;
         case XmlPackage.DOCUMENT__ROOT_ELEMENT:
            return rootElement != null;
         case XmlPackage.DOCUMENT__MISC_TEXTS:
            // An untouched or empty list counts as unset, and checking the field avoids creating
            // the list.
            return miscTexts != null && !miscTexts.isEmpty();
      }
      return super.eIsSet(featureID);
   }

}
