/*
 * Creates a new DXL file through `NewDXLFileWizardPage` and then opens it in an editor. `init`
 * runs first and keeps the workbench selection, which `addPages` passes to the page. On finish,
 * the page creates the file, the wizard selects it in the workbench, and it then opens in the
 * active page of the active window.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Wizard that creates a new DXL file and opens it in an editor.
 * 
 */
public class NewDXLFileWizard extends BasicNewResourceWizard {
	
	private NewDXLFileWizardPage page;

	@Override
	public void addPages() {
	    super.addPages();
        // `getSelection` returns the selection kept by `init`, which the page uses to seed the
        // target folder.
        page = new NewDXLFileWizardPage("newPage", getSelection()); //$NON-NLS-1$
        page.setTitle("DXL File"); //$NON-NLS-1$
        page.setDescription("Create a new DXL file."); //$NON-NLS-1$
        addPage(page);
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection currentSelection) {
	    super.init(workbench, currentSelection);
	    setWindowTitle("New DXL File"); //$NON-NLS-1$
	    setNeedsProgressMonitor(true);
	}
	
	@Override
	protected void initializeDefaultPageImageDescriptor() {
	    setDefaultPageImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("com.dorlenex.mdw.platform.doors.dxl", "/icons/wizban/new_dxl_file.png"));
	}

	/**
	 * Create the DXL Files. 
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
	    final IFile file = page.createNewFile();
	    // A null file means creation did not succeed; returning false keeps the wizard open.
	    if (file == null) {
	        return false;
        }
	    selectAndReveal(file);
	    final IWorkbenchWindow dw = getWorkbench().getActiveWorkbenchWindow();
	    // `SafeRunnable` handles any exception from opening the editor, so the wizard still
	    // finishes with the file created.
	    SafeRunnable.run(new SafeRunnable() {
            @Override
            public void run() throws Exception {
				if (dw != null) {
				    final IWorkbenchPage page = dw.getActivePage();
				    if (page != null) {
				    	IDE.openEditor(page, file, true);
				    }
				}
            }
        });
	    return true;
	}
}
