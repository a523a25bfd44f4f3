/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared.
 */
package com.telelogic.rhapsody.core;

import java.util.List;

/**
 * Items are numbered from 1.
 */
public interface IRPCollection {

	int getCount();

	Object getItem(int index);

	void addItem(IRPModelElement item);

	void addGraphicalItem(IRPGraphElement item);

	@SuppressWarnings("rawtypes")
	List toList();

	void setSize(int size);

	void remove(int index);

	void setString(int index, String value);

	void setModelElement(int index, IRPModelElement value);

	void empty();

	void setInteger(int index, int value);
}
