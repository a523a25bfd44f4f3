/*
 * Implements the EcuMem model class on top of an identified base object, holding six containment
 * features: single-valued description, long name, admin data, mem and phys-mem children, plus a
 * lazily created list of Sdg children. Each single-valued feature follows one pattern: the public
 * setter detaches the old child and attaches the new one through the children's eInverseRemove and
 * eInverseAdd, then calls the matching basicSet to store the value and queue a SET notification,
 * and dispatches the collected chain once. The reflective eGet, eSet, eUnset and eIsSet switches
 * route integer feature IDs to those accessors, and eInverseRemove lets a departing child clear
 * its slot here. Two mapping methods translate the description, long-name, sdgs and admin-data IDs
 * to and from the IDs of the mixed-in base interfaces, so code written against those interfaces
 * reaches the same slots.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EcuMem;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.Mem;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysMem;
import com.dorlenex.mdw.metamodel.odx.Sdg;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Ecu Mem</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getAdminData <em>Admin Data</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getMem <em>Mem</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuMemImpl#getPhysMem <em>Phys Mem</em>}</li>
 * </ul>
 * Feature IDs: desc 4, longName 5, sdgs 6, adminData 7, mem 8, physMem 9.
 */
public class EcuMemImpl extends ODXIdentifiedObjectImpl implements EcuMem {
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
   * The cached value of the '{@link #getMem() <em>Mem</em>}' containment reference.
   * @see #getMem()
   */
  protected Mem mem;

  /**
   * The cached value of the '{@link #getPhysMem() <em>Phys Mem</em>}' containment reference.
   * @see #getPhysMem()
   */
  protected PhysMem physMem;

  /**
   * Protected, so only this package and subclasses can call it; all six fields start null, and the
   * Sdg list stays null until getSdgs first runs.
   */
  protected EcuMemImpl() {
    super();
  }

  /**
   * Returns the EClass from the package singleton; the inherited reflective code uses it to look
   * up features, so it must be the class whose feature IDs the ECU_MEM__ constants below index.
   */
  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getEcuMem();
  }

  /**
   * Returns the stored child or null as is; nothing is resolved or created here.
   */
  public Description getDesc() {
    return desc;
  }

  /**
   * Stores the value without touching the child's container link, which is why setDesc and
   * eInverseRemove call it only after that link is handled. When listeners are attached it builds
   * a SET notification with old and new values and appends it to the caller's chain, or starts a
   * chain if msgs is null; nothing is sent from here, so the caller must dispatch the result.
   */
  public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
    Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      // Example: replacing description A with B records SET on ECU_MEM__DESC with old value A and
      // new value B.
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__DESC, oldDesc, newDesc);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    // Still null if no listener needed a notification and no chain was passed in.
    return msgs;
  }

  public void setDesc(Description newDesc) {
    // Identity comparison: passing the object already held, including null when the slot is empty,
    // skips all re-parenting and only emits a SET whose old and new values are equal, and only
    // when listeners exist.
    if (newDesc != desc) {
      // Collects notifications from the old child, the new child and this object so they go out
      // together once every link is consistent.
      NotificationChain msgs = null;
      // Detaches the old child first; EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF
      // encoding for a containment with no opposite reference, telling the child which slot of
      // this object it leaves.
      if (desc != null)
        msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__DESC, null, msgs);
      // Attaches the new child with the same encoded feature ID, so the child records this object
      // and this slot as its container.
      if (newDesc != null)
        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__DESC, null, msgs);
      // The field is written last, after both child links are updated, and its SET notification
      // joins the end of the chain.
      msgs = basicSetDesc(newDesc, msgs);
      // A null chain means no notification was required anywhere, so there is nothing to send.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__DESC, newDesc, newDesc));
  }

  /**
   * Same contract as getDesc, for the long-name slot.
   */
  public LongName getLongName() {
    return longName;
  }

  /**
   * Same as basicSetDesc but tagged with ECU_MEM__LONG_NAME; the caller owns dispatching the
   * returned chain.
   */
  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__LONG_NAME, oldLongName, newLongName);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same detach, attach, store and dispatch order as setDesc, keyed by ECU_MEM__LONG_NAME so the
   * child records which slot holds it.
   */
  public void setLongName(LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__LONG_NAME, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__LONG_NAME, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__LONG_NAME, newLongName, newLongName));
  }

  @SuppressWarnings("unchecked")
  public MDWEList<Sdg> getSdgs() {
    // Created on first access, so an object whose Sdgs were never read keeps the field null;
    // eIsSet treats a null list and an empty list alike as unset.
    if (sdgs == null) {
      // The list receives the element class, this object as owner and the SDGS feature ID; the
      // cast from the raw list type is why the unchecked warning is suppressed.
      sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.ECU_MEM__SDGS);
    }
    return sdgs;
  }

  public AdminData getAdminData() {
    return adminData;
  }

  /**
   * Same as basicSetDesc for ECU_MEM__ADMIN_DATA.
   */
  public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
    AdminData oldAdminData = adminData;
    adminData = newAdminData;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__ADMIN_DATA, oldAdminData, newAdminData);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same sequence as setDesc; the admin-data slot is also reachable through the
   * ODXAdministrativeObject mapping below.
   */
  public void setAdminData(AdminData newAdminData) {
    if (newAdminData != adminData) {
      NotificationChain msgs = null;
      if (adminData != null)
        msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__ADMIN_DATA, null, msgs);
      if (newAdminData != null)
        msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__ADMIN_DATA, null, msgs);
      msgs = basicSetAdminData(newAdminData, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__ADMIN_DATA, newAdminData, newAdminData));
  }

  public Mem getMem() {
    return mem;
  }

  /**
   * Same as basicSetDesc for ECU_MEM__MEM.
   */
  public NotificationChain basicSetMem(Mem newMem, NotificationChain msgs) {
    Mem oldMem = mem;
    mem = newMem;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__MEM, oldMem, newMem);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same sequence as setDesc; mem and physMem have no entry in the base-interface mappings, so
   * they are reached only by their ECU_MEM__ IDs.
   */
  public void setMem(Mem newMem) {
    if (newMem != mem) {
      NotificationChain msgs = null;
      if (mem != null)
        msgs = ((InternalEObject)mem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__MEM, null, msgs);
      if (newMem != null)
        msgs = ((InternalEObject)newMem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__MEM, null, msgs);
      msgs = basicSetMem(newMem, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__MEM, newMem, newMem));
  }

  public PhysMem getPhysMem() {
    return physMem;
  }

  /**
   * Same as basicSetDesc for ECU_MEM__PHYS_MEM.
   */
  public NotificationChain basicSetPhysMem(PhysMem newPhysMem, NotificationChain msgs) {
    PhysMem oldPhysMem = physMem;
    physMem = newPhysMem;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__PHYS_MEM, oldPhysMem, newPhysMem);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same detach, attach, store and dispatch order as setDesc for the phys-mem slot.
   */
  public void setPhysMem(PhysMem newPhysMem) {
    if (newPhysMem != physMem) {
      NotificationChain msgs = null;
      if (physMem != null)
        msgs = ((InternalEObject)physMem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__PHYS_MEM, null, msgs);
      if (newPhysMem != null)
        msgs = ((InternalEObject)newPhysMem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_MEM__PHYS_MEM, null, msgs);
      msgs = basicSetPhysMem(newPhysMem, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_MEM__PHYS_MEM, newPhysMem, newPhysMem));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // Called with the decoded feature ID when a child leaves this object. Single-valued slots are
    // cleared with basicSet rather than the public setter, because the child's side is already
    // being handled and the setter would call back into the child. The Sdgs case removes only that
    // child from the list without further inverse calls.
    switch (featureID) {
      case OdxPackage.ECU_MEM__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.ECU_MEM__LONG_NAME:
        return basicSetLongName(null, msgs);
      case OdxPackage.ECU_MEM__SDGS:
        return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
      case OdxPackage.ECU_MEM__ADMIN_DATA:
        return basicSetAdminData(null, msgs);
      case OdxPackage.ECU_MEM__MEM:
        return basicSetMem(null, msgs);
      case OdxPackage.ECU_MEM__PHYS_MEM:
        return basicSetPhysMem(null, msgs);
    }
    // IDs inherited from the superclass go to super.
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Reflective read by feature ID; resolve and coreType are passed only to super, since these
    // children are returned exactly as stored. The Sdgs case returns the live list, creating it if
    // needed.
    switch (featureID) {
      case OdxPackage.ECU_MEM__DESC:
        return getDesc();
      case OdxPackage.ECU_MEM__LONG_NAME:
        return getLongName();
      case OdxPackage.ECU_MEM__SDGS:
        return getSdgs();
      case OdxPackage.ECU_MEM__ADMIN_DATA:
        return getAdminData();
      case OdxPackage.ECU_MEM__MEM:
        return getMem();
      case OdxPackage.ECU_MEM__PHYS_MEM:
        return getPhysMem();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    // Reflective write routed through the public setters, so containment links and notifications
    // behave exactly as with direct calls.
    switch (featureID) {
      case OdxPackage.ECU_MEM__DESC:
        setDesc((Description)newValue);
        return;
      case OdxPackage.ECU_MEM__LONG_NAME:
        setLongName((LongName)newValue);
        return;
      // Replaces the list contents by clearing, then adding; newValue must be a Collection, and
      // the cast itself does not check its element type.
      case OdxPackage.ECU_MEM__SDGS:
        getSdgs().clear();
        getSdgs().addAll((Collection<? extends Sdg>)newValue);
        return;
      case OdxPackage.ECU_MEM__ADMIN_DATA:
        setAdminData((AdminData)newValue);
        return;
      case OdxPackage.ECU_MEM__MEM:
        setMem((Mem)newValue);
        return;
      case OdxPackage.ECU_MEM__PHYS_MEM:
        setPhysMem((PhysMem)newValue);
        return;
    }
    // IDs not handled above fall through to the superclass.
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Single-valued features are unset by setting null through the setter, which also detaches the
    // old child.
    switch (featureID) {
      case OdxPackage.ECU_MEM__DESC:
        setDesc((Description)null);
        return;
      case OdxPackage.ECU_MEM__LONG_NAME:
        setLongName((LongName)null);
        return;
      // Empties the Sdg list but keeps the list instance.
      case OdxPackage.ECU_MEM__SDGS:
        getSdgs().clear();
        return;
      case OdxPackage.ECU_MEM__ADMIN_DATA:
        setAdminData((AdminData)null);
        return;
      case OdxPackage.ECU_MEM__MEM:
        setMem((Mem)null);
        return;
      case OdxPackage.ECU_MEM__PHYS_MEM:
        setPhysMem((PhysMem)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Reports a non-default value: non-null for single children, non-empty for Sdgs; a list
    // created by getSdgs but still empty counts as unset.
    switch (featureID) {
      case OdxPackage.ECU_MEM__DESC:
        return desc != null;
      case OdxPackage.ECU_MEM__LONG_NAME:
        return longName != null;
      case OdxPackage.ECU_MEM__SDGS:
        return sdgs != null && !sdgs.isEmpty();
      case OdxPackage.ECU_MEM__ADMIN_DATA:
        return adminData != null;
      case OdxPackage.ECU_MEM__MEM:
        return mem != null;
      case OdxPackage.ECU_MEM__PHYS_MEM:
        return physMem != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Maps this class's feature IDs to the feature IDs of the mixed-in base interfaces.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // For each listed base interface only its own feature maps; any other ID returns -1, for
    // example ECU_MEM__MEM with ODXDescribedObject.class.
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.ECU_MEM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.ECU_MEM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default: return -1;
      }
    }
    if (baseClass == ODXExtensibleObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.ECU_MEM__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
        default: return -1;
      }
    }
    if (baseClass == ODXAdministrativeObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.ECU_MEM__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
        default: return -1;
      }
    }
    // Classes not tested here are resolved by the superclass.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Maps feature IDs of the mixed-in base interfaces back to this class's feature IDs.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // Inverse of the mapping above: ODX_LONG_NAMED_OBJECT__LONG_NAME with ODXLongNamedObject.class
    // yields ECU_MEM__LONG_NAME, and any other ID for a listed interface yields -1. Both methods
    // must change together when a mapped feature changes.
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.ECU_MEM__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.ECU_MEM__LONG_NAME;
        default: return -1;
      }
    }
    if (baseClass == ODXExtensibleObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.ECU_MEM__SDGS;
        default: return -1;
      }
    }
    if (baseClass == ODXAdministrativeObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.ECU_MEM__ADMIN_DATA;
        default: return -1;
      }
    }
    // Other base classes go to the superclass mapping.
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //EcuMemImpl
