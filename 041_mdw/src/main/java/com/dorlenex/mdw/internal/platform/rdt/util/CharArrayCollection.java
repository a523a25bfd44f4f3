package com.dorlenex.mdw.internal.platform.rdt.util;

/**
 * The backing array may hold nulls, either gaps in the set or the list's unused tail, which
 * toString skips.
 */
public abstract class CharArrayCollection {

	char[][] elements;
	int size;

	public CharArrayCollection(int defaultSize) {
		this.elements = new char[defaultSize][];
	}

	public abstract char[] add(final char[] newElement);

	public abstract boolean contains(final char[] searchedElement);
	
	public final String toString() {
			StringBuffer buffer = new StringBuffer("["); //$NON-NLS-1$
			for (char[] element : this.elements) {
				if (element != null) {
					// a separator goes only after an element already written past the opening bracket
					if (buffer.length() != 1) {
						buffer.append(", "); //$NON-NLS-1$
					}
					// Appends the characters themselves rather than the array's identity string.
					buffer.append(element);
				}
			}
			buffer.append("]"); //$NON-NLS-1$
			return buffer.toString();
	}
}
