/*
 * Builds an ErrorResponse from an Error packet whose attributes come from PacketFileReader as
 * cycling indexes 0 and 1, holding the type until the message arrives.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Handler for Error packets.
 */
class ErrorHandler implements DebugMessageHandler {

  // attribute index
  private static final int ATTRIBUTE_TYPE = 0;
  private static final int ATTRIBUTE_MESSAGE = 1;
  // type of the current error
	private String currentType;
	private ErrorResponse response;

  @Override
  public int attributesNumber() {
    return 2;
  }

  @Override
	public void handle(int attribute, String value) {
		switch (attribute) {
			case ATTRIBUTE_TYPE:
				currentType = value;
				break;
			case ATTRIBUTE_MESSAGE:
				// Until a message arrives, getInstruction returns null and the reader adds
				// nothing. A later pair replaces this response.
				response = new ErrorResponse(currentType, value);
				break;
		}
	}
	
	@Override
	public DebugInstructionLine getInstruction() {
		return response;
	}
}
