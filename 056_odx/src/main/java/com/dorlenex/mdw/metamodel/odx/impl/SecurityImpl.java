/*
 * Keeps four independent optional contained children, a SecurityMethod, an FwSignature, an
 * FwChecksum and a ValidityFor, on a DefaultMDWEObject base. Each child has a getter, a basicSet
 * method that writes the field and queues a SET notification, and a public setter that updates the
 * container link of the outgoing and incoming child before calling basicSet and dispatching the
 * chain once. The child side uses eInverseRemove to clear a field without calling back. The
 * reflective eGet, eSet, eUnset and eIsSet switch on this class's four feature ids and hand any
 * other id to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.FwChecksum;
import com.dorlenex.mdw.metamodel.odx.FwSignature;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Security;
import com.dorlenex.mdw.metamodel.odx.SecurityMethod;
import com.dorlenex.mdw.metamodel.odx.ValidityFor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Security</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityImpl#getSecurityMethod <em>Security Method</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityImpl#getFwSignature <em>Fw Signature</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityImpl#getFwChecksum <em>Fw Checksum</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityImpl#getValidityFor <em>Validity For</em>}</li>
 * </ul>
 */
public class SecurityImpl extends DefaultMDWEObject implements Security {
  /**
   * The cached value of the '{@link #getSecurityMethod() <em>Security Method</em>}' containment reference.
   * @see #getSecurityMethod()
   */
  protected SecurityMethod securityMethod;

  /**
   * The cached value of the '{@link #getFwSignature() <em>Fw Signature</em>}' containment reference.
   * @see #getFwSignature()
   */
  protected FwSignature fwSignature;

  /**
   * The cached value of the '{@link #getFwChecksum() <em>Fw Checksum</em>}' containment reference.
   * @see #getFwChecksum()
   */
  protected FwChecksum fwChecksum;

  /**
   * The cached value of the '{@link #getValidityFor() <em>Validity For</em>}' containment reference.
   * @see #getValidityFor()
   */
  protected ValidityFor validityFor;

  /**
   * Protected, so only subclasses and code in this package create instances directly.
   */
  protected SecurityImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Supplies the metaclass whose feature ids the switches below use.
    return OdxPackage.eINSTANCE.getSecurity();
  }

  @Override
  public SecurityMethod getSecurityMethod() {
    return securityMethod;
  }

  /**
   * Writes the field with no container bookkeeping. When listeners exist, the SET notification
   * with old and new child is appended to msgs, or becomes the chain if msgs is null. Dispatching
   * the returned chain is the caller's job.
   */
  public NotificationChain basicSetSecurityMethod(SecurityMethod newSecurityMethod, NotificationChain msgs) {
    SecurityMethod oldSecurityMethod = securityMethod;
    securityMethod = newSecurityMethod;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__SECURITY_METHOD, oldSecurityMethod, newSecurityMethod);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setSecurityMethod(SecurityMethod newSecurityMethod) {
    // The old child is detached and the new one attached before the field changes, and every
    // notification goes out in one dispatch. Setting the same object again still notifies, with
    // equal old and new values.
    if (newSecurityMethod != securityMethod) {
      NotificationChain msgs = null;
      // Detaching passes an id offset from EOPPOSITE_FEATURE_BASE, which the child reads as its
      // container feature, so it drops its link to this object.
      if (securityMethod != null)
        msgs = ((InternalEObject)securityMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__SECURITY_METHOD, null, msgs);
      // Under EMF's containment rules, attaching a child that sits in another container first
      // removes it there, and those notifications join this chain.
      if (newSecurityMethod != null)
        msgs = ((InternalEObject)newSecurityMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__SECURITY_METHOD, null, msgs);
      msgs = basicSetSecurityMethod(newSecurityMethod, msgs);
      // msgs stays null only when nothing was queued, for example when no listeners are attached
      // anywhere along the change.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__SECURITY_METHOD, newSecurityMethod, newSecurityMethod));
  }

  @Override
  public FwSignature getFwSignature() {
    return fwSignature;
  }

  /**
   * Follows the same contract as basicSetSecurityMethod: swap the field, queue the notification if
   * needed, let the caller dispatch.
   */
  public NotificationChain basicSetFwSignature(FwSignature newFwSignature, NotificationChain msgs) {
    FwSignature oldFwSignature = fwSignature;
    fwSignature = newFwSignature;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__FW_SIGNATURE, oldFwSignature, newFwSignature);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setFwSignature(FwSignature newFwSignature) {
    // Same pattern as setSecurityMethod.
    if (newFwSignature != fwSignature) {
      NotificationChain msgs = null;
      // For example, with fwSignature holding s and newFwSignature null, only s is detached,
      // basicSet stores null, and the dispatched chain holds the SET from s to null.
      if (fwSignature != null)
        msgs = ((InternalEObject)fwSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__FW_SIGNATURE, null, msgs);
      if (newFwSignature != null)
        msgs = ((InternalEObject)newFwSignature).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__FW_SIGNATURE, null, msgs);
      msgs = basicSetFwSignature(newFwSignature, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__FW_SIGNATURE, newFwSignature, newFwSignature));
  }

  @Override
  public FwChecksum getFwChecksum() {
    return fwChecksum;
  }

  /**
   * Follows the same contract as the other basicSet methods, for the checksum field.
   */
  public NotificationChain basicSetFwChecksum(FwChecksum newFwChecksum, NotificationChain msgs) {
    FwChecksum oldFwChecksum = fwChecksum;
    fwChecksum = newFwChecksum;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__FW_CHECKSUM, oldFwChecksum, newFwChecksum);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setFwChecksum(FwChecksum newFwChecksum) {
    // Same pattern.
    if (newFwChecksum != fwChecksum) {
      NotificationChain msgs = null;
      if (fwChecksum != null)
        msgs = ((InternalEObject)fwChecksum).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__FW_CHECKSUM, null, msgs);
      // The new checksum is attached before the field is written, so the child already names this
      // object as its container when the notification goes out.
      if (newFwChecksum != null)
        msgs = ((InternalEObject)newFwChecksum).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__FW_CHECKSUM, null, msgs);
      msgs = basicSetFwChecksum(newFwChecksum, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__FW_CHECKSUM, newFwChecksum, newFwChecksum));
  }

  @Override
  public ValidityFor getValidityFor() {
    return validityFor;
  }

  /**
   * Follows the same contract as the other basicSet methods, for the validity field.
   */
  public NotificationChain basicSetValidityFor(ValidityFor newValidityFor, NotificationChain msgs) {
    ValidityFor oldValidityFor = validityFor;
    validityFor = newValidityFor;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__VALIDITY_FOR, oldValidityFor, newValidityFor);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setValidityFor(ValidityFor newValidityFor) {
    // Same pattern.
    if (newValidityFor != validityFor) {
      NotificationChain msgs = null;
      // Calling with the current value never reaches this branch. It goes to the else branch
      // instead, which only notifies.
      if (validityFor != null)
        msgs = ((InternalEObject)validityFor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__VALIDITY_FOR, null, msgs);
      if (newValidityFor != null)
        msgs = ((InternalEObject)newValidityFor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SECURITY__VALIDITY_FOR, null, msgs);
      msgs = basicSetValidityFor(newValidityFor, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY__VALIDITY_FOR, newValidityFor, newValidityFor));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // The child side calls this when it leaves this container. Each case just clears the matching
    // field through basicSet and returns the chain, with no call back into the child.
    switch (featureID) {
      case OdxPackage.SECURITY__SECURITY_METHOD:
        return basicSetSecurityMethod(null, msgs);
      case OdxPackage.SECURITY__FW_SIGNATURE:
        return basicSetFwSignature(null, msgs);
      case OdxPackage.SECURITY__FW_CHECKSUM:
        return basicSetFwChecksum(null, msgs);
      case OdxPackage.SECURITY__VALIDITY_FOR:
        return basicSetValidityFor(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // resolve and coreType do not change the result for these features; each returns the stored
    // child.
    switch (featureID) {
      case OdxPackage.SECURITY__SECURITY_METHOD:
        return getSecurityMethod();
      case OdxPackage.SECURITY__FW_SIGNATURE:
        return getFwSignature();
      case OdxPackage.SECURITY__FW_CHECKSUM:
        return getFwChecksum();
      case OdxPackage.SECURITY__VALIDITY_FOR:
        return getValidityFor();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // Each case goes through the public setter, so container links and notifications match a
    // direct call. A value of the wrong type fails with a ClassCastException.
    switch (featureID) {
      case OdxPackage.SECURITY__SECURITY_METHOD:
        setSecurityMethod((SecurityMethod)newValue);
        return;
      case OdxPackage.SECURITY__FW_SIGNATURE:
        setFwSignature((FwSignature)newValue);
        return;
      case OdxPackage.SECURITY__FW_CHECKSUM:
        setFwChecksum((FwChecksum)newValue);
        return;
      case OdxPackage.SECURITY__VALIDITY_FOR:
        setValidityFor((ValidityFor)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Unsetting means setting null, which detaches the current child. If the field is already
    // null, only a SET notification from null to null is sent when listeners exist.
    switch (featureID) {
      case OdxPackage.SECURITY__SECURITY_METHOD:
        setSecurityMethod((SecurityMethod)null);
        return;
      case OdxPackage.SECURITY__FW_SIGNATURE:
        setFwSignature((FwSignature)null);
        return;
      case OdxPackage.SECURITY__FW_CHECKSUM:
        setFwChecksum((FwChecksum)null);
        return;
      case OdxPackage.SECURITY__VALIDITY_FOR:
        setValidityFor((ValidityFor)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // A feature counts as set exactly when its child is present, which matches what eUnset leaves
    // behind.
    switch (featureID) {
      case OdxPackage.SECURITY__SECURITY_METHOD:
        return securityMethod != null;
      case OdxPackage.SECURITY__FW_SIGNATURE:
        return fwSignature != null;
      case OdxPackage.SECURITY__FW_CHECKSUM:
        return fwChecksum != null;
      case OdxPackage.SECURITY__VALIDITY_FOR:
        return validityFor != null;
    }
    return super.eIsSet(featureID);
  }

} //SecurityImpl
