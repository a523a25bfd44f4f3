package com.dorlenex.mdw.ext.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.dialogs.PackageElementSelectionDialog;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to provide a rule set selection.
 */
public class RuleSetSelectionDialog extends PackageElementSelectionDialog {

	/**
	 * Constructs a new instance of <code>RuleSetSelectionDialog</code>.
	 * 
	 * @param parent
	 *            The shell to parent this dialog in.
	 * @param runnableContext
	 *            The runnable context to pass to this dialog.
	 * @param scope
	 *            The scope for the selection dialog.
	 */
	public RuleSetSelectionDialog(Shell parent, IRunnableContext runnableContext, SearchScope scope) {
		super(parent, runnableContext, scope);
	}

	/**
	 * Redeclared to delegate unchanged to the inherited open() and return its result.
	 */
	public int open() {
		return super.open();
	}

	/**
	 * Keeps only rule sets and drops every other element type found in the scope. The method is
	 * final, so subclasses cannot widen it.
	 */
	@Override
	protected final boolean accept(MDWElement element) {
		if (element.getElementType() == MDWElement.RULE_SET) {
			return true;
		}
		return false;
	}

}
