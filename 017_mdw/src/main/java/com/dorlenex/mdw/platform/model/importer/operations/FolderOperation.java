package com.dorlenex.mdw.platform.model.importer.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base class for all operations that work on a folder.
 */
public abstract class FolderOperation extends ImportOperation {

	/**
	 * Null until setFolder is called. createOperation(int, IFolder) sets it only for
	 * FolderOperation instances.
	 */
	private IFolder folder;

	/**
	 * Constructor to create the operation.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public FolderOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Sets the folder to work with.
	 * 
	 * @param folder
	 *            the folder to set to this operation
	 */
	public void setFolder(IFolder folder) {
		this.folder = folder;
	}

	/**
	 * Returns the folder to work with.
	 * 
	 * @return the folder to work with
	 */
	public IFolder getFolder() {
		return folder;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.actions.WorkspaceModifyOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected final void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// Only the folder itself is created, not missing parents. An existing folder is reused as
		// is.
		if (!getFolder().exists()) {
			getFolder().create(true, true, null);
		}
		// The subclass always receives a folder that exists at this point.
		execute(getFolder(), monitor);
	}

	/**
	 * Executes the operation on the given folder.
	 * 
	 * @param folder
	 *            the folder to work with
	 * @param monitor
	 *            the progress monitor to use for reporting progress to the user. It is the caller's responsibility to call
	 *            done() on the given monitor. Accepts null, indicating that no progress should be reported and that the operation
	 *            cannot be cancelled
	 */
	protected abstract void execute(IFolder folder, IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException;
}
