/*
 * Runs a list of executable commands in order as one command, folding each mergeable command into
 * an earlier kept command that accepts it. All merging happens while the constructor adds the
 * commands, and execute then runs the commands that remain in list order.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.io.command.ExecutableCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompoundCommandImpl implements ExecutableCommand {

	private final List<ExecutableCommand> commands = new ArrayList<ExecutableCommand>();

	public CompoundCommandImpl(List<ExecutableCommand> commands) {
		for (ExecutableCommand command : commands) {
			addCommand(command);
		}
	}

	/**
	 * Offers the incoming command to each kept command in turn; the first that merges it absorbs
	 * it, and the incoming command is dropped. A non-mergeable command is always appended.
	 */
	private void addCommand(ExecutableCommand command) {
		ExecutableCommand command2;
		if (command instanceof MergeableCommand) {
			for (Iterator<ExecutableCommand> it = commands.iterator(); it.hasNext();) {
				command2 = it.next();
				if (merge(command2, command)) {
					return;
				}
			}
			commands.add(command);
		} else {
			commands.add(command);
		}

	}

	private boolean merge(ExecutableCommand command1, ExecutableCommand command2) {
		if (command1 instanceof MergeableCommand) {
			// The cast of command2 holds because addCommand only calls this for incoming
			// MergeableCommand instances.
			if (((MergeableCommand) command1).merge((MergeableCommand) command2)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void execute() throws CoreException {
		for (ExecutableCommand command : commands) {
			// A command that throws ends the loop, so the commands after it are not run.
			command.execute();
		}
	}
}
