/*
 * Emits a dorlenex_deletePicture call for one object. The object is registered with the
 * shared-object collector, and append casts it to ObjectRefImpl to write the expression that
 * fetches it.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

public abstract class DeletePictureCommandImpl extends ShareModuleFragmentImpl {
  // attributes
  private final ObjectRef object;

  public DeletePictureCommandImpl(ObjectRef object) {
    this.object = object;
  }

  @Override
  void collectSharedObjects(SharedObjectsRequestor collector) throws CoreException {
    collector.accept(object);
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_deletePicture(");
    ((ObjectRefImpl) object).appendGetObject(buffer);
    buffer.appendLine(");");
  }
}
