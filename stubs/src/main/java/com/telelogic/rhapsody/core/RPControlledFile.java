/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPControlledFile}.
 */
public class RPControlledFile extends RPUnit implements IRPControlledFile {

	RPControlledFile(RPElement element) {
		super(element);
	}

	public String getFullPathFileName() {
		return (String) element().call(this, "getFullPathFileName", String.class);
	}

	public String getUnitPath(int absolute) {
		return (String) element().call(this, "getUnitPath", String.class, absolute);
	}
}
