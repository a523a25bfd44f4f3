/*
 * Editor for TGL resources on top of MDWLEditor: it installs the TGL viewer configuration and
 * document provider, and registers a toggle-comment action built with the [#-- and --] delimiters.
 * The action is registered under the JDT toggle-comment command id, so that command reaches it and
 * the context menu can list it under the same id.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.tgl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.ToggleCommentAction;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;

public class InternalTGLResourceEditor extends MDWLEditor {

	@Override
	protected void initSourceViewerConfiguration() {
		setSourceViewerConfiguration(new TGLSourceViewerConfiguration(this));
	}

	@Override
	protected void initDocumentProvider() {
		setDocumentProvider(new TGLDocumentProvider());
	}

	@Override
    protected void createActions() {
        super.createActions();

        IAction action = new ToggleCommentAction(this, "[#--", "--]");
        action.setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.toggle.comment");
        // Marking the action state-dependent lets the editor refresh its enablement when the
        // editor's state, such as editability, changes.
        this.markAsStateDependentAction("org.eclipse.jdt.ui.edit.text.java.toggle.comment", true);
        this.setAction("org.eclipse.jdt.ui.edit.text.java.toggle.comment", action);
	}
	
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);
		
		addAction(menu, "group.edit", "org.eclipse.jdt.ui.edit.text.java.toggle.comment");
	}
}
