/*
 * Collects the single attribute of an EvaluateExpression packet. With one attribute,
 * PacketFileReader always passes index 0, so each field overwrites the result. getInstruction
 * returns the same object even before any field arrives.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Handler for EvaluateResponse packets.
 */
class EvaluateResponseHandler implements DebugMessageHandler {
	// attribute index
	private static final int ATTRIBUTE_RESULT = 0;
	private final EvaluatedCodeResult result = new EvaluatedCodeResult();

  @Override
	public int attributesNumber() {
    return 1;
  }

  @Override
	public DebugInstructionLine getInstruction() {
    return result;
  }
  
  @Override
	public void handle(int attribute, String value) {
	  switch (attribute) {
	    case ATTRIBUTE_RESULT:
		  result.setResult(value);
		  break;
	  }
  }
}
