/*
 * Builds an "im addlabel" command that attaches a label, with an optional comment, to one item
 * selected by its id. The label is validated at construction, and the comment is sent only when it
 * is not empty.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Command that adds a label to an {@link Item}.
 */
public class AddLabelCommandImpl extends AbstractExecutableCommand {

	private final String label;
	private final String comment;

	public AddLabelCommandImpl(Item item, String label, String comment) {
		super(item);
		// An empty label fails fast with IllegalArgumentException rather than producing a command
		// without a label.
		if (StringUtils.isEmpty(label)) {
			throw new IllegalArgumentException("Label cannot be empty");
		}
		this.label = label;
		this.comment = comment;
	}

	@Override
	Command createCommand() throws CoreException {
		Command command = new Command("im", "addlabel"); //$NON-NLS-1$ //$NON-NLS-2$
		command.addOption(new Option("label", label)); //$NON-NLS-1$
		// An empty comment adds no comment option at all rather than an empty one.
		if (!StringUtils.isEmpty(comment)) {
			command.addOption(new Option("comment", comment)); //$NON-NLS-1$
		}
		command.addSelection(String.valueOf(((Item)getElement()).getId()));
		return command;
	}
}
