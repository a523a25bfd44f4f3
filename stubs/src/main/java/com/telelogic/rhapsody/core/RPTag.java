/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPTag}.
 */
public class RPTag extends RPVariable implements IRPTag {

	RPTag(RPElement element) {
		super(element);
	}

	public IRPTag getBase() {
		return (IRPTag) element().call(this, "getBase", IRPTag.class);
	}

	public IRPProfile getFromProfile() {
		return (IRPProfile) element().call(this, "getFromProfile", IRPProfile.class);
	}

	public String getMultiplicity() {
		return (String) element().call(this, "getMultiplicity", String.class);
	}

	public String getTagMetaClass() {
		return (String) element().call(this, "getTagMetaClass", String.class);
	}

	public String getValue() {
		return (String) element().call(this, "getValue", String.class);
	}

	public IRPCollection getValueSpecifications() {
		return (IRPCollection) element().call(this, "getValueSpecifications", IRPCollection.class);
	}

	public void setValue(String value) {
		element().call(this, "setValue", void.class, value);
	}

	public void setTypeDeclaration(String value) {
		element().call(this, "setTypeDeclaration", void.class, value);
	}
}
