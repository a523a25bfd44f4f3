package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SelectionTableRefs;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Selection Table Refs</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SelectionTableRefsImpl#getSelectionTableRef <em>Selection Table Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SelectionTableRefsImpl#getSelectionTableSnref <em>Selection Table Snref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SelectionTableRefsImpl extends DefaultMDWEObject implements SelectionTableRefs {
  /**
   * The cached value of the '{@link #getSelectionTableRef() <em>Selection Table Ref</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSelectionTableRef()
   * @generated
   * @ordered
   */
  protected MDWEList<ODXLink> selectionTableRef;

  /**
   * The cached value of the '{@link #getSelectionTableSnref() <em>Selection Table Snref</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSelectionTableSnref()
   * @generated
   * @ordered
   */
  protected MDWEList<Snref> selectionTableSnref;

  protected SelectionTableRefsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getSelectionTableRefs();
  }

  @SuppressWarnings("unchecked")
  public MDWEList<ODXLink> getSelectionTableRef() {
    if (selectionTableRef == null) {
      selectionTableRef = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF);
    }
    return selectionTableRef;
  }

  @SuppressWarnings("unchecked")
  public MDWEList<Snref> getSelectionTableSnref() {
    if (selectionTableSnref == null) {
      selectionTableSnref = (MDWEList<Snref>) new MDWEObjectContainmentEList(Snref.class, this, OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF);
    }
    return selectionTableSnref;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF:
        return ((InternalEList<?>)getSelectionTableRef()).basicRemove(otherEnd, msgs);
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF:
        return ((InternalEList<?>)getSelectionTableSnref()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF:
        return getSelectionTableRef();
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF:
        return getSelectionTableSnref();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF:
        getSelectionTableRef().clear();
        getSelectionTableRef().addAll((Collection<? extends ODXLink>)newValue);
        return;
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF:
        getSelectionTableSnref().clear();
        getSelectionTableSnref().addAll((Collection<? extends Snref>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF:
        getSelectionTableRef().clear();
        return;
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF:
        getSelectionTableSnref().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_REF:
        return selectionTableRef != null && !selectionTableRef.isEmpty();
      case OdxPackage.SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF:
        return selectionTableSnref != null && !selectionTableSnref.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //SelectionTableRefsImpl
