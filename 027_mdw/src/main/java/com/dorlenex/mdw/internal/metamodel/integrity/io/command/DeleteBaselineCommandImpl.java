/*
 * Builds an "im removebaseline" command that removes one named baseline from one item, selected by
 * its id. The label is checked at construction, so createCommand uses it unchecked.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Command that deletes a baseline of an {@link Item}.
 */
public class DeleteBaselineCommandImpl extends AbstractExecutableCommand {

	private final String label;

	public DeleteBaselineCommandImpl(Item item, String label) {
		super(item);
		// An empty label throws IllegalArgumentException at construction rather than when the
		// command is built.
		if (StringUtils.isEmpty(label)) {
			throw new IllegalArgumentException("Label cannot be empty");
		}
		this.label = label;
	}

	@Override
	Command createCommand() throws CoreException {
		Command command = new Command("im", "removebaseline"); //$NON-NLS-1$ //$NON-NLS-2$
		command.addOption(new Option("label", label)); //$NON-NLS-1$
		command.addSelection(String.valueOf(((Item)getElement()).getId()));
		return command;
	}
}
