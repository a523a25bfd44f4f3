package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * This class is the implementation of element {@link EventReception}
 */
public class EventReceptionImpl extends InterfaceItemImpl implements EventReception {

  /**
   * The field <b>event</b> for {@link EventReception#getEvent() }.
   */
  protected Object event = null;

  /**
   * Creates a new instance.
   * @see InterfaceItemImpl#InterfaceItemImpl()
   */
  protected EventReceptionImpl() {
    super();
  }

  /**
   * This is reflective feature accessor, see {@link org.eclipse.emf.ecore.EObject#eGet(int, boolean, boolean)}
   * 
   * @see InterfaceItemImpl#eGet(int, boolean, boolean)
   * @see #getEvent()
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 65:
        return getEvent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * This is reflective feature tester, see {@link org.eclipse.emf.ecore.EObject#eIsSet(int)}
   * 
   * @see InterfaceItemImpl#eIsSet(int)
   * @see #getEvent()
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 65:
        // This calls the getter, so the first check may contact Rhapsody. A reception with no
        // event counts as unset.
        return getEvent() == null ? false : true;
    }
    return super.eIsSet(featureID);
  }

  /**
   * This is the reflective feature setter, see {@link org.eclipse.emf.ecore.EObject#eSet(int, Object)}
   * 
   * @see InterfaceItemImpl#eSet(int, Object)
   * @see #getEvent()
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 65:
        setEvent((Event)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getEventReception();
  }

  /**
   * This is the reflective feature unsetter, see {@link org.eclipse.emf.ecore.EObject#eUnset(int)}
   * 
   * @see InterfaceItemImpl#eUnset(int)
   * @see #getEvent()
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 65:
        // Resets to the not-fetched state so the next getEvent asks Rhapsody again.
        event = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  IRPEventReception getTypedComAccessor() {
    return super.getComAccessor(IRPEventReception.class);
  }

  /**
   * This is the getter for field {@link EventReception#getEvent() }
   */
  public Event getEvent() {
    // null means not fetched yet, and NULL means fetched with no event, so an absent event is not
    // requested again.
    if (event == null) {
      try {
        basicSetEvent(apiGetEvent());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get event: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetEvent();
  }

  /**
   * This is the default getter for field {@link EventReception#getEvent() }, that is to say any internal raw getter. This getter prevents any server
   * connection, such as missing value update from Rhapsody Core engine.
   * 
   * @return the event, or null if none
   */
  public Event basicGetEvent() {
    // Does not fetch. A field never read and one fetched as empty both return null.
    return (event != NULL ? (Event)event : null);
  }

  /**
   * This is the default setter for field {@link EventReception#getEvent() }, that is to say any internal raw setter. This setter prevents any server
   * connection, such as triggering value update into Rhapsody Core engine.
   * 
   * @param newEvent the new value to assign (null for unset)
   */
  public void basicSetEvent(Event newEvent) {
    if (newEvent == null) {
      event = NULL;
    } else {
      event = newEvent;
    }
  }

  /**
   * This is the Rhapsody COM API caller for field {@link EventReception#getEvent() }
   */
  protected Event apiGetEvent() {
    return (Event)resolve(getTypedComAccessor().getEvent());
  }

  /**
   * This is the core update implementation for field {@link EventReception#getEvent() }
   */
  protected void apiSetEvent_refreshSelf() {
    // no need
  }

  /**
   * This is the core update implementation for field {@link EventReception#getEvent() }
   */
  protected void apiSetEvent_refreshTarget(EventImpl event) {
    // no need
  }

  /**
   * This is a core update implementation for field {@link EventReception#getEvent() }. Not supported here; subclasses may override it.
   */
  protected void apiSetEvent(EventImpl newEvent) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the setter for field {@link EventReception#getEvent() }
   */
  public void setEvent(Event newEvent) {
    String errorMessage = null;
    Event oldEvent = getEvent();
    try {
      // newEvent must be an EventImpl or null, or the cast throws ClassCastException. A Rhapsody
      // error from the write is held so the cache is still re-read below.
      apiSetEvent((EventImpl)newEvent);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetEvent_refreshSelf();
      // Clearing to null forces getEvent to re-read from Rhapsody. The old and new events are then
      // each refreshed if non-null.
      event = null;
      getEvent();
      if (oldEvent != null) {
        apiSetEvent_refreshTarget((EventImpl)oldEvent);
      }
      if (newEvent != null) {
        apiSetEvent_refreshTarget((EventImpl)newEvent);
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
