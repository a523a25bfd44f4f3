/*
 * Declares a link between two ends, each with a name and multiplicity string, that can point to
 * the Relation it instantiates and to another Link. Each end has separate ModelElement, Port and
 * SysMLPort references, all independently settable.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface Link extends ModelElement {
	String getEnd1Name();
	void setEnd1Name(String value);
	String getEnd2Name();
	void setEnd2Name(String value);
	String getEnd1Multiplicity();
	void setEnd1Multiplicity(String value);
	String getEnd2Multiplicity();
	void setEnd2Multiplicity(String value);
	Relation getInstantiates();
	void setInstantiates(Relation value);
	ModelElement getFrom();
	void setFrom(ModelElement value);
	ModelElement getTo();
	void setTo(ModelElement value);
	Link getOther();
	void setOther(Link value);
	Port getFromPort();
	void setFromPort(Port value);
	Port getToPort();
	void setToPort(Port value);
	SysMLPort getFromSysMLPort();
	void setFromSysMLPort(SysMLPort value);
	SysMLPort getToSysMLPort();
	void setToSysMLPort(SysMLPort value);
}
