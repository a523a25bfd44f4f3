package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Class containing information relative to execution within the VirtualMachine
 * such as line number of the breakpoint and the name of the method where the execution
 * is currently suspended.
 */
public class Location {

  private final String sourcePath;
  private final String methodName;
  private final int lineNumber;

  /**
   * Packet reads sourcePath only for breakpoints; stack frame, variable and evaluate requests use
   * just lineNumber.
   */
  public Location(String sourcePath, String methodName, int lineNumber) {
    this.sourcePath = sourcePath;
    this.methodName = methodName;
    this.lineNumber = lineNumber;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  public String getMethodName() {
    return methodName;
  }

  public int getLineNumber() {
    return lineNumber;
  }
}
