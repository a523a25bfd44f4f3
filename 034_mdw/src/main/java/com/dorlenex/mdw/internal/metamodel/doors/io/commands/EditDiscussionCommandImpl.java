/*
 * Emits a command that edits discussions in one module. It first reads the module, then writes
 * each discussion fragment passed to the constructor, then stops early if the script reports it
 * was terminated. Otherwise it leaves the module open and sets the result to SUCCESS.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.EditDiscussionFragment;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

public class EditDiscussionCommandImpl extends CommandImpl {
  // attributes
  private final ModuleRef module;

  public EditDiscussionCommandImpl(ModuleRef module, List<EditDiscussionFragment> fragments) {
    super(fragments);
    this.module = module;
  }

  @Override
  String getCommandDescription() {
    return getCommandDescription("Editing discussion in", module);
  }

  @Override
  void append(DXLBuilderFragment buffer) throws CoreException {
    // init module
    ((ModuleRefImpl) module).appendReadModule(buffer);

    // append discussion fragments
    appendFragments(buffer);

    // The early return skips both dorlenex_leaveModuleOpen and the SUCCESS result when the script
    // was terminated.
    buffer.appendLine("if (dorlenex_isTerminated()) return;");
    buffer.appendLine("dorlenex_leaveModuleOpen();");
    buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
  }
}
