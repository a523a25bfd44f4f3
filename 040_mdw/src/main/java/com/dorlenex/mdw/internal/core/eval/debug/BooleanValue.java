/*
 * Two shared instances stand for every boolean debug value, so equal values are always the same
 * object. Their text is "true" or "false", and their class name is always java.lang.Boolean.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;

/**
 * The two shared boolean values.
 */
class BooleanValue implements DebugValue {

	static final BooleanValue TRUE = new BooleanValue(true);
	static final BooleanValue FALSE = new BooleanValue(false);

	private final boolean value;

	/**
	 * The constructor is private and only TRUE and FALSE call it, so no third instance can exist.
	 */
	private BooleanValue(boolean value) {
		this.value = value;
	}

	/**
	 * Unboxing a null argument throws NullPointerException; true maps to TRUE and false to FALSE.
	 */
	static BooleanValue valueOf(Boolean value) {
		return value.booleanValue() ? TRUE : FALSE;
	}

	@Override
	public String getStringValue() {
		return Boolean.toString(value);
	}

	@Override
	public String getClassName() {
		return Boolean.class.getName();
	}

	@Override
	public String toString() {
		return getStringValue();
	}

}
