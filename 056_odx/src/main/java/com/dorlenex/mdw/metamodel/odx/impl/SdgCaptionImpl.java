/*
 * Holds a caption with two optional contained children, a Description and a LongName, on top of
 * the features inherited from ODXIdentifiedObjectImpl. Each child has a getter, a basicSet method
 * that writes the field and queues a SET notification, and a public setter that fixes the
 * container links of the outgoing and incoming child before calling basicSet and dispatching the
 * chain once. The reflective eGet, eSet, eUnset and eIsSet switches send this class's feature ids
 * to those accessors and pass every other id to the superclass. The two feature-id mapping methods
 * translate ids between this class and the ODXDescribedObject and ODXLongNamedObject interfaces it
 * implements.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SdgCaption;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sdg Caption</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgCaptionImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgCaptionImpl#getLongName <em>Long Name</em>}</li>
 * </ul>
 */
public class SdgCaptionImpl extends ODXIdentifiedObjectImpl implements SdgCaption {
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
   * The constructor is protected, so only subclasses and code in this package can create instances
   * directly.
   */
  protected SdgCaptionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The feature ids in the switches below are the ones defined for this metaclass in OdxPackage.
    return OdxPackage.eINSTANCE.getSdgCaption();
  }

  @Override
  public Description getDesc() {
    return desc;
  }

  /**
   * Writes the field without touching the child's container link. When listeners exist, the SET
   * notification with the old and new child starts a chain if msgs is null, or is appended to msgs
   * otherwise. The caller owns the returned chain and must dispatch it; setDesc and eInverseRemove
   * both rely on this.
   */
  public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
    Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SDG_CAPTION__DESC, oldDesc, newDesc);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setDesc(Description newDesc) {
    // Both children are contained. The old one is detached and the new one attached through the
    // inverse calls. Every queued notification goes out in a single dispatch. Setting the same
    // object again still sends a SET notification whose old and new values are equal.
    if (newDesc != desc) {
      NotificationChain msgs = null;
      // The id is offset from EOPPOSITE_FEATURE_BASE, so the child reads it as its container
      // feature rather than as one of its own features and drops its link to this object.
      if (desc != null)
        msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG_CAPTION__DESC, null, msgs);
      // Under EMF's containment rules, attaching the new child also takes it out of any previous
      // container, and that container's notifications join the same chain.
      if (newDesc != null)
        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG_CAPTION__DESC, null, msgs);
      // The field is written only after both child ends are updated. Its notification rides in the
      // same chain, so listeners get one dispatch for the whole change.
      msgs = basicSetDesc(newDesc, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SDG_CAPTION__DESC, newDesc, newDesc));
  }

  @Override
  public LongName getLongName() {
    return longName;
  }

  /**
   * Follows the same contract as basicSetDesc for the long name: the field is swapped, a
   * notification is queued if listeners exist, and the caller dispatches.
   */
  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SDG_CAPTION__LONG_NAME, oldLongName, newLongName);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setLongName(LongName newLongName) {
    // Same pattern as setDesc.
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG_CAPTION__LONG_NAME, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG_CAPTION__LONG_NAME, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SDG_CAPTION__LONG_NAME, newLongName, newLongName));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // The child side calls this when it leaves this container, for example after being attached
    // elsewhere. Only the field is cleared here, with no call back into the child, so the two ends
    // do not call each other in a loop.
    switch (featureID) {
      case OdxPackage.SDG_CAPTION__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.SDG_CAPTION__LONG_NAME:
        return basicSetLongName(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // resolve and coreType do not affect these two features; the stored child is returned as is.
    switch (featureID) {
      case OdxPackage.SDG_CAPTION__DESC:
        return getDesc();
      case OdxPackage.SDG_CAPTION__LONG_NAME:
        return getLongName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.SDG_CAPTION__DESC:
        // Goes through the public setter, so container links and notifications match a direct
        // call. A value of the wrong type fails with a ClassCastException.
        setDesc((Description)newValue);
        return;
      case OdxPackage.SDG_CAPTION__LONG_NAME:
        setLongName((LongName)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.SDG_CAPTION__DESC:
        // Unsetting means setting null, which detaches the current child and notifies.
        setDesc((Description)null);
        return;
      case OdxPackage.SDG_CAPTION__LONG_NAME:
        setLongName((LongName)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.SDG_CAPTION__DESC:
        // A feature counts as set exactly when a child is present, which matches what eUnset
        // leaves behind.
        return desc != null;
      case OdxPackage.SDG_CAPTION__LONG_NAME:
        return longName != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // Maps this class's feature ids onto the ids of the ODXDescribedObject and ODXLongNamedObject
    // interfaces. An id with no match in the given interface yields -1, and any other base class
    // goes to the superclass.
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.SDG_CAPTION__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.SDG_CAPTION__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // Does the reverse of eBaseStructuralFeatureID: it turns an interface's feature id back into
    // this class's id, and returns -1 when the interface has no such feature.
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SDG_CAPTION__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SDG_CAPTION__LONG_NAME;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //SdgCaptionImpl
