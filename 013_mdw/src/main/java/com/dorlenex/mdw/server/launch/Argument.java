package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.CoreException;

/**
 * An argument to be used by a {@link Launch}.
 */
public interface Argument {

  /**
   * Returns a concise description for this argument value.
   */
  String getValueDescriptor();

  /**
   * Returns the argument value in the given context.
   */
  Object resolveValue(LaunchContext context) throws CoreException;

}
