/*
 * Rebuilds the variable list of a FrameState packet. PacketFileReader passes attribute indexes
 * cycling through 0 to 3, so every four fields describe one variable.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Handler for FrameState packets.
 */
class FrameStateHandler implements DebugMessageHandler {

  // attribute index
  private static final int ATTRIBUTE_VARIABLE_NAME = 0;
  private static final int ATTRIBUTE_VARIABLE_TYPE = 1;
  private static final int ATTRIBUTE_VARIABLE_IS_LONG_VALUE_AVAILABLE = 2;
  private static final int ATTRIBUTE_VARIABLE_SHORT_VALUE = 3;
  // the framestate
  private final FrameState frameState = new FrameState();
  // current frame variable
  private FrameVariable variable;

  @Override
  public int attributesNumber() {
    return 4;
  }

  @Override
  public void handle(int attribute, String value) {
    switch (attribute) {
      case ATTRIBUTE_VARIABLE_NAME:
        // A name field starts a new variable and adds it to the list at once. The following type,
        // flag and value fields fill in that most recent variable.
        variable = new FrameVariable();
        variable.setName(value);
        frameState.getVariables().add(variable);
        break;
      case ATTRIBUTE_VARIABLE_TYPE:
        variable.setTypeName(value);
        break;
      case ATTRIBUTE_VARIABLE_IS_LONG_VALUE_AVAILABLE:
        // Boolean.valueOf yields true only for "true", ignoring case. Any other text becomes
        // false.
        variable.setLongValueAvailable(Boolean.valueOf(value));
        break;
      case ATTRIBUTE_VARIABLE_SHORT_VALUE:
        variable.setValueString(value);
        break;
      default:
        break;
    }
  }

  @Override
  public DebugInstructionLine getInstruction() {
    return frameState;
  }
}
