/*
 * Listens to a viewer's selection and writes a message for it to a status line. Subclasses may
 * override formatMessage or formatElement to change the text.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabels;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;

/**
 * Shows the selection of a viewer in the status line: the label of a single selected element, or
 * the number of selected elements.
 */
public class StatusBarUpdater implements ISelectionChangedListener {

	private final IStatusLineManager statusLineManager;

	public StatusBarUpdater(IStatusLineManager statusLineManager) {
		this.statusLineManager = statusLineManager;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Each selection change replaces the message, so the line reflects the latest selection.
		statusLineManager.setMessage(formatMessage(event.getSelection()));
	}

	protected String formatMessage(ISelection sel) {
		// A non-structured or empty selection falls through to an empty message, which clears the
		// status line.
		if (sel instanceof IStructuredSelection && !sel.isEmpty()) {
			IStructuredSelection selection = (IStructuredSelection) sel;
			int nElements = selection.size();
			if (nElements > 1) {
				// For example, three selected elements bind "3" into the message.
				return NLS.bind(Messages.StatusBarUpdater_nItemsSelected, String.valueOf(nElements));
			}
			return formatElement(selection.getFirstElement());
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * The text shown for a single selected element.
	 */
	protected String formatElement(Object elem) {
		return MDWElementLabels.getTextLabel(elem, 0L);
	}
}
