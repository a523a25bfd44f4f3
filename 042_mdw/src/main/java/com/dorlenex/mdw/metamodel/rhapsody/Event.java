package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Event extends InterfaceItem {
	/**
	 * @model
	 */
	Event getSuperEvent();

	/**
	 * @model
	 */
	void setSuperEvent(Event value);

	/**
	 * @model
	 */
	Event getBaseEvent();

	/**
	 * @model
	 */
	void setBaseEvent(Event value);

} // Event
