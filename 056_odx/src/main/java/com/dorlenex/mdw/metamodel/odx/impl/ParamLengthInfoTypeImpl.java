package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParamLengthInfoType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Param Length Info Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParamLengthInfoTypeImpl#getLengthKeyRef <em>Length Key Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ParamLengthInfoTypeImpl extends DiagCodedTypeImpl implements ParamLengthInfoType {
  /**
   * The cached value of the '{@link #getLengthKeyRef() <em>Length Key Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLengthKeyRef()
   * @generated
   * @ordered
   */
  protected ODXLink lengthKeyRef;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected ParamLengthInfoTypeImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getParamLengthInfoType();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public ODXLink getLengthKeyRef() {
    return lengthKeyRef;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetLengthKeyRef(ODXLink newLengthKeyRef, NotificationChain msgs) {
    ODXLink oldLengthKeyRef = lengthKeyRef;
    lengthKeyRef = newLengthKeyRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF, oldLengthKeyRef, newLengthKeyRef);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setLengthKeyRef(ODXLink newLengthKeyRef) {
    if (newLengthKeyRef != lengthKeyRef) {
      NotificationChain msgs = null;
      if (lengthKeyRef != null)
        msgs = ((InternalEObject)lengthKeyRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF, null, msgs);
      if (newLengthKeyRef != null)
        msgs = ((InternalEObject)newLengthKeyRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF, null, msgs);
      msgs = basicSetLengthKeyRef(newLengthKeyRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF, newLengthKeyRef, newLengthKeyRef));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF:
        return basicSetLengthKeyRef(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF:
        return getLengthKeyRef();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF:
        setLengthKeyRef((ODXLink)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF:
        setLengthKeyRef((ODXLink)null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF:
        return lengthKeyRef != null;
    }
    return super.eIsSet(featureID);
  }

} //ParamLengthInfoTypeImpl
