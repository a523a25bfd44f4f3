package com.dorlenex.mdw.internal.server.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorlenex.mdw.internal.server.ServerStateImpl;
import com.dorlenex.mdw.internal.server.ServerTestSupport;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchState;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The launches still waiting when the server stops are read back at the next start with their
 * service and request values, the credentials of the request left out.
 */
class ScheduledLaunchesTest {

	@Test
	void waitingLaunchesAreReadBack() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		ServerStateImpl state = (ServerStateImpl) MDWorkbenchServer.INSTANCE.getState();
		state.requestSuspend();
		String launchUri = null;
		try {
			ServerTestSupport.Answer answer = ServerTestSupport.request("POST", url + "/launch?id=" + ServerTestSupport.SERVICE_ID + "&text=later", ServerTestSupport.GUEST, null,
					null, new byte[0]);
			assertEquals(200, answer.status);
			launchUri = answer.header("Content-Location");

			List<String> restored = new ArrayList<String>();
			for (LiveLaunch launch : LaunchQueueLifecycle.readScheduledLaunches(null)) {
				assertEquals(LaunchState.WAITING, launch.getState());
				assertNull(launch.getProperties().getProperty("Authorization"));
				restored.add(launch.getServiceId() + " " + launch.getProperties().getProperty("text") + " " + launch.getProperties().getProperty("launch.httpRequest.uri"));
			}
			assertEquals(List.of(ServerTestSupport.SERVICE_ID + " later " + url + "/launch"), restored);
		} finally {
			if (launchUri != null) {
				Launch launch = MDWorkbenchServer.INSTANCE.getLaunchManager().getLaunch(launchUri.substring(launchUri.lastIndexOf('/') + 1));
				launch.cancel();
			}
			state.requestActive();
		}
		assertEquals(List.of(), LaunchQueueLifecycle.readScheduledLaunches(null));
	}

}
