/*
 * Base for the list and set of char[][] values: subclasses fill the shared elements array and keep
 * size as the count of stored entries, and toString prints every non-null slot through
 * CharOperation.toString.
 */
package com.dorlenex.mdw.internal.platform.rdt.util;

import org.eclipse.jdt.core.compiler.CharOperation;

public abstract class CharArrayArrayCollection {

	/**
	 * The list fills this from index 0 upward, while the set scatters entries over hashed slots,
	 * so empty slots can sit between entries.
	 */
	char[][][] elements;
	int size;

	public CharArrayArrayCollection(int defaultSize) {
		this.elements = new char[defaultSize][][];
	}

	public abstract char[][] add(final char[][] newElement);

	public abstract boolean contains(final char[][] searchedElement);
	
	public final String toString() {
			StringBuffer buffer = new StringBuffer("["); //$NON-NLS-1$
			for (char[][] element : this.elements) {
				if (element != null) {
					// a separator goes only after an element already written past the opening bracket
					if (buffer.length() != 1) {
						buffer.append(", "); //$NON-NLS-1$
					}
					buffer.append(CharOperation.toString(element));
				}
			}
			buffer.append("]"); //$NON-NLS-1$
			return buffer.toString();
	}
}
