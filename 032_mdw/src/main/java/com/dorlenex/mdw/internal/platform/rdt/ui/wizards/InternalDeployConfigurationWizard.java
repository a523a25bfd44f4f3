/*
 * Runs a two-page wizard that collects launch-configuration export settings and then runs the
 * export as a background job. Both pages share one LaunchConfigurationExportData, which
 * performFinish later hands to LaunchConfigurationExportOperation. init runs a deploy permission
 * check before any page is shown. performFinish returns true as soon as the job is scheduled, so
 * the wizard closes before the export ends, and any failure is reported only through the status
 * the job returns.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchConfigurationExportData;
import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy.ExportOptionsPage;
import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy.LaunchConfigurationExportOperation;
import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy.LaunchConfigurationPage;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public abstract class InternalDeployConfigurationWizard extends Wizard implements IExportWizard {

    private LaunchConfigurationExportData data;

    public InternalDeployConfigurationWizard() {
        setWindowTitle(NLS.bind(Messages.InternalDeployConfigurationWizard_title, PlatformPlugin.getProductName()));
        setDefaultPageImageDescriptor(MDWImageRegistry.getDescriptor(MDWImageRegistry.WIZBAN_DEPLOY));
    }

    @Override
    public final void addPages() {
        // The shared data is created here, not in the constructor, so it exists only after the
        // container has called addPages; performFinish relies on that order.
        data = new LaunchConfigurationExportData();
        addPage(new LaunchConfigurationPage(data));
        addPage(new ExportOptionsPage(data));
    }

    @Override
    public final void init(IWorkbench workbench, IStructuredSelection selection) {
        // check for permissions before wizard pages are displayed
        InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkDeployProject();
    }

    @Override
    public final boolean performFinish() {
        // The shell is captured on the calling thread before scheduling, because the job body runs
        // on a worker thread.
        final Shell shell = WorkbenchUtils.getActiveShell();
        final LaunchConfigurationExportOperation operation = new LaunchConfigurationExportOperation(shell, data);
        Job job = new Job(Messages.InternalDeployConfigurationWizard_jobName) {
            @SuppressWarnings("synthetic-access")
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                try {
                    operation.run(monitor);
                } catch (final OperationCanceledException e) {
                    return Status.OK_STATUS;
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the interrupt flag, so it is set again
                    // before reporting OK.
                    Thread.currentThread().interrupt();
                    return Status.OK_STATUS;
                } catch (Throwable e) {
                    // Unwraps an InvocationTargetException with a cause, so the message and
                    // attached exception describe the underlying failure rather than the wrapper.
                    Throwable reason = e;
                    if (reason instanceof InvocationTargetException && reason.getCause() != null) {
                        reason = reason.getCause();
                    }
                    // A non-OK status already recorded by the operation takes priority; a generic
                    // ERROR status built from the unwrapped throwable is used only when that
                    // status is null or OK.
                    IStatus status = operation.getStatus();
                    if (status == null || status.isOK()) {
                        status = new Status(
                                IStatus.ERROR,
                                "com.dorlenex.mdw.platform.rdt.ui", //$NON-NLS-1$
                                IStatus.ERROR,
                                reason.toString(),
                                reason);
                    }
                    return status;
                }
                return Status.OK_STATUS;
            }
        };
        // Marks the job as user-initiated, so the platform shows its progress to the user.
        job.setUser(true);
        // With the workspace root as the scheduling rule, the export never runs at the same time
        // as other jobs holding workspace resource rules.
        job.setRule(ResourcesPlugin.getWorkspace().getRoot());
        job.schedule();
        return true;
    }

}
