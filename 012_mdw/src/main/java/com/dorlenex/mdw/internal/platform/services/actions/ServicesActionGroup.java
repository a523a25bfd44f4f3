/*
 * Adds service actions to a view. The context menu gets a launch entry and a properties entry when
 * a Service is selected, and the action bars get a run button plus the global properties handler.
 * The context menu reads the selection from the given provider, while the toolbar RunAction
 * follows the site's selection provider.
 */
package com.dorlenex.mdw.internal.platform.services.actions;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServicesImageRegistry;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.ICommonMenuConstants;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.dialogs.PropertyDialogAction;

/**
 * An action group to be applied to a view that presents {@link Service} nodes.
 * <p>
 * The context menu provides a launch action and a properties action.
 */
public class ServicesActionGroup extends ActionGroup {

    private final IWorkbenchSite site;
    private final ISelectionProvider provider;
    private final RunAction runAction;
    private final PropertyDialogAction propertyDialogAction;

    public ServicesActionGroup(IWorkbenchSite site, ISelectionProvider provider) {
        this.site = site;
        this.provider = provider;
        runAction = new RunAction(site);
        propertyDialogAction = new PropertyDialogAction(site, provider);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.actions.ActionGroup#dispose()
     */
    @Override
    public void dispose() {
        // Both actions listen to a selection provider; disposing them detaches those listeners.
        runAction.dispose();
        propertyDialogAction.dispose();
    }

    @Override
    public void fillContextMenu(IMenuManager menu) {
        Service service = WorkbenchUtils.getSelectedElement(provider, Service.class);
        if(service != null) {
            try {
                // A new launch action is created each time the menu is filled, and its service
                // name and image are replaced by the generic launch text and run icon.
                IAction action = ServicesPlugin.createLaunchAction(service, site);
                action.setText(Messages.ServicesActionGroup_textLaunch);
                action.setImageDescriptor(ServicesImageRegistry.getDescriptor(ServicesImageRegistry.ELCL_RUN));
                menu.appendToGroup(ICommonMenuConstants.GROUP_BUILD, action);
            } catch (CoreException ex) {
                // If creation fails, the error is logged and the launch entry is left out, but the
                // properties entry below is still added.
                ServicesPlugin.getDefault().getLog().log(ex.getStatus());
            }
        }
        if(service != null) {
            menu.appendToGroup(ICommonMenuConstants.GROUP_PROPERTIES, propertyDialogAction);
        }
    }

    @Override
    public void fillActionBars(IActionBars actionBars) {
        actionBars.getToolBarManager().add(runAction);
        // update(false) refreshes the toolbar without forcing an update of unchanged items.
        actionBars.getToolBarManager().update(false);
        // Makes the properties action handle the workbench's global Properties command for this
        // view.
        actionBars.setGlobalActionHandler(ActionFactory.PROPERTIES.getId(), propertyDialogAction );
    }
}
