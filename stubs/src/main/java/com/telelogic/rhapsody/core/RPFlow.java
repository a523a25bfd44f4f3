/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPFlow}.
 */
public class RPFlow extends RPModelElement implements IRPFlow {

	RPFlow(RPElement element) {
		super(element);
	}

	public IRPCollection getConveyed() {
		return (IRPCollection) element().call(this, "getConveyed", IRPCollection.class);
	}

	public String getDirection() {
		return (String) element().call(this, "getDirection", String.class);
	}

	public IRPModelElement getEnd1() {
		return (IRPModelElement) element().call(this, "getEnd1", IRPModelElement.class);
	}

	public IRPPort getEnd1Port() {
		return (IRPPort) element().call(this, "getEnd1Port", IRPPort.class);
	}

	public IRPSysMLPort getEnd1SysMLPort() {
		return (IRPSysMLPort) element().call(this, "getEnd1SysMLPort", IRPSysMLPort.class);
	}

	public IRPModelElement getEnd2() {
		return (IRPModelElement) element().call(this, "getEnd2", IRPModelElement.class);
	}

	public IRPPort getEnd2Port() {
		return (IRPPort) element().call(this, "getEnd2Port", IRPPort.class);
	}

	public IRPSysMLPort getEnd2SysMLPort() {
		return (IRPSysMLPort) element().call(this, "getEnd2SysMLPort", IRPSysMLPort.class);
	}

	public void addConveyed(IRPModelElement modelElement) {
		element().call(this, "addConveyed", void.class, modelElement);
	}

	public void setDirection(String value) {
		element().call(this, "setDirection", void.class, value);
	}

	public void setEnd1(IRPModelElement modelElement) {
		element().call(this, "setEnd1", void.class, modelElement);
	}

	public void setEnd1ViaPort(IRPInstance instance, IRPPort port) {
		element().call(this, "setEnd1ViaPort", void.class, instance, port);
	}

	public void setEnd1ViaSysMLPort(IRPInstance instance, IRPSysMLPort port) {
		element().call(this, "setEnd1ViaSysMLPort", void.class, instance, port);
	}

	public void setEnd2(IRPModelElement modelElement) {
		element().call(this, "setEnd2", void.class, modelElement);
	}

	public void setEnd2ViaPort(IRPInstance instance, IRPPort port) {
		element().call(this, "setEnd2ViaPort", void.class, instance, port);
	}

	public void setEnd2ViaSysMLPort(IRPInstance instance, IRPSysMLPort port) {
		element().call(this, "setEnd2ViaSysMLPort", void.class, instance, port);
	}
}
