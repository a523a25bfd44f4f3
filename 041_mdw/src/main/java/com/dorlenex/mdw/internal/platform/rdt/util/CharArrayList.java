/*
 * Growable list of char[] values in insertion order; duplicates are kept, and contains compares
 * contents with CharOperation.equals, scanning from the newest entry back.
 */
package com.dorlenex.mdw.internal.platform.rdt.util;

import org.eclipse.jdt.core.compiler.CharOperation;

public class CharArrayList extends CharArrayCollection {

	public CharArrayList() {
		super(10);
	}

	public char[] add(final char[] newElement) {
		if (this.size == this.elements.length)
			System.arraycopy(this.elements, 0, this.elements = new char[this.size * 2][], 0, this.size);
		return this.elements[this.size++] = newElement;
	}

	public boolean contains(final char[] searchedElement) {
		for (int i = this.size; --i >= 0;)
			if (CharOperation.equals(searchedElement, this.elements[i]))
				return true;
		return false;
	}
	
	/**
	 * The copy is trimmed to size, so later adds do not appear in it, but its entries are shared.
	 */
	public char[][] toArray() {
		char[][] array = new char[this.size][];
		System.arraycopy(this.elements, 0, array, 0, this.size);
		return array;
	}
}
