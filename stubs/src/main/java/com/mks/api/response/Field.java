/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a named value
 * of an item; its data type is the Java class name of the value.
 */
package com.mks.api.response;

import java.util.Date;
import java.util.List;

public interface Field {

	String getName();

	String getDataType();

	Object getValue();

	String getValueAsString();

	String getString();

	Integer getInteger();

	Long getLong();

	Float getFloat();

	Double getDouble();

	Boolean getBoolean();

	Date getDateTime();

	Item getItem();

	List getList();
}
