package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.io.command.CheckInKind;

/**
 * Command that allows the checked-out user to check-in an item (create a new revision for checked out item).
 */
public class CheckInCommandImpl extends AbstractExecutableCommand {

	CheckInKind checkInKind;

	/**
	 * checkInKind must not be null because createCommand reads it without a null check.
	 */
	public CheckInCommandImpl(Item item, CheckInKind checkInKind) {
		super(item);

		if (checkInKind == null) {
			throw new IllegalArgumentException("CheckInKind cannot be null");
		}
		this.checkInKind = checkInKind;
	}

	@Override
	Command createCommand() throws CoreException {
		Command command = new Command("im", "ci"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only MINOR and MAJOR add a revision option. Any other kind sends the check-in with no
		// such option.
		if (checkInKind.equals(CheckInKind.MINOR)) {
			command.addOption(new Option("minor")); //$NON-NLS-1$
		} else if (checkInKind.equals(CheckInKind.MAJOR)) {
			command.addOption(new Option("major")); //$NON-NLS-1$
		}

		command.addSelection(String.valueOf(((Item)getElement()).getId()));
		return command;
	}

}
