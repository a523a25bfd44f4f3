/*
 * Exposes a Rhapsody trigger as a model object by reading its body, operation-trigger flag,
 * timeout flag and operation from the tool's IRPTrigger COM interface on first access and caching
 * each value in a field. Each public getter fills its field through the matching api* read and
 * basicSet* store, then returns the value through basicGet* or basicIs*. eGet, eSet, eIsSet and
 * eUnset map feature IDs 35 to 38 onto these accessors and pass any other ID to the superclass.
 * Each setter tries the api* write, clears the cached field and re-reads it, so on a successful
 * re-read the cache holds what the tool reports rather than the requested value.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.telelogic.rhapsody.core.IRPTrigger;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class TriggerImpl extends ModelElementImpl implements Trigger {

  /**
   * Cached values, where null means not yet read from the tool, so the next getter fetches the
   * value; eUnset resets a field to null to force a re-read.
   */
  protected String body = null;
  protected Boolean isOperationTrigger = null;
  protected Boolean isTimeout = null;
  /**
   * Held as Object so it can also hold the NULL marker, which records that the tool was read and
   * returned no operation, as distinct from null, which means not read yet.
   */
  protected Object operation = null;

  protected TriggerImpl() {
    super();
  }

  // Methods of the EObjectImpl
 
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // The boolean features come back boxed, and each getter here may go to the tool if its cache
    // is empty.
    switch (featureID) {
    case 35:
      return getBody();
    case 36:
      return isOperationTrigger();
    case 37:
      return isTimeout();
    case 38:
      return getOperation();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  @Override
  public boolean eIsSet(int featureID) {
    // Body and the two flags always count as set; the operation counts as set only if the tool has
    // one, and this check can itself fetch the operation from the tool.
    switch (featureID) {
    case 35:
      return true;
    case 36:
      return true;
    case 37:
      return true;
    case 38:
      return getOperation() != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // A wrong value type fails with ClassCastException, and for 36 and 37 a null newValue fails
    // when it is unboxed to boolean.
    switch (featureID) {
    case 35:
      setBody((String)newValue);
      return;
    case 36:
      setIsOperationTrigger((Boolean)newValue);
      return;
    case 37:
      setIsTimeout((Boolean)newValue);
      return;
    case 38:
      setOperation((InterfaceItem)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getTrigger();
  }
  
  @Override
  public void eUnset(int featureID) {
    // This only drops the cached value; nothing is written to the tool, and the next read fetches
    // the value again.
    switch (featureID) {
    case 35:
      body = null;
      return;
    case 36:
      isOperationTrigger = null;
      return;
    case 37:
      isTimeout = null;
      return;
    case 38:
      operation = null;
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  IRPTrigger getTypedComAccessor() {
    return getComAccessor(IRPTrigger.class);
  }

  // Methods of the Trigger interface

  public String getBody() {
    // A RhapsodyRuntimeException from the tool is rethrown as a plain RuntimeException carrying
    // the application's last error message.
    if (body == null) {
      try {
        basicSetBody(apiGetBody());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get body: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetBody();
  }

  public boolean isOperationTrigger() {
    if (isOperationTrigger == null) {
      try {
        basicSetIsOperationTrigger(apiIsOperationTrigger());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isOperationTrigger: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsOperationTrigger();
  }

  public boolean isTimeout() {
    if (isTimeout == null) {
      try {
        basicSetIsTimeout(apiIsTimeout());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTimeout: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTimeout();
  }

  public InterfaceItem getOperation() {
    if (operation == null) {
      try {
        basicSetOperation(apiGetOperation());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get operation: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetOperation();
  }

  public String basicGetBody() {
    // A field equal to NULL reads as an empty string.
    return body != NULL ? body : "";
  }

  public boolean basicIsOperationTrigger() {
    return isOperationTrigger != NULL ? isOperationTrigger : false;
  }

  public boolean basicIsTimeout() {
    return isTimeout != NULL ? isTimeout : false;
  }

  /**
   * Turns the NULL marker back into null, so callers see null for a trigger without an operation
   * while the cache still counts as filled.
   */
  public InterfaceItem basicGetOperation() {
    return operation != NULL ? (InterfaceItem) operation : null;
  }

  /**
   * A null body from the tool is stored as an empty string, so the field is non-null afterwards
   * and getBody does not ask the tool again.
   */
  public void basicSetBody(String newBody) {
    body = newBody;
    if (body == null) {
      body = "";
    }
  }

  public void basicSetIsOperationTrigger(boolean newIsOperationTrigger) {
    isOperationTrigger = newIsOperationTrigger;
  }

  public void basicSetIsTimeout(boolean newIsTimeout) {
    isTimeout = newIsTimeout;
  }

  public void basicSetOperation(InterfaceItem newOperation) {
    // Storing NULL instead of null keeps a missing operation cached; storing null would make every
    // getOperation call query the tool again.
    if (newOperation == null) {
      operation = NULL;
    } else {
      operation = newOperation;
    }
  }

  protected String apiGetBody() {
    return getTypedComAccessor().getBody();
  }

  protected void apiSetBody_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetBody(String newBody) {
    throw new UnsupportedOperationException();
  }

  protected InterfaceItem apiGetOperation() {
    // The COM object from the tool is passed through resolve and cast, so resolve must yield an
    // InterfaceItem here or the cast fails.
    return (InterfaceItem) resolve(getTypedComAccessor().getItsOperation());
  }

  protected void apiSetOperation_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetOperation_refreshTarget(InterfaceItemImpl operation) {
    // Nothing to do
  }

  protected void apiSetOperation(InterfaceItemImpl newOperation) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsOperationTrigger() {
    // The COM API reports the flag as an int; only 1 maps to true, so 0 or any other value, such
    // as 2, reads as false.
    if (getTypedComAccessor().isOperation()==1) {
      return true;
    } else {
      return false;
    }
  }

  protected void apiSetIsOperationTrigger_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetIsOperationTrigger(boolean newIsOperationTrigger) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsTimeout() {
    if (getTypedComAccessor().isTimeout()==1) {
      return true;
    } else {
      return false;
    }
  }

  protected void apiSetIsTimeout_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetIsTimeout(boolean newIsTimeout) {
    throw new UnsupportedOperationException();
  }

  public void setBody(String newBody) {
    // A failed write only records the tool's message, so the cache is still refreshed from the
    // tool before the error is raised.
    String errorMessage = null;

    try {
      apiSetBody(newBody);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }

    try {
      apiSetBody_refreshSelf();
      // Clearing the field before calling getBody forces a fresh read, so the cache reflects the
      // tool's state after the write attempt, even when the write failed.
      this.body = null;
      getBody();
    } catch (RhapsodyRuntimeException e) {
      // If both the write and this block fail, one exception carries both messages; otherwise only
      // the refresh failure is reported.
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
    }

    // A write failure is raised only after the re-read succeeded, so the cache already matches the
    // tool when the caller sees the error.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsOperationTrigger(boolean newIsOperationTrigger) {
    String errorMessage = null;

    try {
      apiSetIsOperationTrigger(newIsOperationTrigger);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }

    try {
      apiSetIsOperationTrigger_refreshSelf();
      this.isOperationTrigger = null;
      isOperationTrigger();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
    }

    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsTimeout(boolean newIsTimeout) {
    String errorMessage = null;

    try {
      apiSetIsTimeout(newIsTimeout);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }

    try {
      apiSetIsTimeout_refreshSelf();
      this.isTimeout = null;
      isTimeout();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
    }

    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setOperation(InterfaceItem newOperation) {
    String errorMessage = null;

    // The old operation is read before the write because afterwards the cache holds the new value
    // and the previous target could no longer be refreshed.
    InterfaceItem oldOperation = this.getOperation();

    try {
      // The cast requires a non-null newOperation to be an InterfaceItemImpl, while null passes
      // through it unchanged.
      apiSetOperation((InterfaceItemImpl) newOperation);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }

    try {
      apiSetOperation_refreshSelf();
      this.operation = null;
      getOperation();

      // Both the previous and the new operation are refreshed, and whichever is null is skipped; a
      // trigger that had no operation gives null here through basicGetOperation.
      if (oldOperation != null) {
        apiSetOperation_refreshTarget((InterfaceItemImpl) oldOperation);
      }
      if (newOperation != null) {
        apiSetOperation_refreshTarget((InterfaceItemImpl) newOperation);
      }
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
    }

    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }

  }

} //TriggerImpl
