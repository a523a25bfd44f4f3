/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPInstance extends RPUnit implements IRPInstance {

	public RPInstance(String metaClass, String name) {
		super(metaClass, name, "cls");
	}
}
