/*
 * Runs as an object-contribution action that opens the sample import wizard for a selected service
 * that has an associated sample. The workbench gives the target part through setActivePart. run
 * then reads the selection from that part's site. It does nothing if there is no part, no
 * selection provider, no selected service, or no sample for that service.
 */
package com.dorlenex.mdw.internal.platform.model.ide.samples;

import com.dorlenex.mdw.platform.samples.ImportSampleWizard;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * An action delegate that imports samples matching the selected object.
 */
public class ImportSampleActionDelegate extends ActionDelegate implements IObjectActionDelegate {

	private IWorkbenchPart targetPart;

	@Override
	public void run(IAction action) {
		if (targetPart == null || targetPart.getSite().getSelectionProvider() == null) {
			return;
		}

		Service service = (Service) WorkbenchUtils.getSelectedElement(targetPart.getSite().getSelectionProvider(), Service.class);
		if (service == null) {
			return;
		}

		Sample sample = SampleUtils.getSample(service);
		if (sample == null) {
			return;
		}

		ImportSampleWizard wizard = new ImportSampleWizard(sample);
		WizardDialog dialog = new WizardDialog(WorkbenchUtils.getActiveShell(), wizard);
		// Sets a fixed initial page size of 450 by 300 before the dialog opens.
		dialog.setPageSize(450, 300);
		dialog.open();
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

}
