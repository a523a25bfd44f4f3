/*
 * Emits a dorlenex_deleteType call with the type name as a quoted string; a null name becomes the
 * quoted text "null".
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import org.eclipse.core.runtime.CoreException;

public abstract class DeleteTypeFragmentImpl extends EditModuleFragmentImpl {
  // attributes
  private final String name;

  protected DeleteTypeFragmentImpl(String name) {
    this.name = name;
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_deleteType(").quote(this.name).appendLine(");");
  }

}
