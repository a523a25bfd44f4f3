/*
 * Reply holding one variable's value as text; it stays null until set.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

public class VariableValue implements DebugInstructionLine, Event {

	private String value;

	VariableValue() {

	}

	public String getValue() {
		return value;
	}

	void setValue(String value) {
		this.value = value;
	}

}
