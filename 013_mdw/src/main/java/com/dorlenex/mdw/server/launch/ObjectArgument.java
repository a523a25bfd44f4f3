package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.CoreException;

/**
 * An argument wrapping a POJO object.
 */
public class ObjectArgument<E> implements Argument {

  private final E value;

  public ObjectArgument(E value) {
    this.value = value;
  }

  public final E getObject() {
    return this.value;
  }

  /**
   * Returns a String representation of the object argument.
   */
  @Override
  public String getValueDescriptor() {
    // String.valueOf renders a null value as "null" instead of throwing.
    return String.valueOf(value);
  }

  @Override
  public Object resolveValue(LaunchContext context) throws CoreException {
    // The context is ignored; the wrapped object is returned unchanged.
    return value;
  }

  @Override
  public String toString() {
    return getValueDescriptor();
  }

}
