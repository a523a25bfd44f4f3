/*
 * Problem shown for a type: a message, an adornment priority (a warning or error flag, or 0), and
 * whether it comes from the type's own marker rather than from a child.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

class ASTProblem {
	private final String message;
	private final int priority;
	private final boolean local;

	ASTProblem(String message, int priority, boolean local) {
		this.message = message;
		this.priority = priority;
		this.local = local;
	}

	public String getMessage() {
		return this.message;
	}

	public int getPriority() {
		return this.priority;
	}

	public boolean isLocal() {
		return this.local;
	}

	@Override
	public String toString() {
		return this.message;
	}
}
