/*
 * SpecialData leaf carrying a string value together with Si and Ti strings.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Sd extends SpecialData {
	
	String getValue();

	void setValue(String value);

	String getSi();

	void setSi(String value);

	String getTi();

	void setTi(String value);

}
