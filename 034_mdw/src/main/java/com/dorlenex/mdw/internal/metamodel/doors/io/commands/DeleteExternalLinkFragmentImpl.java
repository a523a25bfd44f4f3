/*
 * Emits a dorlenex_deleteExternalLink call for one external link. The link is registered with the
 * shared-object collector, and append casts it to ExternalLinkRefImpl to write the expression that
 * fetches it.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ExternalLinkRef;

import org.eclipse.core.runtime.CoreException;

public abstract class DeleteExternalLinkFragmentImpl extends ShareModuleFragmentImpl {
  // attributes
  private final ExternalLinkRef link;

  protected DeleteExternalLinkFragmentImpl(ExternalLinkRef link) {
    this.link = link;
  }

  @Override
  void collectSharedObjects(SharedObjectsRequestor collector) throws CoreException {
    collector.accept(link);
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_deleteExternalLink(");
    ((ExternalLinkRefImpl) link).appendGetExternalLink(buffer);
    buffer.appendLine(");");
  }
}
