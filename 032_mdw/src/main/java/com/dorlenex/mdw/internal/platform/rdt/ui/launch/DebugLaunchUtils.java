/*
 * Helpers for debug launches. addDebugTarget with a connector starts a daemon thread that polls
 * the launched process every half second and attaches a VirtualMachine through the connector. It
 * then registers a debug target for that VM and puts the MDW source lookup participant ahead of
 * the others in the launch's source locator. Retries happen only on ConnectException and for up to
 * two minutes; any other failure is logged and ends the attempt.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.debug.MDWDebugUtils;

import java.net.ConnectException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.sourcelookup.ISourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;
import org.eclipse.jdt.launching.SocketUtil;
import org.eclipse.osgi.util.NLS;

class DebugLaunchUtils {
	
	private DebugLaunchUtils() {
		// static utilities
	}
	
	static boolean isDebuggerEnabled() {
		// Boolean.getBoolean is true only when the system property equals "true", so the debugger
		// is enabled unless that property is set.
		return !Boolean.getBoolean("com.dorlenex.mdw.platform.rdt.debugger.disabled");
	}
	
	/**
	 * Returns a free port number on localhost, or -1 if unable to find a free port.
	 */
	static int getFreePort() {
		// Tries the range 5000–15000 first and falls back to any free port only on a negative
		// result; the fallback can itself yield -1.
		int port = SocketUtil.findUnusedLocalPort("", 5000, 15000);
		if (port < 0) {
			port = SocketUtil.findFreePort();
		}
		return port;
	}
	
	/**
	 * Returns at once without using the monitor; the connection is made asynchronously on the new
	 * thread.
	 */
	static void addDebugTarget(final ILaunch launch, DebugConnector connector, IProgressMonitor monitor) {
    	Runnable runnable = new ConnectRunnable(launch, connector);
		Thread connectThread = new Thread(runnable);
		// A daemon thread, so a pending connection loop does not keep the JVM alive.
		connectThread.setDaemon(true);
		connectThread.start();
	}
	
	static void addDebugTarget(ILaunch launch, IProcess process, VirtualMachine vm) throws CoreException {
    	String name = NLS.bind(Messages.DebugLaunchUtils_debugTargetName, PlatformPlugin.getProductName());
		MDWDebugUtils.createDebugTarget(launch, vm, name, process);
	}
	
	static void addMDWSourceLookupParticipant(ILaunch launch) {
    	if (launch.getSourceLocator() instanceof ISourceLookupDirector) {
    		ISourceLookupDirector sourceLocator = (ISourceLookupDirector) launch.getSourceLocator();
    		ISourceLookupParticipant[] oldParticipants = sourceLocator.getParticipants();
    		for (ISourceLookupParticipant participant : oldParticipants) {
    			// Returning early keeps repeated calls from adding a second MDW participant.
    			if (participant instanceof MDWSourceLookupParticipant) {
    				// already there
    				return;
    			}
    		}
    		// Removing and re-adding the old participants places the MDW participant first, so it
    		// is consulted before them.
    		sourceLocator.removeParticipants(oldParticipants);
    		sourceLocator.addParticipants(new ISourceLookupParticipant[] {new MDWSourceLookupParticipant() });
    		sourceLocator.addParticipants(oldParticipants);
    	}
	}
	
	private static class ConnectRunnable implements Runnable {
	   
    	private final DebugConnector connector;
    	private final ILaunch launch;
    	
    	ConnectRunnable(ILaunch launch, DebugConnector connector) {
    		this.launch = launch;
    		this.connector = connector;
    	}

		@Override
    	public void run() {
			// Requires the launch to already have at least one process; the first one is the
			// process being debugged.
			IProcess process = launch.getProcesses()[0];
    		boolean isRetry = true;
    		long start = System.currentTimeMillis();
    		int retryTimeout = 120000;
    		while (isRetry) {
    			if (process.isTerminated()) {
    				return;
    			}

    			try {
    				// Waits before every attempt, including the first, so the runtime has time to
    				// open its side of the channel.
    				Thread.sleep(500);
    			}
    			catch (InterruptedException e) {
    				// Restores the interrupt flag, but the loop still goes on to the connection
    				// attempt.
    				Thread.currentThread().interrupt();
    			}
    			try {
    				if (process.isTerminated()) {
    					return;
    				}

    				VirtualMachine vm = this.connector.createVirtualMachine();

    				DebugLaunchUtils.addDebugTarget(this.launch, process, vm);
    				DebugLaunchUtils.addMDWSourceLookupParticipant(this.launch);
					return;
    			}
    			catch (ConnectException e) {
    				// E.g. a refused connection 90 s after start is retried, while one after 120 s
    				// ends the loop without creating a target.
    				isRetry = (System.currentTimeMillis() - start < retryTimeout);
    			}
    			catch (Exception e) {
    				ExceptionHandler.log(e);
    				return;
    			}
    		}
		}
    }
    
}
