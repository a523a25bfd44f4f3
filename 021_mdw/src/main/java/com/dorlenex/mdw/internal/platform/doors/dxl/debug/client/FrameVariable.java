/*
 * Holds one variable reported in a FrameState. FrameStateHandler fills it through the
 * package-private setters, and callers outside the package only read it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Class containing information about a variable in the <code>StackFrame</code>.
 *
 */
public class FrameVariable {
  private String name;
  private String typeName;
  private String valueString;
  /**
   * Holds the flag decoded by FrameStateHandler. It stays false when the server text is anything
   * other than "true".
   */
  private boolean longValueAvailable;

  public String getName() {
    return name;
  }

  void setName(String name) {
    this.name = name;
  }

  public String getTypeName() {
    return typeName;
  }

  void setTypeName(String type) {
    typeName = type;
  }

  public String getValueString() {
    return valueString;
  }

  void setValueString(String valueString) {
    this.valueString = valueString;
  }

  public boolean isLongValueAvailable(){
    return longValueAvailable;
  }

  void setLongValueAvailable(boolean longValueAvailable) {
    this.longValueAvailable = longValueAvailable;
  }
}
