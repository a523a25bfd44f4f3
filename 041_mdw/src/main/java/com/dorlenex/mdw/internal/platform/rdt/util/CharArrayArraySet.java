/*
 * Open-addressing hash set of char[][] values: add and contains hash only the last segment, probe
 * linearly with wrap-around and compare whole values with CharOperation.equals, so equal values
 * are stored once.
 */
package com.dorlenex.mdw.internal.platform.rdt.util;

import org.eclipse.jdt.core.compiler.CharOperation;

public class CharArrayArraySet extends CharArrayArrayCollection {

	private int threshold;

	public CharArrayArraySet(int initialSize) {
		super(CharArraySet.getSize(initialSize));
		this.threshold = initialSize;
	}

	public char[][] add(final char[][] newElement) {
		// Only the last segment is hashed, so the value needs at least one segment.
		int index = CharOperation.hashCode(newElement[newElement.length -1]) % this.elements.length;
		char[][] current;
		while ((current = this.elements[index]) != null) {
			// For an equal value already present, add returns the stored instance and leaves the
			// set unchanged.
			if (CharOperation.equals(current, newElement))
				return current;
			if (++index == this.elements.length) {
				index = 0;
			}
		}
		this.elements[index] = newElement;

		// For example, an initial size of 10 gives 15 slots, and the 11th entry triggers a rehash,
		// so free slots remain for the probe loops.
		if (++this.size > this.threshold) {
			rehash();
		}
		return newElement;
	}

	/**
	 * Rebuilds into a set sized for twice the count, then takes over its array, size and
	 * threshold.
	 */
	private void rehash() {
		CharArrayArraySet newSet =
			new CharArrayArraySet(this.size * 2);
		for (int i = this.elements.length; --i >= 0;) {
			if (this.elements[i] != null) {
				newSet.add(this.elements[i]);
			}
		}
		this.elements = newSet.elements;
		this.size = newSet.size;
		this.threshold = newSet.threshold;
	}

	public boolean contains(final char[][] searchedElement) {
		int index = CharOperation.hashCode(searchedElement[searchedElement.length -1]) % this.elements.length;
		char[][] current;
		while ((current = this.elements[index]) != null) {
			if (CharOperation.equals(current, searchedElement))
				return true;
			if (++index == this.elements.length) {
				index = 0;
			}
		}
		return false;
	}
}
