/*
 * Drives builds of MDW projects within the Eclipse incremental builder framework. Both build and
 * clean first call initializeBuilder, which resolves the MDW project, lets the subclass update the
 * classpath, creates the classpath environment and groups its binary locations by declaring
 * project. build then either discards the saved state, runs a full BatchImageBuilder pass, or runs
 * an IncrementalImageBuilder pass over the deltas of this project and of structurally changed
 * prerequisites. Each pass clears the saved state first and stores a new one through
 * MDWWorkspaceManager only when the image builder returns it; build's finally block resets the
 * per-run fields through cleanup.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.rdt.builder.MDWProblemManager;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.MDWWorkspaceManager;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaModelMarker;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.internal.core.JavaProject;
import org.eclipse.jdt.internal.core.builder.ClasspathEnvironmentDelegate;

/**
 * An abstract incremental builder for MDW projects. Subclasses define how the classpath is updated.
 */
@SuppressWarnings("rawtypes")
public abstract class InternalBuilder extends IncrementalProjectBuilder {

	/**
	 * Debug option key, read once when the class loads to set DEBUG.
	 */
	static final String OPTION_DEBUG_BUILDER = "com.dorlenex.mdw.platform.rdt/debug/builder";
	
	/**
	 * MarkerManager is package-private, so code outside this package reaches it only through this
	 * MDWProblemManager factory.
	 */
	public static final MDWProblemManager createProblemManager(){
		return new MarkerManager();
	}
	static final boolean DEBUG = WorkbenchPlatform.DEFAULT.getDebugOption(OPTION_DEBUG_BUILDER, false);

    private ClasspathEnvironment environment;
    /**
     * Filled by initializeBuilder and reset to null by cleanup; its keys also serve as the set of
     * prerequisite projects walked by recordNewState and findDeltas.
     */
    private ListMap binaryLocationsPerProject; // key: IProject, value: BinaryLocation
    private MDWProject project;
    /**
     * Assigned only after the project existence check, so it stays null on the early-return paths;
     * getLastBuildState dereferences it and therefore works only during a run.
     */
    private BuildMonitor monitor;

    @Override
    @SuppressWarnings("unchecked")
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
        long start = 0L;
        if (DEBUG) start = System.currentTimeMillis();

        // Returns before initializeBuilder, so on a failed license check no markers, state or
        // monitor are touched.
        if (!checkLicense()) {
        	return null;
        }
        
		try {
	        initializeBuilder();
	        
	        if (!getMDWProject().exists()) {
	            return null;
	        }
	        
	        this.monitor = new BuildMonitor(monitor);
	        this.monitor.begin();
	        this.monitor.checkCancel();
	        
	        // Dropping the saved state here means that once the classpath is repaired, the next
	        // build finds no state and builds everything.
	        if (!isWorthBuilding()) {
	            clearLastState();
	        } else if (kind == FULL_BUILD) {
	            buildAll();
	        } else {
	            IResourceDelta delta = getDelta(getProject());
	            if (delta == null) {
	                buildAll();
	            } else {
	                BuildState lastState = getLastBuildState(getProject());
	                if (lastState == null) {
	                    if (DEBUG) System.out.println("Performing full build since last saved state was not found");
	                    buildAll();
	                } else if (lastState.hasClasspathChanged(getProject())) {
	                    buildAll();
	                } else {
	                    Map deltas = findDeltas(lastState);
	                    // findDeltas returns null when a changed prerequisite has no delta
	                    // available, which an incremental pass cannot handle.
	                    if (deltas == null) {
	                        buildAll();
	                    } else {
	                    	buildDelta(deltas, lastState);
	                    }
	                }
	            }
	        }
	
		} catch (CoreException e) {
			// The failure becomes an error marker on the project, and the cleared state forces a
			// full build next time.
			MarkerManager.addError(getProject(), e.getMessage());
			clearLastState();
		} finally {
			if (this.monitor != null) this.monitor.done();
			cleanup();
		}
		
        if (DEBUG) System.out.println("Build completed: " + (System.currentTimeMillis() - start));
		// Projects returned here are the ones whose deltas getDelta can supply on the next
		// incremental build, which findDeltas relies on.
		return getRequiredProjects();
    }

	// check that license is available for RDT usage
    // return true if the check is successful, false if the license check fails to warn the developer that license is missing
	private boolean checkLicense() {
		try {
			((InternalMDWorkbench)RDTPlugin.getDefault().getWorkbench()).getSecurityManager().checkRDT();
			return true;
		} catch (Throwable t) {
			// unable to pass the checks, return false
			if (DEBUG) System.out.println("Build aborted due to missing license");
			return false;
		}
	}

	private void cleanup() {
		if (environment != null) {
			environment.cleanup();
			environment = null;
		}
		binaryLocationsPerProject = null;
		monitor = null;
	}

	/**
	 * The classpath update runs before the environment is created, so the environment is built
	 * after any classpath change.
	 */
	private void initializeBuilder() throws CoreException {
        project = RDTPlugin.getDefault().create(getProject());
        if (updateClasspath(project.getJavaProject())) {
            getProject().deleteMarkers(IJavaModelMarker.BUILDPATH_PROBLEM_MARKER, false, IResource.DEPTH_ZERO);
            // Asks the platform to run this builder again after the current build.
            needRebuild();
        }

        environment = new ClasspathEnvironmentDelegate(getMDWProject());

        binaryLocationsPerProject = new DefaultListMap();
        for (Iterator i = environment.getBinaryLocations().iterator(); i.hasNext();) {
            BinaryLocation location = (BinaryLocation) i.next();
            IProject declaringProject = location.getDeclaringProject();
            // Locations with no declaring project are skipped, so they never become prerequisite
            // keys.
            if (declaringProject != null) binaryLocationsPerProject.add(declaringProject, location);
        }
	}

    /** 
     * Updates the classpath of the given Java project. If this method returns true, the build path
     * problem markers are removed and a rebuild is requested.
     * 
     * @param project the Java project to update.
     * @return whether a rebuild is required or not.
     */
    protected abstract boolean updateClasspath(IJavaProject project) throws CoreException;

	/**
	 * Returns the binary locations declared by the given project.
	 */
	List getBinaryLocations(IProject project) {
		return binaryLocationsPerProject.get(project);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void clean(IProgressMonitor monitor) throws CoreException {
	    long start = 0L;
	    if (DEBUG) start = System.currentTimeMillis();
		try {
	        initializeBuilder();

	        if (!getMDWProject().exists()) {
	            return;
	        }
	        
	        this.monitor = new BuildMonitor(monitor);
	        this.monitor.begin();
	        
	        if (DEBUG) System.out.println("Clearing last state as part of clean"); //$NON-NLS-1$
	        clearLastState();
		} finally {
			if (this.monitor != null) this.monitor.done();
			this.monitor = null;
		}
        if (DEBUG) System.out.println("Clear completed: " + (System.currentTimeMillis() - start)); //$NON-NLS-1$
    }

	BuildMonitor getBuildMonitor() {
		return monitor;
	}
	
	BuildState getLastBuildState(IProject project) {
		return MDWWorkspaceManager.INSTANCE.getLastBuiltState(project, monitor.getProgressMonitor());
	}
	
	private void clearLastState() {
		// discard the recorded build state of this project
		recordNewState(null);
	}

	/**
	 * A non-null state gets the current saved state of each prerequisite other than this project,
	 * which findDeltas later compares using wasStructurallyChanged. A null state skips the loop
	 * and simply removes the stored state.
	 */
	private void recordNewState(BuildState state) {
		if (state != null) {
			for (Iterator i = binaryLocationsPerProject.keySet().iterator(); i.hasNext();) {
				IProject prerequisite = (IProject) i.next();
				if (!prerequisite.equals(getProject()))
					state.recordStructuralDependency(prerequisite, getLastBuildState(prerequisite));
			}
		}
		
		MDWWorkspaceManager.INSTANCE.setLastBuiltState(getProject(), state);
	}

	ClasspathEnvironment getNameEnvironment() {
		return environment;
	}

	MDWProject getMDWProject() {
		return project;
	}

	/**
	 * Clearing the state first means that if the batch pass throws, no outdated state remains.
	 */
	private void buildAll() throws CoreException {
		monitor.checkCancel();
        monitor.subTask(Messages.InternalBuilder_messagePreparing);
        if (DEBUG) System.out.println("Full build"); //$NON-NLS-1$
        clearLastState();
		build(new BatchImageBuilder(this));
	}

	/**
	 * A null result from an incremental pass falls back to a full build. A null result from the
	 * batch pass leaves the state cleared, so this cannot recurse endlessly. hasProfiles requests
	 * another build run.
	 */
	private void build(ImageBuilder builder) throws CoreException {
		BuildState newState = builder.build();
		if (newState != null) {
			recordNewState(newState);

			if (builder.hasProfiles()) {
				needRebuild();
			}
		
		} else {
			if (builder instanceof IncrementalImageBuilder) {
				buildAll();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void buildDelta(Map deltas, BuildState lastState) throws CoreException {
		monitor.checkCancel();
        monitor.subTask(Messages.InternalBuilder_messagePreparing);
        if (DEBUG) System.out.println("Incremental build"); //$NON-NLS-1$
        clearLastState();
		build(new IncrementalImageBuilder(this, deltas, lastState));
	}

	/**
	 * Only error-severity build path markers placed directly on the project count; warnings are
	 * ignored.
	 */
	private boolean isClasspathBroken(IClasspathEntry[] classpath) throws CoreException {
		// an empty classpath is considered broken
		if (classpath.length == 0) return true;
		
		// check for classpath errors
        IMarker[] markers = getProject().findMarkers(IJavaModelMarker.BUILDPATH_PROBLEM_MARKER, false, IResource.DEPTH_ZERO);
        for (IMarker marker : markers) {
			if (((Integer) marker.getAttribute(IMarker.SEVERITY)).intValue() == IMarker.SEVERITY_ERROR)
				return true;
        }
        
        return false;
	}

	private boolean isWorthBuilding() throws CoreException {
		if (isClasspathBroken(getMDWProject().getJavaProject().getRawClasspath())) {
			if (DEBUG) System.out.println("Aborted build because project has classpath errors (incomplete or involved in cycle)"); //$NON-NLS-1$
			// Removes MDW problem and task markers across the whole project, because the build
			// that would refresh them is skipped.
			MarkerManager.removeProblems(getProject());
			return false;
		}
		return true;
	}

	/**
	 * Walks the expanded classpath and maps each project entry to a workspace project by the last
	 * segment of its path, skipping duplicates. A CoreException yields whatever was collected
	 * before it.
	 */
	private IProject[] getRequiredProjects() {
		List projects = new ArrayList();
		try {			
			IClasspathEntry[] entries = ((JavaProject) getMDWProject().getJavaProject()).getExpandedClasspath();
			for (IClasspathEntry entry : entries) {
	            if (entry.getEntryKind() == IClasspathEntry.CPE_PROJECT) {
	            	IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(entry.getPath().lastSegment()); 
	                if (!projects.contains(project))
	                	projects.add(project);
				}
			}
		} catch (CoreException c) {
			// ignore
		}
		return (IProject[]) projects.toArray(new IProject[projects.size()]);
	}

	/**
	 * Maps each project to its delta. Deltas of kind NO_CHANGE are left out, so the map may be
	 * empty. For example, if this project depends on B and lastState shows B unchanged, B's delta
	 * is never requested; if B changed but getDelta(B) is null, the method returns null and a full
	 * build follows.
	 */
	private Map findDeltas(BuildState lastState) {
		Map deltas = new HashMap(); // key: IProject, value: IResourceDelta
		
		IResourceDelta delta = getDelta(getProject());
		if (delta == null) return null;
		if (delta.getKind() != IResourceDelta.NO_CHANGE)
			deltas.put(getProject(), delta);
		
		for (Iterator i = binaryLocationsPerProject.keySet().iterator(); i.hasNext(); ) {
			IProject project = (IProject) i.next();
			// The workspace project that holds JDT's external folders is never treated as a
			// prerequisite.
			if (!project.equals(getProject()) && !project.getName().equals(".org.eclipse.jdt.core.external.folders")) { //$NON-NLS-1$
				BuildState projectState = getLastBuildState(project);
				
				if (lastState.wasStructurallyChanged(project, projectState)) {
					delta = getDelta(project);
					if (delta == null) return null;
					if (delta.getKind() != IResourceDelta.NO_CHANGE)
						deltas.put(project, delta);
				}
			}
		}
		
		return deltas;
	}
	
}
