/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPMessage extends RPModelElement implements IRPMessage {

	public RPMessage(String name) {
		super("Message", name);
	}
}
