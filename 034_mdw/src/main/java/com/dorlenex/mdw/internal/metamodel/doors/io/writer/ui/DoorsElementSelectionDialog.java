/*
 * A resizable dialog in which the user picks one DoorsFolder from a DoorsDatabase shown as a tree.
 * Every selection change is copied into selectedFolder, and OK stays enabled only while something
 * is selected. Double-clicking behaves like pressing an enabled OK, and getResult returns the last
 * copied selection.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemLabelProvider;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.util.Collections;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * A Doors elements selection dialog which allows the user to select one object in a Doors database
 * 
 * 
 */
final class DoorsElementSelectionDialog extends TrayDialog {

    private final DoorsDatabase database;

    private DoorsFolder selectedFolder;

    private TreeViewer viewer;

    /**
     * initialSelection may be null; it is applied only after the tree has been built.
     */
    DoorsElementSelectionDialog(Shell parent, DoorsDatabase database, DoorsFolder initialSelection) {
        super(parent);
        this.database = database;
        this.selectedFolder = initialSelection;

        // make dialog resizable
        int shellStyle = getShellStyle();
        // Adds maximize and resize to the inherited shell style.
        setShellStyle(shellStyle | SWT.MAX | SWT.RESIZE);
    }


    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);

        getShell().setText(Messages.DoorsElementSelectionDialog_shellTitle);

        // label for root folder
        Label label = new Label(composite, SWT.WRAP);
        label.setText(Messages.DoorsElementSelectionDialog_messageRootFolder);

        createTreeViewer(composite);

        // In JFace the button bar is created after the dialog area, so OK does not exist yet. This
        // call only syncs selectedFolder with the viewer, and becomes null if the initial folder
        // could not be selected.
        updateOKStatus();

        return composite;
    }


    private void createTreeViewer(Composite parent) {
        viewer = new TreeViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        viewer.setContentProvider(new DoorsContentProvider());
        viewer.setLabelProvider(new ItemLabelProvider());
        viewer.setSorter(new ViewerSorter());
        
        GridData data = new GridData(GridData.FILL_BOTH);
        // Preferred size of 60 characters by 18 lines, converted from the dialog font.
        data.widthHint = convertWidthInCharsToPixels(60);
        data.heightHint = convertHeightInCharsToPixels(18);
        viewer.getTree().setLayoutData(data);

        viewer.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event) {
                updateOKStatus();
            }
        });

        // on double-click, validate dialog
        viewer.addDoubleClickListener(new IDoubleClickListener() {

            // Re-reads the selection first, then presses OK only if that left the button enabled.
            public void doubleClick(DoubleClickEvent event) {
                updateOKStatus();
                if (getButton(IDialogConstants.OK_ID).isEnabled()) {
                    buttonPressed(IDialogConstants.OK_ID);
                }
            }
        });

        // setup model
        viewer.setInput(Collections.singleton(database));

        // expand at least root folder level
        viewer.expandToLevel(2);

        // setup initial selection (could be null to select nothing)
        if (selectedFolder != null) {
            // Passing true reveals the element, expanding and scrolling the tree as needed.
            viewer.setSelection(new StructuredSelection(selectedFolder), true);
        }
    }

    private void updateOKStatus() {
        // getFirstElement returns null for an empty selection, which disables OK below.
        selectedFolder = (DoorsFolder) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
        Button button = getButton(IDialogConstants.OK_ID);
        // The button is null until createButtonsForButtonBar has run.
        if (button != null) {
            button.setEnabled(selectedFolder != null);
        }
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        super.createButtonsForButtonBar(parent);
        // Runs once OK exists, so its initial enabled state matches the initial selection.
        updateOKStatus();
    }

    /**
     * @return the selected Doors folder
     */
    DoorsFolder getResult() {
        return selectedFolder;
    }

}
