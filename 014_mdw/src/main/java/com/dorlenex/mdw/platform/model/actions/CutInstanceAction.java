/*
 * Cut action whose createCommand returns UnexecutableCommand whether or not an editing domain is
 * set, so cutting is never executable through it.
 */
package com.dorlenex.mdw.platform.model.actions;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.ui.action.CutAction;

public class CutInstanceAction extends CutAction {

	@Override
	public Command createCommand(Collection<?> selection) {
		if (getEditingDomain() != null) {
			return UnexecutableCommand.INSTANCE;
		}
		return UnexecutableCommand.INSTANCE;
	}
}
