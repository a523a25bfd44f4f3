/*
 * Opens a ServicesWizard for a workbench part and launches the chosen service when the dialog ends
 * with OK. The model site comes from the part itself when it is a ModelSiteProvider, otherwise
 * from its adapter, and it may be null. Cancellation exceptions are ignored, and every other
 * failure is logged and shown in an error dialog.
 */
package com.dorlenex.mdw.internal.platform.services.actions;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunchManager;
import com.dorlenex.mdw.internal.platform.services.wizard.ServicesWizard;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action, to be linked to a tree or a part, which opens a {@link ServicesWizard} with this part's model site as the site.
 */
public class OpenServiceWizardAction extends Action {
    
    private final IWorkbenchPart part;
    private final ServiceLaunchManager manager;
    
    public OpenServiceWizardAction(IWorkbenchPart part, ServiceLaunchManager manager) {
        this.part = part;
        this.manager = manager;
        this.setText(Messages.OpenServiceWizardAction_text);
    }
    
    @Override
    public void run() {
        
        // Stays null when neither the part nor its adapter supplies a ModelSiteProvider; the
        // wizard is still opened with a null site.
        ModelSite site = null;
        if (part instanceof ModelSiteProvider) {
            site = ((ModelSiteProvider) part).getModelSite();
        } else {
            ModelSiteProvider siteProvider = part.getAdapter(ModelSiteProvider.class);
            if (siteProvider != null) {
                site = siteProvider.getModelSite();
            }
        }
        
        ServicesWizard wizard = new ServicesWizard(manager, site);
        WizardDialog dialog = new WizardDialog(part.getSite().getShell(), wizard);
        // performLaunch runs only after OK; cancelling or closing the dialog does nothing.
        if (dialog.open() == Window.OK) {
            try {
                wizard.performLaunch();
            } catch (org.eclipse.core.runtime.OperationCanceledException e) {
                // ignore
            } catch (com.dorlenex.mdw.core.OperationCanceledException e) {
            	// ignore
            } catch (CoreException ex) {
                ServicesPlugin.getDefault().getLog().log(ex.getStatus());
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, ex.getStatus());
            } catch (Throwable ex) {
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, ex.toString(), ex);
                ServicesPlugin.getDefault().getLog().log(status);
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
            }
        }
    }

}
