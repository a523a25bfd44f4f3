/*
 * Shows a resizable dialog for picking or naming a workspace model file. It has a project/folder
 * tree next to a list of the selected folder's files, a New Folder button, a name field and a
 * file-type combo whose regex filters the list. Every name edit or list selection recomputes a
 * status, which stores the chosen IFile in result only when valid; getResult then turns it into a
 * path string. With SWT.OPEN in the style the file must already exist, otherwise any
 * workspace-valid path is accepted. setInitialSelection uses the selection group and name field,
 * so the dialog area must be created first.
 */
package com.dorlenex.mdw.internal.platform.model.ide.dialog;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.DefaultIDEAdapter;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.emf.common.ui.CommonUIPlugin;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.NewFolderDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public final class ModelFileSelectionDialog extends StatusDialog  {
    /**
     * Width and height hints passed to the TreeAndListGroup that holds the folder tree and file
     * list.
     */
    private static final int SIZING_SELECTION_WIDGET_WIDTH = 500;
    private static final int SIZING_SELECTION_WIDGET_HEIGHT = 350;

    private TreeAndListGroup selectionGroup;
    private Combo comboFileTypes;
    /**
     * Row 0 holds regex strings and row 1 their display names, matched by index.
     */
    private final String[][] fileTypes;
    /**
     * Compiled patterns for only those entries that compiled, kept index-aligned with the combo
     * items.
     */
    private Pattern[] filePatterns;
    private Text fileText;

    /**
     * Set only by computeStatus on success and reset to null at the start of each computation.
     */
    private IFile result;

    public ModelFileSelectionDialog(Shell parentShell, String[][] fileTypes, int style) {
        super(parentShell);
        this.setTitle(Messages.ModelFileSelectionDialog_title);
        // Any SWT.OPEN bit in style ends up in the shell style, which computeStatus reads to
        // choose open mode over save mode.
        this.setShellStyle(getShellStyle() | SWT.RESIZE | style);
        this.fileTypes = fileTypes;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Dialog builds the dialog area before the button bar, so selectionGroup exists here, and
        // the OK button exists only after super returns, which initializeDialog needs.
        super.createButtonsForButtonBar(parent);
        initializeDialog();
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite control = (Composite) super.createDialogArea(parent);
        Composite composite = SWTUtils.createComposite(control);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        SWTUtils.setGridLayout(composite, 1, false, false);
        selectionGroup = new TreeAndListGroup(composite, ResourcesPlugin.getWorkspace().getRoot(), getResourceProvider(IResource.FOLDER | IResource.PROJECT | IResource.ROOT), new WorkbenchLabelProvider(),
                getResourceProvider(IResource.FILE), new WorkbenchLabelProvider(), SWT.NONE, SIZING_SELECTION_WIDGET_WIDTH, SIZING_SELECTION_WIDGET_HEIGHT, false);
        createNewFolderArea(composite);
        createFileComposite(composite);
        // The name field is still empty here, so the first status is an error.
        validateStatus();

        getShell().addShellListener(new ShellAdapter() {
            @Override
            public void shellActivated(ShellEvent e) {
                // Moves focus to the name field whenever the shell is activated, so typing goes
                // straight into the name.
                fileText.setFocus();
            }
        });
        return control;
    }

    private void createNewFolderArea(Composite parent) {
        Button button = SWTUtils.createPushButton(parent, CommonUIPlugin.INSTANCE.getString("_UI_NewFolder_label")); //$NON-NLS-1$
        button.setLayoutData(new GridData(SWT.BEGINNING, SWT.NONE, false, false));
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleNewFolder();
            }
        });
    }

    private void handleNewFolder() {
        // Uses the container selected in the tree; with no folder selected the button does
        // nothing.
        IContainer container = (IContainer) WorkbenchUtils.getSelectedElement(selectionGroup.getTreeViewer(), IContainer.class);
        if (container == null) {
            return;
        }
        NewFolderDialog dialog = new NewFolderDialog(getShell(), container);
        if (dialog.open() == Window.OK) {
            selectionGroup.getTreeViewer().refresh(container);
            // The refresh must come first so the new folder's node exists before it is selected
            // and revealed.
            selectionGroup.getTreeViewer().setSelection(new StructuredSelection(dialog.getResult()[0]), true);
        }
    }

    private void createFileComposite(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 2, false, false);
        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
        composite.setLayoutData(data);

        createFileTextComposite(composite);
        createFileTypesComposite(composite);
    }

    private void createFileTextComposite(Composite parent) {
        SWTUtils.createLabel(parent, Messages.ModelFileSelectionDialog_labelName);
        fileText = SWTUtils.createTextSingle(parent);
        fileText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        fileText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                // Revalidating on each keystroke keeps result in step with the typed name.
                validateStatus();
            }
        });
    }

    private void createFileTypesComposite(Composite parent) {
        SWTUtils.createLabel(parent, Messages.ModelFileSelectionDialog_labelType);
        this.comboFileTypes = new Combo(parent, SWT.READ_ONLY);
        this.comboFileTypes.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        comboFileTypes.addSelectionListener(new SelectionListener() {
            
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Refreshing makes the list re-run isModelFile with the newly selected pattern.
                selectionGroup.getListViewer().refresh();
            }
            
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                selectionGroup.getListViewer().refresh();
            }
        });

        // process file types passed as constructor parameter
        String[] extensions = fileTypes[0];
        // The loop indexes both arrays by i, so names needs at least as many entries as
        // extensions.
        String[] names = fileTypes[1];
        ArrayList<Pattern> patterns = new ArrayList<Pattern>();
        for (int i=0; i<extensions.length; ++i) {
            try {
                Pattern pattern = Pattern.compile(extensions[i]);
                patterns.add(pattern);
                comboFileTypes.add(names[i]);
            }
            catch (PatternSyntaxException e) {
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getMessage(), e); //$NON-NLS-1$
                ModelPlugin.getDefault().getLog().log(status);
            }
        }
        filePatterns = patterns.toArray(new Pattern[patterns.size()]);
        // With no valid pattern the combo stays empty and isModelFile accepts every file.
        if (filePatterns.length != 0) {
            comboFileTypes.select(0);
        }
    }

    /**
     * The uri may contain string variables such as the ${project_loc:...} form produced by
     * getResult; they are resolved before looking up an accessible workspace file. An empty uri, a
     * failed substitution or a non-file resource falls back to resourceContainer. uri must be
     * non-null because its length is read.
     */
    public void setInitialSelection(String uri, Object resourceContainer) {
        IFile file = null;
        if (uri.length() != 0) {
            try {
                String resolvedURI = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
                IResource resource = DefaultIDEAdapter.findAccessibleResource(new File(resolvedURI));
                if (resource instanceof IFile) {
                    file = (IFile) resource;
                }
            }
            catch (CoreException e) {
                // do nothing
            }
        }
        if (file != null) {
            setInitialFile(file);
        }
        else {
            // A file given as container is replaced by its parent folder.
            if (resourceContainer instanceof IFile) {
                resourceContainer = ((IFile) resourceContainer).getParent();
            }
            if (resourceContainer instanceof IContainer) {
                IFolder modelsFolder = null;
                // For a project, its "models" subfolder is preferred when it exists; other
                // containers are used as they are.
                if (resourceContainer instanceof IProject) {
                    modelsFolder = ((IProject) resourceContainer).getFolder("models"); //$NON-NLS-1$
                }
                if (modelsFolder != null && modelsFolder.exists()) {
                    setInitialContainer(modelsFolder);
                }
                else {
                    setInitialContainer((IContainer) resourceContainer);
                }
            }
        }
    }

    private void setInitialContainer(IContainer container) {
        if (container != null) {
            selectionGroup.selectAndRevealFolder(container);
        }
    }

    private void setInitialFile(IFile file) {
        if (file != null) {
            // The folder is revealed first so the list shows its files before the file itself is
            // selected.
            selectionGroup.selectAndRevealFolder(file.getParent());
            selectionGroup.selectAndRevealFile(file);
            // Setting the text also fires the modify listener, which validates too.
            fileText.setText(file.getName());
        }
        validateStatus();
    }

    /**
     * One provider class serves both viewers: the tree gets the FOLDER|PROJECT|ROOT mask and the
     * list the FILE mask.
     */
    private ITreeContentProvider getResourceProvider(final int resourceType) {
        return new BaseWorkbenchContentProvider() {
            @Override
            public Object[] getChildren(Object o) {
                if (o instanceof IContainer) {
                    IContainer container = (IContainer) o;
                    try {
                        IResource[] members = container.members();
                        List<IResource> accessibleMembers = new ArrayList<IResource>(members.length);
                        for (IResource resource : members) {
                            if (!exclude(resource)) {
                                accessibleMembers.add(resource);
                            }
                        }
                        // Only members passing exclude are shown; on a CoreException the container
                        // shows no children.
                        return accessibleMembers.toArray(new IResource[accessibleMembers.size()]);
                    }
                    catch (CoreException e) {
                        // ignore
                    }
                }
                return new Object[0];
            }

            private boolean exclude(IResource resource) {
                if (!resource.isAccessible()) {
                    return true;
                }
                // Bitwise test against the mask given to getResourceProvider.
                if ((resource.getType() & resourceType) == 0) {
                    // not an interesting resource type -> exclude it
                    return true;
                }
                
                if (resource.getType() == IResource.FILE) {
                    // Files are kept only if they match the pattern chosen in the combo.
                    if (!isModelFile(resource.getName())) {
                        return true;
                    }
                } 
                else if (resource.getType() == IResource.FOLDER) {
                    // do not show bin folder
                    String name = resource.getName();
                    // bin and dot-folders are hidden only directly under a project. Linked
                    // com.dorlenex.mdw folders are hidden at any depth.
                    if (name.equals("bin") && resource.getParent() instanceof IProject) { //$NON-NLS-1$
                        return true;
                    }
                    // do not show hidden folders
                    if (name.startsWith(".") && resource.getParent() instanceof IProject) { //$NON-NLS-1$
                        return true;
                    }
                    // do not show linked com.dorlenex.mdw* folders
                    if (resource.isLinked() && name.startsWith("com.dorlenex.mdw")) { //$NON-NLS-1$
                        return true;
                    }
                }
                // not excluded
                return false;
            }
        };
    }

    private void initializeDialog() {
        // Set listeners
        selectionGroup.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // Only the first element of the selection is used; an empty selection leaves the
                // name alone but still revalidates.
                IFile selectedFile = (IFile) ((IStructuredSelection) event.getSelection()).getFirstElement();
                if (selectedFile != null) {
                    fileText.setText(selectedFile.getName());
                }
                validateStatus();
            }
        });
        selectionGroup.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // commit dialog on double-click
                buttonPressed(IDialogConstants.OK_ID);
            }
        });

        // Initialize dialog
        getButton(IDialogConstants.OK_ID).setEnabled(false);
    }

    private void validateStatus() {
        IStatus status = computeStatus();
        updateStatus(status);
    }

    /**
     * Clears result first so any failure leaves it null. The empty-message error statuses block OK
     * without showing text. The name is resolved relative to the selected container: container
     * /demo/models and name "a.xmi" give /demo/models/a.xmi.
     */
    private IStatus computeStatus() {
        result = null;
        String filename = fileText.getText().trim();
        if (filename.length() == 0) {
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.ERROR, "", null); //$NON-NLS-1$ //$NON-NLS-2$
        }
        IContainer container = (IContainer) WorkbenchUtils.getSelectedElement(selectionGroup.getTreeViewer(), IContainer.class);
        if (container == null) {
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.ERROR, "", null); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if ((getShellStyle() & SWT.OPEN) != 0) {
            // need existing file
            IFile file = container.getFile(new Path(filename));
            if (!file.exists()) {
                String message = NLS.bind(Messages.ModelFileSelectionDialog_errorNotExist, filename); 
                return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.ERROR, message, null); //$NON-NLS-1$
            }
            result = file;
            return Status.OK_STATUS;
        } else {
            IFile file = container.getFile(new Path(filename));
            // Save mode: the file may be new; the workspace only checks that its full path is a
            // valid file path.
            IStatus status = ResourcesPlugin.getWorkspace().validatePath(file.getFullPath().toString(), IResource.FILE);
            if (status.isOK()) {
                result = file;
            }
            return status;
        }
    }

    /**
     * Walks parents up to the workspace root and returns true if the file or any ancestor is
     * linked.
     */
    private boolean isLinked(IResource resource) {
        if (resource.isLinked()) {
            return true;
        }
        if (resource.getParent() != null) {
            return isLinked(resource.getParent());
        }
        return false;
    }

    /**
     * Returns an empty string when no valid file has been chosen.
     */
    public String getResult() {
        if (result == null) {
            return ""; //$NON-NLS-1$
        }
        // Linked resources are returned as absolute OS paths from their location, or an empty
        // string when the location is null.
        if (isLinked(result)) {
            IPath location = result.getLocation();
            return (location != null) ? location.toOSString() : ""; //$NON-NLS-1$
        }
        StringBuffer expression = new StringBuffer();
        // Other files become a variable expression, e.g. project "demo" and models/a.xmi give
        // "${project_loc:demo}/models/a.xmi" with a slash separator, which setInitialSelection can
        // resolve again.
        expression.append("${project_loc:").append(result.getProject().getName()).append('}').append(File.separatorChar); //$NON-NLS-1$
        expression.append(result.getProjectRelativePath().toOSString());
        return expression.toString();
    }

    private boolean isModelFile(String filename) {
        // An empty combo means no valid pattern, so every file is shown.
        if (comboFileTypes.getItemCount() == 0) {
            return true; // no type = all files
        }
        Pattern pattern = filePatterns[comboFileTypes.getSelectionIndex()];
        // find() matches anywhere in the name unless the regex is anchored, so "\\.xmi" also
        // accepts "a.xmi.bak".
        return pattern.matcher(filename).find();
    }
}
