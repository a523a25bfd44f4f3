package com.dorlenex.mdw.platform.model.importer.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.PlatformUI;

/**
 * Operation that modifies a file in the filesystem (the file contents should be updated).
 */
public abstract class FileModifyOperation extends FileOperation {

	/**
	 * Constructor.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public FileModifyOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		monitor.subTask(getFile().getProjectRelativePath().toString());
		// The full workspace path is needed because file buffers are looked up by path.
		run(getFile().getFullPath(), monitor);
	}

	/**
	 * Modifies the file provided by invoking the {@link #updateContents(String)} callback.
	 * 
	 * @param path
	 *            the path of the file to modify
	 * @param monitor
	 *            the progress monitor to use for reporting progress to the user. It is the caller's responsibility to call
	 *            done() on the given monitor. Accepts null, indicating that no progress should be reported and that the operation
	 *            cannot be cancelled.
	 */
	private final void run(IPath path, IProgressMonitor monitor) throws CoreException {
		try {
			FileBuffers.getTextFileBufferManager().connect(path, LocationKind.NORMALIZE, null);
			ITextFileBuffer buffer = FileBuffers.getTextFileBufferManager().getTextFileBuffer(path, LocationKind.NORMALIZE);
			IDocument document = buffer.getDocument();
			String content = document.get();

			// Update contents and save if changed
			final String updatedContent = updateContents(content);
			// The file is saved only when the text changes. updateContents must not return null,
			// or this comparison throws.
			if (!updatedContent.equals(content)) {
				// Inside the workbench the document is changed on the UI thread, since open
				// editors listen to it. syncExec blocks until the change is done, so commit sees
				// the new text.
				if (PlatformUI.isWorkbenchRunning()){
					PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
						@Override
						public void run() {
							document.set(updatedContent);
						}
					});
				}else{
					document.set(updatedContent);
				}
				// Commits with overwrite set to true, which writes the buffer even if the file on
				// disk is out of sync.
				buffer.commit(null, true);
			}
		} finally {
			// Matches the connect above, even when the update or the commit throws.
			FileBuffers.getTextFileBufferManager().disconnect(path, LocationKind.NORMALIZE, null);
		}
	}

	/**
	 * Updates the contents of the file.
	 * 
	 * @param contents
	 *            the content to update.
	 * @return the updated content
	 */
	protected abstract String updateContents(String contents) throws CoreException;
}
