/*
 * Keeps an int tally that starts at zero and grows by one with each add; nothing resets it.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

/**
 * Counts the elements a connector processes: a caller puts one in the connector's settings under
 * "mdw.connector.countProcessedElements" and reads it once the connector is done.
 */
public class Counter {

	private int count;

	public void add() {
		count++;
	}

	public int getCount() {
		return count;
	}
}
