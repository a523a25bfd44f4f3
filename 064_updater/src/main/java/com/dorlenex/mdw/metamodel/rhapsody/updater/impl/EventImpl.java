package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * This class is the implementation of element {@link Event}
 */
public class EventImpl extends InterfaceItemImpl implements Event {

  /**
   * The field <b>baseEvent</b> for {@link Event#getBaseEvent() }.
   */
  protected Object baseEvent = null;

  /**
   * The field <b>superEvent</b> for {@link Event#getSuperEvent() }.
   */
  protected Object superEvent = null;

  /**
   * Creates a new instance.
   * @see InterfaceItemImpl#InterfaceItemImpl()
   */
  protected EventImpl() {
    super();
  }

  /**
   * This is reflective feature accessor, see {@link org.eclipse.emf.ecore.EObject#eGet(int, boolean, boolean)}
   * 
   * @see InterfaceItemImpl#eGet(int, boolean, boolean)
   * @see #getSuperEvent()
   * @see #getBaseEvent()
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 65:
        return getSuperEvent();
      case 66:
        return getBaseEvent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * This is reflective feature tester, see {@link org.eclipse.emf.ecore.EObject#eIsSet(int)}
   * 
   * @see InterfaceItemImpl#eIsSet(int)
   * @see #getSuperEvent()
   * @see #getBaseEvent()
   */
  @Override
  public boolean eIsSet(int featureID) {
    // This calls the getter, so the first check may contact Rhapsody. An absent event counts as
    // unset.
    switch (featureID) {
      case 65:
        return getSuperEvent() == null ? false : true;
      case 66:
        return getBaseEvent() == null ? false : true;
    }
    return super.eIsSet(featureID);
  }

  /**
   * This is the reflective feature setter, see {@link org.eclipse.emf.ecore.EObject#eSet(int, Object)}
   * 
   * @see InterfaceItemImpl#eSet(int, Object)
   * @see #getSuperEvent()
   * @see #getBaseEvent()
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 65:
        setSuperEvent((Event)newValue);
        return;
      case 66:
        setBaseEvent((Event)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getEvent();
  }

  /**
   * This is the reflective feature unsetter, see {@link org.eclipse.emf.ecore.EObject#eUnset(int)}
   * 
   * @see InterfaceItemImpl#eUnset(int)
   * @see #getSuperEvent()
   * @see #getBaseEvent()
   */
  @Override
  public void eUnset(int featureID) {
    // Resetting to null, not NULL, marks the field as never fetched, so the next getter asks
    // Rhapsody again.
    switch (featureID) {
      case 65:
        superEvent = null;
        return;
      case 66:
        baseEvent = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  IRPEvent getTypedComAccessor() {
    return super.getComAccessor(IRPEvent.class);
  }

  /**
   * This is the getter for field {@link Event#getBaseEvent() }
   */
  public Event getBaseEvent() {
    // The field has three states: null means not fetched yet, NULL means fetched with no event,
    // and anything else is the cached Event. An absent event is therefore requested only once.
    if (baseEvent == null) {
      try {
        basicSetBaseEvent(apiGetBaseEvent());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get baseEvent: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetBaseEvent();
  }

  /**
   * This is the getter for field {@link Event#getSuperEvent() }
   */
  public Event getSuperEvent() {
    if (superEvent == null) {
      try {
        basicSetSuperEvent(apiGetSuperEvent());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get superEvent: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetSuperEvent();
  }

  /**
   * This is the default getter for field {@link Event#getBaseEvent() }, that is to say any internal raw getter. This getter prevents any server
   * connection, such as missing value update from Rhapsody Core engine.
   * 
   * @return the event, or null if none
   */
  public Event basicGetBaseEvent() {
    // Never fetches. The not-yet-fetched and fetched-none states both give null.
    return (baseEvent != NULL ? (Event)baseEvent : null);
  }

  /**
   * This is the default getter for field {@link Event#getSuperEvent() }, that is to say any internal raw getter. This getter prevents any server
   * connection, such as missing value update from Rhapsody Core engine.
   * 
   * @return the event, or null if none
   */
  public Event basicGetSuperEvent() {
    return (superEvent != NULL ? (Event)superEvent : null);
  }

  /**
   * This is the default setter for field {@link Event#getBaseEvent() }, that is to say any internal raw setter. This setter prevents any server
   * connection, such as triggering value update into Rhapsody Core engine.
   * 
   * @param newBaseEvent the new value to assign (null for unset)
   */
  public void basicSetBaseEvent(Event newBaseEvent) {
    // A null event is stored as the NULL marker so the getter treats it as fetched and does not
    // call Rhapsody again.
    if (newBaseEvent == null) {
      baseEvent = NULL;
    } else {
      baseEvent = newBaseEvent;
    }
  }

  /**
   * This is the default setter for field {@link Event#getSuperEvent() }, that is to say any internal raw setter. This setter prevents any server
   * connection, such as triggering value update into Rhapsody Core engine.
   * 
   * @param newSuperEvent the new value to assign (null for unset)
   */
  public void basicSetSuperEvent(Event newSuperEvent) {
    if (newSuperEvent == null) {
      superEvent = NULL;
    } else {
      superEvent = newSuperEvent;
    }
  }

  /**
   * This is the Rhapsody COM API caller for field {@link Event#getBaseEvent() }
   */
  protected Event apiGetBaseEvent() {
    // resolve turns the COM result into a model object, and the cast expects that object to be an
    // Event.
    return (Event)resolve(getTypedComAccessor().getBaseEvent());
  }

  /**
   * This is the core update implementation for field {@link Event#getBaseEvent() }
   */
  protected void apiSetBaseEvent_refreshSelf() {
    // no need
  }

  /**
   * This is the core update implementation for field {@link Event#getBaseEvent() }
   */
  protected void apiSetBaseEvent_refreshTarget(EventImpl baseEvent) {
    // no need
  }

  /**
   * This is a core update implementation for field {@link Event#getBaseEvent() }. Not supported here; subclasses may override it.
   */
  protected void apiSetBaseEvent(EventImpl newBaseEvent) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the Rhapsody COM API caller for field {@link Event#getSuperEvent() }
   */
  protected Event apiGetSuperEvent() {
    return (Event)resolve(getTypedComAccessor().getSuperEvent());
  }

  /**
   * This is the core update implementation for field {@link Event#getSuperEvent() }
   */
  protected void apiSetSuperEvent_refreshSelf() {
    // no need
  }

  /**
   * This is the core update implementation for field {@link Event#getSuperEvent() }
   */
  protected void apiSetSuperEvent_refreshTarget(EventImpl superEvent) {
    // no need
  }

  /**
   * This is a core update implementation for field {@link Event#getSuperEvent() }. Not supported here; subclasses may override it.
   */
  protected void apiSetSuperEvent(EventImpl newSuperEvent) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the setter for field {@link Event#getBaseEvent() }
   */
  public void setBaseEvent(Event newBaseEvent) {
    String errorMessage = null;
    Event oldBaseEvent = getBaseEvent();
    try {
      // newBaseEvent must be an EventImpl or null; any other Event fails with ClassCastException
      // before Rhapsody is called. A Rhapsody error from the write is held until the value has
      // been re-read.
      apiSetBaseEvent((EventImpl)newBaseEvent);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetBaseEvent_refreshSelf();
      // The re-read keeps the cache in step with Rhapsody even when the write failed. Old and new
      // targets are then refreshed, each only if non-null.
      baseEvent = null;
      getBaseEvent();
      if (oldBaseEvent != null) {
        apiSetBaseEvent_refreshTarget((EventImpl)oldBaseEvent);
      }
      if (newBaseEvent != null) {
        apiSetBaseEvent_refreshTarget((EventImpl)newBaseEvent);
      }
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    // A write error is reported only after the re-read succeeded; if both failed, the combined
    // message above is thrown instead.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * This is the setter for field {@link Event#getSuperEvent() }
   */
  public void setSuperEvent(Event newSuperEvent) {
    String errorMessage = null;
    Event oldSuperEvent = getSuperEvent();
    try {
      apiSetSuperEvent((EventImpl)newSuperEvent);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetSuperEvent_refreshSelf();
      superEvent = null;
      getSuperEvent();
      if (oldSuperEvent != null) {
        apiSetSuperEvent_refreshTarget((EventImpl)oldSuperEvent);
      }
      if (newSuperEvent != null) {
        apiSetSuperEvent_refreshTarget((EventImpl)newSuperEvent);
      }
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

}
