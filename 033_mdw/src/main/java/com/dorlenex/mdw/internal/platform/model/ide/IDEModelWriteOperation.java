/*
 * Writes a model through the base ModelWriteOperation while keeping workspace files in step.
 * Platform URIs use the base behaviour unchanged. For other URIs, the workspace files mapped to
 * that location get an empty append first, so their current content enters local history. The base
 * write then runs, and those files are refreshed so the workspace sees the new content.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

class IDEModelWriteOperation extends ModelWriteOperation {

	IDEModelWriteOperation(ModelReference reference, Model model) {
		super(reference, model);
	}

	@Override
	protected void run(String uri, ProgressMonitor monitor) throws CoreException {
		if (uri.startsWith("platform:")) { //$NON-NLS-1$
			// write to platform URI, so just use default behaviour
			super.run(uri, monitor);
		}
		else {
			// write to file URI
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// An empty URI skips the lookups, and the base write still runs.
			if (uri.length() != 0) {
				// One location can map to several workspace files, so each one is handled.
				IFile[] files = root.findFilesForLocation(new Path(uri));
				IDEModelWriteOperation.forceLocalHistory(files);
			}

			super.run(uri, monitor);

			if (uri.length() != 0) {
				IFile[] files = root.findFilesForLocation(new Path(uri));
				IDEModelWriteOperation.refresh(files);
			}
		}
	}

	private static void forceLocalHistory(IFile[] files) {
		for (IFile file : files) {
			if (file.exists()) {
				try {
					// force the inclusion of the file in the versions of the local history
					file.appendContents(new ByteArrayInputStream(new byte[0]), true, true, null);
				}
				catch (org.eclipse.core.runtime.CoreException e) {
					// ignore exception
				}
			}
		}
	}

	private static void refresh(IFile[] files) {
		for (IFile file : files) {
			try {
				// synchronize the workspace with the written file
				file.refreshLocal(IResource.DEPTH_ZERO, null);
			}
			catch (org.eclipse.core.runtime.CoreException e) {
				// Refresh failures are logged rather than thrown, so the write itself still counts
				// as done.
				ModelPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
	}
}
