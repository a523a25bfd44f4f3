/*
 * State whose duration time is held as a plain string value.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface AcceptTimeEvent extends State {
	String getDurationTime();

	void setDurationTime(String value);

} // AcceptTimeEvent
