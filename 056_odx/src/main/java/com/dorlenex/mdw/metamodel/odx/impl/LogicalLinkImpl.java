/*
 * Holds the data of a logical link: a description, a long name, five single ODXLink references,
 * one Snref, and three lazily created lists of links or comparam references. Each single-valued
 * feature follows the same pattern. Its setter detaches the old child and attaches the new one
 * through inverse calls, then its basicSet method updates the field and queues a SET notification,
 * and the whole chain is dispatched once. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods switch on the LOGICAL_LINK feature IDs and hand any other ID to
 * ODXIdentifiedObjectImpl. The desc and longName features are also renumbered for the
 * ODXDescribedObject and ODXLongNamedObject views.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LinkComparamRef;
import com.dorlenex.mdw.metamodel.odx.LogicalLink;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Abstract, so only subclasses are instantiated; they inherit all feature handling here and extend
 * it with their own IDs through the super calls.
 */
abstract public class LogicalLinkImpl extends ODXIdentifiedObjectImpl implements LogicalLink {
  protected Description desc;

  protected LongName longName;

  /**
   * This field and ecuProxyRefs and linkComparamRefs are null until their getter is first called.
   */
  protected MDWEList<ODXLink> gatewayLogicalLinkRefs;

  protected ODXLink physicalVehicleLinkRef;

  protected ODXLink protocolRef;

  protected ODXLink functionalGroupRef;

  protected ODXLink baseVariantRef;

  protected MDWEList<ODXLink> ecuProxyRefs;

  protected MDWEList<LinkComparamRef> linkComparamRefs;

  protected Snref protStackSnref;

  protected LogicalLinkImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getLogicalLink();
  }

  public Description getDesc() {
    return desc;
  }

  /**
   * Changes only this side: the field takes the new value and, when listeners exist, a SET
   * notification from the old to the new value is added to msgs, or becomes msgs if it was null.
   * Returns the chain undispatched.
   */
  public NotificationChain basicSetDesc(final Description newDesc, NotificationChain msgs) {
    final Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__DESC, oldDesc, newDesc);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Example: with desc holding b, setDesc(a) has b detach from this, then has a attach to this,
   * then appends the SET b to a notification, and dispatches the chain once.
   */
  public void setDesc(final Description newDesc) {
    // Reference comparison, so a different but equal Description still triggers the full detach
    // and attach sequence.
    if (newDesc != desc) {
      NotificationChain msgs = null;
      if (desc != null) {
        // The negative feature code tells the old child that its container link under this feature
        // is ending; the resulting notifications join msgs.
        msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__DESC, null, msgs);
      }
      if (newDesc != null) {
        // Attaching the new child may detach it from a former container first, with those
        // notifications added to the same chain.
        msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__DESC, null, msgs);
      }
      // The field is updated only after both ends are handled, so listeners see the final state
      // when the chain is dispatched.
      msgs = basicSetDesc(newDesc, msgs);
      // The chain stays null when no inverse call or listener produced a notification, so there
      // may be nothing to send.
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Reassigning the same Description still tells listeners, with old and new value both equal
      // to the current one.
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__DESC, newDesc, newDesc));
    }
  }

  public LongName getLongName() {
    return longName;
  }

  public NotificationChain basicSetLongName(final LongName newLongName, NotificationChain msgs) {
    final LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__LONG_NAME, oldLongName, newLongName);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setLongName(final LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null) {
        msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__LONG_NAME, null, msgs);
      }
      if (newLongName != null) {
        msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__LONG_NAME, null, msgs);
      }
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__LONG_NAME, newLongName, newLongName));
    }
  }

  public MDWEList<ODXLink> getGatewayLogicalLinkRefs() {
    // Built on first access with the element class, this owner and the feature ID; later calls
    // return the same list instance.
    if (gatewayLogicalLinkRefs == null) {
      gatewayLogicalLinkRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS);
    }
    return gatewayLogicalLinkRefs;
  }

  public ODXLink getPhysicalVehicleLinkRef() {
    return physicalVehicleLinkRef;
  }

  public NotificationChain basicSetPhysicalVehicleLinkRef(final ODXLink newPhysicalVehicleLinkRef, NotificationChain msgs) {
    final ODXLink oldPhysicalVehicleLinkRef = physicalVehicleLinkRef;
    physicalVehicleLinkRef = newPhysicalVehicleLinkRef;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF, oldPhysicalVehicleLinkRef, newPhysicalVehicleLinkRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Same detach, attach, update, dispatch order as setDesc, applied to the physical vehicle link
   * reference.
   */
  public void setPhysicalVehicleLinkRef(final ODXLink newPhysicalVehicleLinkRef) {
    if (newPhysicalVehicleLinkRef != physicalVehicleLinkRef) {
      NotificationChain msgs = null;
      if (physicalVehicleLinkRef != null) {
        msgs = ((InternalEObject) physicalVehicleLinkRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF, null, msgs);
      }
      if (newPhysicalVehicleLinkRef != null) {
        msgs = ((InternalEObject) newPhysicalVehicleLinkRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF, null, msgs);
      }
      msgs = basicSetPhysicalVehicleLinkRef(newPhysicalVehicleLinkRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF, newPhysicalVehicleLinkRef, newPhysicalVehicleLinkRef));
    }
  }

  public ODXLink getProtocolRef() {
    return protocolRef;
  }

  public NotificationChain basicSetProtocolRef(final ODXLink newProtocolRef, NotificationChain msgs) {
    final ODXLink oldProtocolRef = protocolRef;
    protocolRef = newProtocolRef;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PROTOCOL_REF, oldProtocolRef, newProtocolRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the setDesc pattern for the protocol reference, with a null argument only detaching
   * the old value.
   */
  public void setProtocolRef(final ODXLink newProtocolRef) {
    if (newProtocolRef != protocolRef) {
      NotificationChain msgs = null;
      if (protocolRef != null) {
        msgs = ((InternalEObject) protocolRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PROTOCOL_REF, null, msgs);
      }
      if (newProtocolRef != null) {
        msgs = ((InternalEObject) newProtocolRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PROTOCOL_REF, null, msgs);
      }
      msgs = basicSetProtocolRef(newProtocolRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PROTOCOL_REF, newProtocolRef, newProtocolRef));
    }
  }

  public ODXLink getFunctionalGroupRef() {
    return functionalGroupRef;
  }

  public NotificationChain basicSetFunctionalGroupRef(final ODXLink newFunctionalGroupRef, NotificationChain msgs) {
    final ODXLink oldFunctionalGroupRef = functionalGroupRef;
    functionalGroupRef = newFunctionalGroupRef;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF, oldFunctionalGroupRef, newFunctionalGroupRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the setDesc pattern for the functional group reference, and a repeated value produces
   * only a touch notification.
   */
  public void setFunctionalGroupRef(final ODXLink newFunctionalGroupRef) {
    if (newFunctionalGroupRef != functionalGroupRef) {
      NotificationChain msgs = null;
      if (functionalGroupRef != null) {
        msgs = ((InternalEObject) functionalGroupRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF, null, msgs);
      }
      if (newFunctionalGroupRef != null) {
        msgs = ((InternalEObject) newFunctionalGroupRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF, null, msgs);
      }
      msgs = basicSetFunctionalGroupRef(newFunctionalGroupRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF, newFunctionalGroupRef, newFunctionalGroupRef));
    }
  }

  public ODXLink getBaseVariantRef() {
    return baseVariantRef;
  }

  public NotificationChain basicSetBaseVariantRef(final ODXLink newBaseVariantRef, NotificationChain msgs) {
    final ODXLink oldBaseVariantRef = baseVariantRef;
    baseVariantRef = newBaseVariantRef;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF, oldBaseVariantRef, newBaseVariantRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the setDesc pattern for the base variant reference.
   */
  public void setBaseVariantRef(final ODXLink newBaseVariantRef) {
    if (newBaseVariantRef != baseVariantRef) {
      NotificationChain msgs = null;
      if (baseVariantRef != null) {
        msgs = ((InternalEObject) baseVariantRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF, null, msgs);
      }
      if (newBaseVariantRef != null) {
        msgs = ((InternalEObject) newBaseVariantRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF, null, msgs);
      }
      msgs = basicSetBaseVariantRef(newBaseVariantRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF, newBaseVariantRef, newBaseVariantRef));
    }
  }

  public MDWEList<ODXLink> getEcuProxyRefs() {
    if (ecuProxyRefs == null) {
      ecuProxyRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS);
    }
    return ecuProxyRefs;
  }

  public MDWEList<LinkComparamRef> getLinkComparamRefs() {
    if (linkComparamRefs == null) {
      linkComparamRefs = (MDWEList<LinkComparamRef>) new MDWEObjectContainmentEList(LinkComparamRef.class, this, OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS);
    }
    return linkComparamRefs;
  }

  public Snref getProtStackSnref() {
    return protStackSnref;
  }

  /**
   * Same contract as the other basicSet methods: no inverse calls, the caller dispatches the
   * returned chain.
   */
  public NotificationChain basicSetProtStackSnref(final Snref newProtStackSnref, NotificationChain msgs) {
    final Snref oldProtStackSnref = protStackSnref;
    protStackSnref = newProtStackSnref;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF, oldProtStackSnref, newProtStackSnref);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the setDesc pattern for the protocol stack Snref.
   */
  public void setProtStackSnref(final Snref newProtStackSnref) {
    if (newProtStackSnref != protStackSnref) {
      NotificationChain msgs = null;
      if (protStackSnref != null) {
        msgs = ((InternalEObject) protStackSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF, null, msgs);
      }
      if (newProtStackSnref != null) {
        msgs = ((InternalEObject) newProtStackSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF, null, msgs);
      }
      msgs = basicSetProtStackSnref(newProtStackSnref, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF, newProtStackSnref, newProtStackSnref));
    }
  }

  /**
   * Called when a child leaves this object from its own side, so each single feature is cleared
   * with its basicSet method only, avoiding a second inverse call back to the child.
   */
  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.LOGICAL_LINK__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.LOGICAL_LINK__LONG_NAME:
        return basicSetLongName(null, msgs);
      case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
        // For list features the named child is removed from the list without inverse processing;
        // getGatewayLogicalLinkRefs creates the list if it was still null.
        return ((InternalEList<?>) getGatewayLogicalLinkRefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
        return basicSetPhysicalVehicleLinkRef(null, msgs);
      case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
        return basicSetProtocolRef(null, msgs);
      case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
        return basicSetFunctionalGroupRef(null, msgs);
      case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
        return basicSetBaseVariantRef(null, msgs);
      case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
        return ((InternalEList<?>) getEcuProxyRefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
        return ((InternalEList<?>) getLinkComparamRefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
        return basicSetProtStackSnref(null, msgs);
    }
    // IDs outside the LOGICAL_LINK features belong to the superclass, which handles them the same
    // way.
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * The resolve and coreType flags are not used for these features; they are passed on only for
   * superclass IDs. List features return the live list, creating it if needed.
   */
  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case OdxPackage.LOGICAL_LINK__DESC:
        return getDesc();
      case OdxPackage.LOGICAL_LINK__LONG_NAME:
        return getLongName();
      case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
        return getGatewayLogicalLinkRefs();
      case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
        return getPhysicalVehicleLinkRef();
      case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
        return getProtocolRef();
      case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
        return getFunctionalGroupRef();
      case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
        return getBaseVariantRef();
      case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
        return getEcuProxyRefs();
      case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
        return getLinkComparamRefs();
      case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
        return getProtStackSnref();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * newValue must be of the feature's type, or a Collection for list features; the casts are
   * unchecked, so a wrong type fails with a ClassCastException.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case OdxPackage.LOGICAL_LINK__DESC:
        setDesc((Description) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__LONG_NAME:
        setLongName((LongName) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
        // Replaces the whole list content: clear first, then add the collection's elements in
        // order.
        getGatewayLogicalLinkRefs().clear();
        getGatewayLogicalLinkRefs().addAll((Collection<? extends ODXLink>) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
        setPhysicalVehicleLinkRef((ODXLink) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
        setProtocolRef((ODXLink) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
        setFunctionalGroupRef((ODXLink) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
        setBaseVariantRef((ODXLink) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
        getEcuProxyRefs().clear();
        getEcuProxyRefs().addAll((Collection<? extends ODXLink>) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
        getLinkComparamRefs().clear();
        getLinkComparamRefs().addAll((Collection<? extends LinkComparamRef>) newValue);
        return;
      case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
        setProtStackSnref((Snref) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting a single feature goes through its setter with null, so the old child is detached and
   * listeners are told; unsetting a list only empties it and leaves the list object in place.
   */
  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case OdxPackage.LOGICAL_LINK__DESC:
        setDesc((Description) null);
        return;
      case OdxPackage.LOGICAL_LINK__LONG_NAME:
        setLongName((LongName) null);
        return;
      case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
        getGatewayLogicalLinkRefs().clear();
        return;
      case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
        setPhysicalVehicleLinkRef((ODXLink) null);
        return;
      case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
        setProtocolRef((ODXLink) null);
        return;
      case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
        setFunctionalGroupRef((ODXLink) null);
        return;
      case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
        setBaseVariantRef((ODXLink) null);
        return;
      case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
        getEcuProxyRefs().clear();
        return;
      case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
        getLinkComparamRefs().clear();
        return;
      case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
        setProtStackSnref((Snref) null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reads the fields directly, so asking does not create any list; a list counts as set only when
   * it exists and holds at least one element.
   */
  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case OdxPackage.LOGICAL_LINK__DESC:
        return desc != null;
      case OdxPackage.LOGICAL_LINK__LONG_NAME:
        return longName != null;
      case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
        // An empty gateway list, whether never created or cleared by eUnset, reports false here.
        return gatewayLogicalLinkRefs != null && !gatewayLogicalLinkRefs.isEmpty();
      case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
        return physicalVehicleLinkRef != null;
      case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
        return protocolRef != null;
      case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
        return functionalGroupRef != null;
      case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
        return baseVariantRef != null;
      case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
        return ecuProxyRefs != null && !ecuProxyRefs.isEmpty();
      case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
        return linkComparamRefs != null && !linkComparamRefs.isEmpty();
      case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
        return protStackSnref != null;
    }
    return super.eIsSet(featureID);
  }

  // Maps the desc and longName features to their IDs in the mixin interfaces.
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Only desc has a counterpart in ODXDescribedObject; any other ID asked for that interface
    // returns -1, meaning it has no matching feature there.
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.LOGICAL_LINK__DESC:
          return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default:
          return -1;
      }
    }
    // Only longName has a counterpart in ODXLongNamedObject; every other ID returns -1.
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.LOGICAL_LINK__LONG_NAME:
          return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default:
          return -1;
      }
    }
    // Any other baseClass, such as the superclass types, is resolved by ODXIdentifiedObjectImpl.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Reverse of eBaseStructuralFeatureID: turns an interface feature ID into this class's own ID,
   * so generic code working through those interfaces reaches the desc and longName fields.
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
          return OdxPackage.LOGICAL_LINK__DESC;
        default:
          return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
          return OdxPackage.LOGICAL_LINK__LONG_NAME;
        default:
          return -1;
      }
    }
    // Feature IDs from any other base class are mapped by the superclass.
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} // LogicalLinkImpl
