/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPInstance}.
 */
public class RPInstance extends RPRelation implements IRPInstance {

	RPInstance(RPElement element) {
		super(element);
	}

	public String getAttributeValue(String attributeName) {
		return (String) element().call(this, "getAttributeValue", String.class, attributeName);
	}

	public IRPCollection getInLinks() {
		return (IRPCollection) element().call(this, "getInLinks", IRPCollection.class);
	}

	public IRPOperation getInstantiatedBy() {
		return (IRPOperation) element().call(this, "getInstantiatedBy", IRPOperation.class);
	}

	public IRPCollection getListOfInitializerArguments() {
		return (IRPCollection) element().call(this, "getListOfInitializerArguments", IRPCollection.class);
	}

	public IRPCollection getOutLinks() {
		return (IRPCollection) element().call(this, "getOutLinks", IRPCollection.class);
	}

	public void setExplicit() {
		element().call(this, "setExplicit", void.class);
	}

	public void setImplicit() {
		element().call(this, "setImplicit", void.class);
	}

	public void setAttributeValue(String attributeName, String value) {
		element().call(this, "setAttributeValue", void.class, attributeName, value);
	}

	public void setInstantiatedBy(IRPOperation operation) {
		element().call(this, "setInstantiatedBy", void.class, operation);
	}

	public void setInverse(String roleName, String linkType) {
		element().call(this, "setInverse", void.class, roleName, linkType);
	}
}
