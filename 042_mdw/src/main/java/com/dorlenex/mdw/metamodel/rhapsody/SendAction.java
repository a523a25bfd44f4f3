/*
 * Extends Action with a target ModelElement, the Event to send, and a getter-only list of argument
 * values.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface SendAction extends Action {

  public MDWEList getArgumentValues();

  public ModelElement getTarget();

  public void setTarget(ModelElement value);

  public Event getEvent();

  public void setEvent(Event value);

}
