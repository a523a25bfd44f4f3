package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Constant definition interface for communication with the Debug Server.
 */
public interface DebugInstructionLine {
	
	/**
	 * Packet instruction string signifying that this
	 * packet contains information about the stack frame.
	 */
  public final static String STACK_STATE = "StackState";
  
  /**
	 * Packet instruction string signifying that this
	 * packet contains information about the variables in
	 * the current stack frame.
	 */
  public final static String FRAME_STATE = "FrameState";

  /**
	 * Packet instruction string signifying that this
	 * packet contains information about the result of an
	 * evaluation.
	 */
  public final static String EVALUATE_RESPONSE = "EvaluateExpression";

  /**
	 * Packet instruction string signifying that this 
	 * packet contains a DXL execution error.
	 */
  public final static String ERROR = "Error";

  /**
	 * Packet instruction string signifying that this
	 * packet contains information about the value of a variable.
	 */
  public final static String VARIABLE_VALUE = "VariableValue";
}
