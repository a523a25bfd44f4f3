/*
 * Maps character offsets in a type's buffer to 1-based line numbers. On the first lookup the
 * buffer is scanned once for the offset just after each '\n', and lookups then binary-search that
 * table.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IBuffer;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.IType;

class LineNumberProvider {
	
	private final IType type;

	private boolean parsed;
	// offsets at which each line after the first one starts
	private int[] startLineIndexes;
	
	LineNumberProvider(IType type) {
		this.type = type;
	}
	
	int getLineNumber(int offset) {
		ensureParsed();
		return searchLineNumber(offset);
	}
	
	/**
	 * Returns 1 plus the count of line starts at or before position. With starts {5, 12}, position
	 * 5 matches index 0 and gives 2. Position 8 ends at m=1 with 8 < 12 and gives 2, position 20
	 * ends at m=1 with 20 > 12 and gives 3, and position 3 gives 1.
	 */
	private int searchLineNumber(int position) {
		if (this.startLineIndexes == null) {
			return 1;
		}
		
		int length = this.startLineIndexes.length;
		if (length == 0) {
			return 1;
		}
		
		int g = 0, d = length - 1;
		int m = 0;
		while (g <= d) {
			m = (g + d) / 2;
			if (position < this.startLineIndexes[m]) {
				d = m - 1;
			}
			else if (position > this.startLineIndexes[m]) {
				g = m + 1;
			}
			else {
				return m + 2;
			}
		}
		if (position < this.startLineIndexes[m]) {
			return m + 1;
		}
		return m + 2;
	}
	
	private void ensureParsed() {
		if (this.parsed) {
			return;
		}
		this.parsed = true;
		
		IOpenable openable = this.type.getOpenable();
		if (openable != null) {
			try {
				IBuffer buffer = openable.getBuffer();
				if (buffer != null) {
					char[] contents = buffer.getCharacters();
					
					List indexes = new ArrayList();
					for (int i = 0; i < contents.length; i++) {
						if (contents[i] == '\n') {
							indexes.add(i + 1);
						}
					}
					this.startLineIndexes = new int[indexes.size()];
					for (int i = 0; i < this.startLineIndexes.length; i++) {
						this.startLineIndexes[i] = ((Integer) indexes.get(i)).intValue();
					}
				}
			}
			catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}
	
}
