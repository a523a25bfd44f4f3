/*
 * A background job that parses the DXL files of one project and stores their ASTs in the project's
 * index. The first run walks the whole project and queues DXL files not yet indexed, skipping
 * those under a Java project's top-level bin folder. Later runs only drain files queued through
 * requestIndex. A queue of pending files and a set of files taken into the current pass share one
 * lock. shouldSchedule declines scheduling once the project has been walked and nothing is queued.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ProjectIndexJob extends Job {

	private final ProjectIndex index;
	private boolean projectAnalyzed;
	private final LinkedList<IFile> filesToAnalyse;
	private final Set<IFile> analysedFiles;

	ProjectIndexJob(ProjectIndex index) {
		super("Analysing " + index.getProject().getName());
		this.index = index;
		filesToAnalyse = new LinkedList<IFile>();
		analysedFiles = new HashSet<IFile>();
	}
	
    @Override
	public boolean belongsTo(Object family) {
        // Lets callers find, wait for or cancel all such jobs by this family string through the
        // job manager.
        return "com.dorlenex.mdw.platform.doors.dxl".equals(family);
    }

    @Override
    public boolean shouldSchedule() {
    	synchronized (filesToAnalyse) {
    		if (projectAnalyzed && filesToAnalyse.isEmpty()) {
    			return false;
    		}
    	}
    	return true;
    }
    
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (!projectAnalyzed) {
			analyseProject(monitor);
			projectAnalyzed = true;
		}
		return analyzeFiles(monitor);
	}

	private void analyseProject(final IProgressMonitor monitor) {
		SafeRunner.run(new ISafeRunnable() {
			@Override
			public void run() throws Exception {
				index.getProject().accept(new IResourceProxyVisitor() {
					@Override
					public boolean visit(IResourceProxy proxy) throws CoreException {
						if (proxy.getType() == IResource.FILE && EditorUtils.isDXLFilename(proxy.getName())) {
							IFile file = (IFile) proxy.requestResource();
							if (!index.contains(file)) {
								requestIndex(file);
							}
						}
						// Returning false once cancelled stops the visitor from descending into
						// the current resource's children.
						return !monitor.isCanceled();
					}
				}, IContainer.INCLUDE_TEAM_PRIVATE_MEMBERS);
			}

			@Override
			public void handleException(Throwable exception) {
				// do nothing
			}
		});
	}

	private boolean isIgnorable(IFile file) {
		if (isInsideJavaOutputFolder(file)) {
			return true;
		}
		return false;
	}

	private boolean isInsideJavaOutputFolder(IFile file) {
		// search project
		IContainer lastFolder = null;
		IContainer container = file.getParent();
		// Walks up to the project, so lastFolder ends as the top-level folder: for /p/bin/x/a.dxl
		// it is bin, and a file directly in the project leaves it null.
		while (!(container instanceof IProject)) {
			lastFolder = container;
			container = container.getParent();
		}
		if (lastFolder != null && lastFolder.getName().equals("bin")) {
			try {
				return ((IProject) container).hasNature("org.eclipse.jdt.core.javanature");
			} catch (CoreException e) {
				// should not happen
			}
		}
		return false;
	}

	void requestIndex(IFile file) {
		if (isIgnorable(file)) {
			return;
		}
		// The stale AST is removed first, which fires a removal event before the file is reparsed.
		index.remove(file);
		synchronized (filesToAnalyse) {
			// Files in analysedFiles are already queued for the current pass and not yet parsed,
			// so they are not queued twice.
			if (!analysedFiles.contains(file)) {
				filesToAnalyse.add(file);
			}
		}
	}

	private IStatus analyzeFiles(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		
		synchronized (filesToAnalyse) {
			monitor.beginTask("", filesToAnalyse.size());
			// Snapshots the queue at the start of the pass. Each file leaves the set once it is
			// parsed and added, and finally clears the set whether the pass ends normally, by
			// cancellation or after a parse error.
			analysedFiles.addAll(filesToAnalyse);
		}

		try {
			while (true) {
				IFile file;
				synchronized (filesToAnalyse) {
					if (filesToAnalyse.isEmpty()) {
						break;
					}
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					file = filesToAnalyse.removeFirst();
				}
				try {
					monitor.subTask("Analysing " + file.getProjectRelativePath() + "...");
					monitor.worked(1);
					AST ast = new ASTParser(file).parse();
					index.add(file, ast);
					synchronized (filesToAnalyse) {
						analysedFiles.remove(file);
					}
				}
				catch (CoreException e) {
				}
			}
			return Status.OK_STATUS;
		}
		finally {
			monitor.done();
			synchronized (filesToAnalyse) {
				analysedFiles.clear();
			}
		}
	}

}
