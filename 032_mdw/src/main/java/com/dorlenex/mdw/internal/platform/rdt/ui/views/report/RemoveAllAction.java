/*
 * Toolbar action that removes every terminated launch from the Eclipse debug launch manager.
 * getTerminatedLaunches scans the manager's current launches on each call, so run and update each
 * see fresh state. The owner must call update when launches change, because enablement is
 * recomputed only in the constructor and in update.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jface.action.Action;

class RemoveAllAction extends Action {
	RemoveAllAction() {
		super(Messages.RemoveAllAction_text);
		setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_REMOVED_ALL));
		setDisabledImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.DLCL_REMOVED_ALL));
		update();
	}

	@SuppressWarnings("synthetic-access") 
	@Override
	public void run() {
		List terminatedLaunches = getTerminatedLaunches();
		// An empty result skips the manager call; for example, two running launches and none
		// finished leave the manager untouched.
		if (!terminatedLaunches.isEmpty()) {
			ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
			manager.removeLaunches((ILaunch[]) terminatedLaunches.toArray(new ILaunch[terminatedLaunches.size()]));
		}
	}
	
	@SuppressWarnings("synthetic-access") 
	private List getTerminatedLaunches() {
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
		ILaunch[] launches = manager.getLaunches();
		List terminatedLaunches = new ArrayList();
		for (ILaunch launch : launches) {
			if (launch.isTerminated()) {
				terminatedLaunches.add(launch);
			}
		}
		return terminatedLaunches;
	}
	
	void update() {
		// Enabled exactly when at least one launch has terminated.
		setEnabled(! getTerminatedLaunches().isEmpty());
	}
}
