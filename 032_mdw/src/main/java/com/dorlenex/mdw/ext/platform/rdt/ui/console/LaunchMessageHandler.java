package com.dorlenex.mdw.ext.platform.rdt.ui.console;

import java.io.IOException;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchesListener2;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IOConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;

/**
 * Listens for terminated launches and appends a message to the console of each one marked as an
 * MDWorkbench launch; added, changed and removed events are ignored.
 */
public abstract class LaunchMessageHandler implements ILaunchesListener2 {
	
	public static interface StreamRunnable{
		public void run(IOConsoleOutputStream outputStream) throws IOException;
	}

	// Configure the console for a new launch, if needed
	protected abstract void configure(IOConsole console);
	
	// Creates the runnable writing the message, or null if there is nothing to write
	protected abstract StreamRunnable createStreamRunnable();
	
	
	@Override
	public void launchesTerminated(ILaunch[] launches) {
		for (ILaunch launch: launches) {
			if (isMDWLaunch(launch)) {
				// A fresh runnable is requested for each matching launch; null means nothing is
				// written for that launch.
				StreamRunnable r = createStreamRunnable();
				if(r != null){
					writeMessage(launch, r);
				}
			}
		}
	}

	/**
	 * Writes the message for the specified launch
	 * @param launch the launch whose message has to be written
	 * @param r the runnable writing the message
	 */
	private void writeMessage(ILaunch launch, StreamRunnable r) {
		for (IConsole console: ConsolePlugin.getDefault().getConsoleManager().getConsoles()) {
			if (isLaunchConsole(launch, console)) {
				writeMessage((IOConsole) console, r);
			}
		}
	}

	/**
	 * Writes the actual message on the given console
	 * @param console the console where the report is to be written
	 * @param r the runnable writing the message
	 */
	private void writeMessage(final IOConsole console, final StreamRunnable r) {
		configure(console);
		// configure runs on the notifying thread, while the write is queued to run later on the
		// display thread.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				SafeRunnable.run(new ISafeRunnable() {
					@Override
					public void run() throws Exception {
						IOConsoleOutputStream out = console.newOutputStream();
						// Brings the console to the front as soon as the message is written.
						out.setActivateOnWrite(true);
						try {
							r.run(out);
						} finally {
							// Flushed and closed even if the runnable throws; handleException then
							// drops the exception without a trace.
							out.flush();
							out.close();
						}
					}
					@Override
					public void handleException(Throwable exception) {
						// ignore
					}
				});
			}
		});
	}
	
	@Override
	public void launchesAdded(ILaunch[] launches) {
	}

	@Override
	public void launchesChanged(ILaunch[] launches) {
	}

	@Override
	public void launchesRemoved(ILaunch[] launches) {
	}
	
	/**
	 * @param launch a launch
	 * @param console a console
	 * @return whether the given console is the one printing out the content of the given launch
	 */
	private boolean isLaunchConsole(ILaunch launch, IConsole console) {
		// Both types are required: IOConsole for the cast in writeMessage, the debug console to
		// reach the launch's process.
		if ((console instanceof IOConsole) && (console instanceof org.eclipse.debug.ui.console.IConsole)) {
			org.eclipse.debug.ui.console.IConsole mdwConsole = (org.eclipse.debug.ui.console.IConsole) console;
			IProcess process = mdwConsole.getProcess();
			if (process != null && process.getLaunch().equals(launch)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @param launch a launch
	 * @return whether the corresponding launch is from MDWorkbench
	 */
	private boolean isMDWLaunch(ILaunch launch) {
		// Only the presence of this attribute matters; its value is not read.
		String reportFilePath = launch.getAttribute("com.dorlenex.mdw.ide.REPORT_FILE_ATTR");
		if (reportFilePath != null) {
			return true;
		}
		return false;
	}

}
