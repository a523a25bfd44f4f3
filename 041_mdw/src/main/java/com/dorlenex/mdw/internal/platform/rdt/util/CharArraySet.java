/*
 * Open-addressing hash set of char[] values: add and contains hash the whole value, probe linearly
 * with wrap-around and compare with CharOperation.equals, and the table is rebuilt larger once the
 * count passes the threshold.
 */
package com.dorlenex.mdw.internal.platform.rdt.util;

import org.eclipse.jdt.core.compiler.CharOperation;

public class CharArraySet extends CharArrayCollection {

	private int threshold;

	/**
	 * The table length is 1.5 times the expected count, plus one when rounding leaves it equal: 10
	 * gives 15, 1 gives 2 and 0 gives 1, so the table stays longer than the threshold.
	 */
	static int getSize(int possibleSize) {
		int size = (int) (possibleSize * 1.5f);
		if (possibleSize == size)
			size++;
		return size;
	}

	public CharArraySet(int possibleSize) {
		super(getSize(possibleSize));
		this.threshold = possibleSize;
	}

	public char[] add(final char[] newElement) {
		int index = CharOperation.hashCode(newElement) % this.elements.length;
		char[] current;
		while ((current = this.elements[index]) != null) {
			// Adding an equal value returns the stored instance and adds nothing.
			if (CharOperation.equals(current, newElement))
				return current;
			if (++index == this.elements.length) {
				index = 0;
			}
		}
		this.elements[index] = newElement;

		// With 11 entries, the set is rebuilt with threshold 22 and 33 slots.
		if (++this.size > this.threshold) {
			rehash();
		}
		return newElement;
	}

	private void rehash() {
		CharArraySet newSet =
			new CharArraySet(this.size * 2);
		for (int i = this.elements.length; --i >= 0;) {
			if (this.elements[i] != null) {
				newSet.add(this.elements[i]);
			}
		}
		this.elements = newSet.elements;
		this.size = newSet.size;
		this.threshold = newSet.threshold;
	}

	public boolean contains(final char[] searchedElement) {
		int index = CharOperation.hashCode(searchedElement) % this.elements.length;
		char[] current;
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
