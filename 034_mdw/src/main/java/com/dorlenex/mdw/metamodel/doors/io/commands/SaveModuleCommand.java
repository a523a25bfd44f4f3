/*
 * Wraps saving one referenced module; each createCommand call builds a new SaveModuleCommandImpl
 * from the stored module reference.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.SaveModuleCommandImpl;

import org.eclipse.core.runtime.CoreException;

public class SaveModuleCommand extends CommandWrapper {

  /**
   * Final, so every command built by createCommand saves the same module.
   */
  private final ModuleRef module;

  /**
   * Constructs the command
   * @param module the module to save
   */
  public SaveModuleCommand(ModuleRef module) {
    this.module = module;
  }

  @Override
  Command createCommand() throws CoreException {
    return new SaveModuleCommandImpl(this.module);
  }

}
