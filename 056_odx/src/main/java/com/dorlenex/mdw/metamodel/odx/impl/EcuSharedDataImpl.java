/*
 * Implements the EcuSharedData model class on top of the diagnostic layer base, adding one
 * DiagVariables containment child and a lazily created list of VariableGroup children.
 * setDiagVariables detaches the old child and attaches the new one using the encoded containment
 * feature ID, then stores the value through basicSetDiagVariables and dispatches the collected
 * notifications once. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switches handle
 * the two ECU_SHARED_DATA__ IDs and pass every other ID to the superclass, which owns the
 * inherited layer features.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.EcuSharedData;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VariableGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Ecu Shared Data</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuSharedDataImpl#getDiagVariables <em>Diag Variables</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.EcuSharedDataImpl#getVariableGroups <em>Variable Groups</em>}</li>
 * </ul>
 * Feature IDs: diagVariables 21, variableGroups 22.
 */
public class EcuSharedDataImpl extends DiagLayerImpl implements EcuSharedData {
  /**
   * The cached value of the '{@link #getDiagVariables() <em>Diag Variables</em>}' containment reference.
   * @see #getDiagVariables()
   */
  protected DiagVariables diagVariables;

  /**
   * The cached value of the '{@link #getVariableGroups() <em>Variable Groups</em>}' containment reference list.
   * @see #getVariableGroups()
   */
  protected MDWEList<VariableGroup> variableGroups;

  /**
   * Protected; both fields start null, and the list stays null until getVariableGroups first runs.
   */
  protected EcuSharedDataImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Must be the EClass whose feature IDs the ECU_SHARED_DATA__ constants index, since reflective
    // lookups go through it.
    return OdxPackage.eINSTANCE.getEcuSharedData();
  }

  public DiagVariables getDiagVariables() {
    return diagVariables;
  }

  /**
   * Writes the field and, when listeners exist, adds a SET notification with old and new values to
   * the chain or starts one; the caller dispatches it, and the child's container link is not
   * touched here.
   */
  public NotificationChain basicSetDiagVariables(DiagVariables newDiagVariables, NotificationChain msgs) {
    DiagVariables oldDiagVariables = diagVariables;
    diagVariables = newDiagVariables;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES, oldDiagVariables, newDiagVariables);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDiagVariables(DiagVariables newDiagVariables) {
    // Passing the object already held skips re-parenting and only emits a SET with equal old and
    // new values when listeners exist.
    if (newDiagVariables != diagVariables) {
      NotificationChain msgs = null;
      // The old child is detached before the new one is attached, both with EOPPOSITE_FEATURE_BASE
      // minus the feature ID, and the field is written last, so one dispatch sends every resulting
      // notification.
      if (diagVariables != null)
        msgs = ((InternalEObject)diagVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES, null, msgs);
      if (newDiagVariables != null)
        msgs = ((InternalEObject)newDiagVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES, null, msgs);
      msgs = basicSetDiagVariables(newDiagVariables, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES, newDiagVariables, newDiagVariables));
  }

  @SuppressWarnings("unchecked")
  public MDWEList<VariableGroup> getVariableGroups() {
    // Lazy creation keeps the field null for unused objects; eIsSet counts a null or empty list as
    // unset.
    if (variableGroups == null) {
      variableGroups = (MDWEList<VariableGroup>) new MDWEObjectContainmentEList(VariableGroup.class, this, OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS);
    }
    return variableGroups;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // A departing child clears its slot through basicSet or basicRemove instead of the public API,
    // which would call back into the child.
    switch (featureID) {
      case OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES:
        return basicSetDiagVariables(null, msgs);
      case OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS:
        return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Returns the stored child or the live list; resolve and coreType matter only for inherited
    // features.
    switch (featureID) {
      case OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES:
        return getDiagVariables();
      case OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS:
        return getVariableGroups();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES:
        setDiagVariables((DiagVariables)newValue);
        return;
      // Replaces the contents by clearing, then adding; newValue must be a Collection.
      case OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS:
        getVariableGroups().clear();
        getVariableGroups().addAll((Collection<? extends VariableGroup>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES:
        setDiagVariables((DiagVariables)null);
        return;
      // Empties the list but keeps the list instance.
      case OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS:
        getVariableGroups().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Single child: set when non-null; list: set only when created and non-empty.
    switch (featureID) {
      case OdxPackage.ECU_SHARED_DATA__DIAG_VARIABLES:
        return diagVariables != null;
      case OdxPackage.ECU_SHARED_DATA__VARIABLE_GROUPS:
        return variableGroups != null && !variableGroups.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //EcuSharedDataImpl
