/*
 * Describes a contiguous slice of a child array by its offset and length and copies that slice out
 * on request.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

class InstanceGroup {

  private final int offset;
  private final int length;
  private final Object[] children;

  InstanceGroup(Object[] children, int offset, int length) {
    this.children = children;
    this.offset = offset;
    this.length = length;
  }

  /**
   * Each call returns a fresh copy; offset plus length must not exceed the array's length, or
   * arraycopy throws.
   */
  public Object[] getChildren() {
    Object[] result = new Object[length];
    System.arraycopy(children, offset, result, 0, length);
    return result;
  }

  public int getOffset() {
    return offset;
  }

  public int getLength() {
    return length;
  }
}
