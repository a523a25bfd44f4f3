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
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION, oldOperation, operation));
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
      eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION, oldOperation, operation));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case UMLPackage.RECEIVE_OPERATION_EVENT__EANNOTATIONS:
        return getEAnnotations();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_ELEMENT:
        return getOwnedElements();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNER:
        if (resolve) return getOwner();
        return basicGetOwner();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_COMMENT:
        return getOwnedComments();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME:
        return getName();
      case UMLPackage.RECEIVE_OPERATION_EVENT__VISIBILITY:
        return getVisibility();
      case UMLPackage.RECEIVE_OPERATION_EVENT__QUALIFIED_NAME:
        return getQualifiedName();
      case UMLPackage.RECEIVE_OPERATION_EVENT__CLIENT_DEPENDENCY:
        return getClientDependencies();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAMESPACE:
        if (resolve) return getNamespace();
        return basicGetNamespace();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME_EXPRESSION:
        if (resolve) return getNameExpression();
        return basicGetNameExpression();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNING_TEMPLATE_PARAMETER:
        if (resolve) return getOwningTemplateParameter();
        return basicGetOwningTemplateParameter();
      case UMLPackage.RECEIVE_OPERATION_EVENT__TEMPLATE_PARAMETER:
        if (resolve) return getTemplateParameter();
        return basicGetTemplateParameter();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION:
        if (resolve) return getOperation();
        return basicGetOperation();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case UMLPackage.RECEIVE_OPERATION_EVENT__EANNOTATIONS:
        getEAnnotations().clear();
        getEAnnotations().addAll((Collection)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_COMMENT:
        getOwnedComments().clear();
        getOwnedComments().addAll((Collection)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME:
        setName((String)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__VISIBILITY:
        setVisibility((VisibilityKind)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__CLIENT_DEPENDENCY:
        getClientDependencies().clear();
        getClientDependencies().addAll((Collection)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME_EXPRESSION:
        setNameExpression((StringExpression)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNING_TEMPLATE_PARAMETER:
        setOwningTemplateParameter((TemplateParameter)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__TEMPLATE_PARAMETER:
        setTemplateParameter((TemplateParameter)newValue);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION:
        setOperation((Operation)newValue);
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case UMLPackage.RECEIVE_OPERATION_EVENT__EANNOTATIONS:
        getEAnnotations().clear();
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_COMMENT:
        getOwnedComments().clear();
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME:
        unsetName();
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__VISIBILITY:
        unsetVisibility();
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__CLIENT_DEPENDENCY:
        getClientDependencies().clear();
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME_EXPRESSION:
        setNameExpression((StringExpression)null);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNING_TEMPLATE_PARAMETER:
        setOwningTemplateParameter((TemplateParameter)null);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__TEMPLATE_PARAMETER:
        setTemplateParameter((TemplateParameter)null);
        return;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION:
        setOperation((Operation)null);
        return;
    }
    eDynamicUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case UMLPackage.RECEIVE_OPERATION_EVENT__EANNOTATIONS:
        return eAnnotations != null && !eAnnotations.isEmpty();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_ELEMENT:
        return isSetOwnedElements();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNER:
        return isSetOwner();
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNED_COMMENT:
        return ownedComments != null && !ownedComments.isEmpty();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME:
        return isSetName();
      case UMLPackage.RECEIVE_OPERATION_EVENT__VISIBILITY:
        return isSetVisibility();
      case UMLPackage.RECEIVE_OPERATION_EVENT__QUALIFIED_NAME:
        return QUALIFIED_NAME_EDEFAULT == null ? getQualifiedName() != null : !QUALIFIED_NAME_EDEFAULT.equals(getQualifiedName());
      case UMLPackage.RECEIVE_OPERATION_EVENT__CLIENT_DEPENDENCY:
        return clientDependencies != null && !clientDependencies.isEmpty();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAMESPACE:
        return isSetNamespace();
      case UMLPackage.RECEIVE_OPERATION_EVENT__NAME_EXPRESSION:
        return nameExpression != null;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OWNING_TEMPLATE_PARAMETER:
        return basicGetOwningTemplateParameter() != null;
      case UMLPackage.RECEIVE_OPERATION_EVENT__TEMPLATE_PARAMETER:
        return templateParameter != null;
      case UMLPackage.RECEIVE_OPERATION_EVENT__OPERATION:
        return operation != null;
    }
    return eDynamicIsSet(featureID);
  }

} // ReceiveOperationEventImpl
