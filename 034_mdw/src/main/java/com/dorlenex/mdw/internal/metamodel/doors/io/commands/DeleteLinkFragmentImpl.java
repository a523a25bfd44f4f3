/*
 * Emits the deletion of a link found by its parameters. The LinkRef is wrapped once in a
 * LinkDescriptor, and that same descriptor is both offered to the collector and used to write the
 * arguments of the nested dorlenex_findLink call.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;

import org.eclipse.core.runtime.CoreException;

public class DeleteLinkFragmentImpl extends ShareModuleFragmentImpl {
  // attributes
  private final LinkDescriptor linkDescriptor;

  public DeleteLinkFragmentImpl(LinkRef link) {
    this.linkDescriptor = new LinkDescriptor(link);
  }

  LinkDescriptor getLinkDescriptor() {
    return linkDescriptor;
  }

  @Override
  final void collectSharedObjects(SharedObjectsRequestor collector) throws CoreException {
    collector.accept(linkDescriptor);
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_deleteLink(dorlenex_findLink(");
    linkDescriptor.appendLinkParameters(buffer);
    buffer.appendLine("));");
  }
}
