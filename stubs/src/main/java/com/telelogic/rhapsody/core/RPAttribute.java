/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPAttribute}.
 */
public class RPAttribute extends RPVariable implements IRPAttribute {

	RPAttribute(RPElement element) {
		super(element);
	}

	public int getIsConstant() {
		return (Integer) element().call(this, "getIsConstant", int.class);
	}

	public int getIsOrdered() {
		return (Integer) element().call(this, "getIsOrdered", int.class);
	}

	public int getIsReference() {
		return (Integer) element().call(this, "getIsReference", int.class);
	}

	public int getIsStatic() {
		return (Integer) element().call(this, "getIsStatic", int.class);
	}

	public String getMultiplicity() {
		return (String) element().call(this, "getMultiplicity", String.class);
	}

	public String getVisibility() {
		return (String) element().call(this, "getVisibility", String.class);
	}

	public void setTypeDeclaration(String value) {
		element().call(this, "setTypeDeclaration", void.class, value);
	}

	public void setVisibility(String value) {
		element().call(this, "setVisibility", void.class, value);
	}
}
