/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Flow with two ends, each set directly or through an instance's port or SysML port, plus
 * direction and conveyed items.
 */
public interface IRPFlow extends IRPModelElement {

	IRPCollection getConveyed();

	String getDirection();

	IRPModelElement getEnd1();

	IRPPort getEnd1Port();

	IRPSysMLPort getEnd1SysMLPort();

	IRPModelElement getEnd2();

	IRPPort getEnd2Port();

	IRPSysMLPort getEnd2SysMLPort();

	void addConveyed(IRPModelElement modelElement);

	void setDirection(String value);

	void setEnd1(IRPModelElement modelElement);

	void setEnd1ViaPort(IRPInstance instance, IRPPort port);

	void setEnd1ViaSysMLPort(IRPInstance instance, IRPSysMLPort port);

	void setEnd2(IRPModelElement modelElement);

	void setEnd2ViaPort(IRPInstance instance, IRPPort port);

	void setEnd2ViaSysMLPort(IRPInstance instance, IRPSysMLPort port);
}
