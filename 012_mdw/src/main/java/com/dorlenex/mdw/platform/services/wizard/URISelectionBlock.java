package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This class is responsible for managing the selection of a URI, such as an absolute or relative path, or a workspace
 * location.<br>
 * This class is used for instance when configuring a {@link ServiceWizardPage}.
 */
public abstract class URISelectionBlock implements IShellProvider {

    /**
     * All shell requests of this block are forwarded to this provider.
     */
    private final IShellProvider shellProvider;
    private Text uriText;

    /**
     * Defaults to OPEN, meaning a URI for an existing file.
     */
    private int fileDialogStyle = SWT.OPEN;
    private String title;
    private String description;
    /**
     * Read only in createControl, so it must be set before the controls are created.
     */
    private String initialFilename;

    /**
     * Constructor!
     * 
     * @param shellProvider
     *            the shell provider to use for this block.
     */
    protected URISelectionBlock(IShellProvider shellProvider) {
        this.shellProvider = shellProvider;
    }

    @Override
    public Shell getShell() {
        return this.shellProvider.getShell();
    }

    /**
     * Returns the style of the file dialog to be open.
     * 
     * @return the style.
     */
    protected final int getFileDialogStyle() {
        return this.fileDialogStyle;
    }

    /**
     * Sets the style of the file dialog to be open.
     * 
     * <p>
     * The style can either be {@link SWT#OPEN} for (URI of existing files) or {@link SWT#SAVE} (URI for new files).
     * </p>
     * 
     * @param fileDialogStyle
     *            the style.
     */
    public void setFileDialogStyle(int fileDialogStyle) {
        this.fileDialogStyle = fileDialogStyle;
    }

    /**
     * Returns the initial file.
     * 
     * @return the initial file, <code>null</code> if none.
     */
    protected String getInitialFilename() {
        return this.initialFilename;
    }

    /**
     * Sets the initial file.
     * 
     * @param filename
     *            the initial file or <code>null</code>.
     * @see #setURI(String)
     */
    protected void setInitialFile(String filename) {
        this.initialFilename = filename;
    }

    /**
     * Returns the description to display to users.
     * 
     * @return the description, <code>null</code> if none.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the description to display to users.
     * 
     * @param description
     *            the description or <code>null</code>.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the title to display to users.
     * 
     * @return the title, <code>null</code> if none.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Sets the title to display to users.
     * 
     * @param title
     *            the title or <code>null</code>.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    // Creation

    /**
     * Creates the block area under the specified parent.
     * 
     * @param parent
     *            the block area parent.
     */
    public void createControl(Composite parent) {
        // The text field must exist before setURI is called below.
        createFileSelectionArea(parent);

        // Display initial file, iff specified; set it in URI text if it requires to perform variable substitution
        String initialFilename = getInitialFilename();
        // An absolute initial path is always shown. A relative one is shown only if variable
        // substitution changes it or fails. A plain relative path that substitution leaves
        // unchanged is not shown.
        if ((initialFilename != null) && (initialFilename.length() != 0)) {
            File initialFile = new File(initialFilename);
            if (initialFile.isAbsolute()) {
                setURI(initialFilename);

            } else {
                // For example, a value containing a ${...} variable reference resolves to a
                // different string, so it is shown as typed and keeps the variable.
                try {
                    String resolved = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(initialFilename);
                    if (!resolved.equals(initialFilename)) {
                        setURI(initialFilename);
                    }

                } catch (CoreException e) {
                    // not a variable or substitution has issues
                    setURI(initialFilename);
                }
            }
        }

        // Always runs, even when no URI was set, so the owner gets a first status. An empty URI
        // yields an error.
        updateURIStatus();
    }

    /**
     * Creates the URI label, implementation depending on how URIs are selected (from workspace, from file system...).
     * 
     * @param parent
     *            the label parent.
     */
    protected abstract void createURILabel(Composite parent);

    /**
     * Creates the part of this block where the user specifies the location of the interested file system resource to
     * select. This area also includes controls to browse the file system to select the resource, and, if the platform
     * is running, to browse the workspace to select the resource.
     * 
     * @param parent
     *            the area parent.
     */
    protected void createFileSelectionArea(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, false);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

        // Text group

        Composite uriComposite = SWTUtils.createComposite(composite);
        SWTUtils.setGridLayout(uriComposite, 2, false, false);
        uriComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));

        // The label takes the first of the two grid columns and the text field takes the second.
        createURILabel(uriComposite);

        uriText = SWTUtils.createTextSingle(uriComposite);
        GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
        data.widthHint = 250;
        this.uriText.setLayoutData(data);
        uriText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateURIStatus();
            }
        });

        // Workspace browsing is offered only when the plug-in adapter enables the workspace. This
        // flag also sets the number of button columns and the label of the file system button.
        boolean enableWorkspace = InternalModelPlugin.getDefaultInternal().getPluginAdapter().isWorkspaceEnabled();

        // Button group (browse...)

        Composite buttonsComposite = SWTUtils.createComposite(composite);
        SWTUtils.setGridLayout(buttonsComposite, enableWorkspace ? 2 : 1, false, false);
        buttonsComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, true));

        String fileSystemButtonName = enableWorkspace ? Messages.ModelReferenceSelectionArea_browseFS : Messages.ModelReferenceSelectionArea_browse;
        Button browseFileSystemButton = SWTUtils.createPushButton(buttonsComposite, fileSystemButtonName);
        browseFileSystemButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleBrowseFileSystemSelected();
            }
        });

        if (enableWorkspace) {
            Button browseWorkspaceButton = SWTUtils.createPushButton(buttonsComposite, Messages.ModelReferenceSelectionArea_browseWorkspace);
            browseWorkspaceButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    handleBrowseWorkspaceSelected();
                }
            });
        }
    }

    /**
     * Returns the URI selected by user.
     * 
     * @return the URI selected by user.
     */
    protected final String getURI() {
        // Needs createFileSelectionArea to have run. Leading and trailing whitespace is dropped.
        return this.uriText.getText().trim();
    }

    /**
     * Selects a URI.
     * 
     * @param uri
     *            the URI to select.
     */
    protected final void setURI(String uri) {
        // SWT fires a modify event on setText, so the listener recomputes and reports the status.
        uriText.setText(uri);
    }

    /**
     * Returns the file to load, or <code>null</code>.
     * 
     * @return the file to load.
     */
    protected File getFile() {
        // Variables are substituted before the file is built. A failed substitution or an empty
        // result gives null. Whether the file exists is not checked.
        String uri = getURI();
        try {
            uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
        } catch (CoreException e) {
            return null;
        }

        if (uri.length() != 0) {
            return new File(uri);
        } else {
            return null;
        }
    }

    // abstracts

    /**
     * Callback invoked when the user has requested browsing the file system.
     */
    protected abstract void handleBrowseFileSystemSelected();

    /**
     * Callback invoked when the user has requested browsing the workspace.
     */
    protected abstract void handleBrowseWorkspaceSelected();

    /**
     * Callback invoked when the status of this block changed. Allows the parent page to manage the status of the parent
     * wizard.
     * 
     * @param status
     *            the status of this block.
     */
    protected abstract void updateStatus(IStatus status);

    private void updateURIStatus() {
        updateStatus(computeURIStatus());
    }

    /**
     * Create an error status, with the specified error message.
     * 
     * @param errorMsg
     *            the message.
     * @return the error status.
     */
    protected IStatus createError(String errorMsg) {
        // Severity ERROR, code -1, no exception, under a literal plug-in ID.
        return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, errorMsg, null);
    }

    private IStatus computeURIStatus() {

        String uri = getURI();
        // An empty URI is an error with an empty message. Pages show no error text for it but stay
        // incomplete.
        if (uri.length() == 0) {
            return createError("");
        }

        try {
            uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
        } catch (CoreException e) {
            // A substitution failure reports its own status, and the subclass check is skipped.
            return e.getStatus();
        }

        // Subclasses receive the substituted URI. The raw text is non-empty at this point, but the
        // substituted result may still be empty.
        return computeURIStatus(uri);
    }

    /**
     * Returns the status associated with the specified URI. The status is either OK (then the business may proceed
     * using this URI) or in error (the business is now allowed to use this URI).<br>
     * Note that the status message is displayed in the UI, it must then be concise and conclude with a final punctuation
     * sign.
     * 
     * @param uri
     *            the URI to evaluate.
     * @return the status.
     */
    protected abstract IStatus computeURIStatus(String uri);
}
