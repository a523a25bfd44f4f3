/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPPort extends RPInstance implements IRPPort {

	public RPPort(String name) {
		super("Port", name);
	}
}
