/*
 * A link to a communication parameter that also carries a simple or complex value and Snrefs to a
 * protocol and a protocol stack.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ComparamRef extends ODXDescribedObject, ODXLink {

	SimpleValue getSimpleValue();

	void setSimpleValue(SimpleValue value);

	ComplexValue getComplexValue();

	void setComplexValue(ComplexValue value);

	Snref getProtocolSnref();

	void setProtocolSnref(Snref value);

	Snref getProtStackSnref();

	void setProtStackSnref(Snref value);

}
