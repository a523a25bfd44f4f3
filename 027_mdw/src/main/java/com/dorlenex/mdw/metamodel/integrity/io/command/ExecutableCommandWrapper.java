/*
 * Subclasses supply createCommand, which is package-private. execute is final and runs whatever
 * createCommand returns.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;

public abstract class ExecutableCommandWrapper implements ExecutableCommand {

  abstract ExecutableCommand createCommand() throws CoreException;

  @Override
  public final void execute() throws CoreException {
    createCommand().execute();
  }

}
