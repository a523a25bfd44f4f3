/*
 * Implements an EMF model object that owns ten containment features: four single children (desc,
 * longName, adminData, ecuMemRef) and six child lists (sdgs, flashClasss, sessionDescs,
 * identDescs, layerRefs, allVariantRefs). Each single child has a basicSet method that swaps the
 * field and queues a notification. Its public setter detaches the old child and attaches the new
 * one before calling basicSet. Lists are created on first read and manage containment themselves.
 * The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switch on OdxPackage feature IDs
 * and pass other IDs to the superclass, while two methods map four IDs to and from ODX interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EcuMemConnector;
import com.dorlenex.mdw.metamodel.odx.FlashClass;
import com.dorlenex.mdw.metamodel.odx.IdentDesc;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.SessionDesc;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Ecu Mem Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getLongName <em>Long Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getSdgs <em>Sdgs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getAdminData <em>Admin Data</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getFlashClasss <em>Flash Classs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getSessionDescs <em>Session Descs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getIdentDescs <em>Ident Descs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getEcuMemRef <em>Ecu Mem Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getLayerRefs <em>Layer Refs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemConnectorImpl#getAllVariantRefs <em>All Variant Refs</em>}</li>
 * </ul>
 * </p>
 */
public class EcuMemConnectorImpl extends ODXIdentifiedObjectImpl implements EcuMemConnector {

   /**
    * Protected, so only subclasses and classes in this package can create instances; every feature
    * starts null and no list is allocated until its getter runs.
    */
   protected EcuMemConnectorImpl() {
      super();
   }

   /**
    * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
    * @see #getDesc()
    */
   protected Description desc;

   /**
    * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
    * @see #getLongName()
    */
   protected LongName longName;

   /**
    * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
    * @see #getSdgs()
    */
   protected MDWEList<Sdg> sdgs;

   /**
    * The cached value of the '{@link #getAdminData() <em>Admin Data</em>}' containment reference.
    * @see #getAdminData()
    */
   protected AdminData adminData;

   /**
    * The cached value of the '{@link #getFlashClasss() <em>Flash Classs</em>}' containment reference list.
    * @see #getFlashClasss()
    */
   protected MDWEList<FlashClass> flashClasss;

   /**
    * The cached value of the '{@link #getSessionDescs() <em>Session Descs</em>}' containment reference list.
    * @see #getSessionDescs()
    */
   protected MDWEList<SessionDesc> sessionDescs;

   /**
    * The cached value of the '{@link #getIdentDescs() <em>Ident Descs</em>}' containment reference list.
    * @see #getIdentDescs()
    */
   protected MDWEList<IdentDesc> identDescs;

   /**
    * The cached value of the '{@link #getEcuMemRef() <em>Ecu Mem Ref</em>}' containment reference.
    * @see #getEcuMemRef()
    */
   protected ODXLink ecuMemRef;

   /**
    * The cached value of the '{@link #getLayerRefs() <em>Layer Refs</em>}' containment reference list.
    * @see #getLayerRefs()
    */
   protected MDWEList<ODXLink> layerRefs;

   /**
    * The cached value of the '{@link #getAllVariantRefs() <em>All Variant Refs</em>}' containment reference list.
    * @see #getAllVariantRefs()
    */
   protected MDWEList<ODXLink> allVariantRefs;

   @Override
   protected EClass eStaticClass() {
      // Returns this type's EClass from the package singleton; the ECU_MEM_CONNECTOR feature IDs
      // used in every switch below are numbered within this EClass.
      return OdxPackage.eINSTANCE.getEcuMemConnector();
   }

   /**
    * Plain read of the field with no proxy resolution; null means no description has been set or
    * it was unset.
    */
   public Description getDesc() {
      return desc;
   }

   /**
    * Only replaces the field and records a SET notification with old and new values; it does not
    * change the child's container, so callers must do that first, as setDesc does, or be reacting
    * to a removal, as eInverseRemove is.
    */
   public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
      Description oldDesc = desc;
      desc = newDesc;
      // When nothing listens, no notification object is built and msgs is returned unchanged,
      // which may be null.
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__DESC, oldDesc, newDesc);
         // Starts a new chain when none was passed in, otherwise appends, so the caller fires
         // everything in one dispatch.
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Keeps containment consistent in a fixed order: the old child is detached from this object,
    * the new child attached, the field changed, and then all gathered notifications are fired
    * together.
    */
   public void setDesc(Description newDesc) {
      // Passing the current value, including null twice, changes nothing, but listeners still get
      // a SET notification whose old and new values are the same object.
      if (newDesc != desc) {
         NotificationChain msgs = null;
         // The negative offset from EOPPOSITE_FEATURE_BASE marks a containment link with no
         // opposite feature; the old child's container is cleared and any resulting notice joins
         // msgs.
         if (desc != null)
            msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__DESC, null, msgs);
         // Attaching makes this object the new child's container, taking it out of any container
         // it had before; notices from that move are also added to msgs.
         if (newDesc != null)
            msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__DESC, null, msgs);
         // Runs after both inverse calls, so the field change is the last notification in the
         // chain.
         msgs = basicSetDesc(newDesc, msgs);
         // msgs is still null only when no step produced a notification, so there is nothing to
         // dispatch.
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__DESC, newDesc, newDesc));
   }

   public LongName getLongName() {
      return longName;
   }

   /**
    * Mirrors basicSetDesc for longName: swaps the field and adds a SET notification to msgs only
    * when notification is required.
    */
   public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
      LongName oldLongName = longName;
      longName = newLongName;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME, oldLongName, newLongName);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Same detach, attach, set and dispatch sequence as setDesc, applied to the longName child,
    * including the touch notification when the value is unchanged.
    */
   public void setLongName(LongName newLongName) {
      if (newLongName != longName) {
         NotificationChain msgs = null;
         if (longName != null)
            msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME, null, msgs);
         if (newLongName != null)
            msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME, null, msgs);
         msgs = basicSetLongName(newLongName, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME, newLongName, newLongName));
   }

   /**
    * Creates the containment list on the first call, so this getter never returns null; the list
    * itself sets and clears each Sdg's container as elements are added and removed.
    */
   public MDWEList<Sdg> getSdgs() {
      if (sdgs == null) {
         // The raw cast is needed because the list is built untyped; it is given the element
         // class, this owner and the feature ID under which its changes are reported.
         sdgs = (MDWEList) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.ECU_MEM_CONNECTOR__SDGS);
      }
      return sdgs;
   }

   public AdminData getAdminData() {
      return adminData;
   }

   /**
    * Swaps adminData and queues its SET notification; used by setAdminData and, with null, by
    * eInverseRemove.
    */
   public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
      AdminData oldAdminData = adminData;
      adminData = newAdminData;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA, oldAdminData, newAdminData);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Detaches the previous AdminData, attaches the new one, stores it and dispatches; passing the
    * current value only fires a touch notification.
    */
   public void setAdminData(AdminData newAdminData) {
      if (newAdminData != adminData) {
         NotificationChain msgs = null;
         if (adminData != null)
            msgs = ((InternalEObject) adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA, null, msgs);
         if (newAdminData != null)
            msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA, null, msgs);
         msgs = basicSetAdminData(newAdminData, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA, newAdminData, newAdminData));
   }

   /**
    * Lazily created like getSdgs; a call before any add returns an empty list, and eIsSet still
    * reports the feature as unset.
    */
   public MDWEList<FlashClass> getFlashClasss() {
      if (flashClasss == null) {
         flashClasss = (MDWEList) new MDWEObjectContainmentEList(FlashClass.class, this, OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS);
      }
      return flashClasss;
   }

   /**
    * Same lazy pattern; once created the list lives as long as this object, since eUnset clears it
    * rather than dropping it.
    */
   public MDWEList<SessionDesc> getSessionDescs() {
      if (sessionDescs == null) {
         sessionDescs = (MDWEList) new MDWEObjectContainmentEList(SessionDesc.class, this, OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS);
      }
      return sessionDescs;
   }

   /**
    * Lazily created containment list of IdentDesc children, reported under
    * ECU_MEM_CONNECTOR__IDENT_DESCS.
    */
   public MDWEList<IdentDesc> getIdentDescs() {
      if (identDescs == null) {
         identDescs = (MDWEList) new MDWEObjectContainmentEList(IdentDesc.class, this, OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS);
      }
      return identDescs;
   }

   /**
    * The ecuMemRef value is a contained ODXLink object rather than a cross-reference, so setting
    * it moves that link object under this connector.
    */
   public ODXLink getEcuMemRef() {
      return ecuMemRef;
   }

   /**
    * Swaps ecuMemRef and records a SET notification into msgs when listeners need one.
    */
   public NotificationChain basicSetEcuMemRef(ODXLink newEcuMemRef, NotificationChain msgs) {
      ODXLink oldEcuMemRef = ecuMemRef;
      ecuMemRef = newEcuMemRef;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF, oldEcuMemRef, newEcuMemRef);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Same containment-aware set as setDesc; passing null detaches the current link and leaves the
    * field null.
    */
   public void setEcuMemRef(ODXLink newEcuMemRef) {
      if (newEcuMemRef != ecuMemRef) {
         NotificationChain msgs = null;
         if (ecuMemRef != null)
            msgs = ((InternalEObject) ecuMemRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF, null, msgs);
         if (newEcuMemRef != null)
            msgs = ((InternalEObject) newEcuMemRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF, null, msgs);
         msgs = basicSetEcuMemRef(newEcuMemRef, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF, newEcuMemRef, newEcuMemRef));
   }

   /**
    * Both ref lists hold contained ODXLink objects; adding a link here takes it out of any other
    * container, including the other ref list on this object.
    */
   public MDWEList<ODXLink> getLayerRefs() {
      if (layerRefs == null) {
         layerRefs = (MDWEList) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS);
      }
      return layerRefs;
   }

   /**
    * Second lazily created list of ODXLink children, separate from layerRefs and reported under
    * its own feature ID.
    */
   public MDWEList<ODXLink> getAllVariantRefs() {
      if (allVariantRefs == null) {
         allVariantRefs = (MDWEList) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS);
      }
      return allVariantRefs;
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // Called when a child leaves this object, such as when it is put into another container;
      // single features are reset to null without calling back into the child, and list features
      // drop the given object.
      switch (featureID) {
      case OdxPackage.ECU_MEM_CONNECTOR__DESC:
         return basicSetDesc(null, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
         return basicSetLongName(null, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
         // basicRemove takes otherEnd out without making another inverse call, which would loop
         // back into the child.
         return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
         return basicSetAdminData(null, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS:
         return ((InternalEList<?>) getFlashClasss()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS:
         return ((InternalEList<?>) getSessionDescs()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS:
         return ((InternalEList<?>) getIdentDescs()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF:
         return basicSetEcuMemRef(null, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS:
         return ((InternalEList<?>) getLayerRefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS:
         return ((InternalEList<?>) getAllVariantRefs()).basicRemove(otherEnd, msgs);
      }
      // IDs not matched here belong to features declared above this class.
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Each ID returns the same value as its getter, so reading a list ID allocates that list;
      // resolve and coreType are only passed on to the superclass.
      switch (featureID) {
      case OdxPackage.ECU_MEM_CONNECTOR__DESC:
         return getDesc();
      case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
         return getLongName();
      case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
         return getSdgs();
      case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
         return getAdminData();
      case OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS:
         return getFlashClasss();
      case OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS:
         return getSessionDescs();
      case OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS:
         return getIdentDescs();
      case OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF:
         return getEcuMemRef();
      case OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS:
         return getLayerRefs();
      case OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS:
         return getAllVariantRefs();
      }
      // Unknown IDs are delegated, so the superclass decides what an invalid ID does.
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      // Single features go through their setters, keeping containment and notifications
      // consistent; list features are replaced as a whole.
      switch (featureID) {
      case OdxPackage.ECU_MEM_CONNECTOR__DESC:
         setDesc((Description) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
         setLongName((LongName) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
         // Clearing before addAll means children already present are detached and then attached
         // again; for example, if the list holds [a] and newValue is [a, b], a is removed, then a
         // and b are added, ending with [a, b].
         getSdgs().clear();
         getSdgs().addAll((Collection<? extends Sdg>) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
         setAdminData((AdminData) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS:
         getFlashClasss().clear();
         getFlashClasss().addAll((Collection<? extends FlashClass>) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS:
         getSessionDescs().clear();
         getSessionDescs().addAll((Collection<? extends SessionDesc>) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS:
         getIdentDescs().clear();
         getIdentDescs().addAll((Collection<? extends IdentDesc>) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF:
         setEcuMemRef((ODXLink) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS:
         getLayerRefs().clear();
         getLayerRefs().addAll((Collection<? extends ODXLink>) newValue);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS:
         getAllVariantRefs().clear();
         getAllVariantRefs().addAll((Collection<? extends ODXLink>) newValue);
         return;
      }
      // The unchecked cast above is needed only for the list cases; any other ID is written by the
      // superclass.
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      // Resets to the default: single features are set to null through their setters, and lists
      // are emptied but stay allocated.
      switch (featureID) {
      case OdxPackage.ECU_MEM_CONNECTOR__DESC:
         setDesc((Description) null);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
         setLongName((LongName) null);
         return;
      // Clearing detaches every Sdg from this object; the list object stays allocated and is
      // reused by later adds.
      case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
         getSdgs().clear();
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
         setAdminData((AdminData) null);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS:
         getFlashClasss().clear();
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS:
         getSessionDescs().clear();
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS:
         getIdentDescs().clear();
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF:
         setEcuMemRef((ODXLink) null);
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS:
         getLayerRefs().clear();
         return;
      case OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS:
         getAllVariantRefs().clear();
         return;
      }
      // IDs outside this class are unset by the superclass.
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      // Reports whether a feature differs from its default, which is what serialization and
      // copying usually check.
      switch (featureID) {
      case OdxPackage.ECU_MEM_CONNECTOR__DESC:
         return desc != null;
      case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
         return longName != null;
      case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
         // A list that was never allocated and one that was emptied both count as unset, matching
         // eUnset clearing lists instead of nulling them.
         return sdgs != null && !sdgs.isEmpty();
      case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
         return adminData != null;
      case OdxPackage.ECU_MEM_CONNECTOR__FLASH_CLASSS:
         return flashClasss != null && !flashClasss.isEmpty();
      case OdxPackage.ECU_MEM_CONNECTOR__SESSION_DESCS:
         return sessionDescs != null && !sessionDescs.isEmpty();
      case OdxPackage.ECU_MEM_CONNECTOR__IDENT_DESCS:
         return identDescs != null && !identDescs.isEmpty();
      case OdxPackage.ECU_MEM_CONNECTOR__ECU_MEM_REF:
         return ecuMemRef != null;
      case OdxPackage.ECU_MEM_CONNECTOR__LAYER_REFS:
         return layerRefs != null && !layerRefs.isEmpty();
      case OdxPackage.ECU_MEM_CONNECTOR__ALL_VARIANT_REFS:
         return allVariantRefs != null && !allVariantRefs.isEmpty();
      }
      // Inherited features are checked by the superclass.
      return super.eIsSet(featureID);
   }

   // Maps this class's feature IDs to those of the mixed-in ODX interfaces.
   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      // For example, ECU_MEM_CONNECTOR__DESC with ODXDescribedObject.class gives
      // ODX_DESCRIBED_OBJECT__DESC, but ECU_MEM_CONNECTOR__SDGS with the same class gives -1.
      if (baseClass == ODXDescribedObject.class) {
         switch (derivedFeatureID) {
         case OdxPackage.ECU_MEM_CONNECTOR__DESC:
            return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
         default:
            // -1 tells the caller that this feature has no counterpart in the named interface.
            return -1;
         }
      }
      if (baseClass == ODXLongNamedObject.class) {
         switch (derivedFeatureID) {
         case OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME:
            return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
         default:
            return -1;
         }
      }
      if (baseClass == ODXExtensibleObject.class) {
         switch (derivedFeatureID) {
         case OdxPackage.ECU_MEM_CONNECTOR__SDGS:
            return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
         default:
            return -1;
         }
      }
      if (baseClass == ODXAdministrativeObject.class) {
         switch (derivedFeatureID) {
         case OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA:
            return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
         default:
            return -1;
         }
      }
      // Any other baseClass is left to the superclass mapping.
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   // Maps feature IDs of the mixed-in ODX interfaces back to this class's feature IDs.
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // Inverse of the method above: ODX_LONG_NAMED_OBJECT__LONG_NAME with
      // ODXLongNamedObject.class gives ECU_MEM_CONNECTOR__LONG_NAME, and any other ID for that
      // interface gives -1.
      if (baseClass == ODXDescribedObject.class) {
         switch (baseFeatureID) {
         case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
            return OdxPackage.ECU_MEM_CONNECTOR__DESC;
         default:
            return -1;
         }
      }
      if (baseClass == ODXLongNamedObject.class) {
         switch (baseFeatureID) {
         case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
            return OdxPackage.ECU_MEM_CONNECTOR__LONG_NAME;
         default:
            return -1;
         }
      }
      if (baseClass == ODXExtensibleObject.class) {
         switch (baseFeatureID) {
         case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS:
            return OdxPackage.ECU_MEM_CONNECTOR__SDGS;
         default:
            return -1;
         }
      }
      if (baseClass == ODXAdministrativeObject.class) {
         switch (baseFeatureID) {
         case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA:
            return OdxPackage.ECU_MEM_CONNECTOR__ADMIN_DATA;
         default:
            return -1;
         }
      }
      // Interfaces not listed here fall back to the superclass mapping.
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

} //EcuMemConnectorImpl
