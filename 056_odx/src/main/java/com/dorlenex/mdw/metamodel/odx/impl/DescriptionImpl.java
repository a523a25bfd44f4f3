package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.ExternalDoc;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Description</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DescriptionImpl#getExternalDocs <em>External Docs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DescriptionImpl#getTi <em>Ti</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DescriptionImpl#getXhtml <em>Xhtml</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DescriptionImpl extends DefaultMDWEObject implements Description {
  /**
   * The cached value of the '{@link #getExternalDocs() <em>External Docs</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getExternalDocs()
   * @generated
   * @ordered
   */
  protected MDWEList<ExternalDoc> externalDocs;

  /**
   * The default value of the '{@link #getTi() <em>Ti</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTi()
   * @generated
   * @ordered
   */
  protected static final String TI_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getTi() <em>Ti</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTi()
   * @generated
   * @ordered
   */
  protected String ti = TI_EDEFAULT;

  /**
   * The default value of the '{@link #getXhtml() <em>Xhtml</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXhtml()
   * @generated
   * @ordered
   */
  protected static final String XHTML_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getXhtml() <em>Xhtml</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXhtml()
   * @generated
   * @ordered
   */
  protected String xhtml = XHTML_EDEFAULT;

  protected DescriptionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getDescription();
  }

  public MDWEList<ExternalDoc> getExternalDocs() {
    if (externalDocs == null) {
      externalDocs = new MDWEObjectContainmentEList<ExternalDoc>(ExternalDoc.class, this, OdxPackage.DESCRIPTION__EXTERNAL_DOCS);
    }
    return externalDocs;
  }

  public String getTi() {
    return ti;
  }

  public void setTi(String newTi) {
    String oldTi = ti;
    ti = newTi;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DESCRIPTION__TI, oldTi, ti));
  }

  public String getXhtml() {
    return xhtml;
  }

  public void setXhtml(String newXhtml) {
    String oldXhtml = xhtml;
    xhtml = newXhtml;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DESCRIPTION__XHTML, oldXhtml, xhtml));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.DESCRIPTION__EXTERNAL_DOCS:
        return ((InternalEList<?>)getExternalDocs()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.DESCRIPTION__EXTERNAL_DOCS:
        return getExternalDocs();
      case OdxPackage.DESCRIPTION__TI:
        return getTi();
      case OdxPackage.DESCRIPTION__XHTML:
        return getXhtml();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.DESCRIPTION__EXTERNAL_DOCS:
        getExternalDocs().clear();
        getExternalDocs().addAll((Collection<? extends ExternalDoc>)newValue);
        return;
      case OdxPackage.DESCRIPTION__TI:
        setTi((String)newValue);
        return;
      case OdxPackage.DESCRIPTION__XHTML:
        setXhtml((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.DESCRIPTION__EXTERNAL_DOCS:
        getExternalDocs().clear();
        return;
      case OdxPackage.DESCRIPTION__TI:
        setTi(TI_EDEFAULT);
        return;
      case OdxPackage.DESCRIPTION__XHTML:
        setXhtml(XHTML_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.DESCRIPTION__EXTERNAL_DOCS:
        return externalDocs != null && !externalDocs.isEmpty();
      case OdxPackage.DESCRIPTION__TI:
        return TI_EDEFAULT == null ? ti != null : !TI_EDEFAULT.equals(ti);
      case OdxPackage.DESCRIPTION__XHTML:
        return XHTML_EDEFAULT == null ? xhtml != null : !XHTML_EDEFAULT.equals(xhtml);
    }
    return super.eIsSet(featureID);
  }

  /**
   * Returns the XHTML text, cut to its first 40 characters followed by "..." when longer.
   */
  @Override
  public String toString() {
    String desc = getXhtml();
    if(desc != null && desc.length() >= 40) {
      desc = desc.substring(0, 40) + "...";
    }
    return desc;
  }

} //DescriptionImpl
