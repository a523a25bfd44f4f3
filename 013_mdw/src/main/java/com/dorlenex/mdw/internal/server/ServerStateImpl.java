/*
 * Tracks whether the server is active, suspended or in maintenance, and saves the state to restart
 * into as a small XML file under the bundle's state location. The request methods set the mode and
 * the resume flag, log the mode and launch-queue counts, then write the file. initialize reads the
 * file back at startup and can only switch the server to suspended. The stored value follows
 * resumeOnRestart alone, so only requestMaintenance(false) records "suspended".
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.launch.LaunchManagerImpl;
import com.dorlenex.mdw.internal.server.osgi.Activator;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.ServerState;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchState;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServerStateImpl implements ServerState {

	private static final int ACTIVE = 0;

	private static final int SUSPENDED = 1;

	private static final int MAINTENANCE = 2;

	/**
	 * Starts as ACTIVE until initialize or a request method changes it.
	 */
	private int state = ACTIVE;

	/**
	 * requestActive and requestSuspend always reset this to true; only requestMaintenance can set
	 * it to false.
	 */
	private boolean resumeOnRestart = true;

	ServerStateImpl() {
	}

	@Override
	public boolean isActive() {
		return state == ACTIVE;
	}

	@Override
	public boolean isSuspended() {
		return state == SUSPENDED;
	}

	@Override
	public boolean isMaintenance() {
		return state == MAINTENANCE;
	}

	@Override
	public boolean isResumeOnRestart() {
		return resumeOnRestart;
	}

	public void requestActive() throws CoreException {
		requestState(ACTIVE, true);
	}

	public void requestSuspend() throws CoreException {
		requestState(SUSPENDED, true);
	}

	public void requestMaintenance(boolean resumeOnRestart) throws CoreException {
		requestState(MAINTENANCE, resumeOnRestart);
	}

	/**
	 * Fields are set before logging so the log shows the new mode. If writing then fails with
	 * CoreException, the in-memory state has already changed.
	 */
	private void requestState(int state, boolean resumeOnRestart) throws CoreException {
		this.state = state;
		this.resumeOnRestart = resumeOnRestart;
		logState();
		writeState();
	}

	private void writeState() throws CoreException {
		try {
			DocumentUtils.writeDocument(getStateLocation(), new DocumentUtils.DocumentRunnable() {
				@Override
				public void run(Document document) {
					// The written document is a <server> root holding one <state> element.
					Element serverNode = document.createElement("server");
					document.appendChild(serverNode);
					serverNode.appendChild(createStateNode(document));
				}

				private Element createStateNode(Document document) {
					Element node = document.createElement("state");
					// For example, requestMaintenance(false) writes value="suspended", while
					// requestSuspend writes value="active" because it passes true.
					if (ServerStateImpl.this.isResumeOnRestart()) {
						node.setAttribute("value", "active");
					} else {
						node.setAttribute("value", "suspended");
					}
					return node;
				}
			});

		} catch (IOException e) {
			throw new CoreException(e);
		} catch (ParserConfigurationException e) {
			throw new CoreException(e);
		} catch (TransformerException e) {
			throw new CoreException(e);
		}
	}

	/**
	 * Any Throwable from reading is logged, not thrown, which leaves the defaults ACTIVE and
	 * resume-on-restart true.
	 */
	void initialize() {
		try {
			DocumentUtils.readDocument(getStateLocation(), new DocumentUtils.DocumentRunnable() {
				@Override
				public void run(Document document) {
					Element serverNode = document.getDocumentElement();
					Element stateNode = DocumentUtils.getChild(serverNode, "state");
					if (stateNode != null) {
						// Only the exact value "suspended" changes anything. A missing state
						// element, a missing attribute or any other value keeps ACTIVE. Clearing
						// resumeOnRestart makes a later write store "suspended" again.
						if ("suspended".equals(stateNode.getAttribute("value"))) {
							state = SUSPENDED;
							resumeOnRestart = false;
						}
					}
				}
			});

		} catch (Throwable e) {
			MDWorkbenchServer.INSTANCE.getLogger().error("Failed to read server state: " + getStateLocation(), e);
		}
	}

	void logState() {
		String message = "MDWorkbench Server state is: " + toString();
		// The restart note is added only in maintenance mode, the one mode whose resume flag can
		// differ.
		if (isMaintenance()) {
			if (isResumeOnRestart()) {
				message += " (will be active on restart)";
			} else {
				message += " (will stay suspended on restart)";
			}
		}
		MDWorkbenchServer.INSTANCE.getLogger().info(message);
		logLaunchState();
	}

	public void logLaunchState() {
		int running = 0;
		int waiting = 0;
		// Assumes the launch manager is a LaunchManagerImpl. Launches in states other than RUNNING
		// and WAITING are not counted.
		for (Launch launch : ((LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager()).getLaunchQueue()) {
			if (launch.getState() == LaunchState.RUNNING) {
				running++;
			} else if (launch.getState() == LaunchState.WAITING) {
				waiting++;
			}
		}
		String message = "MDWorkbench Server launch queue state is: " + running + " running, " + waiting + " waiting";
		MDWorkbenchServer.INSTANCE.getLogger().info(message);
		// Waiting launches do not hold back this stdout notice; it appears once no launch is
		// running.
		if (isMaintenance() && running == 0) {
			System.out.println("MDWorkbench Server can now be safely shutdown.");
		}
	}

	private static File getStateLocation() {
		// The file named "server" sits in the bundle's state directory from the preferences.
		return new File(MDWorkbenchServerImpl.INSTANCE.getPreferences().getStateLocation(Activator.getDefault().getBundle()), "server");
	}

	@Override
	public String toString() {
		// Maintenance is tested first. These strings are only for log text and are separate from
		// the values persisted in the file.
		if (isMaintenance()) {
			return "maintenance";
		} else if (isSuspended()) {
			return "suspended";
		} else {
			return "active";
		}
	}

}
