/*
 * Holds the string tokens of the file exchange with the DXL debugger server: flag and message file
 * prefixes and extensions, the command names that PacketFileWriter puts first on each line, and
 * the field separator.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

class PacketManagerConstants {

	static final String CLIENT_FLAG_FILE_NAME = "client_";
	
	static final String SERVER_FLAG_FILE_NAME = "server_";

	static final String CLIENT_FILE_NAME = "client_";
	
	static final String SERVER_FILE_NAME = "server_";

	/*
	 * Commands from Client
	 */

	static final String LINE_BREAKPOINT = "LineBreakpoint";

	/**
	 * PacketFileWriter writes this before a field's length and again before its text, so the first
	 * line of a resume batch is 1|6|Resume.
	 */
	static final String SEPARATOR = "|";
	
	static final String RESUME = "Resume";
	
	static final String SUSPEND = "Suspend";
	
	static final String TERMINATE = "Terminate";
	
	static final String STEP_OVER = "StepOver";
	
	static final String STEP_INTO = "StepInto";
	
	static final String STEP_RETURN = "StepReturn";
	
	static final String EVALUATE = "EvaluateExpression";
	
	static final String VARIABLE_VALUE = "VariableValue";
	
	static final String FRAME_STATE =  "FrameState";
	
	/*
	 * Extension of the flag files.
	 */
	static final String FLAG_EXTENSION = ".flag";

	static final String FILE_EXTENSION = ".dbg";

	private PacketManagerConstants() {
		//prevent instantiation
	}
}
