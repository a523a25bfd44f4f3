/*
 * Keeps six single references (CompuMethod, DiagCodedType, PhysicalType, an ODXLink unitRef and
 * two InternalConstr values) on an EMF model object and tells registered listeners when they
 * change. Each setter detaches the old object and attaches the new one through EMF inverse calls,
 * then its basicSet partner stores the field and adds a SET notice to a chain that is dispatched
 * once at the end. The reflective eGet, eSet, eUnset and eIsSet methods switch on OdxPackage
 * feature ids and route to the typed accessors, passing any other id up to DopBaseImpl.
 * eInverseRemove lets another object clear one of these slots without going back through a setter.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CompuMethod;
import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.InternalConstr;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataObjectPropImpl extends DopBaseImpl implements DataObjectProp {
  
  /**
   * These fields are written only through the basicSet methods, so every change passes the
   * notification step; eIsSet treats null as not set, so each starts out unset.
   */
  protected CompuMethod compuMethod;
  protected DiagCodedType diagCodedType;
  protected PhysicalType physicalType;
  protected InternalConstr internalConstr;
  protected ODXLink unitRef;
  protected InternalConstr physConstr;
  
  /**
   * Protected, so only this package and subclasses can create instances; no field is filled in
   * here.
   */
  protected DataObjectPropImpl() {
  }

  /**
   * The feature ids used in the switches below are those OdxPackage assigns to this metaclass, so
   * this value and those constants must agree.
   */
  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getDataObjectProp();
  }
  
  public CompuMethod getCompuMethod(){
    return compuMethod;
  }

  /**
   * Stores the value with no inverse bookkeeping and returns the chain to dispatch. If no chain
   * was passed in and notification is required, the new notice itself becomes the chain; if
   * notification is not required, msgs comes back unchanged, possibly null. Callers must dispatch
   * the result or the change is never reported.
   */
  public NotificationChain basicSetCompuMethod(CompuMethod newCompuMethod, NotificationChain msgs){
    NotificationChain chain = msgs;
    CompuMethod oldCompuMethod = compuMethod;
    compuMethod = newCompuMethod;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD, oldCompuMethod, newCompuMethod);
      if (chain == null) {
        chain = notification;
      } else {
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * Reference equality decides whether anything happens: the same instance leaves the links alone
   * and only sends a SET whose old and new values are equal, while a different instance runs the
   * full detach, attach and store sequence.
   */
  public void setCompuMethod(CompuMethod newCompuMethod){
    if (newCompuMethod != compuMethod) {
      NotificationChain msgs = null;
      // The negative id (EOPPOSITE_FEATURE_BASE minus this feature's id) tells the other object
      // that the reference has no opposite feature, the form EMF uses for containment, so the old
      // value drops this object as its container.
      if (compuMethod != null)
        msgs = ((InternalEObject)compuMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD, null, msgs);
      // Attaching goes after detaching, and both go before the store. Their notices and this
      // object's SET notice share one chain, so listeners see all of them in a single dispatch.
      // For example, replacing a non-null value with another non-null value can yield three
      // notices sent together.
      if (newCompuMethod != null)
        msgs = ((InternalEObject)newCompuMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD, null, msgs);
      msgs = basicSetCompuMethod(newCompuMethod, msgs);
      // A null chain means no detach, attach or store produced a notice, for example when nobody
      // is listening, so there is nothing to send.
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD, newCompuMethod, newCompuMethod));
  }
  
  public DiagCodedType getDiagCodedType(){
    return diagCodedType;
  }

  /**
   * Same chaining rule as the compu method: the notice is appended only when
   * eNotificationRequired, and the caller owns dispatch.
   */
  public NotificationChain basicSetDiagCodedType(DiagCodedType newDiagCodedType, NotificationChain msgs){
    NotificationChain chain = msgs;
    DiagCodedType oldDiagCodedType = diagCodedType;
    diagCodedType = newDiagCodedType;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE, oldDiagCodedType, newDiagCodedType);
      if (chain == null) {
        chain = notification;
      } else {
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * Passing null clears the slot. Only the old value's eInverseRemove runs, and the notice records
   * the old value and null.
   */
  public void setDiagCodedType(DiagCodedType newDiagCodedType){
    if (newDiagCodedType != diagCodedType) {
      NotificationChain msgs = null;
      if (diagCodedType != null)
        msgs = ((InternalEObject)diagCodedType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE, null, msgs);
      if (newDiagCodedType != null)
        msgs = ((InternalEObject)newDiagCodedType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE, null, msgs);
      msgs = basicSetDiagCodedType(newDiagCodedType, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE, newDiagCodedType, newDiagCodedType));
  }
  
  public PhysicalType getPhysicalType(){
    return physicalType;
  }

  /**
   * Swaps the physical type field and queues its SET notice on the chain the caller supplies.
   */
  public NotificationChain basicSetPhysicalType(PhysicalType newPhysicalType, NotificationChain msgs){
    NotificationChain chain = msgs;
    PhysicalType oldPhysicalType = physicalType;
    physicalType = newPhysicalType;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE, oldPhysicalType, newPhysicalType);
      if (chain == null) {
        chain = notification;
      } else {
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * Calling this twice with the same object is not a no-op for listeners: the second call still
   * emits a SET with equal old and new values.
   */
  public void setPhysicalType(PhysicalType newPhysicalType){
    if (newPhysicalType != physicalType) {
      NotificationChain msgs = null;
      if (physicalType != null)
        msgs = ((InternalEObject)physicalType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE, null, msgs);
      if (newPhysicalType != null)
        msgs = ((InternalEObject)newPhysicalType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE, null, msgs);
      msgs = basicSetPhysicalType(newPhysicalType, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE, newPhysicalType, newPhysicalType));
  }
  
  public InternalConstr getInternalConstr(){
    return internalConstr;
  }

  /**
   * Keeps internalConstr apart from physConstr. Both hold InternalConstr values but use different
   * feature ids, so their notices and switch cases never mix.
   */
  public NotificationChain basicSetInternalConstr(InternalConstr newInternalConstr, NotificationChain msgs){
    NotificationChain chain = msgs;
    InternalConstr oldInternalConstr = internalConstr;
    internalConstr = newInternalConstr;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR, oldInternalConstr, newInternalConstr);
      if (chain == null) {
        chain = notification;
      } else {
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * Order matters here as in the other setters. If the store came first, the eInverseRemove call
   * would have no handle on the old value.
   */
  public void setInternalConstr(InternalConstr newInternalConstr){
    if (newInternalConstr != internalConstr) {
      NotificationChain msgs = null;
      if (internalConstr != null)
        msgs = ((InternalEObject)internalConstr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR, null, msgs);
      if (newInternalConstr != null)
        msgs = ((InternalEObject)newInternalConstr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR, null, msgs);
      msgs = basicSetInternalConstr(newInternalConstr, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR, newInternalConstr, newInternalConstr));
  }

  public ODXLink getUnitRef(){
    return unitRef;
  }

  /**
   * unitRef is an ODXLink object held like the other references, not a looked-up target, so this
   * only swaps the stored link.
   */
  public NotificationChain basicSetUnitRef(ODXLink newUnitRef, NotificationChain msgs){
    NotificationChain chain = msgs;
    ODXLink oldUnitRef = unitRef;
    unitRef = newUnitRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__UNIT_REF, oldUnitRef, newUnitRef);
      if (chain == null) {
        chain = notification;
      }else{
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * The link object itself is detached and attached, with the same containment-style ids as the
   * other five features.
   */
  public void setUnitRef(ODXLink newUnitRef){
    if (newUnitRef != unitRef) {
      NotificationChain msgs = null;
      if (unitRef != null)
        msgs = ((InternalEObject)unitRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__UNIT_REF, null, msgs);
      if (newUnitRef != null)
        msgs = ((InternalEObject)newUnitRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__UNIT_REF, null, msgs);
      msgs = basicSetUnitRef(newUnitRef, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__UNIT_REF, newUnitRef, newUnitRef));
  }

  public InternalConstr getPhysConstr(){
    return physConstr;
  }

  /**
   * Second InternalConstr slot; its notices carry DATA_OBJECT_PROP__PHYS_CONSTR so listeners can
   * tell it from internalConstr.
   */
  public NotificationChain basicSetPhysConstr(InternalConstr newPhysConstr, NotificationChain msgs){
    NotificationChain chain = msgs;
    InternalConstr oldPhysConstr = physConstr;
    physConstr = newPhysConstr;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR, oldPhysConstr, newPhysConstr);
      if (chain == null) {
        chain = notification;
      } else {
        chain.add(notification);
      }
    }
    return chain;
  }

  /**
   * Same sequence as the other setters, applied to physConstr.
   */
  public void setPhysConstr(InternalConstr newPhysConstr){
    if (newPhysConstr != physConstr) {
      NotificationChain msgs = null;
      if (physConstr != null)
        msgs = ((InternalEObject)physConstr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR, null, msgs);
      if (newPhysConstr != null)
        msgs = ((InternalEObject)newPhysConstr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR, null, msgs);
      msgs = basicSetPhysConstr(newPhysConstr, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR, newPhysConstr, newPhysConstr));
  }

  /**
   * Runs when a referenced object leaves this one, for example when it is attached elsewhere. The
   * slot is cleared through basicSet, not the public setter, so no further inverse call is made
   * back to the departing object; that would recurse. Ids not listed here go to DopBaseImpl.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs){
    switch (featureID) {
      case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
        return basicSetCompuMethod(null, msgs);
      case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
        return basicSetDiagCodedType(null, msgs);
      case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
        return basicSetPhysicalType(null, msgs);
      case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
        return basicSetInternalConstr(null, msgs);
      case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
        return basicSetUnitRef(null, msgs);
      case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
        return basicSetPhysConstr(null, msgs);
    }return super.eInverseRemove(otherEnd, featureID, msgs);
  }
  
  /**
   * resolve and coreType are not used for these six features because each value is held directly
   * in a field and returned as is; other ids are handled by the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType){
    switch (featureID) {
      case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
        return getCompuMethod();
      case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
        return getDiagCodedType();
      case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
        return getPhysicalType();
      case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
        return getInternalConstr();
      case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
        return getUnitRef();
      case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
        return getPhysConstr();
    }return super.eGet(featureID, resolve, coreType);
  }

  /**
   * newValue is cast to the feature's type, so a value of the wrong type throws ClassCastException
   * before any state changes. Each case returns so the superclass never sees these ids.
   */
  @Override
  public void eSet(int featureID, Object newValue){
    switch (featureID) {
      case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
        setCompuMethod((CompuMethod)newValue);
        return;
      case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
        setDiagCodedType((DiagCodedType)newValue);
        return;
      case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
        setPhysicalType((PhysicalType)newValue);
        return;
      case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
        setInternalConstr((InternalConstr)newValue);
        return;
      case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
        setUnitRef((ODXLink)newValue);
        return;
      case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
        setPhysConstr((InternalConstr)newValue);
        return;
    }super.eSet(featureID, newValue);
  }

  /**
   * Unsetting is simply setting null through the public setter, so it detaches the old value and
   * notifies just like an explicit set to null.
   */
  @Override
  public void eUnset(int featureID){
    switch (featureID) {
      case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
        setCompuMethod((CompuMethod)null);
        return;
      case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
        setDiagCodedType((DiagCodedType)null);
        return;
      case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
        setPhysicalType((PhysicalType)null);
        return;
      case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
        setInternalConstr((InternalConstr)null);
        return;
      case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
        setUnitRef((ODXLink)null);
        return;
      case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
        setPhysConstr((InternalConstr)null);
        return;
    }super.eUnset(featureID);
  }
  
  /**
   * Set means non-null here: after eUnset or a set to null this reports false, and there is no
   * separate default value to compare against.
   */
  @Override
  public boolean eIsSet(int featureID){
    switch (featureID) {
      case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
        return compuMethod != null;
      case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
        return diagCodedType != null;
      case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
        return physicalType != null;
      case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
        return internalConstr != null;
      case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
        return unitRef != null;
      case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
        return physConstr != null;
    }return super.eIsSet(featureID);
  }

}
