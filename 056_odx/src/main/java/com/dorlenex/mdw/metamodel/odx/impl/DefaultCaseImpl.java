package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.DefaultCase;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Default Case</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DefaultCaseImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DefaultCaseImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DefaultCaseImpl#getStructureRef <em>Structure Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DefaultCaseImpl#getStructureSnref <em>Structure Snref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DefaultCaseImpl extends ODXNamedObjectImpl implements DefaultCase {
  /**
   * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDesc()
   * @generated
   * @ordered
   */
  protected Description desc;

  /**
   * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLongName()
   * @generated
   * @ordered
   */
  protected LongName longName;

  /**
   * The cached value of the '{@link #getStructureRef() <em>Structure Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getStructureRef()
   * @generated
   * @ordered
   */
  protected ODXLink structureRef;

  /**
   * The cached value of the '{@link #getStructureSnref() <em>Structure Snref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getStructureSnref()
   * @generated
   * @ordered
   */
  protected Snref structureSnref;

  protected DefaultCaseImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getDefaultCase();
  }

  public Description getDesc() {
    return desc;
  }

  public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
    NotificationChain o = msgs;
    Description oldDesc = desc;
    desc = newDesc;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__DESC, oldDesc, newDesc);
      if (o == null) {
        o = notification;
      } else {
        o.add(notification);
      }
    }
    return o;
  }

  public void setDesc(Description newDesc) {
    if (newDesc != desc) {
      NotificationChain msgs = null;
      if (desc != null)
        msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__DESC, null, msgs);
      if (newDesc != null)
        msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__DESC, null, msgs);
      msgs = basicSetDesc(newDesc, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__DESC, newDesc, newDesc));
    }
  }

  public LongName getLongName() {
    return longName;
  }

  public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
    NotificationChain o = msgs;
    LongName oldLongName = longName;
    longName = newLongName;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__LONG_NAME, oldLongName, newLongName);
      if (o == null) {
        o = notification;
      } else {
        o.add(notification);
      }
    }
    return o;
  }

  public void setLongName(LongName newLongName) {
    if (newLongName != longName) {
      NotificationChain msgs = null;
      if (longName != null)
        msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__LONG_NAME, null, msgs);
      if (newLongName != null)
        msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__LONG_NAME, null, msgs);
      msgs = basicSetLongName(newLongName, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__LONG_NAME, newLongName, newLongName));
    }
  }

  public ODXLink getStructureRef() {
    return structureRef;
  }

  public NotificationChain basicSetStructureRef(ODXLink newStructureRef, NotificationChain msgs) {
    NotificationChain o = msgs;
    ODXLink oldStructureRef = structureRef;
    structureRef = newStructureRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__STRUCTURE_REF, oldStructureRef, newStructureRef);
      if (o == null) {
        o = notification;
      } else {
        o.add(notification);
      }
    }
    return o;
  }

  public void setStructureRef(ODXLink newStructureRef) {
    if (newStructureRef != structureRef) {
      NotificationChain msgs = null;
      if (structureRef != null)
        msgs = ((InternalEObject) structureRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__STRUCTURE_REF, null, msgs);
      if (newStructureRef != null)
        msgs = ((InternalEObject) newStructureRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__STRUCTURE_REF, null, msgs);
      msgs = basicSetStructureRef(newStructureRef, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__STRUCTURE_REF, newStructureRef, newStructureRef));
    }
  }

  public Snref getStructureSnref() {
    return structureSnref;
  }

  public NotificationChain basicSetStructureSnref(Snref newStructureSnref, NotificationChain msgs) {
    NotificationChain o = msgs;
    Snref oldStructureSnref = structureSnref;
    structureSnref = newStructureSnref;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF, oldStructureSnref, newStructureSnref);
      if (o == null) {
        o = notification;
      } else {
        o.add(notification);
      }
    }
    return o;
  }

  public void setStructureSnref(Snref newStructureSnref) {
    if (newStructureSnref != structureSnref) {
      NotificationChain msgs = null;
      if (structureSnref != null)
        msgs = ((InternalEObject) structureSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF, null, msgs);
      if (newStructureSnref != null)
        msgs = ((InternalEObject) newStructureSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF, null, msgs);
      msgs = basicSetStructureSnref(newStructureSnref, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF, newStructureSnref, newStructureSnref));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.DEFAULT_CASE__DESC:
        return basicSetDesc(null, msgs);
      case OdxPackage.DEFAULT_CASE__LONG_NAME:
        return basicSetLongName(null, msgs);
      case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
        return basicSetStructureRef(null, msgs);
      case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
        return basicSetStructureSnref(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.DEFAULT_CASE__DESC:
        return getDesc();
      case OdxPackage.DEFAULT_CASE__LONG_NAME:
        return getLongName();
      case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
        return getStructureRef();
      case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
        return getStructureSnref();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.DEFAULT_CASE__DESC:
        setDesc((Description) newValue);
        return;
      case OdxPackage.DEFAULT_CASE__LONG_NAME:
        setLongName((LongName) newValue);
        return;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
        setStructureRef((ODXLink) newValue);
        return;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
        setStructureSnref((Snref) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.DEFAULT_CASE__DESC:
        setDesc((Description) null);
        return;
      case OdxPackage.DEFAULT_CASE__LONG_NAME:
        setLongName((LongName) null);
        return;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
        setStructureRef((ODXLink) null);
        return;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
        setStructureSnref((Snref) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.DEFAULT_CASE__DESC:
        return desc != null;
      case OdxPackage.DEFAULT_CASE__LONG_NAME:
        return longName != null;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
        return structureRef != null;
      case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
        return structureSnref != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.DEFAULT_CASE__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (derivedFeatureID) {
        case OdxPackage.DEFAULT_CASE__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == ODXDescribedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DEFAULT_CASE__DESC;
        default: return -1;
      }
    }
    if (baseClass == ODXLongNamedObject.class) {
      switch (baseFeatureID) {
        case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DEFAULT_CASE__LONG_NAME;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //DefaultCaseImpl
