/*
 * A last-in-first-out stack on an ArrayList whose end is the top, so push, pop and peek work only
 * at the end; get reads by position counted from the bottom.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import java.util.ArrayList;

/**
 * An unsynchronized stack; the element at index 0 is the bottom.
 */
class SimpleStack {

	private final ArrayList<Object> elements = new ArrayList<Object>();

	void push(Object element) {
		elements.add(element);
	}

	/**
	 * Removes and returns the top element, or null when the stack is empty.
	 */
	Object pop() {
		// Because an empty stack gives null, a pushed null cannot be told apart from an empty
		// stack through pop or peek.
		if (elements.isEmpty()) {
			return null;
		}
		return elements.remove(elements.size() - 1);
	}

	/**
	 * Returns the top element, or null when the stack is empty.
	 */
	Object peek() {
		if (elements.isEmpty()) {
			return null;
		}
		return elements.get(elements.size() - 1);
	}

	Object get(int index) {
		return elements.get(index);
	}

	int size() {
		return elements.size();
	}

	boolean isEmpty() {
		return elements.isEmpty();
	}

}
