/*
 * Described object holding a short label, lower and upper Limit objects, and a ValidType validity
 * that can be unset.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ScaleConstr extends ODXDescribedObject {
	
	Text getShortLabel();

	void setShortLabel(Text value);

	Limit getLowerLimit();

	void setLowerLimit(Limit value);

	Limit getUpperLimit();

	void setUpperLimit(Limit value);

	ValidType getValidity();

	void setValidity(ValidType value);

	void unsetValidity();

	boolean isSetValidity();

}
