/*
 * A one-page wizard that lists the pending delayed operations of the model's operation stack in a
 * three-column table. On finish it schedules a single CommitOperation through OperationStack. The
 * page reads the list once, when its control is created, and Finish is enabled only when that list
 * is not empty. performFinish returns true at once, so the dialog closes while the commit is left
 * to the scheduled operation.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.dialogs;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.CommitOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Shows the local changes waiting in the operation stack, and commits them all to DOORS on finish.
 */
public class CommitWizard extends Wizard {

	public CommitWizard() {
		setWindowTitle("Commit to DOORS"); //$NON-NLS-1$
		// The wizard itself only schedules the commit, so it needs no progress area in its dialog.
		setNeedsProgressMonitor(false);
	}

	@Override
	public void addPages() {
		addPage(new OperationsPage());
	}

	@Override
	public boolean performFinish() {
		OperationStack.schedule("Committing local changes to DOORS", new CommitOperation()); //$NON-NLS-1$
		return true;
	}

	private static class OperationsPage extends WizardPage {

		private OperationsPage() {
			super("operations"); //$NON-NLS-1$
			setTitle("Local Changes"); //$NON-NLS-1$
			setDescription("The following changes are committed to DOORS, in this order."); //$NON-NLS-1$
		}

		@Override
		public void createControl(Composite parent) {
			Composite composite = new Composite(parent, SWT.NONE);
			composite.setLayout(new GridLayout());
			TableViewer viewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
			Table table = viewer.getTable();
			table.setHeaderVisible(true);
			table.setLinesVisible(true);
			GridData data = new GridData(GridData.FILL_BOTH);
			data.heightHint = 250;
			data.widthHint = 500;
			table.setLayoutData(data);
			for (String title : new String[] { "Change", "Element", "Path" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				TableColumn column = new TableColumn(table, SWT.LEFT);
				column.setText(title);
				column.setWidth(160);
			}
			viewer.setContentProvider(ArrayContentProvider.getInstance());
			viewer.setLabelProvider(new OperationLabelProvider());
			// The list is read once and copied into an array, so the table does not follow changes
			// made to the stack while the wizard is open.
			List<DelayedOperation> operations = DoorsModelActivator.getDefault().getOperationStack().getOperations();
			viewer.setInput(operations.toArray());
			setControl(composite);
			// With an empty stack the page stays incomplete, so Finish stays disabled and no
			// commit is scheduled.
			setPageComplete(!operations.isEmpty());
		}
	}

	private static class OperationLabelProvider extends LabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			DelayedOperation operation = (DelayedOperation) element;
			// Column 0 shows the operation label and column 1 the element name; every other index,
			// which here is only column 2, shows the element path.
			switch (columnIndex) {
			case 0:
				return operation.getLabel();
			case 1:
				return operation.getElementName();
			default:
				return operation.getElementPath();
			}
		}
	}
}
