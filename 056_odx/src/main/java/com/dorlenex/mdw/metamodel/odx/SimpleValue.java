/*
 * BaseValue whose content is a single string value.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface SimpleValue extends BaseValue {
	
	String getValue();

	void setValue(String value);

}
