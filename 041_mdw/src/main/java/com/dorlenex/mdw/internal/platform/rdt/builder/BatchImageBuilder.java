package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;

/**
 * {@code ImageBuilder} that will perform a full build of the project.
 */
class BatchImageBuilder extends ImageBuilder {

	BatchImageBuilder(InternalBuilder builder) {
		// A full build starts from a new state with no previous state, so every element is
		// recorded from scratch.
		super(builder, new BuildState(builder.getProject()));
	}

	/**
	 * Build workflow.
	 *
	 * @throws CoreException
	 *             if something went wrong during the build
	 */
	@Override
	BuildState doBuild() throws CoreException {
		getBuilder().getBuildMonitor().subTask(Messages.BatchImageBuilder_messageCleaning);
		// Problems from the previous build are removed first, so only problems from this build
		// remain.
		MarkerManager.removeProblems(getBuilder().getProject());
		getBuilder().getBuildMonitor().updateProgressDelta(0.1f);

		getBuilder().getBuildMonitor().subTask(Messages.BatchImageBuilder_messageAnalysing);
		List sourceFiles = new ArrayList();
		addAllSourceFiles(sourceFiles);
		getBuilder().getBuildMonitor().updateProgressDelta(0.15f);

		// The remaining 75% of progress is split across the files. For example, 150 files gives
		// 0.005 each. With no files, this float division gives infinity and does not throw.
		getBuilder().getBuildMonitor().setProgressPerFile(0.75f / sourceFiles.size());
		compile(sourceFiles);

		return getNewState();
	}

	/**
	 * Adds all the source files to the list.
	 */
	private void addAllSourceFiles(final List sourceFiles) throws CoreException {
		List sourceLocations = getBuilder().getNameEnvironment().getSourceLocations();
		for (Iterator i = sourceLocations.iterator(); i.hasNext();) {
			final SourceLocation sourceLocation = (SourceLocation) i.next();
			IContainer sourceFolder = sourceLocation.getSourceFolder();
			// The source folder may be the project itself; its excluded folders are filtered further down.
			final boolean isAlsoProject = sourceFolder.equals(getBuilder().getProject());

			// Files answer false because they have no children. Folders answer true unless
			// excluded, so the walk descends into them.
			sourceFolder.accept(new IResourceProxyVisitor() {
				@Override
				public boolean visit(IResourceProxy proxy) throws CoreException {
					switch (proxy.getType()) {
					case IResource.FILE:
						ParseableLanguageProvider provider = getLanguageProvider(proxy.getName());
						if (provider != null) {
							IResource resource = proxy.requestResource();
							if (!sourceLocation.isExcluded(resource)) {
								sourceFiles.add(new SourceFileImpl(provider, (IFile) resource, sourceLocation));
							}
						}
						return false;

					case IResource.FOLDER:
						if (sourceLocation.isExcluded(proxy.requestResource())) {
							return false;
						}
						if (isAlsoProject) {
							// This must be the project folder.
							// Ignore folders excluded from the project, such as
							// directly nested binary folders.
							if (isExcludedFromProject(proxy.requestFullPath())) {
								return false;
							}
						}
					}

					return true;
				}
			}, 0);

			// Cancellation is checked once per source location, not once per file.
			getBuilder().getBuildMonitor().checkCancel();
		}
	}

}
