/*
 * An immutable name and value pair. toString gives "name=value" through the value's own toString,
 * for example "count=3", or "count=null" when the value is null.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;

/**
 * A named value: an argument of a node.
 */
class DebugVariableImpl implements DebugVariable {

	private final String name;
	private final DebugValue value;

	DebugVariableImpl(String name, DebugValue value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public DebugValue getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}

}
