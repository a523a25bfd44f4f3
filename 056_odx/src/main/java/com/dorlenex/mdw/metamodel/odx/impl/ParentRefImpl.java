package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDiagComm;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDop;
import com.dorlenex.mdw.metamodel.odx.NotInheritedGlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.NotInheritedTable;
import com.dorlenex.mdw.metamodel.odx.NotInheritedVariable;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParentRef;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parent Ref</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParentRefImpl#getNotInheritedDiagComms <em>Not Inherited Diag Comms</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParentRefImpl#getNotInheritedVariables <em>Not Inherited Variables</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParentRefImpl#getNotInheritedDops <em>Not Inherited Dops</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParentRefImpl#getNotInheritedTables <em>Not Inherited Tables</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ParentRefImpl#getNotInheritedGlobalNegResponses <em>Not Inherited Global Neg Responses</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ParentRefImpl extends ODXLinkImpl implements ParentRef {
  /**
   * The cached value of the '{@link #getNotInheritedDiagComms() <em>Not Inherited Diag Comms</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotInheritedDiagComms()
   * @generated
   * @ordered
   */
  protected MDWEList<NotInheritedDiagComm> notInheritedDiagComms;

  /**
   * The cached value of the '{@link #getNotInheritedVariables() <em>Not Inherited Variables</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotInheritedVariables()
   * @generated
   * @ordered
   */
  protected MDWEList<NotInheritedVariable> notInheritedVariables;

  /**
   * The cached value of the '{@link #getNotInheritedDops() <em>Not Inherited Dops</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotInheritedDops()
   * @generated
   * @ordered
   */
  protected MDWEList<NotInheritedDop> notInheritedDops;

  /**
   * The cached value of the '{@link #getNotInheritedTables() <em>Not Inherited Tables</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotInheritedTables()
   * @generated
   * @ordered
   */
  protected MDWEList<NotInheritedTable> notInheritedTables;

  /**
   * The cached value of the '{@link #getNotInheritedGlobalNegResponses() <em>Not Inherited Global Neg Responses</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotInheritedGlobalNegResponses()
   * @generated
   * @ordered
   */
  protected MDWEList<NotInheritedGlobalNegResponse> notInheritedGlobalNegResponses;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected ParentRefImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getParentRef();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MDWEList<NotInheritedDiagComm> getNotInheritedDiagComms() {
    if (notInheritedDiagComms == null) {
      notInheritedDiagComms = (MDWEList) new MDWEObjectContainmentEList(NotInheritedDiagComm.class, this, OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS);
    }
    return notInheritedDiagComms;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MDWEList<NotInheritedVariable> getNotInheritedVariables() {
    if (notInheritedVariables == null) {
      notInheritedVariables = (MDWEList) new MDWEObjectContainmentEList(NotInheritedVariable.class, this, OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES);
    }
    return notInheritedVariables;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MDWEList<NotInheritedDop> getNotInheritedDops() {
    if (notInheritedDops == null) {
      notInheritedDops = (MDWEList) new MDWEObjectContainmentEList(NotInheritedDop.class, this, OdxPackage.PARENT_REF__NOT_INHERITED_DOPS);
    }
    return notInheritedDops;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MDWEList<NotInheritedTable> getNotInheritedTables() {
    if (notInheritedTables == null) {
      notInheritedTables = (MDWEList) new MDWEObjectContainmentEList(NotInheritedTable.class, this, OdxPackage.PARENT_REF__NOT_INHERITED_TABLES);
    }
    return notInheritedTables;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public MDWEList<NotInheritedGlobalNegResponse> getNotInheritedGlobalNegResponses() {
    if (notInheritedGlobalNegResponses == null) {
      notInheritedGlobalNegResponses = (MDWEList) new MDWEObjectContainmentEList(NotInheritedGlobalNegResponse.class, this, OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES);
    }
    return notInheritedGlobalNegResponses;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
        return ((InternalEList<?>)getNotInheritedDiagComms()).basicRemove(otherEnd, msgs);
      case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
        return ((InternalEList<?>)getNotInheritedVariables()).basicRemove(otherEnd, msgs);
      case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
        return ((InternalEList<?>)getNotInheritedDops()).basicRemove(otherEnd, msgs);
      case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
        return ((InternalEList<?>)getNotInheritedTables()).basicRemove(otherEnd, msgs);
      case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
        return ((InternalEList<?>)getNotInheritedGlobalNegResponses()).basicRemove(otherEnd, msgs);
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
      case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
        return getNotInheritedDiagComms();
      case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
        return getNotInheritedVariables();
      case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
        return getNotInheritedDops();
      case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
        return getNotInheritedTables();
      case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
        return getNotInheritedGlobalNegResponses();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
        getNotInheritedDiagComms().clear();
        getNotInheritedDiagComms().addAll((Collection<? extends NotInheritedDiagComm>)newValue);
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
        getNotInheritedVariables().clear();
        getNotInheritedVariables().addAll((Collection<? extends NotInheritedVariable>)newValue);
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
        getNotInheritedDops().clear();
        getNotInheritedDops().addAll((Collection<? extends NotInheritedDop>)newValue);
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
        getNotInheritedTables().clear();
        getNotInheritedTables().addAll((Collection<? extends NotInheritedTable>)newValue);
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
        getNotInheritedGlobalNegResponses().clear();
        getNotInheritedGlobalNegResponses().addAll((Collection<? extends NotInheritedGlobalNegResponse>)newValue);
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
      case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
        getNotInheritedDiagComms().clear();
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
        getNotInheritedVariables().clear();
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
        getNotInheritedDops().clear();
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
        getNotInheritedTables().clear();
        return;
      case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
        getNotInheritedGlobalNegResponses().clear();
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
      case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
        return notInheritedDiagComms != null && !notInheritedDiagComms.isEmpty();
      case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
        return notInheritedVariables != null && !notInheritedVariables.isEmpty();
      case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
        return notInheritedDops != null && !notInheritedDops.isEmpty();
      case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
        return notInheritedTables != null && !notInheritedTables.isEmpty();
      case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
        return notInheritedGlobalNegResponses != null && !notInheritedGlobalNegResponses.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc-->
   *
   * @generated
   */
  @Override
  public String toString() {
    return getIdRef();
  }

} //ParentRefImpl
