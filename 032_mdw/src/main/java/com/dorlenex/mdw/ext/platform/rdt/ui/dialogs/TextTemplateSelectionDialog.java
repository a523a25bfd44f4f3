package com.dorlenex.mdw.ext.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.dialogs.PackageElementSelectionDialog;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to provide a text template selection.
 */
public class TextTemplateSelectionDialog extends PackageElementSelectionDialog {

	/**
	 * Constructs a new instance of <code>TextTemplateSelectionDialog</code>.
	 * 
	 * @param parent
	 *            The shell to parent this dialog in.
	 * @param runnableContext
	 *            The runnable context to pass to this dialog.
	 * @param scope
	 *            The scope for the selection dialog.
	 */
	public TextTemplateSelectionDialog(Shell parent, IRunnableContext runnableContext, SearchScope scope) {
		super(parent, runnableContext, scope);
	}

	/**
	 * Redeclared to delegate unchanged to the inherited open() and return its result.
	 */
	public int open() {
		return super.open();
	}

	/**
	 * Keeps only text templates. Unlike the rule set dialog, this filter is not final, so
	 * subclasses may override it.
	 */
	@Override
	protected boolean accept(MDWElement element) {
		if (element.getElementType() == MDWElement.TEXT_TEMPLATE) {
			return true;
		}
		return false;
	}

}
