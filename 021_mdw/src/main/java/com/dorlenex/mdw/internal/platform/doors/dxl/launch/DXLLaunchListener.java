/*
 * Listens to launch events and, when launches are removed, removes from the console manager each
 * console that adapts to one of those launches; termination, change and addition events are
 * ignored. A console matches only when its ILaunch adapter is the very same object as a removed
 * launch, so consoles that adapt to no launch are kept.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.AdapterUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchesListener2;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;

/**
 * Removes the consoles associated with launches once those launches are removed.
 */
class DXLLaunchListener implements ILaunchesListener2 {
	
	@Override
	public void launchesRemoved(ILaunch[] launches) {
		List<IConsole> consoles = getConsoles(launches);
		// The console manager is called only when at least one console matched.
		if (!consoles.isEmpty()) {
			IConsole[] array = consoles.toArray(new IConsole[consoles.size()]);
			ConsolePlugin.getDefault().getConsoleManager().removeConsoles(array);
		}
	}
	
	@Override
	public void launchesTerminated(ILaunch[] launches) {
		// nothing to do
	}
	
	@Override
	public void launchesChanged(ILaunch[] launches) {
		// nothing to do
	}
	
	@Override
	public void launchesAdded(ILaunch[] launches) {
		// nothing to do
	}
	
	private List<IConsole> getConsoles(ILaunch[] launches) {
		IConsole[] consoles = ConsolePlugin.getDefault().getConsoleManager().getConsoles();
		List<IConsole> result = new ArrayList<IConsole>();
		for (ILaunch launch : launches) {
			for (IConsole console : consoles) {
				// Identity comparison: a console whose adapter is null never matches, because
				// every element of the launches array is a launch.
				if (launch == AdapterUtils.getAdapter(console, ILaunch.class)) {
					result.add(console);
				}
			}
		}
		return result;
	}
}
