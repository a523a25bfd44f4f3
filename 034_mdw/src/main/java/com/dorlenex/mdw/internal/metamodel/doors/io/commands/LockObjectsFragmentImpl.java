/*
 * Emits DXL that locks the objects share-module fragments will touch. prepare must run before
 * append: it hands every ShareModuleFragmentImpl a requestor over lockObjectsSet, and each
 * fragment registers its objects. append then writes one lock call per parent accessor, then one
 * per object accessor.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.CommandFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.ShareModuleCommand;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

class LockObjectsFragmentImpl extends EditModuleFragmentImpl {

  private final List<? extends CommandFragment> fragments;
  private final ShareModuleCommand.NoEditableSectionStrategy strategy;
  private final ShareModuleFragmentImpl.LockObjectsSet lockObjectsSet;

  LockObjectsFragmentImpl(List<? extends CommandFragment> fragments, ShareModuleCommand.NoEditableSectionStrategy strategy) {
    this.fragments = fragments;
    this.strategy = strategy;
    this.lockObjectsSet = new ShareModuleFragmentImpl.LockObjectsSet();
  }

  void prepare() throws CoreException {
    ShareModuleFragmentImpl.SharedObjectsRequestor requestor = ShareModuleFragmentImpl.SharedObjectsRequestor.create(lockObjectsSet);
    for (CommandFragment fragment : fragments) {
      if (fragment instanceof ShareModuleFragmentImpl) {
        ((ShareModuleFragmentImpl) fragment).collectSharedObjects(requestor);
      }
    }
  }

  /**
   * Only meaningful after prepare, because the set is empty until then.
   */
  boolean isUpdateTop() {
    return lockObjectsSet.isLockTop();
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    append(buffer, lockObjectsSet.getParentAccessors(), "dorlenex_lockParentObject");
    append(buffer, lockObjectsSet.getObjectAccessors(), "dorlenex_lockObject");
  }

  private void append(DXLBuilderFragment buffer, Collection<String> accessors, String methodName) throws CoreException {
    for (String accessor : accessors) {
      buffer.append("if (dorlenex_isTerminated()) return; ");
      // The lock call is skipped when the opened module is already in edit mode.
      buffer.append("if (! isEdit(openedModule)) { ");
      buffer.append(methodName).append("(").append(accessor).append(", ");
      // The last argument is true only for the SWITCH_TO_EDIT strategy, for example
      // dorlenex_lockObject(accessor, true); followed by the closing brace.
      buffer.append(this.strategy == ShareModuleCommand.NoEditableSectionStrategy.SWITCH_TO_EDIT).appendLine(");}");
    }
  }
}
