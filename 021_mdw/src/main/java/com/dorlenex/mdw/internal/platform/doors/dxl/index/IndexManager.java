/*
 * Keeps one lazily created index and one indexing job per workspace project, and broadcasts index
 * changes to registered listeners. Construction registers a workspace resource listener that is
 * given this manager, and dispose() removes it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

public class IndexManager {

	private final ResourceIndexUpdater resourceListener;
	private final Map<IProject, ProjectIndexJob> projectJobs = new HashMap<IProject, ProjectIndexJob>();
	private final Map<IProject, ProjectIndex> projectIndices = new HashMap<IProject, ProjectIndex>();
	private final ListenerList listeners = new ListenerList();

	public IndexManager() {
		this.resourceListener = new ResourceIndexUpdater(this);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
	}
	
	public void addIndexChangeListener(IndexChangeListener listener) {
		this.listeners.add(listener);
	}

	public void removeIndexChangeListener(IndexChangeListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Each listener runs inside SafeRunner, so an exception from one is swallowed and the
	 * remaining listeners are still notified.
	 */
	void fireIndexChangeEvent(final IndexChangeEvent event) {
		for (final Object element : listeners.getListeners()) {
			final IndexChangeListener listener = (IndexChangeListener) element;
			SafeRunner.run(new ISafeRunnable() {
				public void run() throws Exception {
					listener.indexChanged(event);
				}
				public void handleException(Throwable t) {
					// ignored
				}
			});
		}
	}

	public ProjectIndex getIndex(IProject project) {
		// The lookup and insert happen under one lock, so concurrent callers for the same project
		// get the same index.
		synchronized (projectIndices) {
			ProjectIndex index = projectIndices.get(project);
			if (index == null) {
				index = new ProjectIndex(this, project);
				projectIndices.put(project, index);
			}
			return index;
		}
	}

	public ProjectIndexJob getIndexJob(IProject project) {
		synchronized (projectJobs) {
			ProjectIndexJob job = projectJobs.get(project);
			if (job == null) {
				// The job is created once per project and reused; its rule from createIndexRule
				// and its long priority are set before it is handed out.
				job = new ProjectIndexJob(getIndex(project));
				job.setRule(createIndexRule(project));
				job.setPriority(Job.LONG);
				projectJobs.put(project, job);
			}
			return job;
		}
	}

	/**
	 * A new rule object is returned on each call.
	 */
	public ISchedulingRule createIndexRule(IProject project) {
		return new ProjectIndexRule(project);
	}

	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
	}

}
