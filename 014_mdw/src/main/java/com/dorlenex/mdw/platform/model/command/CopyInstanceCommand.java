/*
 * Copies a non-empty selection made only of MDWEObject instances into the editing domain's
 * clipboard as an undoable command. prepare checks the selection and records the clipboard it will
 * replace, execute stores a new list copy of the selection, redo repeats execute, and undo puts
 * the recorded clipboard back.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Copies the selection of model instances to a clipboard.
 */
public class CopyInstanceCommand extends AbstractCommand {

	private final EditingDomain domain;
	private final Collection<?> selection;
	private Collection<Object> oldClipboard;

	public CopyInstanceCommand(EditingDomain domain, Collection<?> selection) {
		this.domain = domain;
		this.selection = selection;
	}

	@Override
	protected boolean prepare() {
		if (selection.isEmpty()) {
			return false;
		}
		// only model instances can be copied
		for (Object object : selection) {
			if (!(object instanceof MDWEObject)) {
				return false;
			}
		}
		// Captured during preparation, before execute replaces it, so undo can restore whatever
		// value the clipboard held beforehand.
		oldClipboard = domain.getClipboard();
		return true;
	}

	@Override
	public void execute() {
		// A new list is made so later changes to the caller's selection collection do not alter
		// the clipboard contents.
		domain.setClipboard(new ArrayList<Object>(selection));
	}

	@Override
	public void redo() {
		execute();
	}

	@Override
	public void undo() {
		domain.setClipboard(oldClipboard);
	}
}
