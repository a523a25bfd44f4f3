/*
 * Starts with line -1 and asks the shared provider on the first getLine call, then keeps that line
 * for later calls.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.platform.rdt.SourceRange;

class LazySourceRange extends SourceRange {

	private final LineNumberProvider provider;
	private int line;

	LazySourceRange(LineNumberProvider provider, int offset, int length) {
		super(-1, offset, length);
		this.provider = provider;
		this.line = -1;
	}

	@Override
	public int getLine() {
		if (this.line < 0) {
			line = provider.getLineNumber(getOffset());
		}
		return this.line;
	}

}
