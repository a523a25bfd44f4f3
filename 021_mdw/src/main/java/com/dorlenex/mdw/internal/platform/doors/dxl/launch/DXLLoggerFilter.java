package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

/**
 * Allows filtering DXL messages.
 */
public interface DXLLoggerFilter {

  /**
   * Applies filter on provided message.
   * @param message The message input
   * @return the filtered message
   */
  String filter(String message);
}
