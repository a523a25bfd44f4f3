/*
 * Opens the workbench search dialog on the model search page, and shows the header search tooltip
 * and search icon.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.PlatformUI;

public class ModelTextSearchAction extends Action {

	public ModelTextSearchAction() {
		super();
		setToolTipText(Messages.HeaderPart_searchTooltip);
		setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ETOOL_SEARCH));
	}

	@Override
	public void run() {
		// The string is the id of the search page to preselect in the dialog.
		NewSearchUI.openSearchDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.dorlenex.mdw.platform.model.modelSearchPage"); //$NON-NLS-1$
	}

}
