/*
 * A URI selection block for choosing a single file. It keeps an optional set of extension
 * descriptors that filter both the native file dialog and the workspace file dialog. Both dialogs
 * are seeded from the current URI or the initial filename. Validation depends on the dialog style:
 * save mode accepts a missing file but requires an absolute path, and every other style requires
 * an existing absolute file. Directories are always rejected.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;

import java.io.File;
import java.util.Arrays;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;

public abstract class FileSelectionBlock extends URISelectionBlock {

	/**
	 * Null means no filtering. The setter stores its own array, so later changes to the caller's
	 * array do not reach it, although the descriptor objects are shared.
	 */
	private FileExtensionDescriptor[] fileExtensionDescriptors;

	public FileSelectionBlock(IShellProvider shellProvider) {
		super(shellProvider);
		setTitle(Messages.FileSelectionBlock_title);
		setDescription(Messages.FileSelectionBlock_description);
	}

	public void setFileExtensionDescriptors(FileExtensionDescriptor[] fileExtensionDescriptors) {
		if (fileExtensionDescriptors != null) {
			this.fileExtensionDescriptors = new FileExtensionDescriptor[fileExtensionDescriptors.length];
			System.arraycopy(fileExtensionDescriptors, 0, this.fileExtensionDescriptors, 0, fileExtensionDescriptors.length);
		}
		else {
			this.fileExtensionDescriptors = null;
		}
	}

	/**
	 * Returns the file extension descriptors used to filter the file dialogs.
	 * 
	 * @return the file extension descriptors, or an empty array if none is set.
	 */
	public FileExtensionDescriptor[] getFileExtensionDescriptors() {
		// The stored array itself is returned, so a caller that writes into it changes the dialog
		// filters. Null is reported as a fresh empty array.
		if (fileExtensionDescriptors != null) {
			return fileExtensionDescriptors;
		}
		return new FileExtensionDescriptor[0];
	}

	public void setInitialFile(String filename) {
		super.setInitialFile(filename);
	}

	public void setFileDialogStyle(int fileDialogStyle) {
		super.setFileDialogStyle(fileDialogStyle);
	}

	@Override
	public File getFile() {
		return super.getFile();
	}

	@Override
	protected void createURILabel(Composite parent) {
		SWTUtils.createLabel(parent, com.dorlenex.mdw.ext.platform.model.nls.Messages.ModelReferenceSelectionArea_labelFile);
	}

	/**
	 * Same rule as in the directory block: URI text with variables resolved first, then the
	 * initial filename, and null when both are empty.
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
		// Setup file dialog
		FileDialog dialog = SWTUtils.createFileDialog(getShell(), getFileDialogStyle());
		if (getTitle() != null) {
			dialog.setText(getTitle());
		}
		File initialFile = getInitialDialogFile();
		if (initialFile != null) {
			// For a file or a missing path, the dialog is prefilled with the name and opened in
			// the parent. For "/a/b/model.xml" the name is "model.xml" and the filter path is
			// "/a/b".
			if (!initialFile.isDirectory()) {
				dialog.setFileName(initialFile.getName());
				dialog.setFilterPath(initialFile.getParent());
			}
			else {
				dialog.setFilterPath(initialFile.getPath());
			}
		}

		// An empty descriptor array is treated like null, so no filter is set.
		if (fileExtensionDescriptors != null && fileExtensionDescriptors.length != 0) {
			// Row 0 of the result is used as the filter patterns and row 1 as their display names,
			// so the two rows are expected to line up.
			String[][] extensions = FileExtensionDescriptorUtils.getExtensions(Arrays.asList(fileExtensionDescriptors), false);
			dialog.setFilterExtensions(extensions[0]);
			dialog.setFilterNames(extensions[1]);
		}

		String selectedFilename = dialog.open();
		if (selectedFilename != null) {
			setURI(selectedFilename);
		}
	}

	@Override
	protected void handleBrowseWorkspaceSelected() {
		// Passes the raw field, which may be null, rather than the empty array that
		// getFileExtensionDescriptors would give.
		String uri = IDEAdapter.getDefault()
				.openWorkspaceFileDialog(getShell(), getFileDialogStyle(), getTitle(), getDescription(), getInitialDialogFile(), fileExtensionDescriptors);
		if (uri != null) {
			setURI(uri);
		}
	}

	@Override
	protected IStatus computeURIStatus(String resolvedURI) {
		// Check the file is not a directory, is absolute and, unless saving, exists
		File file = new File(resolvedURI);
		// The directory check runs before the style is considered, so it applies in save mode too.
		if (file.isDirectory()) {
			return createError(com.dorlenex.mdw.ext.platform.model.nls.Messages.ModelReferenceSelectionArea_errorDirectory);
		}
		// This is an exact comparison, so a style that combines SAVE with other bits takes the
		// open-mode branch.
		if (getFileDialogStyle() == SWT.SAVE) {
			if (!file.isAbsolute()) {
				return createError(com.dorlenex.mdw.ext.platform.model.nls.Messages.ModelReferenceSelectionArea_errorNotAbsolute);
			}
		}
		else {
			// Existence is checked before absoluteness, so a missing relative path reports "does
			// not exist".
			if (!file.exists()) {
				return createError(com.dorlenex.mdw.ext.platform.model.nls.Messages.ModelReferenceSelectionArea_errorNotExist);
			}
			if (!file.isAbsolute()) {
				return createError(com.dorlenex.mdw.ext.platform.model.nls.Messages.ModelReferenceSelectionArea_errorNotAbsolute);
			}
		}
		return Status.OK_STATUS;
	}

}
