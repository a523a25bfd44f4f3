/*
 * Models a document-type declaration as an EMF object with three string attributes, a containment
 * list of MiscText children that is built on first use, and a two-way container link to a
 * Document. setParent, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature each
 * change this object's end through basicSetParent and ask the other object to change its own end.
 * They gather the resulting notifications in one NotificationChain, which is dispatched once at
 * the end. The reflective eGet, eSet, eUnset and eIsSet map XmlPackage feature IDs onto the typed
 * accessors, so generic EMF code sees the same behaviour as direct calls.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.DocumentType;
import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The DOCTYPE declaration of a document: its name, system and public identifiers, and the misc
 * texts of its internal subset. It is held by a Document through container feature 1.
 */
public class DocumentTypeImpl extends DefaultMDWEObject implements DocumentType {

   protected static final String DOC_TYPE_EDEFAULT = "";

   protected String docType = DOC_TYPE_EDEFAULT;

   protected static final String SYSTEM_ID_EDEFAULT = "";

   protected String systemID = SYSTEM_ID_EDEFAULT;

   protected static final String PUBLIC_ID_EDEFAULT = "";

   protected String publicID = PUBLIC_ID_EDEFAULT;

   protected MDWEList<MiscText> miscTexts;

   protected DocumentTypeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.DOCUMENT_TYPE;
   }

   /**
    * Returns the container only if it holds this object through the PARENT feature; under any
    * other container feature the result is null rather than a wrong cast.
    */
   public Document getParent() {
      if (eContainerFeatureID() != XmlPackage.DOCUMENT_TYPE__PARENT) {
         return null;
      }
      return (Document)eInternalContainer();
   }

   /**
    * Changes only this end of the link and appends its notification to msgs; updating the
    * Document's reference is left to the caller.
    */
   public NotificationChain basicSetParent(Document newParent, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject)newParent, XmlPackage.DOCUMENT_TYPE__PARENT, msgs);
      return msgs;
   }

   public void setParent(Document newParent) {
      // Proceeds when the new parent differs from the current container, or when it is the same
      // object reached through another feature; calling setParent(d) again while d is already the
      // parent falls to the else branch.
      if (newParent != eInternalContainer() || (eContainerFeatureID() != XmlPackage.DOCUMENT_TYPE__PARENT && newParent != null)) {
         // Rejects a parent that lies inside this object's own containment tree, which would
         // otherwise form a cycle.
         if (EcoreUtil.isAncestor(this, newParent)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         // Detaching goes through eBasicRemoveFromContainerFeature, which tells the old container
         // to drop its end.
         if (eInternalContainer() != null) {
            msgs = eBasicRemoveFromContainer(msgs);
         }
         if (newParent != null) {
            // Asks the new Document to set its DOCUMENT__DOCUMENT_TYPE end; the Document.class
            // argument marks that ID as one of Document's features.
            msgs = ((InternalEObject)newParent).eInverseAdd(this, XmlPackage.DOCUMENT__DOCUMENT_TYPE, Document.class, msgs);
         }
         msgs = basicSetParent(newParent, msgs);
         // Dispatching only after both ends are updated means listeners never see one end changed
         // and the other not.
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         // The parent does not change, yet attached listeners still get a SET whose old and new
         // values are the same object.
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT_TYPE__PARENT, newParent, newParent));
      }
   }

   public String getDocType() {
      return docType;
   }

   /**
    * There is no equality check and no null check: null is stored as given, and a notification
    * fires even when the value is unchanged.
    */
   public void setDocType(String newDocType) {
      String oldDocType = docType;
      docType = newDocType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT_TYPE__DOC_TYPE, oldDocType, docType));
   }

   public String getSystemID() {
      return systemID;
   }

   public void setSystemID(String newSystemID) {
      String oldSystemID = systemID;
      systemID = newSystemID;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT_TYPE__SYSTEM_ID, oldSystemID, systemID));
   }

   public String getPublicID() {
      return publicID;
   }

   public void setPublicID(String newPublicID) {
      String oldPublicID = publicID;
      publicID = newPublicID;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.DOCUMENT_TYPE__PUBLIC_ID, oldPublicID, publicID));
   }

   public MDWEList<MiscText> getMiscTexts() {
      if (miscTexts == null) {
         // Created once and then reused, so every caller shares the same live list.
         miscTexts = new MDWEObjectContainmentEList<MiscText>(MiscText.class, this, XmlPackage.DOCUMENT_TYPE__MISC_TEXTS);
      }
      return miscTexts;
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetParent((Document)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            return basicSetParent(null, msgs);
         case XmlPackage.DOCUMENT_TYPE__MISC_TEXTS:
            return ((InternalEList<?>)getMiscTexts()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            return eInternalContainer().eInverseRemove(this, XmlPackage.DOCUMENT__DOCUMENT_TYPE, Document.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            return getParent();
         case XmlPackage.DOCUMENT_TYPE__DOC_TYPE:
            return getDocType();
         case XmlPackage.DOCUMENT_TYPE__SYSTEM_ID:
            return getSystemID();
         case XmlPackage.DOCUMENT_TYPE__PUBLIC_ID:
            return getPublicID();
         case XmlPackage.DOCUMENT_TYPE__MISC_TEXTS:
            return getMiscTexts();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            setParent((Document)newValue);
            return;
         case XmlPackage.DOCUMENT_TYPE__DOC_TYPE:
            setDocType((String)newValue);
            return;
         case XmlPackage.DOCUMENT_TYPE__SYSTEM_ID:
            setSystemID((String)newValue);
            return;
         case XmlPackage.DOCUMENT_TYPE__PUBLIC_ID:
            setPublicID((String)newValue);
            return;
         // Replaces the whole list by clearing it and then filling it from the collection; a value
         // that is not a Collection fails at the cast with ClassCastException.
         case XmlPackage.DOCUMENT_TYPE__MISC_TEXTS:
            getMiscTexts().clear();
            getMiscTexts().addAll((Collection<? extends MiscText>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            setParent((Document)null);
            return;
         case XmlPackage.DOCUMENT_TYPE__DOC_TYPE:
            setDocType(DOC_TYPE_EDEFAULT);
            return;
         case XmlPackage.DOCUMENT_TYPE__SYSTEM_ID:
            setSystemID(SYSTEM_ID_EDEFAULT);
            return;
         case XmlPackage.DOCUMENT_TYPE__PUBLIC_ID:
            setPublicID(PUBLIC_ID_EDEFAULT);
            return;
         case XmlPackage.DOCUMENT_TYPE__MISC_TEXTS:
            getMiscTexts().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.DOCUMENT_TYPE__PARENT:
            return getParent() != null;
         case XmlPackage.DOCUMENT_TYPE__DOC_TYPE:
            // Compares against the default with equals, so a value equal to the default counts as
            // unset and a null value counts as set.
            return DOC_TYPE_EDEFAULT == null ? docType != null : !DOC_TYPE_EDEFAULT.equals(docType);
         case XmlPackage.DOCUMENT_TYPE__SYSTEM_ID:
            return SYSTEM_ID_EDEFAULT == null ? systemID != null : !SYSTEM_ID_EDEFAULT.equals(systemID);
         case XmlPackage.DOCUMENT_TYPE__PUBLIC_ID:
            return PUBLIC_ID_EDEFAULT == null ? publicID != null : !PUBLIC_ID_EDEFAULT.equals(publicID);
         case XmlPackage.DOCUMENT_TYPE__MISC_TEXTS:
            // Reads the field rather than calling getMiscTexts, so this check never creates the
            // list; an empty list counts as unset.
            return miscTexts != null && !miscTexts.isEmpty();
      }
      return super.eIsSet(featureID);
   }

}
