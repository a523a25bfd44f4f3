package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

public class LineRange {
	private final int startLine;
	private int endLine;

	/**
	 * A new range covers only its start line until setEndLine widens it.
	 */
	LineRange(int startLine) {
		this.startLine = startLine;
		this.endLine = startLine;
	}

	void setEndLine(int endLine) {
		this.endLine = endLine;
	}

	public boolean contains(int line) {
		// Both ends are inclusive, so 3..5 contains 3, 4 and 5.
		if (line >= this.startLine && line <= this.endLine) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return new StringBuilder(String.valueOf(this.startLine)).append("..").append(this.endLine).toString(); //$NON-NLS-1$
	}
}
