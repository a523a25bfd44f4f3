/*
 * The MQL editor. It installs the MQL viewer configuration and document provider, and adds a
 * toggle comment action that uses block comment delimiters.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.ToggleCommentAction;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;

/**
 * The editor of MQL rule sets and script containers.
 */
public class InternalMQLResourceEditor extends MDWLEditor {

	@Override
	protected void initSourceViewerConfiguration() {
		setSourceViewerConfiguration(new MQLSourceViewerConfiguration(this));
	}

	@Override
	protected void initDocumentProvider() {
		setDocumentProvider(new MQLDocumentProvider());
	}

	@Override
	protected void createActions() {
		// Runs first so that the standard editor actions exist before the toggle comment action is
		// added.
		super.createActions();

		IAction action = new ToggleCommentAction(this, "/*", "*/");
		action.setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.toggle.comment");
		// A state-dependent action is updated whenever the editor state changes, such as when it
		// becomes read-only.
		this.markAsStateDependentAction("org.eclipse.jdt.ui.edit.text.java.toggle.comment", true);
		this.setAction("org.eclipse.jdt.ui.edit.text.java.toggle.comment", action);
	}

	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		// Adds the action registered under the same id to the edit group of the context menu.
		addAction(menu, "group.edit", "org.eclipse.jdt.ui.edit.text.java.toggle.comment");
	}
}
