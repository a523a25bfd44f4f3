/*
 * Builds the wizard page that collects what to write into the DOORS database and how, then stores
 * those choices as string properties on the wizard manager when the wizard finishes.
 * createContents lays out three areas: a checked tree of the model's top-level folders, an
 * insertion group with a read-only location field, a browse button and three mode radio buttons,
 * and a collapsible advanced area holding a debug check box. validate marks the page complete only
 * while the tree has at least one checked element. It runs once the tree is built and again on
 * every check change. performFinish reads the widgets directly, so it relies on createContents
 * having created them.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizardPage;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemLabelProvider;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * MDW Writer to Doors.
 *
 */
class WriterWizardPage extends ConnectorWizardPage {

	/**
	 * Source of the folders shown in the tree; getRootFolders queries its instances.
	 */
	private final Model model;

	/**
	 * Resolves the current location text and is handed to the browse dialog.
	 */
	private final DoorsDatabase database;

	/**
	 * Its checked elements decide page completion and become the top_level_elements property.
	 */
	private ContainerCheckedTreeViewer itemsViewer;

	/**
	 * Read-only, so the user changes it only through the browse dialog; its text is saved as
	 * mdw.doors.dxl.doors_base.
	 */
	private Text insertionLocationText;

	private Button modeReplaceButton;

	private Button modeUpdateButton;

	private Button modeAddButton;

	private Button advancedButton;

	/**
	 * Whether this area is shown is held in the exclude flag of its GridData, which
	 * handleToggleAdvanced flips.
	 */
	private Composite advancedArea;

	private Button debugButton;

	WriterWizardPage(DoorsWizardManager manager, Model model, DoorsDatabase database) {
		// The page image is looked up in the manager's image registry under "export_wiz.gif".
		super(manager, manager.getImageRegistry().getDescriptor("export_wiz.gif")); //$NON-NLS-1$
		this.model = model;
		this.database = database;
		setDescription(Messages.WriterWizardPage_pageDescription);
	}

	@Override
	protected void createContents(Composite parent) {

		// items
		createItemsArea(parent, Messages.WriterWizardPage_messageItems);

		// insertion point and mode
		createInsertionArea(parent);

		// Created after the insertion group and starts collapsed, because its layout data is
		// excluded.
		createAdvancedArea(parent);

		// validate
		validate();

		// Attaches the help context id used by the writer help.
		setHelp("com.dorlenex.mdw.metamodel.doors.connectors.dxl.writer"); //$NON-NLS-1$
	}

	private void createItemsArea(Composite parent, String label) {
		new Label(parent, SWT.NONE).setText(label);
		itemsViewer = new ContainerCheckedTreeViewer(parent);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 400;
		data.heightHint = 200;
		itemsViewer.getControl().setLayoutData(data);
		itemsViewer.setLabelProvider(new ItemLabelProvider());
		itemsViewer.setContentProvider(new DoorsContentProvider());
		itemsViewer.setSorter(new ViewerSorter());
		// Re-validates on every check change, so completion always matches the current checks.
		itemsViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				validate();
			}
		});
		// The input is the list of root folders; DoorsContentProvider supplies their children.
		itemsViewer.setInput(getRootFolders());
		itemsViewer.expandAll();
		itemsViewer.collapseAll();
		// The tree ends up expanded two levels deep, so the roots and their direct children are
		// visible.
		itemsViewer.expandToLevel(2);
		// Nothing is checked yet, so the page starts incomplete.
		validate();
	}

	/**
	 * Keeps each Folder instance whose eContainer is null, meaning it has no containing object. If
	 * the model has none, the tree is empty and the page can never complete.
	 */
	private List getRootFolders() {
		List result = new ArrayList();
		for (Object element : model.getInstances(DoorsPackage.eINSTANCE.getFolder(), true)) {
			Folder folder = (Folder) element;
			if (folder.eContainer() == null) {
				result.add(folder);
			}
		}
		return result;
	}

	private void createInsertionArea(Composite parent) {
		// group
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.WriterWizardPage_groupInsertionPoint);
		// Three columns: label, field and button. The mode label and the mode composite then fill
		// the first two cells of the next row.
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// label for location
		new Label(group, SWT.NONE).setText(Messages.WriterWizardPage_labelLocation);
		// read-only field for location
		insertionLocationText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		insertionLocationText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// "/" is also the first path looked up in the database when the user browses.
		insertionLocationText.setText("/"); //$NON-NLS-1$
		// browse button for location
		Button browseButton = new Button(group, SWT.PUSH);
		browseButton.setText(Messages.WriterWizardPage_buttonBrowse);
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseInsertionPoint();
			}
		});

		// label for mode
		new Label(group, SWT.NONE).setText(Messages.WriterWizardPage_labelMode);

		createModeButtons(group);
	}

	/**
	 * Opens the dialog on the folder named by the current text when the database resolves it to a
	 * DoorsFolder, and with no initial folder otherwise. On OK the field takes the chosen folder's
	 * full name; on cancel the text is left unchanged.
	 */
	private void handleBrowseInsertionPoint() {
		DoorsFolder initialFolder = null;
		DoorsElement element = database.getElement(insertionLocationText.getText());
		if (element instanceof DoorsFolder) {
			initialFolder = (DoorsFolder) element;
		}
		DoorsElementSelectionDialog dialog = new DoorsElementSelectionDialog(getShell(), database, initialFolder);
		if (dialog.open() == Dialog.OK) {
			initialFolder = dialog.getResult();
			insertionLocationText.setText(initialFolder.getFullName());
		}
	}

	private void createModeButtons(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Equal-width columns, one for each radio button.
		composite.setLayout(new GridLayout(3, true));

		modeReplaceButton = new Button(composite, SWT.RADIO);
		modeReplaceButton.setText(Messages.WriterWizardPage_buttonReplace);
		// Replace is the default. Radio buttons sharing this composite exclude each other, so
		// performFinish finds one of the three selected.
		modeReplaceButton.setSelection(true);

		modeUpdateButton = new Button(composite, SWT.RADIO);
		modeUpdateButton.setText(Messages.WriterWizardPage_buttonUpdate);

		modeAddButton = new Button(composite, SWT.RADIO);
		modeAddButton.setText(Messages.WriterWizardPage_buttonAdd);
	}

	private void createAdvancedArea(Composite parent) {
		// advanced button
		advancedButton = new Button(parent, SWT.PUSH);
		advancedButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.NONE, false, false));
		advancedButton.setText(Messages.WriterWizardPage_buttonAdvanced);
		advancedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleToggleAdvanced();
			}
		});

		// advanced area
		advancedArea = new Composite(parent, SWT.NONE);
		advancedArea.setLayout(new GridLayout(1, false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// Excluded from layout until the user first presses the advanced button.
		data.exclude = true;
		advancedArea.setLayoutData(data);
		createAdvancedAreaContents(advancedArea);
	}
	
	private void createAdvancedAreaContents(Composite parent) {

		// debug
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.WriterWizardPage_groupDebug);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		debugButton = new Button(group, SWT.CHECK);
		// Its state is saved as "true" or "false" under mdw.doors.dxl.debug_mode.
		debugButton.setText(Messages.WriterWizardPage_buttonDeleteDXL);
	}

	/**
	 * Measures the area's preferred height before flipping its exclude flag, then grows or shrinks
	 * the shell by that height so the other controls keep their size. For example, a 500-pixel
	 * shell with an 80-pixel area becomes 580 when expanded and 500 again when collapsed. The
	 * button label is swapped to match.
	 */
	private void handleToggleAdvanced() {
		Shell shell = getShell();

		// shell initial size
		Point shellSize = shell.getSize();

		// advanced area
		GridData data = (GridData) advancedArea.getLayoutData();
		// Passing true forces the size to be recomputed rather than taken from a cache.
		int advancedAreaHeight = advancedArea.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).y;

		// toggle
		data.exclude = !data.exclude;
		if (data.exclude) {
			// collapsed
			advancedButton.setText(Messages.WriterWizardPage_buttonAdvanced);
			shell.setSize(shellSize.x, shellSize.y - advancedAreaHeight); // diminish shell size
		} else {
			// extended
			advancedButton.setText(Messages.WriterWizardPage_buttonAdvancedOff);
			shell.setSize(shellSize.x, shellSize.y + advancedAreaHeight); // extends shell
		}

		// update window layout
		advancedArea.getParent().layout();
	}

	/**
	 * Only the checked state counts; the location and mode always hold a value.
	 */
	private void validate() {

		// validate that an item is checked
		if (itemsViewer.getCheckedElements().length == 0) {
			setPageComplete(false);
			return;
		}

		setPageComplete(true);
	}

	@Override
	protected void performFinish() {
		// save the insertion point
		String location = insertionLocationText.getText();
		// The location is stored exactly as displayed, "/" when the user never browsed.
		getManager().getProperties().setProperty("mdw.doors.dxl.doors_base", location); //$NON-NLS-1$

		// save the mode
		if (modeReplaceButton.getSelection()) {
			// These literals match Common.MODE_REPLACE, MODE_UPDATE and MODE_ADD.
			getManager().getProperties().setProperty("mdw.doors.dxl.mode", "replace"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (modeUpdateButton.getSelection()) {
			getManager().getProperties().setProperty("mdw.doors.dxl.mode", "update"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (modeAddButton.getSelection()) {
			getManager().getProperties().setProperty("mdw.doors.dxl.mode", "add"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// save the selected model elements
		getManager().getProperties().setProperty("mdw.doors.dxl.top_level_elements", getSelectedQualifiedNames()); //$NON-NLS-1$

		// save the debug mode
		getManager().getProperties().setProperty("mdw.doors.dxl.debug_mode", String.valueOf(debugButton.getSelection())); //$NON-NLS-1$
	}

	/**
	 * Joins the qualified names of checked Item elements with ';', with no leading or trailing
	 * separator; checked elements that are not Items are skipped. For checked items A and B the
	 * result is "A;B", and with no checked items it is the empty string.
	 */
	private String getSelectedQualifiedNames() {
		StringBuffer buffer = new StringBuffer();
		for (Object element : itemsViewer.getCheckedElements()) {
			if (element instanceof Item) {
				if (buffer.length() != 0) {
					buffer.append(';');
				}
				buffer.append(((Item) element).getQualifiedName());
			}
		}
		return buffer.toString();
	}
}
