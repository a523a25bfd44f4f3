/*
 * Base for the property sections here: it keeps the selected element as input and redraws the
 * section through resetValues. setInput stores the element that WorkbenchUtils picks from a
 * structured selection and calls resetValues at once. A listener that createControls registers
 * with the database manager calls resetValues again on the UI thread whenever elements change.
 * dispose unregisters and clears that listener, which also makes any refresh job still queued skip
 * its work.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Base class for properties section
 */
abstract class DoorsSection extends AbstractPropertySection {

	private Object input;
	private SectionUpdater updater;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);

		// A single-column layout stacks each subclass's controls vertically.
		parent.setLayout(new GridLayout(1, false));

		updater = new SectionUpdater();
		DoorsModelActivator.getDefault().getDatabaseManager().addElementListener(updater);
	}

	final Object getInput() {
		return input;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		// Cleared first, so a selection that is not structured leaves the section with no input
		// instead of the previous one.
		input = null;
		if (selection instanceof IStructuredSelection) {
			input = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
		}
		resetValues();
	}

	abstract void resetValues();

	@Override
	public void dispose() {
		DoorsModelActivator.getDefault().getDatabaseManager().removeElementListener(updater);
		// Refresh jobs that are still queued check this field and skip resetValues once it is
		// null.
		updater = null;
		super.dispose();
	}

	private class SectionUpdater implements DoorsElementListener {

		@Override
		public void elementsChanged(Object[] elements) {
			// The refresh is posted as a UIJob so that resetValues touches widgets on the display
			// thread; each change notification schedules its own job.
			UIJob job = new UIJob(getPart().getSite().getShell().getDisplay(), "Elements Changed") {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					if (updater != null) {
						resetValues();
					}
					return Status.OK_STATUS;
				}
			};
			// System jobs are not shown in the progress views.
			job.setSystem(true);
			job.schedule();
		}

	}

}
