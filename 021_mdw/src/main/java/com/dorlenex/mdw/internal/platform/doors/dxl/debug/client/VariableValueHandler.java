/*
 * Reads a three-attribute variable message into a VariableValue. The frame index and variable name
 * attributes are accepted but not stored; only attribute 2 sets the value.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

class VariableValueHandler implements DebugMessageHandler {

	private static final int ATTRIBUTE_FRAME_INDEX = 0;
	private static final int ATTRIBUTE_VARIABLE_NAME = 1;
	private static final int ATTRIBUTE_VALUE = 2;

	private final VariableValue value = new VariableValue();

	@Override
	public int attributesNumber() {
		return 3;
	}

	@Override
	public DebugInstructionLine getInstruction() {
		return value;
	}

	@Override
	public void handle(int attribute, String value) {
		switch (attribute) {
		case ATTRIBUTE_VALUE:
			this.value.setValue(value);
			break;
		}
	}

}
