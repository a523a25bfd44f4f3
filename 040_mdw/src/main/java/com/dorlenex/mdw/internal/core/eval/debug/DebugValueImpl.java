/*
 * An immutable value made of the text and class name given, with no conversion. XMLNodeWriter
 * stores it as the val and cls attributes.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;

/**
 * A value kept as its text and class name only.
 */
class DebugValueImpl implements DebugValue {

	private final String value;
	private final String className;

	DebugValueImpl(String value, String className) {
		this.value = value;
		this.className = className;
	}

	@Override
	public String getStringValue() {
		return value;
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public String toString() {
		return getStringValue();
	}

}
