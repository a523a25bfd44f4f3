package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SecurityMethod;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Security Method</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityMethodImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SecurityMethodImpl#getType <em>Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SecurityMethodImpl extends DefaultMDWEObject implements SecurityMethod {
  /**
   * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getValue()
   * @generated
   * @ordered
   */
  protected static final String VALUE_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getValue()
   * @generated
   * @ordered
   */
  protected String value = VALUE_EDEFAULT;

  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected static final SessionSubElemType TYPE_EDEFAULT = SessionSubElemType.AUINT32;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected SessionSubElemType type = TYPE_EDEFAULT;

  /**
   * This is true if the Type attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean typeESet;

  protected SecurityMethodImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getSecurityMethod();
  }

  public String getValue() {
    return value;
  }

  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY_METHOD__VALUE, oldValue, value));
    }
  }

  public SessionSubElemType getType() {
    return type;
  }

  public void setType(SessionSubElemType newType) {
    SessionSubElemType oldType = type;
    type = newType == null ? TYPE_EDEFAULT : newType;
    boolean oldTypeESet = typeESet;
    typeESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SECURITY_METHOD__TYPE, oldType, type, !oldTypeESet));
    }
  }

  public void unsetType() {
    SessionSubElemType oldType = type;
    boolean oldTypeESet = typeESet;
    type = TYPE_EDEFAULT;
    typeESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SECURITY_METHOD__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
    }
  }

  public boolean isSetType() {
    return typeESet;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.SECURITY_METHOD__VALUE:
        return getValue();
      case OdxPackage.SECURITY_METHOD__TYPE:
        return getType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.SECURITY_METHOD__VALUE:
        setValue((String)newValue);
        return;
      case OdxPackage.SECURITY_METHOD__TYPE:
        setType((SessionSubElemType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.SECURITY_METHOD__VALUE:
        setValue(VALUE_EDEFAULT);
        return;
      case OdxPackage.SECURITY_METHOD__TYPE:
        unsetType();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.SECURITY_METHOD__VALUE:
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      case OdxPackage.SECURITY_METHOD__TYPE:
        return isSetType();
    }
    return super.eIsSet(featureID);
  }

} //SecurityMethodImpl
