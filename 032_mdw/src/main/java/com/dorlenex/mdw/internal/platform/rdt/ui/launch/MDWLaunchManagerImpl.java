/*
 * Tracks launches of the application type in an insertion-ordered map and forwards their
 * life-cycle events to registered listeners. Added launches are recorded, then announced. Changes
 * are forwarded only for recorded launches. At termination a ReportUpdater decides whether
 * workspace updates are needed. If they are, a workspace job runs the update and then notifies
 * listeners; if not, listeners are told at once. Removal drops the launch from the map. The map is
 * guarded by this object's monitor, but listeners are called outside it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchListener;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchesListener2;

/**
 * Follows the launches of the debug launch manager and keeps those of MDW applications, telling
 * MDW launch listeners of them. When an MDW launch terminates, the models and files it wrote are
 * refreshed in the workspace (and temporary generated files moved to their place) before the
 * listeners are told.
 */
public class MDWLaunchManagerImpl implements MDWLaunchManager, ILaunchesListener2 {

	/** The launch configuration type of MDW applications. */
	static final String MDW_APPLICATION_TYPE = "com.dorlenex.mdw.ide.ui.MDWApplication"; //$NON-NLS-1$

	/**
	 * ListenerList ignores a listener that is already registered and hands out snapshot arrays, so
	 * listeners may add or remove themselves while an event is being sent.
	 */
	private final ListenerList listeners = new ListenerList();
	/**
	 * Maps each tracked launch to its wrapper. Access is always guarded by this object's monitor,
	 * because launch events can arrive on different threads.
	 */
	private final Map<ILaunch, MDWLaunchImpl> launches = new LinkedHashMap<ILaunch, MDWLaunchImpl>();

	@Override
	public void addLaunchListener(MDWLaunchListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeLaunchListener(MDWLaunchListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The exporter of a launch configuration for the export mode of the data.
	 */
	public LaunchConfigurationExporter createLaunchConfigurationExporter(LaunchConfigurationExportData data) throws CoreException {
		// JAR is the only mode this method handles; any other mode, including null, ends in a
		// CoreException naming the mode.
		if (data.getMode() == LaunchConfigurationExportMode.JAR) {
			return new JarLaunchConfigurationExporter(data);
		}
		throw new CoreException(ExceptionHandler.createErrorStatus("Unsupported export mode " + data.getMode())); //$NON-NLS-1$
	}

	private static boolean isMDWLaunch(ILaunch launch) {
		ILaunchConfiguration configuration = launch.getLaunchConfiguration();
		try {
			// A launch created without a configuration, or whose type cannot be read, is treated
			// as another application's launch and never tracked.
			return configuration != null && MDW_APPLICATION_TYPE.equals(configuration.getType().getIdentifier());
		} catch (CoreException e) {
			return false;
		}
	}

	/**
	 * A launch that was never recorded, or has been removed, gives null, and the event callers
	 * then skip it.
	 */
	private synchronized MDWLaunchImpl get(ILaunch launch) {
		return launches.get(launch);
	}

	@Override
	public void launchesAdded(ILaunch[] added) {
		for (ILaunch launch : added) {
			if (isMDWLaunch(launch)) {
				MDWLaunchImpl mdwLaunch = new MDWLaunchImpl(launch);
				// Only the map update holds the lock; listeners are called afterwards, so a slow
				// listener never blocks other launch events.
				synchronized (this) {
					launches.put(launch, mdwLaunch);
				}
				fireAdded(mdwLaunch);
			}
		}
	}

	@Override
	public void launchesChanged(ILaunch[] changed) {
		for (ILaunch launch : changed) {
			MDWLaunchImpl mdwLaunch = get(launch);
			if (mdwLaunch != null) {
				fireChanged(mdwLaunch);
			}
		}
	}

	@Override
	public void launchesTerminated(ILaunch[] terminated) {
		for (ILaunch launch : terminated) {
			final MDWLaunchImpl mdwLaunch = get(launch);
			if (mdwLaunch == null) {
				continue;
			}
			// The updater decides from the launch whether any models or files need refreshing or
			// moving.
			final ReportUpdater updater = new ReportUpdater(mdwLaunch);
			if (!updater.isUpdateRequired()) {
				// With nothing to update, listeners are told on the calling thread right away, and
				// no job is scheduled.
				fireTerminated(mdwLaunch);
				continue;
			}
			WorkspaceJob job = new WorkspaceJob(Messages.MDWLaunchManagerImpl_jobRefreshName) {
				@Override
				public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
					try {
						updater.run(monitor);
					} finally {
						fireTerminated(mdwLaunch);
					}
					return Status.OK_STATUS;
				}
			};
			// The workspace root rule makes the refresh wait for, and then exclude, other
			// workspace changes while files are moved and refreshed.
			job.setRule(ResourcesPlugin.getWorkspace().getRoot());
			job.schedule();
		}
	}

	@Override
	public void launchesRemoved(ILaunch[] removed) {
		for (ILaunch launch : removed) {
			MDWLaunchImpl mdwLaunch;
			synchronized (this) {
				// Removing under the lock means a second removal event for the same launch finds
				// nothing and notifies no one.
				mdwLaunch = launches.remove(launch);
			}
			if (mdwLaunch != null) {
				fireRemoved(mdwLaunch);
			}
		}
	}

	/**
	 * Forgets every launch and listener.
	 */
	public synchronized void shutdown() {
		// Clears only this manager's state; launch events that arrive afterwards are still
		// handled, and notify no one until new listeners are added.
		launches.clear();
		listeners.clear();
	}

	private void fireAdded(MDWLaunch launch) {
		// Each listener call runs on the thread that delivered the launch event, or on the job's
		// thread for terminations.
		for (Object listener : listeners.getListeners()) {
			((MDWLaunchListener) listener).launchAdded(launch);
		}
	}

	private void fireChanged(MDWLaunch launch) {
		for (Object listener : listeners.getListeners()) {
			((MDWLaunchListener) listener).launchChanged(launch);
		}
	}

	private void fireTerminated(MDWLaunch launch) {
		for (Object listener : listeners.getListeners()) {
			((MDWLaunchListener) listener).launchTerminated(launch);
		}
	}

	private void fireRemoved(MDWLaunch launch) {
		for (Object listener : listeners.getListeners()) {
			((MDWLaunchListener) listener).launchRemoved(launch);
		}
	}
}
