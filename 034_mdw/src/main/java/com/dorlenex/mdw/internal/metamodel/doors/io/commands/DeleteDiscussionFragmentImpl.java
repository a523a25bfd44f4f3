/*
 * Emits the DXL that deletes a module or object discussion. It offers the discussion to the
 * shared-object collector and requests the common90.inc resource. The discussion must be a
 * DiscussionRefImpl, because append casts it.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

public abstract class DeleteDiscussionFragmentImpl extends ShareModuleFragmentImpl {
  // attributes
  private final DiscussionRef discussion;

  protected DeleteDiscussionFragmentImpl(DiscussionRef discussion) {
    this.discussion = discussion;
  }

  @Override
  void collectSharedObjects(SharedObjectsRequestor collector) throws CoreException {
    // The discussion is registered so the shared objects it depends on are known before the script
    // is built.
    collector.accept(discussion);
  }

  @Override
  void addFragmentResources(List<String> resourceNames) {
    // Adds common90.inc to the list of resources the script needs.
    resourceNames.add("common90.inc");
  }

  /**
   * Emits dorlenex_deleteObjectDiscussion(d, o, null) for an object discussion or
   * dorlenex_deleteModuleDiscussion(d, null) for a module one. appendGetTarget supplies its own
   * trailing comma.
   */
  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_delete");
    ((DiscussionRefImpl) this.discussion).appendTargetType(buffer);
    buffer.append("Discussion(");
    ((DiscussionRefImpl) this.discussion).appendGetDiscussion(buffer);
    buffer.append(", ");
    ((DiscussionRefImpl) this.discussion).appendGetTarget(buffer);
    buffer.append("null");
    buffer.appendLine(");");
  }
}
