package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.MetamodelReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * An abstract model wizard page
 */
abstract class ModelWizardPage extends WizardPage {
	ModelWizardPage() {
		super("ModelPage"); //$NON-NLS-1$
		// Stays incomplete until a subclass marks the page as resolved.
		setPageComplete(false); // by default
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		Composite composite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
		FontMetrics fm = SWTUtils.getFontMetrics(composite);
		// Only the horizontal margin is derived from dialog units, so it scales with the dialog
		// font.
		layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_MARGIN);
		setControl(composite);
	}

	/**
	 * Looks first at the workbench selection, then at the active editor. Returns null when there
	 * is no active window or page, or when neither source yields a metamodel.
	 */
	static Metamodel getSelectedMetamodelInContext() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}

		IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return null;
		}

		// get metamodel from selection
		ISelection selection = page.getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (!structuredSelection.isEmpty()) {
				// Only the first selected element is considered.
				Object selectedElement = structuredSelection.getFirstElement();
				if (selectedElement instanceof Metamodel) {
					return (Metamodel) selectedElement;
				} else if (selectedElement instanceof MetamodelReference) {
					try {
						return ((MetamodelReference) selectedElement).getMetamodel();
					} catch (CoreException e) {
						// ignore
					}
				}
			}
		}

		// get metamodel from active editor
		IEditorPart part = page.getActiveEditor();
		if (part != null) {
			IEditorInput input = part.getEditorInput();
			// The editor input is asked for a metamodel through the adapter mechanism.
			Metamodel mdwElement = input.getAdapter(Metamodel.class);
			if (mdwElement != null) {
				return mdwElement;
			}
		}
		return null;
	}

	/**
	 * If the page has been resolved, then perform the finish and return true, else return false and does not anything.
	 * 
	 * @param wizard
	 *            the wizard
	 * @return true if the page was resolved and the finish performed, false else.
	 */
	protected abstract boolean performFinish(InternalModelWizard wizard);

	protected void setFocus() {
		// nothing here
	}
}
