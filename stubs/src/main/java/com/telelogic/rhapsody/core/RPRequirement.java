/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPRequirement}.
 */
public class RPRequirement extends RPAnnotation implements IRPRequirement {

	RPRequirement(RPElement element) {
		super(element);
	}

	public String getRequirementID() {
		return (String) element().call(this, "getRequirementID", String.class);
	}
}
