package com.dorlenex.mdw.ext.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.dialogs.ElementSelectionDialog;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to provide a rule selection.
 */
public class RuleSelectionDialog extends ElementSelectionDialog {

	/**
	 * Shows each rule by its owning rule set's name and icon. Every element must be a Rule, or the
	 * cast fails.
	 */
	private static class RuleSetLabelProvider extends MDWElementLabelProvider {

		public RuleSetLabelProvider() {
			// label format flags
			super(2112);
		}

		@Override
		public Image getImage(Object element) {
			return super.getImage(((Rule) element).getRuleSet());
		}

		@Override
		public String getText(Object element) {
			return super.getText(((Rule) element).getRuleSet());
		}

	}

	/**
	 * Constructs a new instance of <code>RuleSelectionDialog</code>.
	 * 
	 * @param parent
	 *            The shell to parent this dialog in.
	 * @param runnableContext
	 *            The runnable context to pass to this dialog.
	 * @param scope
	 *            The scope for the selection dialog.
	 */
	public RuleSelectionDialog(Shell parent, IRunnableContext runnableContext, SearchScope scope) {
		super(parent, runnableContext, scope, new RuleSetLabelProvider());
	}

	@Override
	protected final SearchPattern createSearchPattern() {
		// The search is limited to launchable rules, and accept() then keeps every result.
		return SearchPattern.createLaunchableRulePattern();
	}

	/**
	 * Redeclared so callers see open() on this type. It delegates unchanged.
	 */
	public int open() {
		return super.open();
	}

	@Override
	protected final boolean accept(MDWElement element) {
		return true;
	}

}
