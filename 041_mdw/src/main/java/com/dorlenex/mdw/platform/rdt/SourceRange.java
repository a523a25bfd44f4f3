/*
 * Immutable triple of line, offset and length that implements JDT's ISourceRange.
 */
package com.dorlenex.mdw.platform.rdt;

import org.eclipse.jdt.core.ISourceRange;

public class SourceRange implements ISourceRange {
	
	private final int line;
	
	private final int offset;
	
	private final int length;
	
	public SourceRange(int lineNumber, int offset, int length) {
		this.line = lineNumber;
		this.offset = offset;
		this.length = length;
	}

	public int getLine() {
		return this.line;
	}

	public int getLength() {
		return this.length;
	}

	public int getOffset() {
		return this.offset;
	}
	
    /**
     * Both ends are inclusive: offset 10 and length 5 include positions 10 through 15, so the
     * position just past the last character also counts.
     */
    public boolean includes(int offset) {
        if ((offset >= this.offset) && (offset <= (this.offset + this.length))) {
            return true;
        }
        return false;
    }

}
