package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.internal.platform.services.wizard.FileLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchArgument;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page that asks users a URI identifying interested information for a visualization service.<br>
 * A concrete subclass should provide, through {@link #createSelectionBlock()}, the {@link URISelectionBlock} that
 * manages the selection of this URI.
 * 
 * <p>
 * Optionally, this page may display to users a title and a message (see {@link #setDescription(String)} and
 * {@link #setTitle(String)}).
 * </p>
 * <p>
 * Once wizard pages has been completed, the client may get the resulting {@link LaunchArgument} using the
 * {@link #createLaunchArgument()} method.
 * </p>
 */
public abstract class URISelectionPage extends ServiceWizardPage implements LaunchArgumentWizardPage, IShellProvider {

    private URISelectionBlock selectionBlock;

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name.
     */
    protected URISelectionPage(String pageName) {
        super(pageName);
    }

    /**
     * Returns the block managing the selection of this location.
     * 
     * @return the block managing the selection of this location.
     */
    protected abstract URISelectionBlock createSelectionBlock();

    /**
     * Returns the block managing the selection of this location.
     * 
     * @return the block managing the selection of this location.
     */
    protected URISelectionBlock getSelectionBlock() {
        // Created on first access and configured right after. The setters below go through here,
        // so calling them before createControl already creates the block.
        if (this.selectionBlock == null) {
            this.selectionBlock = createSelectionBlock();
            configureSelectionBlock();
        }
        return this.selectionBlock;
    }

    /**
     * Sets the initial file.
     * 
     * @param filename
     *            the initial file or <code>null</code>.
     */
    protected void setInitialFile(String filename) {
        getSelectionBlock().setInitialFile(filename);
    }

    /**
     * Sets the style of the file dialog to be open.
     * 
     * <p>
     * The style can either be {@link org.eclipse.swt.SWT#OPEN} for (URI of existing files) or
     * {@link org.eclipse.swt.SWT#SAVE} (URI for new files.)
     * </p>
     * 
     * @param fileDialogStyle
     *            the style.
     */
    protected void setFileDialogStyle(int fileDialogStyle) {
        getSelectionBlock().setFileDialogStyle(fileDialogStyle);
    }

    /**
     * Only non-null values are copied, so a title or description already set on the block is not
     * cleared by null.
     */
    private void configureSelectionBlock() {
        if (getTitle() != null) {
            getSelectionBlock().setTitle(getTitle());
        }

        if (getDescription() != null) {
            getSelectionBlock().setDescription(getDescription());
        }

        // When dialog settings exist, this replaces any initial file set earlier through
        // setInitialFile. The replacement is null if nothing was stored under this page name.
        if (getDialogSettings() != null) {
            // Default value is the last URI used with this page id
            getSelectionBlock().setInitialFile(getDialogSettings().get(getName()));
        }
    }

    // implements

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        Composite composite = (Composite) getControl();
        // Configured again before the block builds its controls, because the block reads the
        // initial file only in its createControl. Values set since the first configuration are
        // picked up here.
        configureSelectionBlock();
        getSelectionBlock().createControl(composite);
    }

    @Override
    public LaunchArgument createLaunchArgument() {
        if (getDialogSettings() != null) {
            // The raw URI is stored, before substitution, so variable references survive into the
            // next launch.
            getDialogSettings().put(getName(), getSelectionBlock().getURI());
        }
        // The file is null when the URI is empty or substitution fails.
        return new FileLaunchArgument(getSelectionBlock().getFile());
    }

    protected void updateStatus(IStatus status) {
        // An error with an empty message, such as an empty URI, shows no text but keeps the page
        // incomplete.
        if (status.isOK() || (status.getMessage().length() == 0)) {
            setErrorMessage(null);

        } else {
            setErrorMessage(status.getMessage());
        }

        setPageComplete(status.isOK());
    }

}
