/*
 * Runs an incremental build. It walks the resource deltas of this project and of prerequisite
 * projects to find changed source files and the names whose dependents must be rebuilt, then
 * compiles in rounds. Source deltas put files straight into sourceFiles. Binary changes and
 * removals only add package and simple names to qualifiedStrings and simpleStrings.
 * addAffectedSourceFiles turns those names into source files by asking the new BuildState which
 * elements refer to them. During compilation, recordState adds more names whenever a structure ID
 * changes, so rounds repeat until none are added or five rounds are exceeded. doBuild returns null
 * whenever it gives up, and cleanup nulls every collection afterwards, so an instance serves a
 * single doBuild call.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationResult;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

class IncrementalImageBuilder extends ImageBuilder {
	/**
	 * Upper bound on compile rounds: rounds one to five compile, and reaching a sixth makes
	 * doBuild return null instead.
	 */
	private static final int MaxCompileLoop = 5;
	/**
	 * Keyed by project. The entry for the builder's own project is walked as the source delta.
	 * Every entry, including that one, is walked again as a binary delta when its project has
	 * binary locations.
	 */
	private final Map deltas;
	private List sourceFiles; // list of the source files that must be compiled
	/**
	 * Lets addAffectedSourceFiles skip files compiled in the round just finished. It is null
	 * before the first round.
	 */
	private List previousSourceFiles; // source files compiled in previous iteration
	/**
	 * Flag that limits tagAsStructurallyChanged to one call on the new state per build, no matter
	 * how many changes are recorded.
	 */
	private boolean hasStructuralChanges;

	/**
	 * Holds package paths separated by '/'. For an element path a/b/Widget.x, "a/b" goes here and
	 * "Widget" goes into simpleStrings.
	 */
	private Set qualifiedStrings; // used by addAffectedSourceFiles() to decide which source files need to be compiled
	private Set simpleStrings;

	IncrementalImageBuilder(InternalBuilder builder, Map deltas, BuildState lastState) {
		// The new state starts from lastState, so element states and locators not touched by the
		// deltas carry over unchanged.
		super(builder, new BuildState(builder.getProject(), lastState));
		this.deltas = deltas;
		this.qualifiedStrings = new HashSet();
		this.simpleStrings = new HashSet();
	}

	/**
	 * Order matters: deltas are analysed completely before any compilation, so names gathered from
	 * both source and binary changes are resolved in one lookup in step 3.
	 */
	@Override
	BuildState doBuild() throws CoreException {
		try {
			getBuilder().getBuildMonitor().subTask(Messages.IncrementalImageBuilder_messageAnalysing);
			this.sourceFiles = new ArrayList();

			// Step 1 - walk source delta
			IResourceDelta sourceDelta = (IResourceDelta) deltas.get(getBuilder().getProject());
			// A null entry means the own project has no source delta, so only binary deltas can
			// contribute files.
			if (sourceDelta != null)
				if (!findSourceFiles(sourceDelta))
					return null; // abort build if a source folder itself was removed

			// Progress budget: 0.10 for sources, 0.10 for binaries, 0.05 for the lookup and 0.40
			// shared by the compile rounds.
			getBuilder().getBuildMonitor().updateProgressDelta(0.10f);

			// Step 2 - walk each project's binary delta looking for changed/added/removed binary files
			Iterator i = this.deltas.keySet().iterator();
			while (i.hasNext()) {
				IProject project = (IProject) i.next();
				IResourceDelta delta = (IResourceDelta) this.deltas.get(project);
				if (delta != null) {
					List binayLocations = getBuilder().getBinaryLocations(project);
					if (!binayLocations.isEmpty()) {
						if (!findAffectedSourceFiles(delta, binayLocations, project))
							return null; // abort build if a binary folder itself was added/removed
					}
				}
			}
			getBuilder().getBuildMonitor().updateProgressDelta(0.10f);

			// Step 3 - find all affected source files (which haven't been added yet)
			addAffectedSourceFiles();
			getBuilder().getBuildMonitor().updateProgressDelta(0.05f);

			// Step 4 - compile each affected source file until the dependency chain has been exhausted
			int compileLoop = 0;
			// Each round gets half the previous share: 0.40, 0.20, 0.10 and so on. With 4 files in
			// round one, each file is worth 0.10.
			float increment = 0.40f;
			while (!this.sourceFiles.isEmpty()) { // compile affected files
				if (++compileLoop > MaxCompileLoop) { // abort build if recompiling too many times
					if (InternalBuilder.DEBUG)
						System.out.println("ABORTING incremental build... exceeded loop count"); //$NON-NLS-1$
					return null;
				}
				getBuilder().getBuildMonitor().checkCancel();

				// The copy is taken before resetCollections clears sourceFiles. recordState,
				// called during compile, refills the name sets, and addAffectedSourceFiles then
				// refills sourceFiles.
				List compilableFiles = new ArrayList(this.sourceFiles);
				resetCollections();
				getBuilder().getBuildMonitor().setProgressPerFile(increment / compilableFiles.size());
				increment /= 2;
				compile(compilableFiles);
				// If no structural change was recorded, this finds nothing, sourceFiles stays
				// empty and the loop ends.
				addAffectedSourceFiles();
			}

			return getNewState();
		} finally {
			// Runs on normal return, on every null abort and when an exception propagates.
			cleanup();
		}
	}

	private void resetCollections() {
		// Keeps the round just compiled so its files are not requeued at once. An empty list
		// becomes null.
		this.previousSourceFiles = this.sourceFiles.isEmpty() ? null : new ArrayList(this.sourceFiles);
		this.sourceFiles.clear();
		this.qualifiedStrings.clear();
		this.simpleStrings.clear();
	}

	/**
	 * Returns false only when a source folder other than the project root was removed. All other
	 * changes are handled by the per-child overload.
	 */
	private boolean findSourceFiles(IResourceDelta delta) throws CoreException {
		List sourceLocations = getBuilder().getNameEnvironment().getSourceLocations();
		Iterator i = sourceLocations.iterator();
		while (i.hasNext()) {
			SourceLocation sourceLocation = (SourceLocation) i.next();
			IContainer sourceFolder = sourceLocation.getSourceFolder();
			// When the project root is itself the source folder, each top-level child is walked
			// unless the project excludes it. segmentCount is then the project's own count, so
			// element paths become project-relative.
			if (sourceFolder.equals(getBuilder().getProject())) {
				int segmentCount = delta.getFullPath().segmentCount();
				for (IResourceDelta child : delta.getAffectedChildren()) {
					if (!isExcludedFromProject(child.getFullPath()))
						findSourceFiles(child, sourceLocation, segmentCount);
				}
			} else {
				// findMember returns null when nothing under this source folder changed, and the
				// location is then skipped.
				IResourceDelta sourceDelta = delta.findMember(sourceFolder.getProjectRelativePath());
				if (sourceDelta != null) {
					if (sourceDelta.getKind() == IResourceDelta.REMOVED) {
						// if a source folder was removed, then we abort build
						return false;
					}
					int segmentCount = sourceDelta.getFullPath().segmentCount();
					for (IResourceDelta child : sourceDelta.getAffectedChildren())
						findSourceFiles(child, sourceLocation, segmentCount);
				}
			}
			getBuilder().getBuildMonitor().checkCancel();
		}
		return true;
	}

	/**
	 * segmentCount removes the source folder prefix. With folder /p/src (2 segments), /p/src/a/B.x
	 * yields element path a/B.x.
	 */
	private void findSourceFiles(IResourceDelta sourceDelta, SourceLocation sourceLocation, int segmentCount) throws CoreException {
		IResource resource = sourceDelta.getResource();
		boolean isExcluded = sourceLocation.isExcluded(resource);

		switch (resource.getType()) {
		case IResource.FOLDER:
			// An excluded folder is still walked when inclusion patterns might bring its
			// descendants back in.
			if (isExcluded && !sourceLocation.hasInclusions())
				return;
			
			switch (sourceDelta.getKind()) {
			// Creates the matching binary folder and marks the package's dependents structurally
			// changed, then collects the new files inside.
			case IResourceDelta.ADDED :
				if (!isExcluded) {
					IPath addedPackagePath = resource.getFullPath().removeFirstSegments(segmentCount);
					ResourcesUtil.createFolder(sourceLocation.getBinaryFolder(), addedPackagePath);
					addDependentsOf(addedPackagePath, true);
				}
				// collect all the source files of the added folder
				for (IResourceDelta child : sourceDelta.getAffectedChildren())
					findSourceFiles(child, sourceLocation, segmentCount);
				break;
			case IResourceDelta.REMOVED :
				// Only included descendants of an excluded removed folder matter, so each child is
				// handled on its own.
				if (isExcluded) {
					for (IResourceDelta child : sourceDelta.getAffectedChildren()) {
						findSourceFiles(child, sourceLocation, segmentCount);
					}
					return;
				}

				IPath removedPackagePath = resource.getFullPath().removeFirstSegments(segmentCount);
				List sourceLocations = getBuilder().getNameEnvironment().getSourceLocations();
				// When some source location still has a folder with this package path, the binary
				// package is kept (or recreated). Only the removed files are then processed one by
				// one.
				if (sourceLocations.size() > 1) {
					for (Iterator iterator = sourceLocations.iterator(); iterator.hasNext();) {
						SourceLocation otherLocation = (SourceLocation) iterator.next();
						if (otherLocation.getSourceFolder().getFolder(removedPackagePath).exists()) {
							ResourcesUtil.createFolder(sourceLocation.getBinaryFolder(), removedPackagePath);
							for (IResourceDelta child : sourceDelta.getAffectedChildren()) {
								findSourceFiles(child, sourceLocation, segmentCount);
							}
							return;
						}
					}
				}

				// With no location holding the package, the binary folder is force-deleted,
				// dependents are tagged and every locator in the removed subtree is dropped.
				IFolder removedPackageFolder = sourceLocation.getBinaryFolder().getFolder(removedPackagePath);
				if (removedPackageFolder.exists())
					removedPackageFolder.delete(IResource.FORCE, null);
				addDependentsOf(removedPackagePath, true);
				removePackageState(sourceDelta);
				break;
			case IResourceDelta.CHANGED:
				for (IResourceDelta child : sourceDelta.getAffectedChildren())
					findSourceFiles(child, sourceLocation, segmentCount);
				break;
			}
			break;
		case IResource.FILE :
			if (isExcluded)
				return;

			// Files with no matching language provider are not sources and are ignored.
			ParseableLanguageProvider provider = getLanguageProvider(resource.getName());
			if (provider == null)
				return;

			IPath elementPath = resource.getFullPath().removeFirstSegments(segmentCount);
			// The project-relative path string is the key the build state uses for a file.
			String locator = resource.getProjectRelativePath().toString();
			switch (sourceDelta.getKind()) {
			case IResourceDelta.ADDED :
				addSourceFile(new SourceFileImpl(provider, (IFile) resource, sourceLocation));
				
				String qualifiedName = elementPath.toString();
				// Dependents are added only when the new state does not report this element path
				// and locator as a duplicate.
				if (!getNewState().isDuplicateLocator(qualifiedName, locator))
					addDependentsOf(getNewState(), provider, locator, elementPath, true);
				break;
			case IResourceDelta.REMOVED :
				removeBinaryFile(provider, locator, elementPath, sourceLocation.getBinaryFolder());
				getNewState().removeLocator(locator);
				break;
			case IResourceDelta.CHANGED :
				// Only content or encoding changes cause recompilation. Changes carrying neither
				// flag are ignored.
				if ((sourceDelta.getFlags() & IResourceDelta.CONTENT) != 0 || (sourceDelta.getFlags() & IResourceDelta.ENCODING) != 0)
					addSourceFile(new SourceFileImpl(provider, (IFile) resource, sourceLocation));
				break;
			}
			break;
		}
	}

	/**
	 * Returns false when a jar location has any delta, or when a binary folder itself was added or
	 * removed. Both cases end the incremental build.
	 */
	private boolean findAffectedSourceFiles(IResourceDelta delta, List binaryLocations, IProject prereqProject) throws CoreException {
		Iterator i = binaryLocations.iterator();
		while (i.hasNext()) {
			BinaryLocation binaryLocation = (BinaryLocation) i.next();
			IPath path = binaryLocation.getProjectRelativePath();
			// A location with no project-relative path cannot appear in this project's delta.
			if (path == null)
				continue;

			IResourceDelta binaryDelta = delta.findMember(path);
			if (binaryDelta != null) {
				if (binaryLocation.isJar()) {
					// any delta to a jar file aborts the build
					if (InternalBuilder.DEBUG)
						System.out.println("ABORTING incremental build... found delta to jar/zip file"); //$NON-NLS-1$
					return false;
				}
				if (binaryDelta.getKind() == IResourceDelta.ADDED || binaryDelta.getKind() == IResourceDelta.REMOVED) {
					if (InternalBuilder.DEBUG)
						System.out.println("ABORTING incremental build... found added/removed binary folder"); //$NON-NLS-1$
					return false; // added/removed binary folder aborts the incremental build
				}
	
				Set structurallyChangedElements = null;
				BuildState prereqState = getBuilder().getLastBuildState(prereqProject);
				// Only output folders get the set of structurally changed elements. For other
				// locations it stays null, so every content change there counts.
				if (binaryLocation.isOutputFolder())
					structurallyChangedElements = getNewState().getStructurallyChangedElements(prereqState);
				int segmentCount = binaryDelta.getFullPath().segmentCount();
				for (IResourceDelta child : binaryDelta.getAffectedChildren())
					findAffectedSourceFiles(child, segmentCount, prereqState, structurallyChangedElements);
				getBuilder().getBuildMonitor().checkCancel();
			}
		}
		return true;
	}

	private void findAffectedSourceFiles(IResourceDelta binaryDelta, int segmentCount, BuildState prereqState, Set structurallyChangedElements) throws CoreException {
		IResource resource = binaryDelta.getResource();
		switch (resource.getType()) {
		case IResource.FOLDER :
			switch (binaryDelta.getKind()) {
			case IResourceDelta.ADDED :
			case IResourceDelta.REMOVED :
				IPath packagePath = resource.getFullPath().removeFirstSegments(segmentCount);
				if (InternalBuilder.DEBUG)
					System.out.println("  found added/removed package " + packagePath); //$NON-NLS-1$
				// No break: an added or removed package falls through to CHANGED so its files are
				// walked as well.
				addDependentsOf(packagePath, false);
			case IResourceDelta.CHANGED:
				for (IResourceDelta child : binaryDelta.getAffectedChildren())
					findAffectedSourceFiles(child, segmentCount, prereqState, structurallyChangedElements);
				break;
			}
			break;
		case IResource.FILE :
			ParseableLanguageProvider provider = getLanguageProvider(resource.getName());
			if (provider == null)
				return;

			String locator = resource.getProjectRelativePath().toString();
			IPath elementPath = resource.getFullPath().removeFirstSegments(segmentCount);
			switch (binaryDelta.getKind()) {
			case IResourceDelta.ADDED :
			case IResourceDelta.REMOVED:
				if (InternalBuilder.DEBUG)
					System.out.println("  found added/removed file " + elementPath); //$NON-NLS-1$
				addDependentsOf(prereqState, provider, locator, elementPath, false);
				break;
			case IResourceDelta.CHANGED :
				if ((binaryDelta.getFlags() & IResourceDelta.CONTENT) != 0) {
					// Dependents are queued only when the element is in the structurally changed
					// set, or when no such set applies.
					if (structurallyChangedElements == null || structurallyChangedElements.contains(elementPath.toString())) {
						if (InternalBuilder.DEBUG)
							System.out.println("  found changed file " + elementPath); //$NON-NLS-1$
						addDependentsOf(prereqState, provider, locator, elementPath, false);
					}
				}
				break;
			}
			break;
		}
	}

	/**
	 * Walks the removed subtree and drops the locator of every file that a language provider
	 * recognises.
	 */
	private void removePackageState(IResourceDelta sourceDelta) throws CoreException {
		IResource resource = sourceDelta.getResource();
		switch (resource.getType()) {
		case IResource.FOLDER :
			for (IResourceDelta child : sourceDelta.getAffectedChildren())
				removePackageState(child);
			break;
		case IResource.FILE :
			IPath locatorPath = resource.getProjectRelativePath();

			String fileName = locatorPath.lastSegment();
			ParseableLanguageProvider provider = getLanguageProvider(fileName);
			if (provider != null)
				getNewState().removeLocator(locatorPath.toString());
			break;
		}
	}

	private void addSourceFile(SourceFileImpl file) {
		this.sourceFiles.add(file);
	}

	/**
	 * Returns at once when no names were collected, so a round with no structural changes leaves
	 * sourceFiles empty.
	 */
	private void addAffectedSourceFiles() {
		if (this.qualifiedStrings.isEmpty() && this.simpleStrings.isEmpty())
			return;

		char[][][] qualifiedReferences = ReferenceSet.internQualifiedNames(this.qualifiedStrings);
		// If interning returns fewer entries than strings were collected, null is passed to
		// getElementStates in place of the array. The simple names below get the same check.
		if (qualifiedReferences.length < this.qualifiedStrings.size())
			qualifiedReferences = null;
		char[][] simpleReferences = ReferenceSet.internSimpleNames(this.simpleStrings);
		if (simpleReferences.length < this.simpleStrings.size())
			simpleReferences = null;


		Iterator i = getNewState().getElementStates(qualifiedReferences, simpleReferences).iterator();
		while (i.hasNext()) {
			ElementState elementState = (ElementState) i.next();
			String locator = getNewState().getLocator(elementState);

			// A CoreException for one file is logged, and the other affected files are still
			// processed.
			try {
				ParseableLanguageProvider provider = getLanguageProvider(locator);
				if (provider == null)
					continue;
				// The locator is project-relative, so it resolves directly against the project.
				// Files deleted since their state was recorded are skipped.
				IFile file = getBuilder().getProject().getFile(locator);
				if (!file.exists())
					continue;

				SourceLocation sourceLocation = getSourceLocation(file);
				SourceFileImpl sourceFile = new SourceFileImpl(provider, file, sourceLocation);
				// Relies on SourceFileImpl equality to skip files queued this round or compiled in
				// the previous one.
				if (!this.sourceFiles.contains(sourceFile) && (this.previousSourceFiles == null || !this.previousSourceFiles.contains(sourceFile))) {
					if (InternalBuilder.DEBUG)
						System.out.println("  adding affected source file " + locator); //$NON-NLS-1$
					addSourceFile(sourceFile);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	/**
	 * The first location whose folder prefixes the file decides the result. If that location
	 * excludes the file, null is returned and later locations are not tried.
	 */
	private SourceLocation getSourceLocation(IFile file) {
		IPath fullPath = file.getFullPath();
		List sourceLocations = getBuilder().getNameEnvironment().getSourceLocations();
		for (Iterator i = sourceLocations.iterator(); i.hasNext();) {
			SourceLocation sourceLocation = (SourceLocation) i.next();
			if (sourceLocation.getSourceFolder().getFullPath().isPrefixOf(fullPath)) {
				if (!sourceLocation.isExcluded(file))
					return sourceLocation;
				return null;
			}
		}
		return null;
	}

	/**
	 * For profile or script container providers, dependents are found through the element's
	 * recorded declarations. Other providers use the element path alone. When no state is stored
	 * under the locator, the locator is looked up by the path string.
	 */
	private void addDependentsOf(BuildState buildState, ParseableLanguageProvider provider, String locator, IPath path, boolean isStructuralChange) {
		if (provider.isProfile() || provider.isScriptContainer()) {
			// if no state is recorded for the locator, look it up through the qualified name
			ElementState elementState = buildState != null ? buildState.getElementState(locator) : null;
			if (elementState == null && buildState != null) {
				locator = buildState.getLocator(path.toString());
				if (locator != null)
					elementState = buildState.getElementState(locator);
			}
			if (elementState != null)
				addDependentsOf(elementState.getDeclarations(), isStructuralChange);

			// the Java provider also records a dependency on the element path itself
			if (provider.equals(LanguageManager.getDefault().getJavaProvider()))
				addDependentsOf(ResourcesUtil.removeFileExtension(path), isStructuralChange);
		} else {
			addDependentsOf(ResourcesUtil.removeFileExtension(path), isStructuralChange);
		}
	}
	
	/**
	 * Queues both the declarations recorded before compilation and those in the new result, so
	 * names that were removed as well as names that were added reach their dependents.
	 */
	private void addDependentsOf(CompilationResult result, String locator, IPath path, boolean isStructuralChange) {
		ParseableLanguageProvider provider = result.getSourceFile().getLanguageProvider();
		if (provider.isProfile() || provider.isScriptContainer()) {
			ElementState elementState = getNewState().getElementState(locator);
			if (elementState != null)
				addDependentsOf(elementState.getDeclarations(), isStructuralChange);
			ReferenceSet declarations = new ReferenceSet(result.getQualifiedDeclarations(), result.getSimpleDeclarations());
			addDependentsOf(declarations, isStructuralChange);

			// the Java provider also records a dependency on the element path itself
			if (provider.equals(LanguageManager.getDefault().getJavaProvider()))
				addDependentsOf(ResourcesUtil.removeFileExtension(path), isStructuralChange);
		} else {
			addDependentsOf(ResourcesUtil.removeFileExtension(path), isStructuralChange);
		}
	}

	private void recordStructuralChanges(boolean isStructuralChange) {
		if (isStructuralChange && !this.hasStructuralChanges) {
			getNewState().tagAsStructurallyChanged();
			this.hasStructuralChanges = true;
		}
	}

	/**
	 * Dotted qualified names become '/' paths, e.g. "a.b" to "a/b", matching the form that
	 * addDependentsOf(IPath) stores.
	 */
	private void addDependentsOf(ReferenceSet declarations, boolean isStructuralChange) {
		recordStructuralChanges(isStructuralChange);
		String[] qualifiedNames = declarations.getQualifiedNames();
		String[] packageNames = new String[qualifiedNames.length];
		for (int i = 0; i < qualifiedNames.length; i++) {
			packageNames[i] = qualifiedNames[i].replace('.', '/');
			this.qualifiedStrings.add(packageNames[i]);
		}

		for (String simpleName : declarations.getSimpleNames()) {
			if (this.simpleStrings.add(simpleName)) {
				if (InternalBuilder.DEBUG)
					System.out.println("  will look for dependents of " + simpleName + " in " + packageNames[0]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}
	
	/**
	 * The device is stripped so the stored package string holds only segments. a/b/Widget gives
	 * package "a/b" and simple name "Widget".
	 */
	private void addDependentsOf(IPath path, boolean isStructuralChange) {
		recordStructuralChanges(isStructuralChange);
		path = path.setDevice(null);
		String packageName = path.removeLastSegments(1).toString();
		this.qualifiedStrings.add(packageName);
		String simpleName = path.lastSegment();
		if (this.simpleStrings.add(simpleName)) {
			if (InternalBuilder.DEBUG)
				System.out.println("  will look for dependents of " + simpleName + " in " + packageName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * The qualified name is removed first and dependents are queued as structural. Then the binary
	 * file is deleted, e.g. element a/B.src becomes a/B. plus the provider's binary extension
	 * inside outputFolder.
	 */
	private void removeBinaryFile(ParseableLanguageProvider provider, String locator, IPath elementPath, IContainer outputFolder) throws CoreException {
		getNewState().removeQualifiedName(elementPath.toString());

		addDependentsOf(getNewState(), provider, locator, elementPath, true);

		// providers without a binary file extension have no binary file to delete
		String binaryExtension = provider.getBinaryFileExtension();
		if (binaryExtension == null || binaryExtension.length() == 0)
			return;
			
		IPath binaryPath = ResourcesUtil.removeFileExtension(elementPath).addFileExtension(binaryExtension);
		IFile classFile = outputFolder.getFile(binaryPath);
		if (classFile.exists())
			classFile.delete(true, null);
	}

	/**
	 * Drops every collection so that nothing from this build is kept by the instance.
	 */
	private void cleanup() {
		this.sourceFiles = null;
		this.previousSourceFiles = null;
		this.qualifiedStrings = null;
		this.simpleStrings = null;
	}

	/**
	 * Must run before super.recordState, so hasStructuralChanges compares against the element
	 * state from before this compilation.
	 */
	@Override
	void recordState(CompilationResult result, String qualifiedName, String locator) {
		// record dependents if compilation result has structural changes
		if (hasStructuralChanges(result, locator)) {
			addDependentsOf(result, locator, new Path(qualifiedName), true);
			getNewState().recordStructurallyChanged(qualifiedName);
		}
		super.recordState(result, qualifiedName, locator);
	}

	/**
	 * A change counts as structural when the element has no recorded state or its structure ID
	 * differs from the new result's ID. An equal ID queues no dependents.
	 */
	private boolean hasStructuralChanges(CompilationResult result, String locator) {
		ElementState elementState = getNewState().getElementState(locator);
		if (elementState == null) {
			// there is no state yet => it has structural changes
			return true;
		}
		if (elementState.getStructureID() != result.getStructureID()) {
			// structure ID changed => it has structural changes
			return true;
		}
		return false;
	}
}
