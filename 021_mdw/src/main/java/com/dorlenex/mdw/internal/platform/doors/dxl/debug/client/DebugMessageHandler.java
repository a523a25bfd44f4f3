package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Handler of the attributes of a message received from the Debug Server.
 */
interface DebugMessageHandler {

  /**
   * Returns DebugInstructionLine containing the packet instruction.
   * @return DebugInstructionLine containing the packet instruction.
   */
  DebugInstructionLine getInstruction();

  /**
   * Handles current attribute.
   */
  void handle(int attribute, String value);

  /**
   * Returns number of attributes.
   * @return number of attributes
   */
  int attributesNumber();
}
