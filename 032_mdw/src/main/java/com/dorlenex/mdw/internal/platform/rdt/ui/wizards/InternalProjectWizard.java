/*
 * Creates a new project through a project page followed by a metamodel reference page. Both pages
 * write into one ProjectCreationData, which CreateProjectOperation uses inside the container's
 * runnable; the new project is then selected in the workbench. canFinish adds a rule that Finish
 * is offered only on the last page.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.CreateProjectOperation;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.ProjectCreationData;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;

public abstract class InternalProjectWizard extends AbstractNewWizard {

    private ProjectWizardPage projetPage;
    private MetamodelReferenceWizardPage metamodelsPage;

    public InternalProjectWizard() {
        super(NLS.bind(Messages.InternalProjectWizard_title, PlatformPlugin.getProductName()), MDWImageRegistry.getDescriptor("/icons/wizban/newprj_wiz.gif")); //$NON-NLS-1$
    }

    @Override
    protected AbstractNewWizardPage createMainPage() {
        // Kept in a field because performFinish reads the page's data directly.
        projetPage = new ProjectWizardPage();
        return projetPage;
    }

    @Override
    public void addPages() {
        // The base pages are added first, so the metamodel page comes after them.
        super.addPages();

        metamodelsPage = new MetamodelReferenceWizardPage();
        addPage(metamodelsPage);
    }

    @Override
    public boolean canFinish() {
        if (!super.canFinish()) {
            return false;
        }
        // With pages present, Finish stays disabled while the current page has a next page, e.g.
        // on the project page while the metamodel page still follows.
        if (getPageCount() != 0) {
            IWizardPage currentPage = getContainer().getCurrentPage();
            if (currentPage != null && currentPage.getNextPage() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean performFinish() {
        try {
            ProjectCreationData data = new ProjectCreationData();
            projetPage.updateData(data);
            metamodelsPage.updateData(data);

            // Runs forked and cancellable; failures inside the operation arrive as
            // InvocationTargetException.
            getContainer().run(true, true, new CreateProjectOperation(data));

            // The project handle is looked up by the name stored in the data after the operation
            // finishes.
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(data.getProjectName());
            selectAndReveal(project);
            return true;
        } catch (CoreException e) {
            ExceptionHandler.handle(e);
            return false;
        } catch (InvocationTargetException e) {
            ExceptionHandler.handle(e);
            return false;
        } catch (InterruptedException e) {
            // Restores the interrupt flag; returning false keeps the wizard open.
            Thread.currentThread().interrupt();
            return false;
        }
    }

}
