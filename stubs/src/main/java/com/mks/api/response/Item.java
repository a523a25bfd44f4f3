/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: an item of a
 * response: an id, its context values (e.g. "id", "modelType") and its fields.
 */
package com.mks.api.response;

import java.util.Iterator;

public interface Item {

	String getId();

	String getContext(String key);

	/**
	 * @throws java.util.NoSuchElementException if the item has no such field
	 */
	Field getField(String name);

	Iterator<Field> getFields();
}
