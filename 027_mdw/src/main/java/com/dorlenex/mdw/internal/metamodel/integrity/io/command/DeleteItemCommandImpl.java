/*
 * Builds an "im deleteissue" command that deletes one item, selected by its numeric id, with both
 * noconfirm and noconfirmRQ options set so that no confirmation is requested.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Command that deletes an {@link Item}.
 */
public class DeleteItemCommandImpl extends AbstractExecutableCommand {

	public DeleteItemCommandImpl(Item item) {
		super(item);
	}

	private Item getItem() {
		return (Item) getElement();
	}

	@Override
	Command createCommand() throws CoreException {
		Command command = new Command("im", "deleteissue"); //$NON-NLS-1$ //$NON-NLS-2$
		command.addOption(new Option("noconfirm")); //$NON-NLS-1$
		command.addOption(new Option("noconfirmRQ")); //$NON-NLS-1$
		command.addSelection(String.valueOf(getItem().getId()));
		return command;
	}
}
