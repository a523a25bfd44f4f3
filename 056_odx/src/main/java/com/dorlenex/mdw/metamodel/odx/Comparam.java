/*
 * A communication parameter with a physical default value string and a data object property link.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Comparam extends BaseComparam {

	String getPhysicalDefaultValue();

	void setPhysicalDefaultValue(String value);

	ODXLink getDataObjectPropRef();

	void setDataObjectPropRef(ODXLink value);

}
