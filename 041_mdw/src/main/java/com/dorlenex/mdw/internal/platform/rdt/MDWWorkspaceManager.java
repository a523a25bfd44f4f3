package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.internal.platform.rdt.builder.BuildState;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationResult;
import com.dorlenex.mdw.internal.platform.rdt.compiler.SourceFile;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.NullProblemRequestor;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ISavedState;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/**
 * Manager of a {@link MDWWorkspace}.<br/>
 */
public class MDWWorkspaceManager  {

	/**
	 * Per-project cache of the last build state and the preferences node. triedRead makes the disk
	 * read happen at most once, even when it finds nothing and savedState stays null.
	 */
	private static class PerProjectInfo {
		private boolean triedRead;
		private BuildState savedState;
		public IEclipsePreferences preferences;
	}

	/** Singleton. */
	public static final MDWWorkspaceManager INSTANCE = new MDWWorkspaceManager();
	
	/** Debug option to trace MDW model modifications, as IElementChangedEvent deltas. */
	static final String OPTION_TRACE_MODEL = "com.dorlenex.mdw.platform.rdt/debug/mdwmodel";
	
	private final MDWWorkspaceImpl workspace;
	private final MDWWorkspaceUpdater workspaceUpdater;
	
	private ElementInfoRegistry infoRegistry;
	
	private final ListenerList listenerList = new ListenerList();
	
	/** Single instances of build states for each project */
	private final Map perProjectInfos;
	
	/**
	 * The updater is registered with JDT for POST_CHANGE events as soon as the singleton is built;
	 * dispose() removes it again.
	 */
	private MDWWorkspaceManager() {
		this.workspaceUpdater = new MDWWorkspaceUpdater();
		this.perProjectInfos = new HashMap();
		this.workspace = new MDWWorkspaceImpl();
		JavaCore.addElementChangedListener(workspaceUpdater, ElementChangedEvent.POST_CHANGE);
	}
	
	public MDWWorkspace getWorkspace() {
		return workspace;
	}
	
	/**
	 * Created lazily on first use. The first call also registers the save participant and restores
	 * the cache saved by the previous session. If registration fails, the error is logged and the
	 * registry is returned without restored content.
	 */
	ElementInfoRegistry getInfoRegistry() {
		if (infoRegistry == null) {
			// Persistance of the registry
			infoRegistry = new ElementInfoRegistry();
			try {
				MDWWorkspaceSaveParticipant participant = new MDWWorkspaceSaveParticipant(infoRegistry);
				// Returns the state saved in a previous session, or null if there is none
				ISavedState state = ResourcesPlugin.getWorkspace().addSaveParticipant(RDTPlugin.getDefault(), participant);
				if (state != null) {
					// Restore the registry from the previous workspace session
					participant.restore(state);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
		return infoRegistry;
	}
	
	/**
	 * Parse a structure from a {@link CompilationResult} coming from compilers.
	 * 
	 * @param result the compilation result to parse
	 * @param source the structured source of the compilation result, created from the result by the {@link ParseableLanguage}
	 * @param requestor the requestor for problems detected during the structuring phase
	 * @return the package element owning the structure
	 * @throws CoreException
	 */
	public MDWPackageElement parseStructure(CompilationResult result, StructuredSource source, ProblemRequestor requestor) throws CoreException {
		SourceFile sourceFile = result.getSourceFile();
		MDWPackageFragmentImpl fragment = (MDWPackageFragmentImpl) sourceFile.getPackageFragment();
		MDWPackageElementImpl element = null;
		if ("java".equals(sourceFile.getFile().getFileExtension())) {
			// TODO: Hack... To be improved
			// Register only the JDT object, not the SourceFile obtained by a JDT compilation result.
			// This is to avoid to have two different entities for the same thing
			element = (MDWPackageElementImpl) create(sourceFile.getFile());
		} else {
			// First creation of the MDWPackageElement corresponding to the compiled source file
			element = fragment.createPackageElement(sourceFile.getFile(), sourceFile.getLanguageProvider());
		}
		// Invalidate the previous cached info and its sub children because a structure is recreated
		getInfoRegistry().removeInfoHierarchy(element, sourceFile.getFile());
		// Parse and create the structure
		ElementInfo info = element.createElementInfo();
		element.parseStructure(info, source, requestor);
		// Registered only after the old hierarchy was removed, so the removal cannot drop the
		// freshly parsed info.
		getInfoRegistry().setInfo(element, info);
		
		// Set a structure ID. It can be used to compare several structures and test if they are the same
		StructureSignature signature = new StructureSignature();
		// Computed after parsing, so the ID reflects the new structure. Two results with the same
		// ID have the same structure.
		element.computeSignature(signature);
		result.setStructureID(signature.getID());
		
		return element;
	}
	
	/**
	 * Resolve elements contained in the given element, by parsing its source
	 * and resolving the resulting structure.
	 * 
	 * @param element the element to resolve
	 * @param requestor the requestor for filling the data resolved
	 * @throws CoreException
	 */
	public void resolve(MDWPackageElement element, ResolveRequestor requestor) throws CoreException {
		// Problems found while parsing here are discarded; only resolved data reaches the
		// requestor.
		ProblemRequestor problemRequestor = new NullProblemRequestor();
		ParseableLanguageProvider provider = ((MDWPackageElementImpl)element).getLanguageProvider();
		ParseableSource source = ((MDWPackageElementImpl)element).createParseableSource();
		StructuredSource structuredSource = null;
		try {
			structuredSource = provider.getLanguage().parse(source, problemRequestor);
		} catch (CoreException e) {
			throw(e);
		} catch (Throwable e) {
			throw new CoreException(StatusUtils.createErrorStatus(e));
		}
		// A null parse result means nothing is resolved and the requestor receives no calls.
		if (structuredSource != null) {
			structuredSource.resolve(requestor);
		}
	}
	
	void addElementChangedListener(MDWElementChangedListener listener) {
		listenerList.add(listener);
	}

	void removeElementChangedListener(MDWElementChangedListener listener) {
		listenerList.remove(listener);
	}

	/**
	 * No event is built when nobody listens. A listener that throws is logged and the remaining
	 * listeners are still notified.
	 */
	void fireElementChanged(MDWElementDelta delta) {
		if (listenerList.isEmpty()) {
			return;
		}
		final MDWElementChangedEvent event = new MDWElementChangedEvent(delta);
		Object[] listeners = listenerList.getListeners();
		for (Object listener : listeners) {
			final MDWElementChangedListener l = (MDWElementChangedListener) listener;
			try {
				l.elementChanged(event);
			} catch (Throwable e) {
				// inform arror during dispatching, but keep executing listeners
				StatusUtils.log(new CoreException(StatusUtils.createErrorStatus("Error during MDW event dispatching", e)));
			}
		}
	}
	
	public void dispose() {
		if (workspace != null) {
			workspace.dispose();
		}
		if (workspaceUpdater != null) {
			// TODO: Check whether this is the good way to init/destroy the updater
			JavaCore.removeElementChangedListener(workspaceUpdater);
		}
	}
	
	/**
	 * Marks the state as read so a later getLastBuiltState does not replace it with the one on
	 * disk. A null state also deletes the state file so a stale one cannot be loaded later; a
	 * SecurityException during deletion is ignored.
	 */
	public void setLastBuiltState(IProject project, BuildState prevState) {
		PerProjectInfo perProjectInfo = getPerProjectInfo(project, true);
		perProjectInfo.triedRead = true;
		perProjectInfo.savedState = prevState;
		if (prevState == null) {
			try {
				File buildState = getBuildStateFile(project);
				if (buildState != null && buildState.exists()) {
					IOUtils.deleteFile(buildState);
				}
			} catch (SecurityException e) {
			}
		}
	}

	/**
	 * Retrieve the previous BuildState for a given project, reading it from disk
	 * on first access. The result may be null.
	 * 
	 * @param project
	 * @param monitor
	 * @return
	 */
	public BuildState getLastBuiltState(IProject project, IProgressMonitor monitor) {
		PerProjectInfo perProjectInfo = getPerProjectInfo(project, true);
		// The flag is set before reading, so a failed or empty read is not retried; the state
		// stays null until setLastBuiltState provides one.
		if (!perProjectInfo.triedRead) {
			perProjectInfo.triedRead = true;
			try {
				if (monitor != null) {
					monitor.subTask("Reading build state");
				}
				perProjectInfo.savedState = readBuildState(project);		
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
		return perProjectInfo.savedState;
	}
	
	/**
	 * Returns null when the project does not exist, no file is present, or reading fails (the
	 * stack trace is printed, not rethrown). The stream is closed in every case.
	 */
	private static BuildState readBuildState(IProject project) throws CoreException {
		File buildStateFile = getBuildStateFile(project);
		if (buildStateFile != null && buildStateFile.exists()) {
			try {				
				DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(buildStateFile)));
				try {
					BuildState state = BuildState.read(project, in);
					return state;
				} finally {
					IOUtils.closeQuietly(in);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		} else {
			return null;
		}
	}	
	void saveBuildState(IProject project) throws CoreException {
		// Going through getLastBuiltState means a state never loaded this session is first read
		// from disk and then written back. Nothing is written when there is no state.
		BuildState savedState = getLastBuiltState(project, null);
		if (savedState == null) {
			return;
		}
		File buildStateFile = getBuildStateFile(project);
		try {
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(buildStateFile)));
			try {
				savedState.write(out);
			} finally {
				IOUtils.closeQuietly(out);
			}
		} catch (IOException e) {
			// A partly written file is deleted so the next session does not read it; the error is
			// then rethrown.
			IOUtils.deleteFile(buildStateFile);
			throw new CoreException(StatusUtils.createErrorStatus(e.toString()));
		}
	}
	
	/**
	 * Null for a project that does not exist; otherwise state.dat inside the project's working
	 * location for this plug-in.
	 */
	private static File getBuildStateFile(IProject project) {
		if (!project.exists()) {
			return null;
		}
        IPath workingLocation = project.getWorkingLocation("com.dorlenex.mdw.platform.rdt");
		return workingLocation.append("state.dat").toFile();
	}
	
	/**
	 * All per-project map access takes the map's lock. With create false, the result may be null.
	 */
	private PerProjectInfo getPerProjectInfo(IProject project, boolean create) {
		synchronized (this.perProjectInfos) { // use the per-project lock for all per-project operations
			PerProjectInfo result = (PerProjectInfo) this.perProjectInfos.get(project);
			if (result == null && create) {
				result = new PerProjectInfo();
				this.perProjectInfos.put(project, result);
			}
			return result;
		}
	}

	void removePerProjectInfo(IProject project) {
		synchronized (this.perProjectInfos) { // use the per-project lock for all per-project operations
			PerProjectInfo perProjectInfo = (PerProjectInfo) this.perProjectInfos.get(project);
			if (perProjectInfo != null) {				
				this.perProjectInfos.remove(project);
			}
		}
	}

	/**
	 * Returns an IEclipsePreferences object for the given project. The result may be null.
	 */
	IEclipsePreferences getEclipsePreferences(MDWProject project) {
		// Null for a project that does not exist. The node is cached per project, and a listener
		// on its parent clears the cache when the node is removed, so the next call fetches a
		// fresh node.
		if(!project.exists())
			return null;
		
		final PerProjectInfo perProjectInfo = getPerProjectInfo(project.getProject(), true);
		if (perProjectInfo.preferences != null)
			return perProjectInfo.preferences;
		IScopeContext context = new ProjectScope(project.getProject());
		IEclipsePreferences eclipsePreferences = context.getNode("com.dorlenex.mdw.platform.rdt");
		perProjectInfo.preferences = eclipsePreferences;
		final IEclipsePreferences.INodeChangeListener nodeListener = new IEclipsePreferences.INodeChangeListener() {
			@Override
			public void added(IEclipsePreferences.NodeChangeEvent event) {
				// Do nothing.
			}

			@Override
			public void removed(IEclipsePreferences.NodeChangeEvent event) {
				// Compared by identity: only removal of this exact node resets the cache.
				if (event.getChild() == eclipsePreferences)
					resetProjectPreferences(project);
			}
		};
		((IEclipsePreferences) eclipsePreferences.parent()).addNodeChangeListener(nodeListener);
		return eclipsePreferences;
	}
	
	/**
	 * Called from the preferences listener; it takes the same lock as the other per-project
	 * operations.
	 */
	private void resetProjectPreferences(MDWProject mdwProject) {
		synchronized (this.perProjectInfos) {
			final IProject project = mdwProject.getProject();
			final PerProjectInfo info = (PerProjectInfo) this.perProjectInfos.get(project);
			if (info != null) {
				info.preferences = null;
			}
		}
	}
	
	/**
	 * Create the {@link MDWElement} corresponding to the given {@link IJavaElement}.
	 * These element are the ones known by the MDW workspace, it depends on the
	 * {@link IJavaElement} type. For example, the {@link MDWWorkspace} and all
	 * {@link MDWProject} are always created, but by default only one {@link MDWPackageElement}
	 * is created for each source or class file.
	 * 
	 * @param element
	 * @return the {@link MDWElement} corresponding to the given {@link IJavaElement}
	 */
	public MDWElement create(IJavaElement element) {
		// A null element gives null.
		if (element == null)
			return null;
		switch (element.getElementType()) {
		case IJavaElement.JAVA_MODEL:
			return getWorkspace();
		case IJavaElement.JAVA_PROJECT:
			return create((IJavaProject)element);
		case IJavaElement.PACKAGE_FRAGMENT_ROOT:
			return create((IPackageFragmentRoot)element);
		case IJavaElement.PACKAGE_FRAGMENT:
			return create((IPackageFragment)element);
		case IJavaElement.COMPILATION_UNIT:
			ICompilationUnit unit = (ICompilationUnit)element;
			// The parent fragment is created recursively first; the cast relies on a compilation
			// unit's parent being a package fragment.
			MDWPackageFragmentImpl fragment = (MDWPackageFragmentImpl) create(element.getParent());
			return fragment.createPackageElement(unit);
		case IJavaElement.CLASS_FILE:
			IClassFile classFile = (IClassFile)element;
			fragment = (MDWPackageFragmentImpl) create(element.getParent());
			return fragment.createPackageElement(classFile);
		// A type maps to its enclosing class file or compilation unit, keeping one package element
		// per file.
		case IJavaElement.TYPE:
			IType type = (IType)element;
			if (type.isBinary()) {
				return create(type.getClassFile());
			} else {
				return create(type.getCompilationUnit());
			}
		// Other kinds, such as methods and fields, map to their nearest enclosing element that has
		// an MDW counterpart.
		default:
			return create(element.getParent());
		}
	}
	
	/**
	 * Each call builds a new wrapper; no instance is cached here.
	 */
	public MDWProject create(IJavaProject project) {
		return new MDWProjectImpl(workspace, project);
	}
	
	public MDWPackageFragmentRoot create(IPackageFragmentRoot root) {
		return new MDWPackageFragmentRootImpl(create(root.getJavaProject()), root);
	}
	
	public MDWPackageFragment create(IPackageFragment fragment) {
		return new MDWPackageFragmentImpl(create((IPackageFragmentRoot)fragment.getParent()), fragment);
	}
	
	/**
	 * Java files go through JDT. For other extensions, the registered language provider is used,
	 * and null is returned when there is none or it ignores the file. Files without an extension,
	 * or whose provider lookup failed and was logged, fall back to JDT.
	 */
	public MDWElement create(IFile file) {
		String fileExtension = LanguageUtils.getFileExtension(file.getName());
		if (fileExtension != null) {
			if (fileExtension.equals("java")) {
				return create(JavaCore.create(file));
			} else {
				try {
					ParseableLanguageProvider provider = LanguageManager.getDefault().getLanguageProviderForExtension(fileExtension);
					if (provider == null || provider.getLanguage().isIgnorable(file.getName())) {
						// Ignorable language extension for this resource. No element created
						return null;
					}
					MDWElement parentElement = RDTPlugin.getDefault().create((IResource) file.getParent());
					// A file outside a package fragment yields no element.
					if(!(parentElement instanceof MDWPackageFragmentImpl)){
						return null;
					}
					return ((MDWPackageFragmentImpl)parentElement).createPackageElement(file, provider);
				} catch (CoreException e) {
					StatusUtils.log(e);
				}
			}
		}
		// Try to create the element if it is registered to JDT
		final IJavaElement javaElement = JavaCore.create(file);
		if (javaElement != null) {
			return create(javaElement);
		}
		return null;
	}
	
}
