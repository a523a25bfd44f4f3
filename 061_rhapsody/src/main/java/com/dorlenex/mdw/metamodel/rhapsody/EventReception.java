/*
 * Interface item referring to a single Event through a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface EventReception extends InterfaceItem {
	Event getEvent();

	void setEvent(Event value);

} // EventReception
