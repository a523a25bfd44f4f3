/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPStereotype}.
 */
public class RPStereotype extends RPClassifier implements IRPStereotype {

	RPStereotype(RPElement element) {
		super(element);
	}

	public String getIcon() {
		return (String) element().call(this, "getIcon", String.class);
	}

	public int getIsNewTerm() {
		return (Integer) element().call(this, "getIsNewTerm", int.class);
	}

	public String getOfMetaClass() {
		return (String) element().call(this, "getOfMetaClass", String.class);
	}

	public void setIsNewTerm(int value) {
		element().call(this, "setIsNewTerm", void.class, value);
	}
}
