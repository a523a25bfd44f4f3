package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysConst;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Phys Const</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysConstImpl#getPhysConstantValue <em>Phys Constant Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysConstImpl#getDopRef <em>Dop Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.PhysConstImpl#getDopSnref <em>Dop Snref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PhysConstImpl extends PositionableParamImpl implements PhysConst {
  /**
   * The default value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPhysConstantValue()
   * @generated
   * @ordered
   */
  protected static final String PHYS_CONSTANT_VALUE_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPhysConstantValue()
   * @generated
   * @ordered
   */
  protected String physConstantValue = PHYS_CONSTANT_VALUE_EDEFAULT;

  /**
   * The cached value of the '{@link #getDopRef() <em>Dop Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDopRef()
   * @generated
   * @ordered
   */
  protected ODXLink dopRef;

  /**
   * The cached value of the '{@link #getDopSnref() <em>Dop Snref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDopSnref()
   * @generated
   * @ordered
   */
  protected Snref dopSnref;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected PhysConstImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getPhysConst();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getPhysConstantValue() {
    return physConstantValue;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setPhysConstantValue(String newPhysConstantValue) {
    String oldPhysConstantValue = physConstantValue;
    physConstantValue = newPhysConstantValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE, oldPhysConstantValue, physConstantValue));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public ODXLink getDopRef() {
    return dopRef;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetDopRef(ODXLink newDopRef, NotificationChain msgs) {
    ODXLink oldDopRef = dopRef;
    dopRef = newDopRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_CONST__DOP_REF, oldDopRef, newDopRef);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDopRef(ODXLink newDopRef) {
    if (newDopRef != dopRef) {
      NotificationChain msgs = null;
      if (dopRef != null)
        msgs = ((InternalEObject)dopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_CONST__DOP_REF, null, msgs);
      if (newDopRef != null)
        msgs = ((InternalEObject)newDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_CONST__DOP_REF, null, msgs);
      msgs = basicSetDopRef(newDopRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_CONST__DOP_REF, newDopRef, newDopRef));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Snref getDopSnref() {
    return dopSnref;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetDopSnref(Snref newDopSnref, NotificationChain msgs) {
    Snref oldDopSnref = dopSnref;
    dopSnref = newDopSnref;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_CONST__DOP_SNREF, oldDopSnref, newDopSnref);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDopSnref(Snref newDopSnref) {
    if (newDopSnref != dopSnref) {
      NotificationChain msgs = null;
      if (dopSnref != null)
        msgs = ((InternalEObject)dopSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_CONST__DOP_SNREF, null, msgs);
      if (newDopSnref != null)
        msgs = ((InternalEObject)newDopSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_CONST__DOP_SNREF, null, msgs);
      msgs = basicSetDopSnref(newDopSnref, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_CONST__DOP_SNREF, newDopSnref, newDopSnref));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.PHYS_CONST__DOP_REF:
        return basicSetDopRef(null, msgs);
      case OdxPackage.PHYS_CONST__DOP_SNREF:
        return basicSetDopSnref(null, msgs);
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
      case OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE:
        return getPhysConstantValue();
      case OdxPackage.PHYS_CONST__DOP_REF:
        return getDopRef();
      case OdxPackage.PHYS_CONST__DOP_SNREF:
        return getDopSnref();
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
      case OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE:
        setPhysConstantValue((String)newValue);
        return;
      case OdxPackage.PHYS_CONST__DOP_REF:
        setDopRef((ODXLink)newValue);
        return;
      case OdxPackage.PHYS_CONST__DOP_SNREF:
        setDopSnref((Snref)newValue);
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
      case OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE:
        setPhysConstantValue(PHYS_CONSTANT_VALUE_EDEFAULT);
        return;
      case OdxPackage.PHYS_CONST__DOP_REF:
        setDopRef((ODXLink)null);
        return;
      case OdxPackage.PHYS_CONST__DOP_SNREF:
        setDopSnref((Snref)null);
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
      case OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE:
        return PHYS_CONSTANT_VALUE_EDEFAULT == null ? physConstantValue != null : !PHYS_CONSTANT_VALUE_EDEFAULT.equals(physConstantValue);
      case OdxPackage.PHYS_CONST__DOP_REF:
        return dopRef != null;
      case OdxPackage.PHYS_CONST__DOP_SNREF:
        return dopSnref != null;
    }
    return super.eIsSet(featureID);
  }

} //PhysConstImpl
