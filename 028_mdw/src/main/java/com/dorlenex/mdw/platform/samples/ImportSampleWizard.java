/*
 * Imports a sample into a workspace project. Built without a sample, the wizard shows the sample
 * selection page, whose nodes nest a new ImportSampleWizard for each chosen sample. Built with a
 * sample, it shows that sample's configuration page, and only then can it finish. Finishing
 * resolves the project by the chosen name and calls execute, which switches the intro to its
 * launch bar, opens the category's perspective, runs the configuration's import operation in the
 * wizard container and finally selects the imported resource.
 */
package com.dorlenex.mdw.platform.samples;

import com.dorlenex.mdw.ext.platform.samples.nls.Messages;
import com.dorlenex.mdw.internal.platform.samples.ConfigurationSelectionPage;
import com.dorlenex.mdw.internal.platform.samples.SampleSelectionPage;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.intro.config.IIntroURL;
import org.eclipse.ui.intro.config.IntroURLFactory;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public class ImportSampleWizard extends Wizard implements IImportWizard, INewWizard {

    private Sample sample;
    private ConfigurationSelectionPage configurationPage;

    public ImportSampleWizard() {
        setWindowTitle(NLS.bind(Messages.ImportSampleWizard_title, PlatformPlugin.getProductName()));
        setDefaultPageImageDescriptor(SamplesImageRegistry.getDescriptor(SamplesImageRegistry.WIZBAN_NEW_SAMPLE));
        // The import runs through getContainer().run, which needs a progress monitor.
        setNeedsProgressMonitor(true);
        setForcePreviousAndNextButtons(sample == null);
    }

    public ImportSampleWizard(Sample sample) {
        this();
        this.sample = sample;
    }

    @Override
    public void addPages() {
        if (sample != null) {
            configurationPage = new ConfigurationSelectionPage(sample);
            addPage(configurationPage);
        } else {
            addPage(new SampleSelectionPage());
        }
    }

    @Override
    public boolean performFinish() {
        // With no configuration page, in sample-selection mode, Finish does nothing and returns
        // false; the nested wizard carries out the import.
        if (configurationPage != null) {
            Configuration configuration = configurationPage.getConfiguration();
            String projectName = configurationPage.getProjectName();
            // getProject returns a handle even if no such project exists yet.
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
            execute(configuration, project);
            return true;
        } else {
            return false;
        }
    }

    protected void execute(Configuration configuration, IProject project) {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

        try {
            switchToLaunchBar();

            // Without an active window there is no place to show the perspective or reveal the
            // result, so both steps are skipped.
            if (window != null) {
                String perspeciveID = configuration.getSample().getCategory().getPerspectiveID();
                if (perspeciveID != null && perspeciveID.length() != 0) {
                    PlatformUI.getWorkbench().showPerspective(perspeciveID, window);
                }
            }

            IRunnableWithProgress operation = configuration.createImportOperation(project);
            // Runs forked and cancelable; a failure inside the operation arrives as
            // InvocationTargetException.
            getContainer().run(true, true, operation);

            if (window != null) {
                IWorkbenchPage activePage = window.getActivePage();
                if (activePage != null) {
                    selectReveal(configuration, project);
                }
            }
        } catch (InterruptedException e) { // $JL-EXC$
            // nothing to do: the container reports the user's cancel as an interruption
        } catch (OperationCanceledException e) { // $JL-EXC$
            // nothing to do: operation cancel by user
        } catch (InvocationTargetException e) {
            // The message is the wrapped exception's toString, and the wrapped exception is kept
            // as the status cause; the error is both shown and logged.
            IStatus status = new Status(IStatus.ERROR, SamplesPlugin.PLUGIN_ID, -1, e.getTargetException().toString(), e.getTargetException());
            ErrorDialog.openError(getShell(), null, null, status);
            SamplesPlugin.getDefault().getLog().log(status);
        } catch (CoreException e) {
            // Also catches a WorkbenchException from showPerspective, since that is a
            // CoreException.
            ErrorDialog.openError(getShell(), null, null, e.getStatus());
            SamplesPlugin.getDefault().getLog().log(e.getStatus());
        }
    }

    /**
     * Executes the intro URL command that switches the intro part to its launch bar; if the
     * factory cannot create the URL, nothing happens.
     */
    private void switchToLaunchBar() {
        StringBuffer url = new StringBuffer();
        url.append("http://org.eclipse.ui.intro/switchToLaunchBar"); //$NON-NLS-1$
        IIntroURL introURL = IntroURLFactory.createIntroURL(url.toString());
        if (introURL != null) {
            introURL.execute();
        }
    }

    protected void selectReveal(final Configuration configuration, IProject project) {
        final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        final IWorkbenchPage activePage = window.getActivePage();
        IPath resourcePath = configuration.getSelectAndRevealPath();
        // Without a select-and-reveal path the project itself is selected; a path is resolved
        // relative to the project, and if nothing exists there the method returns without
        // selecting anything.
        IResource tmp = project;
        if (resourcePath != null) {
            tmp = project.findMember(resourcePath);
        }
        final IResource resourceToSelect = tmp;
        if (resourceToSelect == null) {
            return;
        }

        // Deferred to the UI event queue, so selecting and opening the editor happen after the
        // current wizard event finishes.
        getShell().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                BasicNewResourceWizard.selectAndReveal(resourceToSelect, window);
                // An editor is opened only when the configuration asks for it and the resource is
                // a file; a failure to open is logged, not shown.
                if (configuration.isActivate() && resourceToSelect instanceof IFile) {
                    try {
                        IDE.openEditor(activePage, (IFile) resourceToSelect, true);
                    } catch (PartInitException e) {
                        SamplesPlugin.getDefault().getLog().log(e.getStatus());
                    }
                }
            }
        });
    }

    @Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
    }
}
