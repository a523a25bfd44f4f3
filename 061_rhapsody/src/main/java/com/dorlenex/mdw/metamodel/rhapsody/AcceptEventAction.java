/*
 * State that refers to one Event through a settable single reference.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface AcceptEventAction extends State {
	Event getEvent();

	void setEvent(Event value);

} // AcceptEventAction
