/*
 * Positionable param with a constant physical value string that names its dop either by an ODXLink
 * or by an Snref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PhysConst extends PositionableParam {
	
	String getPhysConstantValue();
	
	void setPhysConstantValue(String value);
	
	ODXLink getDopRef();
	
	void setDopRef(ODXLink value);
	
	Snref getDopSnref();
	
	void setDopSnref(Snref value);
}
