/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of the in-memory Rhapsody; items are numbered from 1.
 */
public class RPCollection implements IRPCollection {

	private final List<Object> items = new ArrayList<>();

	public int getCount() {
		return items.size();
	}

	public Object getItem(int index) {
		return items.get(index - 1);
	}

	public void addItem(IRPModelElement item) {
		items.add(item);
	}

	public void addGraphicalItem(IRPGraphElement item) {
		items.add(item);
	}

	void add(Object item) {
		items.add(item);
	}

	void remove(Object item) {
		items.remove(item);
	}

	@SuppressWarnings("rawtypes")
	public List toList() {
		return new ArrayList<>(items);
	}

	public void setSize(int size) {
		while (items.size() < size) {
			items.add(null);
		}
		while (items.size() > size) {
			items.remove(items.size() - 1);
		}
	}

	public void remove(int index) {
		items.remove(index - 1);
	}

	public void setString(int index, String value) {
		items.set(index - 1, value);
	}

	public void setModelElement(int index, IRPModelElement value) {
		items.set(index - 1, value);
	}

	public void empty() {
		items.clear();
	}

	public void setInteger(int index, int value) {
		items.set(index - 1, Integer.valueOf(value));
	}
}
