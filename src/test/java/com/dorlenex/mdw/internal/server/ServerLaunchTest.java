package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

/**
 * Launches of a rule service, from just behind the licence check: the queue while the server is
 * suspended (listing, reordering, cancelling, saving the waiting launches), then the run once it
 * is active again, which ends with the launch saved as terminated and its status posted to the
 * client's Status-Location.
 */
class ServerLaunchTest {

	@Test
	void launchesQueueRunAndEnd() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		String launches = url + "/launch";
		String service = ServerTestSupport.SERVICE_ID;

		// admin only: the container asks for credentials, other users are refused
		assertEquals(401, ServerTestSupport.get(launches, null).status);
		assertEquals(403, ServerTestSupport.get(launches, ServerTestSupport.GUEST).status);
		assertEquals(403, ServerTestSupport.request("PUT", url + "/state?value=suspended", ServerTestSupport.GUEST, null, null, null).status);

		assertEquals(200, ServerTestSupport.request("PUT", url + "/state?value=suspended", ServerTestSupport.ADMIN, null, null, null).status);
		Map<?, ?> state = json(ServerTestSupport.get(url + "/state", ServerTestSupport.ADMIN));
		assertEquals("suspended", ((Map<?, ?>) state.get("state")).get("value"));
		try {
			// a missing or unknown service
			assertEquals(400, ServerTestSupport.request("POST", launches, null, null, null, new byte[0]).status);
			assertEquals(400, ServerTestSupport.request("POST", launches + "?id=none", null, null, null, new byte[0]).status);

			// request parameters, and a multipart form whose parts are named after the parameters
			ServerTestSupport.Answer first = ServerTestSupport.request("POST", launches + "?id=" + service + "&text=hello&password=pw", null, null, null, new byte[0]);
			assertEquals(200, first.status);
			String firstUri = first.header("Content-Location");
			assertEquals(firstUri, first.body);
			assertTrue(firstUri.startsWith(launches + "/"), firstUri);
			String boundary = "----mdwtest";
			String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"text\"\r\n\r\nfrom a form\r\n--" + boundary + "--\r\n";
			ServerTestSupport.Answer second = ServerTestSupport.request("POST", launches + "?id=" + service, null, null, "multipart/form-data; boundary=" + boundary,
					form.getBytes(StandardCharsets.UTF_8));
			assertEquals(200, second.status, second.body);
			String secondUri = second.header("Content-Location");

			Map<?, ?> secondLaunch = json(ServerTestSupport.get(secondUri, null));
			assertEquals("waiting", secondLaunch.get("state"));
			assertEquals(service, secondLaunch.get("service"));
			assertEquals(List.of("text=from a form", "password="), arguments(secondLaunch));
			Map<?, ?> firstLaunch = json(ServerTestSupport.get(firstUri, null));
			// the password is not shown
			assertEquals(List.of("text=hello", "password=********"), arguments(firstLaunch));

			// the waiting launches are saved for a restart
			String saved = Files.readString(savedLaunches());
			assertTrue(saved.contains("serviceId=\"" + service + "\"") && saved.contains("value=\"from a form\""), saved);

			// the queue, then the second launch moved to the top
			assertEquals(List.of(firstLaunch.get("id"), secondLaunch.get("id")), queue(launches));
			assertEquals(200, ServerTestSupport.request("PUT", launches + "?direction=top&id=" + secondLaunch.get("id"), ServerTestSupport.ADMIN, null, null, null).status);
			assertEquals(List.of(secondLaunch.get("id"), firstLaunch.get("id")), queue(launches));
			assertEquals(400, ServerTestSupport.request("PUT", launches + "?direction=sideways&id=x", ServerTestSupport.ADMIN, null, null, null).status);

			// cancelling the second one saves it as terminated
			assertEquals(200, ServerTestSupport.request("DELETE", secondUri, null, null, null, null).status);
			Map<?, ?> canceled = json(ServerTestSupport.get(secondUri, null));
			assertEquals("canceled", canceled.get("state"));
			assertNotNull(canceled.get("endTime"));
			assertEquals(List.of(firstLaunch.get("id")), queue(launches));
			assertEquals(404, ServerTestSupport.get(launches + "/none", null).status);
		} finally {
			assertEquals(200, ServerTestSupport.request("PUT", url + "/state?value=active", ServerTestSupport.ADMIN, null, null, null).status);
		}
		assertTrue(MDWorkbenchServer.INSTANCE.getState().isActive());

		// active again: the first launch runs (and fails, see below) and leaves the queue
		long end = System.currentTimeMillis() + 30000;
		while (!queue(launches).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertEquals(List.of(), queue(launches));
	}

	@Test
	void theEndOfALaunchIsPostedToItsStatusLocation() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		BlockingQueue<String> posted = new ArrayBlockingQueue<String>(1);
		Server receiver = new Server();
		ServerConnector connector = new ServerConnector(receiver);
		connector.setHost("127.0.0.1");
		connector.setPort(0);
		receiver.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doPost(HttpServletRequest request, HttpServletResponse response) {
				try {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					request.getInputStream().transferTo(body);
					posted.add(request.getContentType() + " " + body.toString(StandardCharsets.UTF_8));
				} catch (Exception e) {
					posted.add(e.toString());
				}
			}
		}), "/status");
		receiver.setHandler(context);
		receiver.start();
		try {
			String statusLocation = "http://127.0.0.1:" + connector.getLocalPort() + "/status";
			ServerTestSupport.Answer answer = ServerTestSupport.request("POST",
					url + "/launch?id=" + ServerTestSupport.SERVICE_ID + "&text=run&Status-Location=" + statusLocation, null, null, null, new byte[0]);
			assertEquals(200, answer.status);

			String notification = posted.poll(60, TimeUnit.SECONDS);
			assertNotNull(notification, "no status posted");
			assertTrue(notification.startsWith("application/json "), notification);
			Map<?, ?> launch = ServerTestSupport.json(notification.substring("application/json ".length()));
			assertEquals(answer.header("Content-Location"), launch.get("uri"));

			// the rule service's project is built from the plug-ins of the core, which this plain
			// Java test does not start: the run fails, and is reported and saved as failed
			Map<?, ?> ended = json(ServerTestSupport.get(answer.header("Content-Location"), null));
			assertEquals("failed", ended.get("state"));
			assertEquals("failed", launch.get("state"));
			List<String> log = new ArrayList<String>();
			for (Object entry : (List<?>) ended.get("logEntries")) {
				log.add(((Map<?, ?>) entry).get("kind") + ": " + ((Map<?, ?>) entry).get("message"));
			}
			assertEquals("progress: Evaluation failed!", log.get(log.size() - 1), log.toString());
			assertNotNull(ended.get("duration"));
		} finally {
			receiver.stop();
		}
	}

	@Test
	void theStatusIsNotPostedToAHostOtherThanTheClient() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		BlockingQueue<String> posted = new ArrayBlockingQueue<String>(1);
		// the client asks from 127.0.0.1; this receiver listens on another address of the machine
		HttpServer receiver = HttpServer.create(new InetSocketAddress("127.0.0.2", 0), 0);
		receiver.createContext("/status", exchange -> {
			posted.add(exchange.getRequestMethod());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		receiver.start();
		try {
			String statusLocation = "http://127.0.0.2:" + receiver.getAddress().getPort() + "/status";
			ServerTestSupport.Answer answer = ServerTestSupport.request("POST",
					url + "/launch?id=" + ServerTestSupport.SERVICE_ID + "&text=run&Status-Location=" + statusLocation, null, null, null, new byte[0]);
			assertEquals(200, answer.status);
			Map<?, ?> launch = json(ServerTestSupport.get(answer.header("Content-Location"), null));
			long end = System.currentTimeMillis() + 60000;
			while (!"failed".equals(launch.get("state")) && System.currentTimeMillis() < end) {
				Thread.sleep(100);
				launch = json(ServerTestSupport.get(answer.header("Content-Location"), null));
			}
			assertEquals("failed", launch.get("state"));
			assertNull(posted.poll(5, TimeUnit.SECONDS));
		} finally {
			receiver.stop(0);
		}
	}

	@Test
	void anOperationLaunchNeedsTheLicensedWorkbench() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		ServerTestSupport.Answer answer = ServerTestSupport.request("POST", url + "/launch?id=" + ServerTestSupport.OPERATION_SERVICE_ID + "&target=out", null, null, null,
				new byte[0]);
		assertEquals(200, answer.status);
		String uri = answer.header("Content-Location");
		Map<?, ?> launch = ServerTestSupport.json(ServerTestSupport.get(uri, null));
		long end = System.currentTimeMillis() + 30000;
		while (!"failed".equals(launch.get("state")) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			launch = ServerTestSupport.json(ServerTestSupport.get(uri, null));
		}
		// the operation runs in the server workbench, which was refused its MDW_SERVER licence
		assertEquals("failed", launch.get("state"));
		assertEquals(List.of("target=out"), arguments(launch));
		String log = String.valueOf(launch.get("logEntries"));
		assertTrue(log.contains("No licence for feature MDW_SERVER"), log);
	}

	private static Path savedLaunches() throws Exception {
		return ServerTestSupport.workspace().resolve(ServerTestSupport.SERVICE_BUNDLE).resolve("launches");
	}

	private static List<Object> queue(String launches) throws Exception {
		ServerTestSupport.Answer answer = ServerTestSupport.get(launches, ServerTestSupport.ADMIN);
		assertEquals(200, answer.status, answer.body);
		List<Object> ids = new ArrayList<Object>();
		for (Object launch : (List<?>) json(answer).get("launches")) {
			ids.add(((Map<?, ?>) launch).get("id"));
		}
		return ids;
	}

	private static List<String> arguments(Map<?, ?> launch) {
		List<String> result = new ArrayList<String>();
		for (Object argument : (List<?>) launch.get("arguments")) {
			result.add(((Map<?, ?>) argument).get("name") + "=" + ((Map<?, ?>) argument).get("value"));
		}
		return result;
	}

	private static Map<?, ?> json(ServerTestSupport.Answer answer) {
		return ServerTestSupport.json(answer);
	}

}
