package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalTemplateWizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Add-ons of MDW extension points can use this wizard to implement their own wizards
 */
public abstract class AbstractPackageElementWizard extends InternalTemplateWizard {

	/**
	 * @param windowTitle title of the wizard
	 * @param titleImage image shown in the top of the wizard page
	 */
	protected AbstractPackageElementWizard(String windowTitle, ImageDescriptor titleImage) {
		// Title and image go unchanged to InternalTemplateWizard.
		super(windowTitle, titleImage);
	}

	/**
	 * Subclasses must supply their page, and it must be an AbstractPackageElementWizardPage.
	 */
	@Override
	protected abstract AbstractPackageElementWizardPage createPage();
	
	/**
	 * Delegates unchanged to the superclass; subclasses may override it to change how the created
	 * file is opened.
	 */
	@Override
	protected IEditorPart openEditor(IWorkbenchPage page, IFile file) throws PartInitException {
		return super.openEditor(page, file);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}
}
