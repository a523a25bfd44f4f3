package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Class representing a packet sent to the Debug Server.
 * Each packet contains the type of event along with any data it must send (such as line position, name of variable etc.).
 */
public class Packet {

  /**  Kind of request : Line breakpoint enable */
  public final static int LINE_BREAKPOINT_ENABLE = 0;

  /**  Kind of request : Step into */
  public final static int STEP_INTO = 1;

  /**  Kind of request : Step over */
  public final static int STEP_OVER = 2;

  /** Kind of request : Step return */
  public final static int STEP_RETURN = 3;

  /** Kind of request : Resume vm */
  public final static int RESUME = 4;

  /** Kind of request : Suspend vm */
  public final static int SUSPEND = 5;

  /** Kind of request : Terminate vm */
  public final static int TERMINATE = 6;

  /** Kind of request : Line breakpoint disable */
  public final static int LINE_BREAKPOINT_DISABLE = 7;

  /**  Kind of request : StackFrame */
  public final static int STACK_FRAME = 8;

  /**  Kind of request : Variable value*/
  public final static int VARIABLE = 9;

  /**  Kind of request : Evaluate code */
  public final static int EVALUATE = 10;

  private final Location location;
  private final int kind;
  /**
   * Variable name or DXL code text; only VARIABLE and EVALUATE read it.
   */
  private final String name;

  public Packet(int kind, Location location, String name) {
    this.kind = kind;
    this.location = location;
    this.name = name;
  }

  int getKind() {
    return kind;
  }

  /**
   * Writes the request with the given packet writer.
   */
  public void send(PacketFileWriter packetWriter) {
    // Breakpoint kinds send source path and line; STACK_FRAME sends only the line; VARIABLE and
    // EVALUATE send the line and name. Step, resume, suspend and terminate never touch location,
    // so it may be null for them. Any other kind writes nothing.
    switch (kind) {
      case LINE_BREAKPOINT_ENABLE: {
        packetWriter.lineBreakpoint(location.getSourcePath(), location.getLineNumber(), true);
        break;
      }
      case STEP_INTO: {
        packetWriter.stepInto();
        break;
      }
      case STEP_OVER: {
        packetWriter.stepOver();
        break;
      }
      case STEP_RETURN: {
        packetWriter.stepReturn();
        break;
      }
      case RESUME: {
        packetWriter.resume();
        break;
      }
      case SUSPEND: {
        packetWriter.suspend();
        break;
      }
      case TERMINATE: {
        packetWriter.terminate();
        break;
      }
      case LINE_BREAKPOINT_DISABLE: {
        packetWriter.lineBreakpoint(location.getSourcePath(), location.getLineNumber(), false);
        break;
      }
      case STACK_FRAME: {
        packetWriter.getStackFrame(location.getLineNumber());
        break;
      }
      case VARIABLE: {
        packetWriter.getVariableValue(location.getLineNumber(), name);
        break;
      }
      case EVALUATE: {
        packetWriter.evaluate(location.getLineNumber(), name);
        break;
      }
    }
  }
}
