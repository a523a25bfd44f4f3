/*
 * Builds a dialog area for choosing a model reader or writer (by the argument's direction) from a
 * tree of metamodels and their connectors, plus a URI for the model. Tree selection, URI edits and
 * double clicks all re-run StatusValidator and report the result through the abstract
 * updateStatus; a valid double click can also call buttonOKPressed. The initial selection, URI and
 * flags must be set before create, which reads them, otherwise the last metamodel and connector
 * remembered in the plugin's dialog settings are used. acceptValues copies the chosen connector
 * and URI into the launch argument and records them for next time.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.internal.product.deploy.configuration.ModelParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import java.io.File;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

abstract class ModelSelectionArea {

    /**
     * Preferred height of the tree, passed to its GridData.
     */
    private final static int TREE_HEIGHT_HINT = 250;

    /**
     * Key prefix: the direction flag is appended, giving for example "last.model.metamodel.true"
     * for a reader.
     */
    private static final String SETTING_LAST_METAMODEL = "last.model.metamodel"; //$NON-NLS-1$
    /**
     * Key prefix: the metamodel ID and direction follow; for example, ID X for a writer gives
     * "last.model.connector.X.false".
     */
    private static final String SETTING_LAST_MODEL_CONNECTOR = "last.model.connector"; //$NON-NLS-1$
    /**
     * Used as is; holds the folder last chosen in a browse dialog, shared by both directions.
     */
    private static final String SETTING_LAST_MODEL_LOCATION = "last.model.location"; //$NON-NLS-1$

    private static final String LABEL_SELECT_READ = "Select a model reader:";
    private static final String LABEL_SELECT_WRITE = "Select a model writer:";
    private static final String LABEL_URI = "URI:";
    private static final String LABEL_FILE = "File:";
    private static final String LABEL_DIRECTORY = "Directory:";

    private final Shell shell;
    private final RuntimeConfiguration configuration;
    private final ModelParameterValue argument;
    /**
     * True for an input argument. It decides readers versus writers, labels, icons, the file
     * dialog style, and whether a chosen path must already exist.
     */
    private final boolean isRead;

    /**
     * When true, double-clicking while the selection validates acts as pressing OK.
     */
    private boolean doubleClickSelects;
    /**
     * When false, the URI field stays disabled and always shows initialURI.
     */
    private boolean canEditURI;
    private Label messageLabel;
    private TreeViewer treeViewer;
    /**
     * Holds a Metamodel or a ConnectorDescriptor and is applied to the tree at the end of create.
     */
    private Object initialSelection;
    private Label uriLabel;
    private Text uriText;
    /**
     * Seeds the URI field, and later also keeps the text typed while the field was last enabled.
     */
    private String initialURI;
    private Button browseFileSystemButton;
    private final StatusValidator validator;
 
    public ModelSelectionArea(Shell shell, RuntimeConfiguration configuration, ModelParameterValue argument) {
        this.shell = shell;
        this.argument = argument;
        this.isRead = this.argument.getDirection().isIn();
        this.configuration = configuration;

        this.validator = new StatusValidator();
        this.doubleClickSelects = true;
        this.canEditURI = true;
    }

    protected Shell getShell() {
        return shell;
    }

    /**
     * A null argument is ignored, so an earlier selection is kept.
     */
    public void setInitialMetamodel(Metamodel metamodel) {
        if (metamodel != null) {
            this.initialSelection = metamodel;
        }
    }

    /**
     * With a null connector name nothing changes. An unknown connector name falls back to the
     * metamodel's first connector for this direction, or to the metamodel itself if it has none.
     * Any other failure, such as a failed metamodel lookup, is swallowed and leaves the selection
     * as it was.
     */
    public void setInitialConnector(String metamodelID, String connectorName) {
        try {
            Metamodel metamodel = configuration.getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
            try {
                if (connectorName != null) {
                    if (isRead) {
                        setInitialConnector(metamodel.getModelReaderDescriptor(connectorName));
                    } else {
                        setInitialConnector(metamodel.getModelWriterDescriptor(connectorName));
                    }
                }
            } catch (CoreException e) {
                // no such connector
                List connectors = null;
                if (isRead) {
                    connectors = metamodel.getModelReaderDescriptors();
                } else {
                    connectors = metamodel.getModelWriterDescriptors();
                }
                // A metamodel with no connectors in this direction can only be preselected as
                // itself.
                if (connectors.isEmpty()) {
                    setInitialMetamodel(metamodel);
                } else {
                    setInitialConnector((ConnectorDescriptor) connectors.get(0));
                }
            }
        } catch (Throwable t) {
            // No can do.
        }
    }

    public void setInitialConnector(ConnectorDescriptor connector) {
        if (connector != null) {
            this.initialSelection = connector;
        }
    }

    public void setInitialURI(String uri) {
        this.initialURI = uri;
    }

    /**
     * Widgets are built first because handleModelTypeChanged and the selection listeners use them.
     */
    public Composite create(Composite parent) {
        createMessageArea(parent);
        createTreeViewer(parent);
        createUriComposite(parent);
        handleModelTypeChanged();
        // If no selection was given, fall back to the metamodel last used in this direction and
        // its last connector.
        if (initialSelection == null) {
            String metamodelID = getLastMetamodelID();
            if (metamodelID != null) {
                setInitialConnector(metamodelID, getLastConnectorName(metamodelID));
            }
        }

        if (initialSelection != null) {
            // A preselected metamodel is refined to its remembered connector when one is stored;
            // otherwise the metamodel itself stays selected.
            if (initialSelection instanceof Metamodel) {
                Metamodel initialMetamodel = (Metamodel) initialSelection;
                setInitialConnector(initialMetamodel.getUniqueID(), getLastConnectorName(initialMetamodel.getUniqueID()));
            }
            // Selecting with reveal expands to the element and notifies the selection listeners,
            // which set up the URI field and the status.
            treeViewer.setSelection(new StructuredSelection(initialSelection), true);
        }
        return parent;
    }

    private Label createMessageArea(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 2, false, false);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        messageLabel = SWTUtils.createLabel(composite, isRead ? LABEL_SELECT_READ : LABEL_SELECT_WRITE);
        messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        return messageLabel;
    }

    protected TreeViewer createTreeViewer(Composite parent) {
        // tree
        Tree tree = SWTUtils.createTree(parent, SWT.SINGLE | SWT.BORDER);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = TREE_HEIGHT_HINT;
        tree.setLayoutData(gridData);

        // viewer
        treeViewer = new TreeViewer(tree);
        treeViewer.setContentProvider(new ReferenceContentProvider());
        treeViewer.setLabelProvider(new ReferencelLabelProvider());
        treeViewer.setComparator(new ViewerComparator());
        // Only the parameter's metamodel is shown. This filter has no connector set, so every
        // connector under that metamodel passes.
        treeViewer.addFilter(new MetamodelFilter(this.argument.getParameter().getMetamodel()));

        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                updateOKStatus();
            }
        });

        treeViewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // An OK is triggered only when validation passes. Its status is pushed either way,
                // so a failing double click still shows why.
                if (doubleClickSelects) {
                    IStatus status = validator.validate();
                    updateStatus(status);
                    if (status.isOK()) {
                        buttonOKPressed();
                        return;
                    }
                }
                // Otherwise the double click toggles the clicked node open or closed by one level.
                ISelection selection = event.getSelection();
                if (selection instanceof IStructuredSelection) {
                    Object item = ((IStructuredSelection) selection).getFirstElement();
                    if (treeViewer.getExpandedState(item)) {
                        treeViewer.collapseToLevel(item, 1);
                    } else {
                        treeViewer.expandToLevel(item, 1);
                    }
                }
            }
        });

        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // Changing the URI text here fires the modify listener, so validation runs again
                // on the updated field.
                handleTreeSelectionChanged();
            }
        });

        return treeViewer;
    }

    protected TreeViewer getTreeViewer() {
        return treeViewer;
    }

    private void createUriComposite(Composite parent) {
        // uri composite
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, false);
        GridData data = new GridData();
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        composite.setLayoutData(data);

        // uri label and text field
        Composite uriComposite = SWTUtils.createComposite(composite);
        SWTUtils.setGridLayout(uriComposite, 2, false, false);
        data = new GridData(SWT.FILL, SWT.CENTER, true, true);
        data.widthHint = 100;
        uriComposite.setLayoutData(data);

        // The label starts as "File:", and updateURI relabels it for the selected connector's
        // kind.
        uriLabel = SWTUtils.createLabel(uriComposite, LABEL_FILE);

        uriText = SWTUtils.createTextSingle(uriComposite);
        if (initialURI != null) {
            uriText.setText(initialURI);
        }
        data = new GridData();
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        uriText.setLayoutData(data);
        // Every keystroke re-validates, so the status follows the typed URI.
        uriText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateOKStatus();
            }
        });

        // browse buttons composite
        Composite buttonsComposite = SWTUtils.createComposite(composite);
        SWTUtils.setGridLayout(buttonsComposite, 1, false, false);
        buttonsComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, true));

        // browse file system button
        browseFileSystemButton = SWTUtils.createPushButton(buttonsComposite, "Browse File System...");
        // Stays disabled until a file connector is selected with an editable URI.
        browseFileSystemButton.setEnabled(false);
        browseFileSystemButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleBrowseFileSystemSelected();
            }
        });
    }

    private void handleModelTypeChanged() {
        messageLabel.setText(isRead ? LABEL_SELECT_READ : LABEL_SELECT_WRITE);
        // The MetamodelManager is the input, so the content provider lists its metamodels as
        // roots. Expanding all exposes their connectors at once.
        treeViewer.setInput(configuration.getWorkbench().getMetamodelManager());
        getTreeViewer().expandAll();
    }

    private void setFileExtensions(FileDialog dialog, ConnectorDescriptor connector) {
        // Row 0 holds the filter patterns and row 1 their display names.
        String[][] extensions = FileExtensionDescriptorUtils.getExtensions(connector, false);
        dialog.setFilterExtensions(extensions[0]);
        dialog.setFilterNames(extensions[1]);
    }

    private int getFileDialogStyle() {
        if (isRead) {
            // An open dialog for reading a model, and a save dialog for writing one.
            return SWT.OPEN;
        } else {
            return SWT.SAVE;
        }
    }

    private void handleBrowseFileSystemSelected() {
        ConnectorDescriptor selectedConnector = getSelectedConnector();
        if (selectedConnector == null) {
            return;
        }
        // A connector that is neither file nor directory has no browse action.
        if (selectedConnector.getKind().isFile()) {
            handleBrowseFileSystemFile(selectedConnector);

        } else if (selectedConnector.getKind().isDirectory()) {
            handleBrowseFileSystemDirectory(selectedConnector);
        }
    }

    private void handleBrowseFileSystemFile(ConnectorDescriptor selectedConnector) {
        FileDialog dialog = new FileDialog(getShell(), getFileDialogStyle());
        setFileExtensions(dialog, selectedConnector);

        // The dialog starts at the current entry. A file path is split into name and folder, and a
        // directory path opens in that folder. An empty field opens in the last remembered folder.
        if (uriText.getText().length() > 0) {
            String resolvedURI = uriText.getText();
            File file = new File(resolvedURI);
            if (!file.isDirectory()) {
                dialog.setFileName(file.getName());
                dialog.setFilterPath(file.getParent());
            } else {
                dialog.setFilterPath(file.getPath());
            }
        } else {
            String directoryName = MDWRCPPlugin.getDefault().getDialogSettings().get(SETTING_LAST_MODEL_LOCATION);
            if (directoryName != null) {
                dialog.setFilterPath(directoryName);
            }
        }
        String selectedFilename = dialog.open();
        if (selectedFilename != null) {
            uriText.setText(selectedFilename);
            // The parent folder of the chosen file is remembered for the next browse.
            MDWRCPPlugin.getDefault().getDialogSettings().put(SETTING_LAST_MODEL_LOCATION, new File(selectedFilename).getParent());
        }
    }

    private void handleBrowseFileSystemDirectory(ConnectorDescriptor selectedConnector) {
        DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.NONE);

        if (uriText.getText().length() > 0) {
            String resolvedURI = uriText.getText();
            File file = new File(resolvedURI);
            // For a path that is not an existing directory, the dialog starts in its parent
            // folder.
            if (!file.isDirectory()) {
                dialog.setFilterPath(file.getParent());
            } else {
                dialog.setFilterPath(file.getPath());
            }
        } else {
            String directoryName = MDWRCPPlugin.getDefault().getDialogSettings().get(SETTING_LAST_MODEL_LOCATION);
            if (directoryName != null) {
                dialog.setFilterPath(directoryName);
            }
        }
        String selectedFilename = dialog.open();
        if (selectedFilename != null) {
            uriText.setText(selectedFilename);
            // The chosen directory itself is remembered, unlike the file case, which stores the
            // parent.
            MDWRCPPlugin.getDefault().getDialogSettings().put(SETTING_LAST_MODEL_LOCATION, selectedFilename);
        }
    }

    /**
     * Restores the saved URI only when the field goes from disabled to enabled. For example,
     * typing a.xmi for a file connector and then selecting a metamodel saves and clears a.xmi;
     * picking a file connector again brings it back.
     */
    private void handleTreeSelectionChanged() {
        boolean wasEnabled = uriText.isEnabled();

        updateURI(getSelectedConnector());

        if (!wasEnabled && uriText.isEnabled()) {
            uriText.setText(initialURI);
        }
    }

    private void updateURI(ConnectorDescriptor connector) {
        boolean uriWasEnabled = uriText.isEnabled();

        // This capture must happen before the field may be cleared below, or the typed text would
        // be lost.
        if (uriWasEnabled) {
            // save URI when switching from enabled to disabled mode
            initialURI = uriText.getText();
        }
        // A metamodel or an empty selection disables and clears the whole URI row.
        if (connector == null) {
            uriLabel.setEnabled(false);
            uriText.setEnabled(false);
            uriText.setText(""); //$NON-NLS-1$
            browseFileSystemButton.setEnabled(false);
        } else {
            // The URI is editable only if editing is allowed and the connector's kind takes a URI.
            boolean enableURI = canEditURI && !connector.getKind().isNoURI();

            uriLabel.setEnabled(enableURI);
            uriText.setEnabled(enableURI);

            // A fixed URI is always shown, while a disabled editable field is emptied.
            if (!canEditURI) {
                uriText.setText(initialURI);
            } else if (!uriText.isEnabled()) {
                uriText.setText(""); //$NON-NLS-1$
            }
            if (connector.getKind().isFile()) {
                uriLabel.setText(LABEL_FILE);
            } else if (connector.getKind().isDirectory()) {
                uriLabel.setText(LABEL_DIRECTORY);
            } else {
                uriLabel.setText(LABEL_URI);
            }
            // The label text can change width, so the row is laid out again.
            uriLabel.getParent().layout();

            boolean isFileConnector = connector.getKind().isFile();
            // Browsing is offered for file connectors only, and only while the URI is editable.
            browseFileSystemButton.setEnabled(enableURI && isFileConnector);
        }
    }

    private String getLastMetamodelID() {
        String key = new StringBuilder(SETTING_LAST_METAMODEL).append('.').append(isRead).toString();
        return MDWRCPPlugin.getDefault().getDialogSettings().get(key);
    }

    private String getLastConnectorName(String metamodelID) {
        String key = new StringBuilder(SETTING_LAST_MODEL_CONNECTOR).append('.').append(metamodelID).append('.').append(isRead).toString();
        return MDWRCPPlugin.getDefault().getDialogSettings().get(key);
    }

    /**
     * Writes the same keys that getLastMetamodelID and getLastConnectorName read, one pair per
     * direction.
     */
    private void setLastConnectorName(String metamodelID, String name) {
        String key = new StringBuilder(SETTING_LAST_METAMODEL).append('.').append(isRead).toString();
        MDWRCPPlugin.getDefault().getDialogSettings().put(key, metamodelID);
        key = new StringBuilder(SETTING_LAST_MODEL_CONNECTOR).append('.').append(metamodelID).append('.').append(isRead).toString();
        MDWRCPPlugin.getDefault().getDialogSettings().put(key, name);
    }

    private ConnectorDescriptor getSelectedConnector() {
        // Returns null for an empty selection or a metamodel node.
        IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
        Object element = selection.getFirstElement();
        if (element instanceof ConnectorDescriptor) {
            return (ConnectorDescriptor) element;
        }
        return null;
    }

    private String getURI() {
        // Trimmed, so input of only spaces counts as empty in validation and is stored without the
        // spaces.
        return uriText.getText().trim();
    }

    /**
     * With no connector selected, the argument is left unchanged and nothing is remembered.
     */
    public void acceptValues() {
        // connector and fileName
        ConnectorDescriptor connector = getSelectedConnector();
        if (connector != null) {
            String metamodelID = connector.getMetamodel().getUniqueID();
            setLastConnectorName(metamodelID, connector.getName());
            argument.getLaunchArgument().setConnectorName(connector.getName());
            argument.getLaunchArgument().setURI(getURI());
        }
    }

    /**
     * Read on each double click, so it may be changed at any time.
     */
    public void setDoubleClickSelects(boolean doubleClickSelects) {
        this.doubleClickSelects = doubleClickSelects;
    }

    /**
     * Read by updateURI on each selection change; it takes effect from the next one.
     */
    public void setCanEditURI(boolean value) {
        this.canEditURI = value;
    }

    protected void updateOKStatus() {
        updateStatus(validator.validate());
    }

    /**
     * Subclasses show the status, for example by enabling OK only when the status is OK.
     */
    protected abstract void updateStatus(IStatus status);

    /**
     * Called from a double click that validated successfully.
     */
    protected abstract void buttonOKPressed();

    /**
     * Metamodels show their presentation name and connectors their name, with an icon chosen by
     * direction.
     */
    private class ReferencelLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element instanceof Metamodel) {
                return ((Metamodel) element).getPresentationName();
            } else if (element instanceof ConnectorDescriptor) {
                return ((ConnectorDescriptor) element).getName();
            } else {
                return super.getText(element);
            }
        }

        @Override
        public Image getImage(Object element) {
            if (element instanceof Metamodel) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
            } else if (element instanceof ConnectorDescriptor) {
                if (isRead) {
                    return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
                } else {
                    return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
                }
            } else {
                return super.getImage(element);
            }
        }
    }

    /**
     * Errors with empty text mark an incomplete choice (no connector, or an empty URI) without a
     * message. File and directory paths are then checked against the disk. Connectors that take no
     * URI are valid with any text.
     */
    private class StatusValidator {

        private IStatus createOK() {
            return new Status(IStatus.OK, "com.dorlenex.mdw.core", IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$
        }

        private IStatus createError(String message) {
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.core", IStatus.OK, message, null); //$NON-NLS-1$
        }

        public IStatus validate() {
            ConnectorDescriptor connector = getSelectedConnector();
            if (connector == null) {
                return createError(""); //$NON-NLS-1$
            }

            String uri = getURI();
            if (!connector.getKind().isNoURI()) {
                if (uri.length() == 0) {
                    return createError(""); //$NON-NLS-1$
                }

                // A file path may not name a directory. When reading it must exist, while a
                // missing file is allowed for writing.
                if (connector.getKind().isFile()) {
                    File file = new File(uri);
                    if (file.isDirectory()) {
                        return createError("This file is a directory");
                    } else if (isRead) {
                        if (!file.exists()) {
                            return createError("This file does not exist");
                        }
                    }
                } else if (connector.getKind().isDirectory()) {
                    File file = new File(uri);
                    if (file.exists()) {
                        if (!file.isDirectory()) {
                            return createError("This file is not a directory");
                        }
                    }
                    if (isRead) {
                        if (!file.exists()) {
                            return createError("This directory does not exist");
                        }
                    }
                }
            }
            return createOK();
        }
    }

    /**
     * Metamodels are roots and their readers or writers are the children. getParent lets the
     * viewer expand up to a connector when it is revealed.
     */
    private class ReferenceContentProvider implements ITreeContentProvider {

        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof MetamodelManager) {
                return ((MetamodelManager) inputElement).getMetamodels().toArray();
            } else {
                return new Object[0];
            }
        }

        @Override
        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof Metamodel) {
                Metamodel metamodel = (Metamodel) parentElement;
                if (isRead) {
                    return metamodel.getModelReaderDescriptors().toArray();
                } else {
                    return metamodel.getModelWriterDescriptors().toArray();
                }
            } else {
                return new Object[0];
            }
        }

        @Override
        public void dispose() {
            // nothing
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // nothing
        }

        @Override
        public Object getParent(Object element) {
            if (element instanceof ConnectorDescriptor) {
                return ((ConnectorDescriptor) element).getMetamodel();
            }
            return null;
        }

        @Override
        public boolean hasChildren(Object element) {
            // Matches getChildren, so a metamodel with no connectors in this direction shows no
            // expander.
            if (element instanceof Metamodel) {
                Metamodel metamodel = ((Metamodel) element);
                if (isRead) {
                    return !metamodel.getModelReaderDescriptors().isEmpty();
                } else {
                    return !metamodel.getModelWriterDescriptors().isEmpty();
                }
            }
            return false;
        }
    }
}
