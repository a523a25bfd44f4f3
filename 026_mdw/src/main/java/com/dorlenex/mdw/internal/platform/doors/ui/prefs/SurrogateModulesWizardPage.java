/*
 * Wizard page where the user checks DOORS elements in a tree of the database to set the scope of
 * the surrogate module analysis. The tree loads children through DXLContentProvider and keeps the
 * check state of parents and children in step. The page is complete only while something is
 * checked. createElementScope, called by the wizard on finish, turns the fully checked elements
 * into an ElementScope.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.prefs;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLContentProvider;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.model.operations.ElementScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Page defining the scope of the surrogate modules analysis.
 */
public class SurrogateModulesWizardPage extends WizardPage {

	private final DoorsDatabase doorsDatabase;

	private ContainerCheckedTreeViewer viewer;

	public SurrogateModulesWizardPage(DoorsDatabase doorsDatabase) {
		super("main"); //$NON-NLS-1$
		setTitle("Surrogate Modules Detection"); //$NON-NLS-1$
		setDescription("Define Scope Analysis for Surrogate Modules"); //$NON-NLS-1$
		this.doorsDatabase = doorsDatabase;
	}

	public void createControl(Composite parent) {
		// Must run before createTreeViewer, whose char-to-pixel conversions rely on the dialog
		// font metrics set here.
		initializeDialogUnits(parent);
		Composite composite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);

		FontMetrics fm = SWTUtils.getFontMetrics(composite);
		layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_MARGIN);

		createTreeViewer(composite);
		createSelectDeselectAllButton(composite);
		// Nothing is checked yet, so this starts the page as incomplete with Finish disabled.
		validate();
		setControl(composite);
	}

	private void createTreeViewer(Composite parent) {
		// No SWT.CHECK is passed because the checkbox tree viewer adds that style itself.
		this.viewer = new DeferredContainerCheckedTreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		viewer.setContentProvider(new DXLContentProvider());
		viewer.setLabelProvider(new WorkbenchLabelProvider());
		viewer.setSorter(new ViewerSorter());

		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = convertWidthInCharsToPixels(70);
		data.heightHint = convertHeightInCharsToPixels(20);
		viewer.getTree().setLayoutData(data);
		viewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				validate();
			}
		});
		// The roots are the database's top-level children, and deeper items are created as nodes
		// are expanded.
		viewer.setInput(doorsDatabase.getChildren());
	}

	private void createSelectDeselectAllButton(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		Button selectAll = SWTUtils.createPushButton(composite, "Select All"); //$NON-NLS-1$
		Button deselectAll = SWTUtils.createPushButton(composite, "Deselect All"); //$NON-NLS-1$
		selectAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Checks only the root elements; their descendants follow through the container
				// viewer and, for items created later, through DeferredContainerCheckedTreeViewer.
				Object[] viewerElements = ((IStructuredContentProvider) viewer.getContentProvider()).getElements(viewer.getInput());
				viewer.setCheckedElements(viewerElements);
				validate();
			}
		});
		deselectAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				viewer.setCheckedElements(new Object[0]);
				validate();
			}
		});
	}

	private void validate() {
		// Any checked element, even a grayed and partly checked parent, makes the page complete.
		setPageComplete(viewer.getCheckedElements().length != 0);
	}

	ElementScope createElementScope() {
		List<DoorsElement> doorsElements = new ArrayList<DoorsElement>();
		// Grayed elements are parents with only some children checked, and skipping them keeps
		// just the fully checked elements; a folder holding M1 and M2 with only M1 checked is
		// grayed, so the scope holds M1 alone.
		Set<Object> grayedItems = new HashSet<Object>(Arrays.asList(viewer.getGrayedElements()));
		for (Object selected : viewer.getCheckedElements()) {
			// Nodes that are not DoorsElement, as returned by the content provider, are left out
			// of the scope.
			if (selected instanceof DoorsElement && !grayedItems.contains(selected)) {
				doorsElements.add((DoorsElement) selected);
			}
		}
		return new ElementScope(doorsElements);
	}

	/**
	 * Checks newly created items whose parent item is fully checked, so that lazily created children follow the
	 * state of their parent.
	 */
	private static class DeferredContainerCheckedTreeViewer extends ContainerCheckedTreeViewer {

		private DeferredContainerCheckedTreeViewer(Composite parent, int style) {
			super(parent, style);
		}

		@Override
		protected Item newItem(Widget parent, int flags, int ix) {
			Item item = super.newItem(parent, flags, ix);
			if (parent instanceof TreeItem) {
				TreeItem parentItem = (TreeItem) parent;
				// A grayed parent is only partly checked, so its new children stay unchecked; a
				// fully checked parent passes its check to each new child, so an expanded subtree
				// matches its parent.
				if (parentItem.getChecked() && !parentItem.getGrayed()) {
					((TreeItem) item).setChecked(true);
				}
			}
			return item;
		}
	}
}
