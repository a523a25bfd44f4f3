/*
 * Stores a link to a DTC DOP together with a list of Snref entries, and exposes both to generic
 * EMF access by feature ID. The single reference is changed through setDtcDopRef. That method
 * detaches the old value, attaches the new one, updates the field through basicSetDtcDopRef and
 * then sends every notification as one batch. The reflective methods eGet, eSet, eUnset and eIsSet
 * dispatch on the feature IDs from OdxPackage, and hand any other ID to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.LinkedDtcDop;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class LinkedDtcDopImpl extends DefaultMDWEObject implements LinkedDtcDop {
  /**
   * Created lazily by getNotInheritedDtcSnrefs, so it stays null until the list is first read;
   * code that must not allocate it, such as eIsSet, reads the field directly.
   */
  protected MDWEList<Snref> notInheritedDtcSnrefs;

  protected ODXLink dtcDopRef;

  protected LinkedDtcDopImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getLinkedDtcDop();
  }

  public MDWEList<Snref> getNotInheritedDtcSnrefs() {
    if (notInheritedDtcSnrefs == null) {
      // The element class, this owner and the feature ID are passed so the list can tie each added
      // element to this object under that feature; eInverseRemove routes removals for the same ID
      // back to this list.
      notInheritedDtcSnrefs = (MDWEList<Snref>) new MDWEObjectContainmentEList(Snref.class, this, OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS);
    }
    return notInheritedDtcSnrefs;
  }

  public ODXLink getDtcDopRef() {
    return dtcDopRef;
  }

  /**
   * Only swaps the field and records a SET notification carrying the old and new value, either
   * starting a chain when msgs is null or appending to it. It does not touch the referenced
   * objects, and the caller must dispatch the returned chain.
   */
  public NotificationChain basicSetDtcDopRef(final ODXLink newDtcDopRef, NotificationChain msgs) {
    final ODXLink oldDtcDopRef = dtcDopRef;
    dtcDopRef = newDtcDopRef;
    if (eNotificationRequired()) {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF, oldDtcDopRef, newDtcDopRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setDtcDopRef(final ODXLink newDtcDopRef) {
    // Identity comparison: an equal but distinct object still counts as a change.
    if (newDtcDopRef != dtcDopRef) {
      NotificationChain msgs = null;
      if (dtcDopRef != null) {
        // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF code for a reference without a
        // named opposite, so the old value is told that it is leaving this container.
        msgs = ((InternalEObject) dtcDopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF, null, msgs);
      }
      if (newDtcDopRef != null) {
        msgs = ((InternalEObject) newDtcDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF, null, msgs);
      }
      // Field update comes last so the detach, attach and SET notifications are all in one chain
      // and listeners hear nothing until dispatch.
      msgs = basicSetDtcDopRef(newDtcDopRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Setting the current value again changes nothing but still fires a SET notification whose
      // old and new values are the same object.
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF, newDtcDopRef, newDtcDopRef));
    }
  }

  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
        return ((InternalEList<?>) getNotInheritedDtcSnrefs()).basicRemove(otherEnd, msgs);
      case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
        // The other end has already detached itself, so only the field is cleared; calling
        // setDtcDopRef here would send it a second inverse remove.
        return basicSetDtcDopRef(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
      case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
        return getNotInheritedDtcSnrefs();
      case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
        return getDtcDopRef();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
      case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
        // A list assignment replaces the content: the list is emptied first, then every element of
        // the given collection is added in its order.
        getNotInheritedDtcSnrefs().clear();
        getNotInheritedDtcSnrefs().addAll((Collection<? extends Snref>) newValue);
        return;
      case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
        setDtcDopRef((ODXLink) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
      case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
        getNotInheritedDtcSnrefs().clear();
        return;
      case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
        setDtcDopRef((ODXLink) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
      case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
        // A list that exists but is empty counts as unset, the same as one never created.
        return notInheritedDtcSnrefs != null && !notInheritedDtcSnrefs.isEmpty();
      case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
        return dtcDopRef != null;
    }
    return super.eIsSet(featureID);
  }

} // LinkedDtcDopImpl
