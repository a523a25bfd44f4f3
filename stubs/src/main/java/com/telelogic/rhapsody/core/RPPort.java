/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPPort}.
 */
public class RPPort extends RPInstance implements IRPPort {

	RPPort(RPElement element) {
		super(element);
	}

	public void addProvidedInterface(IRPClass providedInterface) {
		element().call(this, "addProvidedInterface", void.class, providedInterface);
	}

	public void addRequiredInterface(IRPClass requiredInterface) {
		element().call(this, "addRequiredInterface", void.class, requiredInterface);
	}

	public IRPClass getContract() {
		return (IRPClass) element().call(this, "getContract", IRPClass.class);
	}

	public int getIsBehavioral() {
		return (Integer) element().call(this, "getIsBehavioral", int.class);
	}

	public int getIsReversed() {
		return (Integer) element().call(this, "getIsReversed", int.class);
	}

	public IRPCollection getProvidedInterfaces() {
		return (IRPCollection) element().call(this, "getProvidedInterfaces", IRPCollection.class);
	}

	public IRPCollection getRequiredInterfaces() {
		return (IRPCollection) element().call(this, "getRequiredInterfaces", IRPCollection.class);
	}

	public void removeProvidedInterface(IRPClass providedInterface) {
		element().call(this, "removeProvidedInterface", void.class, providedInterface);
	}

	public void removeRequiredInterface(IRPClass requiredInterface) {
		element().call(this, "removeRequiredInterface", void.class, requiredInterface);
	}

	public void setContract(IRPClass contract) {
		element().call(this, "setContract", void.class, contract);
	}
}
