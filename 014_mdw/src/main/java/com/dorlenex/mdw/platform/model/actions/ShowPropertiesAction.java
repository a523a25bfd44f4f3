/*
 * Action that opens the workbench Properties view. It is built from a selection provider or from a
 * site's provider.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * An action that shows the Properties view.
 */
public class ShowPropertiesAction extends SelectionProviderAction {
    
    public ShowPropertiesAction(ISelectionProvider provider) {
        super(provider, Messages.ShowPropertiesAction_label);
    }
    
    public ShowPropertiesAction(IWorkbenchSite site) {
        this(site.getSelectionProvider());
    }
    
    @Override
    public void run() {
        try {
            // showView brings the Properties view to the front, creating it if needed. Its content
            // then follows the workbench selection.
            WorkbenchUtils.getActivePage().showView(IPageLayout.ID_PROP_SHEET);
        } catch (PartInitException e) {
            // A view that fails to open is only logged to the plugin log, and no error reaches the
            // user.
            ModelPlugin.getDefault().getLog().log(e.getStatus());
        }
    }

}
