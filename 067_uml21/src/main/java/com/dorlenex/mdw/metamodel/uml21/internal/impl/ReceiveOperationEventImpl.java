package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Receive Operation Event</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getOwnedElements <em>Owned Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getOwnedComments <em>Owned Comments</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getVisibility <em>Visibility</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getQualifiedName <em>Qualified Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getClientDependencies <em>Client Dependencies</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getNameExpression <em>Name Expression</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getOwningTemplateParameter <em>Owning Template Parameter</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getTemplateParameter <em>Template Parameter</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.uml21.internal.impl.ReceiveOperationEventImpl#getOperation <em>Operation</em>}</li>
 * </ul>
 * @generated
 */
public class ReceiveOperationEventImpl extends MessageEventImpl implements ReceiveOperationEvent {
  /**
   * The cached value of the '{@link #getOperation() <em>Operation</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOperation()
   * @generated
   * @ordered
   */
  protected Operation operation = null;

  protected ReceiveOperationEventImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return UMLPackage.Literals.RECEIVE_OPERATION_EVENT;
  }

  @Override
  public Operation getOperation() {
    if (operation != null && operation.eIsProxy()) {
      InternalEObject oldOperation = (InternalEObject)operation;
      operation = (Operation)eResolveProxy(oldOperation);
      if (operation != oldOperation) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldOperation, operation));
      }
    }
    return operation;
  }

  public Operation basicGetOperation() {
    return operation;
  }

  @Override
  public void setOperation(Operation newOperation) {
    Operation oldOperation = operation;
    operation = newOperation;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOperation, operation));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getEAnnotations();
      case 1:
        return getOwnedElements();
      case 2:
        if (resolve) return getOwner();
        return basicGetOwner();
      case 3:
        return getOwnedComments();
      case 4:
        return getName();
      case 5:
        return getVisibility();
      case 6:
        return getQualifiedName();
      case 7:
        return getClientDependencies();
      case 8:
        if (resolve) return getNamespace();
        return basicGetNamespace();
      case 9:
        if (resolve) return getNameExpression();
        return basicGetNameExpression();
      case 10:
        if (resolve) return getOwningTemplateParameter();
        return basicGetOwningTemplateParameter();
      case 11:
        if (resolve) return getTemplateParameter();
        return basicGetTemplateParameter();
      case 12:
        if (resolve) return getOperation();
        return basicGetOperation();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        getEAnnotations().clear();
        getEAnnotations().addAll((Collection)newValue);
        return;
      case 3:
        getOwnedComments().clear();
        getOwnedComments().addAll((Collection)newValue);
        return;
      case 4:
        setName((String)newValue);
        return;
      case 5:
        setVisibility((VisibilityKind)newValue);
        return;
      case 7:
        getClientDependencies().clear();
        getClientDependencies().addAll((Collection)newValue);
        return;
      case 9:
        setNameExpression((StringExpression)newValue);
        return;
      case 10:
        setOwningTemplateParameter((TemplateParameter)newValue);
        return;
      case 11:
        setTemplateParameter((TemplateParameter)newValue);
        return;
      case 12:
        setOperation((Operation)newValue);
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        getEAnnotations().clear();
        return;
      case 3:
        getOwnedComments().clear();
        return;
      case 4:
        unsetName();
        return;
      case 5:
        unsetVisibility();
        return;
      case 7:
        getClientDependencies().clear();
        return;
      case 9:
        setNameExpression((StringExpression)null);
        return;
      case 10:
        setOwningTemplateParameter((TemplateParameter)null);
        return;
      case 11:
        setTemplateParameter((TemplateParameter)null);
        return;
      case 12:
        setOperation((Operation)null);
        return;
    }
    eDynamicUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return eAnnotations != null && !eAnnotations.isEmpty();
      case 1:
        return isSetOwnedElements();
      case 2:
        return isSetOwner();
      case 3:
        return ownedComments != null && !ownedComments.isEmpty();
      case 4:
        return isSetName();
      case 5:
        return isSetVisibility();
      case 6:
        return QUALIFIED_NAME_EDEFAULT == null ? getQualifiedName() != null : !QUALIFIED_NAME_EDEFAULT.equals(getQualifiedName());
      case 7:
        return clientDependencies != null && !clientDependencies.isEmpty();
      case 8:
        return isSetNamespace();
      case 9:
        return nameExpression != null;
      case 10:
        return basicGetOwningTemplateParameter() != null;
      case 11:
        return templateParameter != null;
      case 12:
        return operation != null;
    }
    return eDynamicIsSet(featureID);
  }

} // ReceiveOperationEventImpl
