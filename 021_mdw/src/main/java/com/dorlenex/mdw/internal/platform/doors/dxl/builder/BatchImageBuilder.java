/*
 * Performs a full rebuild of a project: it removes existing problem markers, walks the whole
 * resource tree to collect compilable files, then compiles them. Progress is split as 10% for
 * cleaning, 15% for scanning, and 75% shared evenly over the files.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;

/**
 * Dxl image builder which builds all dxl files from within the project.
 * Each source dxl file is compiled separately.
 */
class BatchImageBuilder extends ImageBuilder {

	BatchImageBuilder(IProject project, BuildMonitor monitor) {
		super(project, monitor);
	}

	@Override
	void build() throws CoreException {

		getMonitor().subTask("Cleaning problems");
		
		// delete problems
		MarkerManager.removeProblems(getProject());
		
		getMonitor().updateProgressDelta(0.10f);
		getMonitor().subTask("Analysing sources");
		List<IFile> sourceFiles = new ArrayList<IFile>();
		
		// locate all the source files
		addAllSourceFiles(sourceFiles);
		
		getMonitor().updateProgressDelta(0.15f);
		// With four files, each compiled file adds 0.75 / 4 = 0.1875 of progress.
		getMonitor().setProgressPerFile(0.75f / sourceFiles.size());
		compile(sourceFiles);
	}

	private void addAllSourceFiles(final List<IFile> sourceFiles) throws CoreException {
		getProject().accept(new IResourceProxyVisitor() {
			@Override
			public boolean visit(IResourceProxy proxy) throws CoreException {
				// Files return false because they have no members; folders and all other resources
				// return true so the walk descends into them.
				switch (proxy.getType()) {
					case IResource.FILE:
						if (isCompilableFilename(proxy.getName())) {
							IResource resource = proxy.requestResource();
							sourceFiles.add((IFile) resource);
						}
						return false;
					case IResource.FOLDER:
						return true;
					default:
						return true;
				}
			}
		}, 0);

		// Cancellation is checked only after the whole tree has been visited.
		getMonitor().checkCancel();
	}

}
