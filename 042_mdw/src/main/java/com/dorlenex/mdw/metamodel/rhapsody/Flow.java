/*
 * Declares a flow with a direction string, a conveyed list that has no setter, and two ends, each
 * given as a ModelElement with its own Port and SysMLPort get/set pairs that the interface does
 * not tie together.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Flow extends ModelElement {
	String getDirection();
	void setDirection(String value);
	MDWEList getConveyed();
	ModelElement getEnd1();
	void setEnd1(ModelElement value);
	ModelElement getEnd2();
	void setEnd2(ModelElement value);
	Port getEnd1Port();
	void setEnd1Port(Port value);
	Port getEnd2Port();
	void setEnd2Port(Port value);
	SysMLPort getEnd1SysMLPort();
	void setEnd1SysMLPort(SysMLPort value);
	SysMLPort getEnd2SysMLPort();
	void setEnd2SysMLPort(SysMLPort value);
}
