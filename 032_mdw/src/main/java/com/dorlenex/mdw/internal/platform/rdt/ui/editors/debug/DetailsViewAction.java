/*
 * Text action bound to one operation code on the variables part's details viewer. Its enabled
 * state is computed once when it is built, and again only when its owner calls update. run checks
 * the same condition again before it performs the operation.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.text.ITextOperationTarget;

/**
 * Runs a text operation (copy, select all...) on the details viewer of the variables part; enabled
 * when the viewer can do it.
 */
class DetailsViewAction extends Action {

	private final VariablesPart part;
	private final int operation;

	DetailsViewAction(VariablesPart part, int operation) {
		this.part = part;
		this.operation = operation;
		// Sets the starting enabled state. Later changes in the viewer are reflected only when
		// update is called again.
		update();
	}

	private ITextOperationTarget getTarget() {
		// The details viewer may not exist yet, for example before the part's controls are
		// created; the action then has no target.
		return part.getDetailsSourceViewer() != null ? part.getDetailsSourceViewer().getTextOperationTarget() : null;
	}

	void update() {
		ITextOperationTarget target = getTarget();
		setEnabled(target != null && target.canDoOperation(operation));
	}

	@Override
	public void run() {
		ITextOperationTarget target = getTarget();
		// The condition is checked again at run time because the viewer may have changed since the
		// last update, for example after a selection change.
		if (target != null && target.canDoOperation(operation)) {
			target.doOperation(operation);
		}
	}
}
