/*
 * A URI selection block for choosing directories. It sets directory-specific title, description
 * and label text. It seeds a native directory dialog or a workspace folder dialog from the current
 * or initial value, and writes the chosen path back through setURI. Validation rejects only a
 * resolved URI that names an existing entry that is not a directory.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;

public abstract class DirectorySelectionBlock extends URISelectionBlock {

	public DirectorySelectionBlock(IShellProvider shellProvider) {
		super(shellProvider);
		setTitle(Messages.DirectorySelectionBlock_title);
		setDescription(Messages.DirectorySelectionBlock_description);
	}

	public void setInitialDirectory(String directory) {
		setInitialFile(directory);
	}

	public void setFileDialogStyle(int fileDialogStyle) {
		super.setFileDialogStyle(fileDialogStyle);
	}

	protected void createURILabel(Composite parent) {
		SWTUtils.createLabel(parent, Messages.DirectorySelectionBlock_label);
	}

	/**
	 * The current URI text wins over the initial filename. Variables in it are substituted, and
	 * the raw text is kept if substitution fails. When both are empty, the result is null: an
	 * empty URI with a null initial filename opens the dialog without a start path. getURI must
	 * not return null, because length() is called on it.
	 */
	private File getInitialDialogFile() {
		String initialDialogURI = getURI();
		if (initialDialogURI.length() != 0) {
			// Resolve variables.
			try {
				initialDialogURI = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(initialDialogURI);
			}
			catch (CoreException exception) {
				// Do nothing.
			}
		}
		else if (getInitialFilename() != null) {
			initialDialogURI = getInitialFilename();
		}

		return initialDialogURI.length() != 0 ? new File(initialDialogURI) : null;
	}

	@Override
	protected void handleBrowseFileSystemSelected() {
		// Setup directory dialog
		DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.NONE);
		if (getTitle() != null) {
			dialog.setText(getTitle());
		}

		if (getDescription() != null && getDescription().length() != 0) {
			dialog.setMessage(getDescription());
		}

		File initialFile = getInitialDialogFile();
		if (initialFile != null) {
			// A path that is a file or does not exist starts the dialog in its parent, so
			// "/a/b/missing" starts in "/a/b". getParent is null for a one-segment relative path.
			if (!initialFile.isDirectory())
				dialog.setFilterPath(initialFile.getParent());
			else {
				dialog.setFilterPath(initialFile.getPath());
			}
		}

		// open returns null on cancel, which leaves the current URI unchanged.
		String selectedFilename = dialog.open();
		if (selectedFilename != null) {
			setURI(selectedFilename);
		}
	}

	@Override
	protected void handleBrowseWorkspaceSelected() {
		File initialFile = getInitialDialogFile();
		// The workspace dialog gets the same seed file as the native dialog, so both browse paths
		// start from the same place.
		String uri = IDEAdapter.getDefault().openWorkspaceFolderDialog(getShell(), getFileDialogStyle(), getTitle(), getDescription(), initialFile);
		if (uri != null) {
			setURI(uri);
		}
	}

	@Override
	protected IStatus computeURIStatus(String resolvedURI) {
		File file = new File(resolvedURI);
		// A missing path passes, so a directory that does not exist yet is accepted.
		if (file.exists() && !file.isDirectory()) {
			return createError(Messages.DirectorySelectionBlock_messageNotDirectory);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Returns the selected directory.
	 * 
	 * @return the selected directory.
	 */
	public File getDirectory() {
		return super.getFile();
	}

}
