package com.dorlenex.mdw.platform.model.importer.operations;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base class for all operations that create a new file.
 */
public abstract class FileCreateOperation extends FileOperation {

	/**
	 * Constructor to create the operation.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public FileCreateOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.actions.WorkspaceModifyOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected final void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// The subtask label is the path relative to the project, such as a path under the source
		// folder.
		monitor.subTask(getFile().getProjectRelativePath().toString());

		// Ensure the folders are created
		createFolder(getFile().getParent());

		try{
			// A new file is written as given; create is called with force set to true.
			if (!getFile().exists() ) {
				getFile().create(createContents(), true, null);
			} else {
				// An existing file is compared byte for byte and rewritten only when its contents
				// differ, so unchanged files are not touched. createContents is called once on
				// either branch.
				byte[] newContentsArray = IOUtils.toByteArray(createContents());
				byte[] oldContentsArray = IOUtils.toByteArray(getFile().getContents());
				
				if (!Arrays.equals(newContentsArray, oldContentsArray)) {
					getFile().setContents(new ByteArrayInputStream(newContentsArray), true , true , null);
				}
			}
		} catch (IOException e) {
			// execute cannot throw IOException, so it is wrapped in InvocationTargetException.
			throw new InvocationTargetException(e);
		}
	}

	/**
	 * Recursively create folders.
	 * 
	 * @param container
	 *            the container to create
	 * @throws CoreException
	 */
	private static void createFolder(IContainer container) throws CoreException {
		// Recursion stops at the first existing container or at anything that is not a folder,
		// such as the project. Parents are created before their children.
		if (container.exists()) {
			return;
		}
		if (!(container instanceof IFolder)) {
			return;
		}
		createFolder(container.getParent());
		((IFolder) container).create(true, true, null);
	}

	/**
	 * Returns the content of the file to be created.
	 * 
	 * @return the content of the file to be created
	 */
	protected abstract InputStream createContents() throws CoreException, IOException;
}
