/*
 * Holds a physical vehicle link as an EMF model object: an optional description and long name, two
 * lists of contained children and a type string, on top of the identified-object state inherited
 * from ODXIdentifiedObjectImpl. The single-valued children are swapped through setDesc and
 * setLongName, which detach the old child, attach the new one and then fire one batch of
 * notifications, while eInverseRemove is the path by which EMF clears a slot when a child leaves
 * this object. The reflective eGet, eSet, eUnset and eIsSet switch on the feature IDs and call the
 * typed accessors, so both paths share the same fields.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LinkComparamRef;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Physical Vehicle Link</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalVehicleLinkImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalVehicleLinkImpl#getLongName <em>Long Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalVehicleLinkImpl#getVehicleConnectorPinRefs <em>Vehicle Connector Pin Refs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalVehicleLinkImpl#getLinkComparamRefs <em>Link Comparam Refs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysicalVehicleLinkImpl#getType <em>Type</em>}</li>
 * </ul>
 * Feature IDs: 4 desc, 5 long name, 6 vehicle connector pin refs, 7 link comparam refs, 8 type.
 */
public class PhysicalVehicleLinkImpl extends ODXIdentifiedObjectImpl implements PhysicalVehicleLink {
  /**
   * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
   * 
   * @see #getDesc()
   */
  protected Description desc;

  /**
   * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
   * 
   * @see #getLongName()
   */
  protected LongName longName;

  /**
   * The cached value of the '{@link #getVehicleConnectorPinRefs() <em>Vehicle Connector Pin Refs</em>}' containment
   * reference list.
   * 
   * @see #getVehicleConnectorPinRefs()
   */
  protected MDWEList<ODXLink> vehicleConnectorPinRefs;

  /**
   * The cached value of the '{@link #getLinkComparamRefs() <em>Link Comparam Refs</em>}' containment reference list.
   * 
   * @see #getLinkComparamRefs()
   */
  protected MDWEList<LinkComparamRef> linkComparamRefs;

  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
   * 
   * @see #getType()
   */
  protected static final String TYPE_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
   * 
   * @see #getType()
   */
  protected String type = TYPE_EDEFAULT;

  protected PhysicalVehicleLinkImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getPhysicalVehicleLink();
  }

  public Description getDesc() {
    return desc;
  }

  /**
   * Stores the child without touching its container pointer and, when anyone listens, appends a
   * SET notification to msgs (or starts the chain if msgs is null); the caller must dispatch the
   * returned chain. setDesc uses it after the containment is fixed up, and eInverseRemove uses it
   * to clear the slot.
   */
  public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
    Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_VEHICLE_LINK__DESC, oldDesc, newDesc);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setDesc(Description newDesc) {
    // Identity check: setting the same object again skips all containment work and only sends a
    // notification whose old and new values are equal.
    if (newDesc != desc) {
      NotificationChain msgs = null;
      // The old child is released first, using the EOPPOSITE_FEATURE_BASE offset that EMF uses for
      // a containment with no named opposite; its notifications join msgs.
      if (desc != null)
        msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_VEHICLE_LINK__DESC, null, msgs);
      // Attaching the new child makes this object its container; EMF also removes it from any
      // previous container here, so the child moves rather than being shared.
      if (newDesc != null)
        msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_VEHICLE_LINK__DESC, null, msgs);
      msgs = basicSetDesc(newDesc, msgs);
      // All notifications are dispatched together only after the field holds the new value, so
      // listeners never see a half-swapped state.
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_VEHICLE_LINK__DESC, newDesc, newDesc));
  }

  public LongName getLongName() {
    return longName;
  }

  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME, oldLongName, newLongName);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same steps as setDesc, applied to the long-name slot and its feature ID.
   */
  public void setLongName(LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME, newLongName, newLongName));
  }

  public MDWEList<ODXLink> getVehicleConnectorPinRefs() {
    if (vehicleConnectorPinRefs == null) {
      // Created lazily on first read and bound to this object and the feature ID so that added
      // elements are contained here; the raw cast adapts the list to the MDWEList<ODXLink> field
      // type.
      vehicleConnectorPinRefs = (MDWEList) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS);
    }
    return vehicleConnectorPinRefs;
  }

  public MDWEList<LinkComparamRef> getLinkComparamRefs() {
    if (linkComparamRefs == null) {
      // Lazy in the same way as the pin-ref list.
      linkComparamRefs = (MDWEList) new MDWEObjectContainmentEList(LinkComparamRef.class, this, OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS);
    }
    return linkComparamRefs;
  }

  public String getType() {
    return type;
  }

  public void setType(String newType) {
    String oldType = type;
    // Null is stored as given, with no fallback to the default, and then counts as set in eIsSet
    // because it differs from the empty string.
    type = newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_VEHICLE_LINK__TYPE, oldType, type));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // Called when a child leaves this object, for example when it is moved into another container;
    // the slot is cleared with basic calls only, because the child's side is already being handled
    // and a full setter would call back into it.
    switch (featureID) {
      case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
        return basicSetLongName(null, msgs);
      case OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS:
        // basicRemove drops the element without sending an inverse call back to that element.
        return ((InternalEList<?>) getVehicleConnectorPinRefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS:
        return ((InternalEList<?>) getLinkComparamRefs()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
        return getDesc();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
        return getLongName();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS:
        return getVehicleConnectorPinRefs();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS:
        return getLinkComparamRefs();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__TYPE:
        return getType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
        setDesc((Description) newValue);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
        setLongName((LongName) newValue);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS:
        // Replaces the whole list: clear detaches the current children, then addAll contains each
        // element of newValue, which must be a Collection.
        getVehicleConnectorPinRefs().clear();
        getVehicleConnectorPinRefs().addAll((Collection<? extends ODXLink>) newValue);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS:
        getLinkComparamRefs().clear();
        getLinkComparamRefs().addAll((Collection<? extends LinkComparamRef>) newValue);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__TYPE:
        setType((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
        // Setting null goes through the normal setter, so the current child is detached and
        // listeners are notified.
        setDesc((Description) null);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
        setLongName((LongName) null);
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS:
        getVehicleConnectorPinRefs().clear();
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS:
        getLinkComparamRefs().clear();
        return;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__TYPE:
        // Restores the empty-string default, after which eIsSet reports false for this feature.
        setType(TYPE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
        // Reads the fields directly rather than the getters, so asking about a list that was never
        // read does not create it.
        return desc != null;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
        return longName != null;
      case OdxPackage.PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS:
        return vehicleConnectorPinRefs != null && !vehicleConnectorPinRefs.isEmpty();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS:
        return linkComparamRefs != null && !linkComparamRefs.isEmpty();
      case OdxPackage.PHYSICAL_VEHICLE_LINK__TYPE:
        // TYPE_EDEFAULT is not null, so the equals branch runs: "A" gives true, "" gives false and
        // null gives true.
        return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // Maps this class's desc ID to its ID within ODXDescribedObject and the long-name ID to its ID
    // within ODXLongNamedObject; any other feature asked about for those two interfaces gets -1,
    // and other base classes are left to the superclass.
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.PHYSICAL_VEHICLE_LINK__DESC:
          return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default:
          return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME:
          return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // Inverse of eBaseStructuralFeatureID: turns an ID from one of the two interfaces back into
    // this class's ID, with -1 for any other ID from them.
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
          return OdxPackage.PHYSICAL_VEHICLE_LINK__DESC;
        default:
          return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
          return OdxPackage.PHYSICAL_VEHICLE_LINK__LONG_NAME;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //PhysicalVehicleLinkImpl
