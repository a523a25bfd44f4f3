/*
 * Base of the MDW creation wizards: the workbench calls init, then addPages asks the subclass for
 * its single main page. On Finish that page does the work and receives this wizard so it can call
 * selectAndReveal on what it created. Workbench and selection are kept for subclasses and for
 * revealing in the active window.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * A wizard creating an MDW element (project, script, package element) from its main page; the
 * resource created is then selected in the views and, for a file, opened in its editor.
 */
public abstract class AbstractNewWizard extends Wizard implements INewWizard {

	private IWorkbench workbench;
	private IStructuredSelection selection;
	private AbstractNewWizardPage mainPage;

	protected AbstractNewWizard(String title, ImageDescriptor titleImage) {
		setWindowTitle(title);
		setDefaultPageImageDescriptor(titleImage);
		// Makes the wizard dialog show a progress monitor area for long operations run in its
		// container.
		setNeedsProgressMonitor(true);
	}

	/**
	 * Creates the main page of the wizard.
	 */
	protected abstract AbstractNewWizardPage createMainPage();

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}

	protected IWorkbench getWorkbench() {
		return workbench;
	}

	protected IStructuredSelection getSelection() {
		return selection;
	}

	@Override
	public void addPages() {
		mainPage = createMainPage();
		addPage(mainPage);
	}

	@Override
	public boolean performFinish() {
		// The page's answer decides whether the wizard closes; false keeps it open.
		return mainPage.performFinish(this);
	}

	/**
	 * Selects the created resource in the views of the active window; a file is also opened in
	 * its editor.
	 */
	public void selectAndReveal(IResource resource) {
		// Without init, or with no active window, nothing is revealed or opened.
		IWorkbenchWindow window = workbench != null ? workbench.getActiveWorkbenchWindow() : null;
		if (window == null) {
			return;
		}
		BasicNewResourceWizard.selectAndReveal(resource, window);
		IWorkbenchPage page = window.getActivePage();
		// Folders and projects are only revealed; only a file is also opened, and a failure to
		// open it is reported through the handler.
		if (resource instanceof IFile && page != null) {
			try {
				openEditor(page, (IFile) resource);
			} catch (PartInitException e) {
				ExceptionHandler.handle(e);
			}
		}
	}

	/**
	 * Opens the created file in its default editor.
	 */
	protected IEditorPart openEditor(IWorkbenchPage page, IFile file) throws PartInitException {
		return IDE.openEditor(page, file, true);
	}
}
