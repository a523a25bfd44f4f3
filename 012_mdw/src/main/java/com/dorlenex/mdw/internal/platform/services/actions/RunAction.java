/*
 * Toolbar action that launches the Service selected in a site's selection provider. It is enabled
 * only while WorkbenchUtils finds a Service in the selection. run asks ServicesPlugin for a launch
 * action and runs it immediately.
 */
package com.dorlenex.mdw.internal.platform.services.actions;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServicesImageRegistry;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * Action that launches a {@link Service}, to be linked with a {@link org.eclipse.jface.viewers.ISelectionProvider}.
 */
class RunAction extends SelectionProviderAction {

    private final IWorkbenchSite site;

    /**
     * Run action constructor.
     * @param site the site whose selection provider is used.
     */
    RunAction(IWorkbenchSite site) {
        super(site.getSelectionProvider(), Messages.ServicesActionGroup_textLaunch);
        this.site = site;
        setImageDescriptor(ServicesImageRegistry.getDescriptor(ServicesImageRegistry.ELCL_RUN));
        // Evaluated once in the constructor so the enabled state matches the current selection
        // before any change event arrives. The cast expects the provider to return an
        // IStructuredSelection.
        selectionChanged((IStructuredSelection)site.getSelectionProvider().getSelection());
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.actions.SelectionProviderAction#selectionChanged(org.eclipse.jface.viewers.IStructuredSelection)
     */
    @Override
    public void selectionChanged(IStructuredSelection selection) {
        setEnabled(WorkbenchUtils.getSelectedElement(selection, Service.class) != null);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.actions.SelectionProviderAction#run()
     */
    @Override
    public void run() {
        // Re-reads the selection at run time; nothing happens if no Service is found.
        Service service = WorkbenchUtils.getSelectedElement(getStructuredSelection(), Service.class);
        if(service != null) {
            try {
                IAction action = ServicesPlugin.createLaunchAction(service, site);
                action.run();
            } catch (CoreException ex) {
                // A failure to create the launch action is only logged; no dialog is shown.
                ServicesPlugin.getDefault().getLog().log(ex.getStatus());
            }
        }
    }

}
