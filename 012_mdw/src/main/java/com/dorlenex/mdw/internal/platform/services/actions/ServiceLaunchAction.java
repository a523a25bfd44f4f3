/*
 * Action that configures and then runs a ServiceLaunch, labelled with the service's name and
 * image. When the launcher supplies a configuration wizard, the launch proceeds only if that
 * wizard's dialog closes with something other than Cancel. When the launcher returns null, the
 * launch runs at once. Cancellations are ignored, other errors are logged and shown, and a missing
 * license is shown but not logged.
 */
package com.dorlenex.mdw.internal.platform.services.actions;

import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunch;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchSite;

/**
 * An action that launches a {@link ServiceLaunch}
 */
public class ServiceLaunchAction extends Action {

    private final IWorkbenchSite site;
    private final ServiceLaunch launch;

    public ServiceLaunchAction(IWorkbenchSite site, ServiceLaunch launch) {
        super(launch.getService().getName());
        setImageDescriptor(ImageDescriptor.createFromImage(launch.getService().getImage()));
        this.launch = launch;
        this.site = site;
    }

    @Override
    public void run() {
        try {
            IWizard wizard = launch.getLauncher().configure(launch.getSelectionContext());
            if(wizard != null) {
                // Only Wizard subclasses receive the service name as window title; other IWizard
                // implementations keep their own.
                if(wizard instanceof Wizard) {
                    ((Wizard)wizard).setWindowTitle(launch.getService().getName());
                }

                WizardDialog dialog = new WizardDialog(site.getShell(), wizard);
                // Only CANCEL stops here; any other dialog result goes on to the launch.
                if(dialog.open() == Window.CANCEL) {
                    return;
                }
            }
            launch.launch();
        } catch (org.eclipse.core.runtime.OperationCanceledException e) {
            // ignore
        } catch (com.dorlenex.mdw.core.OperationCanceledException e) {
        	// ignore
        } catch (CoreException ex) {
            ServicesPlugin.getDefault().getLog().log(ex.getStatus());
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, ex.getStatus());
        } catch (LicenseException ex) {
            // The title names the service and the message comes from the exception; this case is
            // not written to the log.
            String title = "A license to execute the service \""+launch.getService().getName()+"\" is missing.";
            IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", ex.getMessage());
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, title, status);
        } catch (Throwable ex) {
            IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, ex.toString(), ex);
            ServicesPlugin.getDefault().getLog().log(status);
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
        }
    }

}
