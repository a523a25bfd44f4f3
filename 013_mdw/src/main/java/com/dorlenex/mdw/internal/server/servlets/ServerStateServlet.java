/*
 * Exposes the server's run state to administrators. GET renders a server document with the current
 * state and the counts of running and waiting launches, and PUT asks the server state to switch to
 * active, suspended or maintenance. Both handlers stop early when checkAdministrator fails.
 * StateContentProvider builds the document through NodeWriter calls that must stay balanced, with
 * each startNode closed by an endNode inside startDocument and endDocument.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.ServerStateImpl;
import com.dorlenex.mdw.internal.server.launch.LaunchManagerImpl;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.ServerState;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchState;
import com.dorlenex.mdw.server.storage.NodeContentProducer;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;

public class ServerStateServlet extends InternalBaseHttpServlet {
	
	private static class StateContentProvider extends NodeContentProducer {

		@Override
		protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
			writer.startDocument("server");
			writer.startNode();
			{
				// writeState runs before writeLaunch, so the state node comes first in the output.
				writeState(writer, options);
				writeLaunch(writer, options);
			}
			writer.endNode();
			writer.endDocument();
		}

		private void writeState(NodeWriter writer, Map<?, ?> options) throws IOException {
			ServerState state = MDWorkbenchServer.INSTANCE.getState();
			writer.startNode("state");
			writer.write("value", getStateValue(state));
			writer.write("resumeOnRestart", String.valueOf(state.isResumeOnRestart()));
			writer.endNode();
		}

		private void writeLaunch(NodeWriter writer, Map<?, ?> options) throws IOException {
			int running = 0;
			int waiting = 0;
			// Each queued launch is counted at most once by its state, and launches in any other
			// state are counted in neither total; for example a queue with two running, one
			// waiting and one other launch gives running 2 and waiting 1.
			for (Launch launch : ((LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager()).getLaunchQueue()) {
				if (launch.getState() == LaunchState.RUNNING) {
					running++;
				} else if (launch.getState() == LaunchState.WAITING) {
					waiting++;
				}
			}
			
			writer.startNode("launch");
			writer.write("running", String.valueOf(running));
			writer.write("waiting", String.valueOf(waiting));
			writer.endNode();
		}

		private String getStateValue(ServerState state) {
			// Maintenance is checked first, so a server that reports both maintenance and
			// suspended is shown as maintenance.
			if (state.isMaintenance()) {
				return "maintenance";
			} else if (state.isSuspended()) {
				return "suspended";
			} else {
				return "active";
			}
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (!checkAdministrator(request, response)) {
			return;
		}
		try {
			Utils.write(request, response, new StateContentProvider());
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}

	@Override
	protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (!checkAdministrator(request, response)) {
			return;
		}
		// This assumes the server state is a ServerStateImpl, which provides the request methods
		// used below.
		ServerStateImpl state = (ServerStateImpl) MDWorkbenchServer.INSTANCE.getState();
		try {
			String stateValue = request.getParameter("value");
			// A missing value and an unrecognized value both return 400 without changing the
			// state.
			if (StringUtils.isEmpty(stateValue)) {
				String message = "Missing value parameter";
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
			} else if ("active".equals(stateValue)) {
				state.requestActive();
			} else if ("suspended".equals(stateValue)) {
				state.requestSuspend();
			} else if ("maintenance".equals(stateValue)) {
				String resumeOnRestart = request.getParameter("resumeOnRestart");
				// resumeOnRestart defaults to true when it is absent or empty; otherwise only a
				// case-insensitive true enables it, so yes gives false.
				state.requestMaintenance(StringUtils.isEmpty(resumeOnRestart) || Boolean.parseBoolean(resumeOnRestart));
			} else {
				String message = "Illegal value parameter: " + stateValue;
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
			}
		} catch (com.dorlenex.mdw.core.CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}

}
