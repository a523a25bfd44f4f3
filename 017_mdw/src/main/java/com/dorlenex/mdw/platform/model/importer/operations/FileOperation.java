package com.dorlenex.mdw.platform.model.importer.operations;

import org.eclipse.core.resources.IFile;

/**
 * Base class for all file operations.
 * 
 * @see FileModifyOperation
 */
public abstract class FileOperation extends ImportOperation {

	/**
	 * Null until setFile is called. createOperation(int, IFile) sets it only for FileOperation
	 * instances.
	 */
	private IFile file;

	/**
	 * Constructor.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public FileOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Sets the file to modify.
	 * 
	 * @param file
	 *            the file to set to this operation
	 */
	public void setFile(IFile file) {
		this.file = file;
	}

	/**
	 * Returns the file to modify.
	 * 
	 * @return the file to modify
	 */
	protected final IFile getFile() {
		// Returns null if setFile was never called.
		return file;
	}
}
