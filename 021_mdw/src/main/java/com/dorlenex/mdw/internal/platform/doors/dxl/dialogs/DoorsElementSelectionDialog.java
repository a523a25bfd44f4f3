/*
 * Lets the user pick one DOORS module or folder from a tree built from a root folder's children.
 * Each change of tree selection recomputes the dialog result and then calls updateOKStatus. That
 * method copies the chosen element's full name into a read-only field and sets an OK or ERROR
 * status, which enables or disables the OK button. A double-click accepts the selection when OK is
 * enabled. Callers may call setInitialSelections before opening; otherwise the database's current
 * element is selected.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.dialogs;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLContentProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.WorkbenchUtils;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsElementComparator;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;

import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * Dialog to choose a current element in DOORS.
 */
public class DoorsElementSelectionDialog extends SelectionStatusDialog {

	/**
	 * Supplies the tree input through its children, and through its database the fallback current
	 * element.
	 */
	private final DoorsFolder rootFolder;
	private TreeViewer viewer;
	private Text textFullName;

	/**
	 * Constructor with an explicit parent shell and a DOORS Database as input
	 */
	public DoorsElementSelectionDialog(Shell parent, DoorsFolder rootFolder) {
		super(parent);
		this.rootFolder = rootFolder;
		int shellStyle = getShellStyle();
		setShellStyle(shellStyle | SWT.MAX | SWT.RESIZE);
		setTitle("DOORS Current Item Selection");
		setMessage("Select a DOORS module or folder:");
		setStatusLineAboveButtons(true);
	}

	/* (non-Javadoc)
	 * Method declared on Dialog.
	 */
	@Override
    protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		createMessageArea(composite);
		// The tree is built before the full-name field, so selection events fired while the tree
		// is set up reach updateOKStatus while textFullName is still null. The call below fills
		// the field once it exists.
		createTreeViewer(composite);
		createFullNameArea(composite);
		updateOKStatus();
		return composite;
	}

	private void createTreeViewer(Composite parent) {
		viewer = new TreeViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new DXLContentProvider());
		viewer.setLabelProvider(new DialogLabelProvider());
		viewer.setComparator(new DoorsElementComparator());
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = convertWidthInCharsToPixels(60);
		data.heightHint = convertHeightInCharsToPixels(18);
		viewer.getTree().setLayoutData(data);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				computeResult();
				updateOKStatus();
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				updateOKStatus();
				// The dialog accepts only when the refreshed status left OK enabled, so
				// double-clicking with nothing selected does nothing.
				if (getButton(Window.OK).isEnabled()) {
					buttonPressed(Window.OK);
				}
			}
		});

		viewer.setInput(rootFolder.getChildren());
		// Setting the selection in code also notifies the listener above, which computes the
		// result for the initial selection.
		viewer.setSelection(new StructuredSelection(getInitialElementSelections()), true);
		DoorsElement currentElement = rootFolder.getDatabase().getCurrentElement();
		if (currentElement != null) {
			// The database's current element is used only when no initial selection was given.
			if (viewer.getSelection().isEmpty()) {
				viewer.setSelection(new StructuredSelection(currentElement), true);
			}
			// A folder is expanded one level to show its contents; for a module, its parent is
			// expanded so the module itself is shown.
			if (currentElement instanceof DoorsFolder) {
				viewer.expandToLevel(currentElement, 1);
			} else {
				viewer.expandToLevel(currentElement.getParent(), 1);
			}
		}
	}

	private void createFullNameArea(Composite parent) {
		textFullName = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		textFullName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Takes the single selected DoorsElement from the viewer. With none selected, the result
	 * becomes an empty list, which updateOKStatus treats as an error.
	 */
	protected void computeResult() {
		DoorsElement selected = WorkbenchUtils.getSelectedElement(viewer, DoorsElement.class);
		if (selected != null) {
			setResult(Collections.singletonList(selected));
		} else {
			setResult(Collections.EMPTY_LIST);
		}
	}

	private void updateOKStatus() {
		final IStatus status;
		// The result is null before any result was computed and empty when nothing is selected.
		// Both cases give an ERROR status with an empty message, which disables OK.
		if (getResult() != null && getResult().length == 1) {
			if (textFullName != null) {
				textFullName.setText(((DoorsElement) getResult()[0]).getFullName());
			}
			status = new Status(IStatus.OK, PlatformUI.PLUGIN_ID, IStatus.OK, "", null); //$NON-NLS-1$
		} else {
			if (textFullName != null) {
				textFullName.setText(""); //$NON-NLS-1$
			}
			status = new Status(IStatus.ERROR, PlatformUI.PLUGIN_ID, IStatus.ERROR, "", null); //$NON-NLS-1$
		}
		updateStatus(status);
	}

	/**
	 * Shows DoorsModule elements whose isVisible is true in bold; getFont returns null for every
	 * other element, so the viewer keeps its default font for them.
	 */
	private static class DialogLabelProvider extends DXLLabelProvider implements IFontProvider {
		private Font boldFont;

		@Override
		public void dispose() {
			super.dispose();
			if (boldFont != null) {
				boldFont.dispose();
			}
		}

		@Override
		public Font getFont(Object element) {
			if (element instanceof DoorsModule && ((DoorsModule) element).isVisible()) {
				// The bold font is derived from the JFace default font the first time it is needed
				// and then reused; dispose releases it together with the provider.
				if (boldFont == null) {
					FontData[] datas = JFaceResources.getDefaultFont().getFontData();
					for (FontData data : datas) {
						data.setStyle(SWT.BOLD);
					}
					boldFont = new Font(PlatformUI.getWorkbench().getDisplay(), datas);
				}
				return boldFont;
			}
			return null;
		}
	}
}
