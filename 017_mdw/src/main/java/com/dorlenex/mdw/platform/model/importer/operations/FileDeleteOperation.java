package com.dorlenex.mdw.platform.model.importer.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;

/**
 * Operation that deletes a file from the filesystem.
 */
public abstract class FileDeleteOperation extends FileOperation {

	/**
	 * Constructor.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public FileDeleteOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		monitor.subTask(getFile().getProjectRelativePath().toString());
		// The full workspace path is needed because file buffers are looked up by path.
		run(getFile().getFullPath(), monitor);
	}

	/**
	 * Deletes the file provided if it has the contents.
	 * 
	 * @param path
	 *            the path of the file to delete
	 * @param monitor
	 *            the progress monitor to use for reporting progress to the user. It is the caller's responsibility to call
	 *            done() on the given monitor. Accepts null, indicating that no progress should be reported and that the operation
	 *            cannot be cancelled.
	 */
	private final void run(IPath path, IProgressMonitor monitor) throws CoreException {

		// The file is deleted only when the subclass accepts its text; otherwise it is left as is.
		// The buffer is already disconnected when delete runs.
		if(verifyContent(path)){
			getFile().delete(true , monitor);
		}
	}

	/**
	 * Verifies if this file has the contents.
	 * 
	 * @param path
	 *            the path of the file to verify
	 * @return true if the file has the contents
	 */
	private boolean verifyContent(IPath path) throws CoreException {
		try {
			// Every connect must be matched by a disconnect, which the finally block does even if
			// reading or checking throws.
			FileBuffers.getTextFileBufferManager().connect(path, LocationKind.NORMALIZE, null);
			ITextFileBuffer buffer = FileBuffers.getTextFileBufferManager().getTextFileBuffer(path, LocationKind.NORMALIZE);
			// The buffer is shared with any editor open on the file, so the text checked is the
			// buffer's text, which may differ from what is on disk.
			IDocument document = buffer.getDocument();
			String content = document.get();

			//verify contents 
			return verifyContent(content);
		} finally {
			FileBuffers.getTextFileBufferManager().disconnect(path, LocationKind.NORMALIZE, null);
		}
	}

	/**
	 * Verifies if this file has the contents.
	 * 
	 * @param contents
	 *            the string to verify.
	 * @return true if the string has the contents
	 */
	protected abstract boolean verifyContent(String contents) throws CoreException;
}
