/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPLink}.
 */
public class RPLink extends RPModelElement implements IRPLink {

	RPLink(RPElement element) {
		super(element);
	}

	public String getEnd1Multiplicity() {
		return (String) element().call(this, "getEnd1Multiplicity", String.class);
	}

	public String getEnd1Name() {
		return (String) element().call(this, "getEnd1Name", String.class);
	}

	public String getEnd2Multiplicity() {
		return (String) element().call(this, "getEnd2Multiplicity", String.class);
	}

	public String getEnd2Name() {
		return (String) element().call(this, "getEnd2Name", String.class);
	}

	public IRPModelElement getFrom() {
		return (IRPModelElement) element().call(this, "getFrom", IRPModelElement.class);
	}

	public IRPPort getFromPort() {
		return (IRPPort) element().call(this, "getFromPort", IRPPort.class);
	}

	public IRPSysMLPort getFromSysMLPort() {
		return (IRPSysMLPort) element().call(this, "getFromSysMLPort", IRPSysMLPort.class);
	}

	public IRPRelation getInstantiates() {
		return (IRPRelation) element().call(this, "getInstantiates", IRPRelation.class);
	}

	public IRPLink getOther() {
		return (IRPLink) element().call(this, "getOther", IRPLink.class);
	}

	public IRPModelElement getTo() {
		return (IRPModelElement) element().call(this, "getTo", IRPModelElement.class);
	}

	public IRPPort getToPort() {
		return (IRPPort) element().call(this, "getToPort", IRPPort.class);
	}

	public IRPSysMLPort getToSysMLPort() {
		return (IRPSysMLPort) element().call(this, "getToSysMLPort", IRPSysMLPort.class);
	}
}
