/*
 * Gathers commands into a flat list. On execute it resolves every wrapper into the command it
 * creates and hands the flat result to a single CompoundCommandImpl. Nested compounds are
 * flattened when added and again while unwrapping.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CompoundCommandImpl;

import java.util.ArrayList;
import java.util.List;

public class CompoundCommand extends ExecutableCommandWrapper {

  private final List<ExecutableCommand> commands = new ArrayList<ExecutableCommand>();

  public CompoundCommand() {
  }

  public CompoundCommand(List<ExecutableCommand> commands) {
    this();
    addAll(commands);
  }

  public void add(ExecutableCommand command) {
    // Adding a compound copies the children it has at that moment, not the compound itself, so
    // commands added to it later are not seen here.
    if (command instanceof CompoundCommand) {
      addAll(((CompoundCommand) command).commands);
    } else {
      this.commands.add(command);
    }
  }

  public void addAll(List<ExecutableCommand> commands) {
    for (ExecutableCommand command : commands) {
      add(command);
    }
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    List<ExecutableCommand> result = new ArrayList<ExecutableCommand>();
    unwrapAll(this.commands, result);
    return new CompoundCommandImpl(result);
  }

  /**
   * A wrapper's created command may itself be a wrapper or a compound. It is unwrapped again until
   * a plain ExecutableCommand remains. Any CoreException from createCommand stops the whole build.
   */
  private void unwrap(ExecutableCommand command, List<ExecutableCommand> result) throws CoreException {
    if (command instanceof CompoundCommand) {
      unwrapAll(((CompoundCommand) command).commands, result);
    } else if (command instanceof ExecutableCommandWrapper) {
      unwrap(((ExecutableCommandWrapper) command).createCommand(), result);
    } else {
      result.add(command);
    }
  }

  private void unwrapAll(List<ExecutableCommand> commands, List<ExecutableCommand> result) throws CoreException {
    for (ExecutableCommand command : commands) {
      unwrap(command, result);
    }
  }

}
