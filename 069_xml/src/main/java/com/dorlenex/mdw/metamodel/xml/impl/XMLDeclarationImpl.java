/*
 * Implements an XML declaration with a version, a standalone flag, an encoding and a contained
 * list of MiscText entries. It can sit inside a Document through a two-way parent link: setParent,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature keep this side and the
 * document's DOCUMENT__XML_DECL side in step. Detaching from the old container and attaching to
 * the new one collect their notifications in one chain, which is dispatched at the end. The
 * reflective methods map this class's feature ids to the accessors and pass other ids to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public class XMLDeclarationImpl extends DefaultMDWEObject implements XMLDeclaration {
  
   /**
    * The empty string is the default for versionInfo and encoding. Unset means equal to "", and
    * standalone defaults to false.
    */
   protected static final String VERSION_INFO_EDEFAULT = "";
  
   protected String versionInfo = VERSION_INFO_EDEFAULT;
  
   protected static final boolean STANDALONE_EDEFAULT = false;
  
   protected boolean standalone = STANDALONE_EDEFAULT;
  
   protected static final String ENCODING_EDEFAULT = "";

   protected String encoding = ENCODING_EDEFAULT;

   /**
    * Created lazily by getMiscTexts. It is built without an inverse feature id, so the MiscText
    * entries get no back-reference through this list.
    */
   protected MDWEList<MiscText> miscTexts;

   protected XMLDeclarationImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.XML_DECLARATION;
   }

   /**
    * Returns the container only when this object is held through the parent feature. If it is
    * contained by some other feature, the result is null even though a container exists.
    */
   public Document getParent() {
      if (eContainerFeatureID() != XmlPackage.XML_DECLARATION__PARENT) {
         return null;
      }
      return (Document)eInternalContainer();
   }

   /**
    * Only records the new container and feature id and queues notifications in msgs. The document
    * side is left untouched, so callers must update that end themselves.
    */
   public NotificationChain basicSetParent(Document newParent, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject)newParent, XmlPackage.XML_DECLARATION__PARENT, msgs);
      return msgs;
   }

   public void setParent(Document newParent) {
      // Real work happens when the container changes, or when the same object now holds this
      // through a different feature. Otherwise only a SET notification with equal old and new
      // values is sent.
      if (newParent != eInternalContainer() || (eContainerFeatureID() != XmlPackage.XML_DECLARATION__PARENT && newParent != null)) {
         // Refuses to put this declaration under one of its own descendants, which would make the
         // containment tree a cycle.
         if (EcoreUtil.isAncestor(this, newParent)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
         }
         NotificationChain msgs = null;
         // The order is: leave the old container, then have the new document add this under
         // DOCUMENT__XML_DECL, then record the new container. One dispatch then sends all the
         // queued notifications.
         if (eInternalContainer() != null) {
            msgs = eBasicRemoveFromContainer(msgs);
         }
         if (newParent != null) {
            msgs = ((InternalEObject)newParent).eInverseAdd(this, XmlPackage.DOCUMENT__XML_DECL, Document.class, msgs);
         }
         msgs = basicSetParent(newParent, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.XML_DECLARATION__PARENT, newParent, newParent));
      }
   }

   public String getVersionInfo() {
      return versionInfo;
   }

   public void setVersionInfo(String newVersionInfo) {
      String oldVersionInfo = versionInfo;
      versionInfo = newVersionInfo;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.XML_DECLARATION__VERSION_INFO, oldVersionInfo, versionInfo));
   }

   public boolean isStandalone() {
      return standalone;
   }

   /**
    * The notification carries the old and new boolean, and assigning the same value still fires
    * one.
    */
   public void setStandalone(boolean newStandalone) {
      boolean oldStandalone = standalone;
      standalone = newStandalone;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.XML_DECLARATION__STANDALONE, oldStandalone, standalone));
   }

   public String getEncoding() {
      return encoding;
   }

   public void setEncoding(String newEncoding) {
      String oldEncoding = encoding;
      encoding = newEncoding;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.XML_DECLARATION__ENCODING, oldEncoding, encoding));
   }

   public MDWEList<MiscText> getMiscTexts() {
      // Built as a containment list with no inverse feature, unlike the element lists in
      // ElementImpl.
      if (miscTexts == null) {
         miscTexts = new MDWEObjectContainmentEList<MiscText>(MiscText.class, this, XmlPackage.XML_DECLARATION__MISC_TEXTS);
      }
      return miscTexts;
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetParent((Document)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            return basicSetParent(null, msgs);
         case XmlPackage.XML_DECLARATION__MISC_TEXTS:
            return ((InternalEList<?>)getMiscTexts()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case XmlPackage.XML_DECLARATION__PARENT:
            return eInternalContainer().eInverseRemove(this, XmlPackage.DOCUMENT__XML_DECL, Document.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            return getParent();
         case XmlPackage.XML_DECLARATION__VERSION_INFO:
            return getVersionInfo();
         case XmlPackage.XML_DECLARATION__STANDALONE:
            return isStandalone();
         case XmlPackage.XML_DECLARATION__ENCODING:
            return getEncoding();
         case XmlPackage.XML_DECLARATION__MISC_TEXTS:
            return getMiscTexts();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            setParent((Document) newValue);
            return;
         case XmlPackage.XML_DECLARATION__VERSION_INFO:
            setVersionInfo((String) newValue);
            return;
         case XmlPackage.XML_DECLARATION__STANDALONE:
            setStandalone((Boolean) newValue);
            return;
         case XmlPackage.XML_DECLARATION__ENCODING:
            setEncoding((String) newValue);
            return;
         case XmlPackage.XML_DECLARATION__MISC_TEXTS:
            getMiscTexts().clear();
            getMiscTexts().addAll((Collection<? extends MiscText>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            setParent((Document)null);
            return;
         case XmlPackage.XML_DECLARATION__VERSION_INFO:
            setVersionInfo(VERSION_INFO_EDEFAULT);
            return;
         case XmlPackage.XML_DECLARATION__STANDALONE:
            setStandalone(STANDALONE_EDEFAULT);
            return;
         case XmlPackage.XML_DECLARATION__ENCODING:
            setEncoding(ENCODING_EDEFAULT);
            return;
         case XmlPackage.XML_DECLARATION__MISC_TEXTS:
            getMiscTexts().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.XML_DECLARATION__PARENT:
            return getParent() != null;
         case XmlPackage.XML_DECLARATION__VERSION_INFO:
            return VERSION_INFO_EDEFAULT == null ? versionInfo != null : !VERSION_INFO_EDEFAULT.equals(versionInfo);
         case XmlPackage.XML_DECLARATION__STANDALONE:
            return standalone != STANDALONE_EDEFAULT;
         case XmlPackage.XML_DECLARATION__ENCODING:
            return ENCODING_EDEFAULT == null ? encoding != null : !ENCODING_EDEFAULT.equals(encoding);
         case XmlPackage.XML_DECLARATION__MISC_TEXTS:
            return miscTexts != null && !miscTexts.isEmpty();
      }
      return super.eIsSet(featureID);
   }

}
