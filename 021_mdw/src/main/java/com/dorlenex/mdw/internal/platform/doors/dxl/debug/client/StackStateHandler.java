/*
 * Builds StackState frames from the attributes of a stack message. Index, name and file name are
 * kept in fields, and a frame is added only when the line number arrives, so that attribute must
 * come last for each frame.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

class StackStateHandler implements DebugMessageHandler {

	private final StackState stackState = new StackState();
	private String currentFileName;
	private String currentName;
	private int currentIndex;

	private static final int ATTRIBUTE_INDEX = 0;
	private static final int ATTRIBUTE_NAME = 1;
	private static final int ATTRIBUTE_FILE_NAME = 2;
	private static final int ATTRIBUTE_LINE_NUMBER = 3;

	@Override
	public void handle(int attribute, String value) {
		switch (attribute) {
		case ATTRIBUTE_FILE_NAME:
			currentFileName = value;
			break;
		case ATTRIBUTE_NAME:
			currentName = value;
			break;
		case ATTRIBUTE_INDEX:
			// Integer.parseInt throws NumberFormatException on text that is not a number.
			currentIndex = Integer.parseInt(value);
			break;
		case ATTRIBUTE_LINE_NUMBER: {
			int currentLineNumber = Integer.parseInt(value);
			stackState.addFrame(currentIndex, currentName, currentFileName, currentLineNumber);
			break;
		}
		}
	}

	@Override
	public int attributesNumber() {
		return 4;
	}

	@Override
	public DebugInstructionLine getInstruction() {
		return stackState;
	}

}
