/*
 * Listens to the types tree. On every selection change it writes a short summary of the selection
 * to the status line, then asks the editor to refresh its problem bar.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;

public class StatusBarUpdater implements ISelectionChangedListener {

	private final InternalProfileEditor editor;
	
	public StatusBarUpdater(InternalProfileEditor editor) {
		this.editor = editor;
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		String statusBarMessage = formatMessage(event.getSelection());
		editor.getEditorSite().getActionBars().getStatusLineManager().setMessage(statusBarMessage);
		editor.updateProblemStatus();
	}

	/**
	 * Three selected elements bind the count "3" into the items-selected message. One ASTType
	 * gives its qualified name. An empty or non-structured selection, or a single non-type
	 * element, gives an empty string.
	 */
	protected String formatMessage(ISelection sel) {
		if (sel instanceof IStructuredSelection && !sel.isEmpty()) {
			IStructuredSelection selection = (IStructuredSelection) sel;
			int nElements = selection.size();
			if (nElements > 1) {
				return NLS.bind(Messages.StatusBarUpdater_nItemsSelected, String.valueOf(nElements));
			} else {
				Object elem = selection.getFirstElement();
				if (elem instanceof ASTType) {
					return ((ASTType) elem).getQualifiedName();
				}
			}
		}
		return ""; //$NON-NLS-1$
	}
}
