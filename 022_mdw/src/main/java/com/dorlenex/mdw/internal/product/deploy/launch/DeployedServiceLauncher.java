/*
 * Lets the platform configure and run a deployed evaluation. One DeployedConfiguration is created
 * lazily and shared by all launchers. The wizard from configure edits it through a single page.
 * launch runs its RuntimeConfiguration as a background user job shown in a progress dialog.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.PlatformUI;

public class DeployedServiceLauncher implements ServiceLauncher {

    private static DeployedConfiguration configuration;

    /**
     * Synchronized so that racing first calls build only one instance. If the constructor throws,
     * the field stays null and the next call tries again.
     */
    private static synchronized DeployedConfiguration getConfiguration() throws CoreException {
        if (configuration == null) {
            configuration = new DeployedConfiguration();
        }
        return configuration;
    }

    @Override
    public boolean canLaunch(SelectionContext context) {
        return true;
    }

    @Override
    public IWizard configure(SelectionContext context) {
        try {
            // Makes sure the shared field is set before addPages reads it; if creation fails, no
            // wizard is offered.
            getConfiguration();
        } catch (CoreException e) {
            return null;
        }
        Wizard wizard = new Wizard() {

            @Override
            public void addPages() {
                addPage(new ConfigurationWizardPage(configuration));
            }

            @Override
            public boolean performFinish() {
                return true;
            }
        };
        return wizard;
    }

    @Override
    public void launch(LaunchContext context) throws CoreException {
        final RuntimeConfiguration configuration = getConfiguration().getConfiguration();
        // Without a runtime configuration there is nothing to evaluate, so the launch is skipped.
        if (configuration == null) {
            return;
        }
        // Job title; for example, a launch configuration named Build gives "Evaluating Build...".
        String name = new StringBuilder("Evaluating ").append(configuration.getParameterSet().getLaunchConfiguration().getName()).append("...").toString();
        Job job = new Job(name) {
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                return configuration.evaluate(monitor);
            }
        };
        // The job is a user job, is scheduled, and is then tracked in a dialog on the active shell
        // while evaluate runs in the job's worker thread.
        job.setUser(true);
        job.schedule();
        PlatformUI.getWorkbench().getProgressService().showInDialog(WorkbenchUtils.getActiveShell(), job);
    }
}
