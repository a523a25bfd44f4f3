/*
 * Starts one server process for the whole class and runs HTTP checks against it in a fixed order.
 * start builds the runtime with bin/bundles --server, adds the tries bundle, writes a users file
 * and picks a free port. It then launches bin/server and polls /behind/state as admin until it
 * answers 200. The tests share server, dir and url, and run by @Order because the third one
 * changes the server's state: it suspends the server and then activates it again. stop ends the
 * process after the last test.
 */
package com.dorlenex.mdw.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dorlenex.mdw.internal.server.ServerTestSupport;
import com.dorlenex.mdw.internal.server.ServerTestSupport.Answer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Assembles the server's runtime with <code>bin/bundles --server</code> and starts the server
 * program with <code>bin/server</code> on 127.0.0.1 (Equinox, the servlets of 013's plugin.xml on
 * Jetty 9.4, the users of 075's customizer). Requests through the discovery filter are refused
 * (the licence stand-in refuses MDW_SERVER); one more bundle, compiled from src/test/tries (test
 * code only), serves the same servlet classes just behind that check, below /behind.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerStartTest {

	private static final File ROOT = new File(System.getProperty("user.dir"));
	private static final File RUNTIME = new File(ROOT, "target/test-server");
	private static final String TRIES = "com.dorlenex.mdw.server.tries";
	/**
	 * Credentials in user:password form for ServerTestSupport; they match the admin line written
	 * to users.properties.
	 */
	private static final String ADMIN = "admin:secret";

	/**
	 * Set once in start and used by every test; still null if start was skipped.
	 */
	private static Process server;
	private static Path dir;
	private static String url;

	@BeforeAll
	static void start() throws Exception {
		// Skips the class when the server classes have not been built yet.
		assumeTrue(new File(ROOT, "target/classes/com/dorlenex/mdw/internal/server/ServerApplication.class").isFile(), "the server (013) is not built");
		Process bundles = new ProcessBuilder("bin/bundles", "--server", RUNTIME.getPath()).directory(ROOT).redirectErrorStream(true).start();
		String output = new String(bundles.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, bundles.waitFor(), output);
		// The expected line in the script's output confirms that the Jetty bundle was put into the
		// runtime.
		assertTrue(output.contains("com.dorlenex.mdw.server.jetty <- 075_jetty"), output);
		// Must follow bin/bundles, because the bundle compiles against the plugins it created and
		// edits its config.ini.
		addTriesBundle();

		dir = Files.createTempDirectory("mdw-server-start");
		// admin has the password secret and role mdw-admin, and guest has guest and role user; the
		// second test relies on these roles.
		Files.writeString(dir.resolve("users.properties"), "admin: secret, mdw-admin\nguest: guest, user\n");
		int port;
		// Port 0 asks the system for a free port, and the socket is closed again so the server can
		// bind to that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// users.properties is relative, so it resolves in dir, the server's working directory; all
		// output goes to server.txt.
		ProcessBuilder builder = new ProcessBuilder(new File(ROOT, "bin/server").getPath(), "-port", String.valueOf(port), "-host", "127.0.0.1",
				"-users", "users.properties").directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("server.txt").toFile());
		builder.environment().put("MDW_SERVER_RUNTIME", RUNTIME.getPath());
		// The workspace sits under the temp directory, and the licence address set here is the one
		// the first test expects in the refusal.
		builder.environment().put("JAVA_OPTS", "-Dmdw.server.workspace=" + dir.resolve("workspace") + " -Dmdw.license=27000@127.0.0.1");
		server = builder.start();
		// The base URL that all tests use, under the /mdw context.
		url = "http://127.0.0.1:" + port + "/mdw";
		// the first request goes behind the check: it sets the base of the URLs the server gives
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
		while (true) {
			try {
				// A ConnectException only means the port is not open yet; any status other than
				// 200 also loops.
				if (ServerTestSupport.get(url + "/behind/state", ADMIN).status == 200) {
					break;
				}
			} catch (java.net.ConnectException e) {
				// not listening yet
			}
			// Fails with the server's log once the process has died or two minutes have passed.
			assertTrue(server.isAlive() && System.currentTimeMillis() < end, output());
			Thread.sleep(300);
		}
	}

	@AfterAll
	static void stop() throws Exception {
		if (server != null) {
			// Gives the server up to 30 seconds to exit after destroy, without forcing it.
			server.destroy();
			server.waitFor(30, TimeUnit.SECONDS);
		}
	}

	@Test
	@Order(1)
	void requestsThroughTheDiscoveryFilterAreRefused() throws Exception {
		// No credentials are sent; the refusal comes from the licence check.
		Answer answer = ServerTestSupport.get(url + "/service", null);
		assertEquals(403, answer.status, answer.body);
		// The message names the feature and the licence address set in JAVA_OPTS.
		assertTrue(answer.body.contains("No licence for feature MDW_SERVER in 27000@127.0.0.1"), answer.body);
	}

	@Test
	@Order(2)
	void adminsSeeTheStateAndTheBundlesOfTheServer() throws Exception {
		// No credentials or a wrong password give 401, and a valid user without the admin role
		// gives 403.
		assertEquals(401, ServerTestSupport.get(url + "/behind/state", null).status);
		assertEquals(401, ServerTestSupport.get(url + "/behind/state", "admin:wrong").status);
		assertEquals(403, ServerTestSupport.get(url + "/behind/state", "guest:guest").status);
		// Only admin reaches the state value, and it must be "active".
		assertEquals("active", ((Map<?, ?>) ServerTestSupport.json(ServerTestSupport.get(url + "/behind/state", ADMIN)).get("state")).get("value"));
		List<String> bundles = new ArrayList<String>();
		// The bundle list is read without credentials, and each entry becomes "id version state"
		// to compare with the expected lines.
		for (Object bundle : (List<?>) ServerTestSupport.json(ServerTestSupport.get(url + "/behind/bundles", null)).get("bundles")) {
			bundles.add(((Map<?, ?>) bundle).get("id") + " " + ((Map<?, ?>) bundle).get("version") + " " + ((Map<?, ?>) bundle).get("state"));
		}
		assertTrue(bundles.contains("org.eclipse.equinox.http.jetty 3.7.600.v20210224-2143 active"), bundles.toString());
		assertTrue(bundles.contains("org.eclipse.jetty.server 9.4.58.v20250814 resolved"), bundles.toString());
		assertTrue(bundles.contains("com.dorlenex.mdw.server.jetty 1.0.0 resolved"), bundles.toString());
		assertTrue(bundles.contains("com.dorlenex.mdw.server 1.0.0 active"), bundles.toString());
	}

	@Test
	@Order(3)
	void aLaunchRunsToItsEndUnderEquinox() throws Exception {
		String launches = url + "/behind/launch";
		// Suspending first keeps both launches queued, so the second one can be cancelled before
		// it runs.
		assertEquals(200, ServerTestSupport.request("PUT", url + "/behind/state?value=suspended", ADMIN, null, null, null).status);
		// The response body of a POST is the launch's URI, which later requests use as their URL.
		String first = ServerTestSupport.request("POST", launches + "?id=tries.echo&text=one", null, null, null, new byte[0]).body;
		String second = ServerTestSupport.request("POST", launches + "?id=tries.echo&text=two", null, null, null, new byte[0]).body;
		// DELETE on the second launch cancels it, and its state then reads "canceled".
		assertEquals(200, ServerTestSupport.request("DELETE", second, null, null, null, null).status);
		assertEquals("canceled", ServerTestSupport.json(ServerTestSupport.get(second, null)).get("state"));
		// An unknown service id is rejected with 400 and named in the body.
		Answer unknown = ServerTestSupport.request("POST", launches + "?id=none", null, null, null, new byte[0]);
		assertEquals(400, unknown.status);
		assertTrue(unknown.body.contains("No such service: none"), unknown.body);

		// the run needs the server's workbench, which MDW_SERVER guards
		assertEquals(200, ServerTestSupport.request("POST", url + "/behind/tries/workbench", null, null, null, new byte[0]).status);
		// Reactivating lets the queued first launch run.
		assertEquals(200, ServerTestSupport.request("PUT", url + "/behind/state?value=active", ADMIN, null, null, null).status);
		Map<String, Object> launch = ServerTestSupport.json(ServerTestSupport.get(first, null));
		// Polls every 200 ms for up to a minute, until the launch is completed or failed.
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1);
		while (!"completed".equals(launch.get("state")) && !"failed".equals(launch.get("state")) && System.currentTimeMillis() < end) {
			Thread.sleep(200);
			launch = ServerTestSupport.json(ServerTestSupport.get(first, null));
		}
		assertEquals("completed", launch.get("state"), launch + "\n" + output());
		// The first generated file of the result carries its path and a URI to fetch it from.
		Map<?, ?> file = (Map<?, ?>) ((List<?>) ((Map<?, ?>) launch.get("result")).get("files")).get(0);
		assertEquals("echo.txt", file.get("path"));
		// The file's content follows from the launch's text parameter, "one".
		assertEquals("echo: one", ServerTestSupport.request("GET", (String) file.get("uri"), null, "*/*", null, null).body);
	}

	private static String output() throws Exception {
		// The whole server log, used as the failure message.
		return Files.readString(dir.resolve("server.txt"));
	}

	/**
	 * The bundle of the tries: the sources of src/test/tries/.../server/tries (and the DOM model
	 * provider of the report tests), compiled against the bundles of the runtime, with the rule set
	 * of its service.
	 */
	private static void addTriesBundle() throws Exception {
		File sources = new File(ROOT, "src/test/tries/com/dorlenex/mdw/server/tries");
		Path classes = Files.createTempDirectory("mdw-server-tries");
		List<String> javac = new ArrayList<String>(List.of("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8", "-d", classes.toString(), "-cp"));
		StringBuilder classpath = new StringBuilder();
		for (File jar : new File(RUNTIME, "plugins").listFiles()) {
			classpath.append(jar.getPath()).append(File.pathSeparator);
		}
		javac.add(classpath.toString());
		// Only .java files are compiled; plugin.xml and Echo.mqr from the same directory are
		// packed as resources further down.
		for (File source : sources.listFiles((d, name) -> name.endsWith(".java"))) {
			javac.add(source.getPath());
		}
		// One source from the test tree is compiled into the bundle as well.
		javac.add(new File(ROOT, "src/test/java/com/dorlenex/mdw/internal/server/xpath/DomModelProvider.java").getPath());
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		assumeTrue(compiler != null, "no Java compiler in this JVM");
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		assertEquals(0, compiler.run(null, null, errors, javac.toArray(new String[0])), errors.toString());

		// JarOutputStream writes this manifest as the jar's first entry, and ServerTries is the
		// bundle's activator.
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.putValue("Manifest-Version", "1.0");
		attributes.putValue("Bundle-ManifestVersion", "2");
		attributes.putValue("Bundle-SymbolicName", TRIES + ";singleton:=true");
		attributes.putValue("Bundle-Version", "1.0.0");
		attributes.putValue("Bundle-Activator", TRIES + ".ServerTries");
		attributes.putValue("Require-Bundle", "org.eclipse.core.runtime,com.dorlenex.mdw.core,com.dorlenex.mdw.core.ml,com.dorlenex.mdw.server");
		attributes.putValue("Import-Package", "javax.servlet,javax.servlet.http,org.osgi.service.http.context");
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(new File(RUNTIME, "plugins/" + TRIES + "_1.0.0.jar").toPath()), manifest)) {
			// Every regular file under the output directory is stored under its relative path with
			// "/" separators, for example "com/dorlenex/mdw/server/tries/X.class".
			for (Path c : (Iterable<Path>) Files.walk(classes).filter(Files::isRegularFile)::iterator) {
				jar.putNextEntry(new ZipEntry(classes.relativize(c).toString().replace(File.separatorChar, '/')));
				jar.write(Files.readAllBytes(c));
			}
			jar.putNextEntry(new ZipEntry("plugin.xml"));
			jar.write(Files.readAllBytes(new File(sources, "plugin.xml").toPath()));
			// The rule set is stored under tries/ inside the jar.
			jar.putNextEntry(new ZipEntry("tries/Echo.mqr"));
			jar.write(Files.readAllBytes(new File(sources, "Echo.mqr").toPath()));
		}
		Path config = RUNTIME.toPath().resolve("configuration/config.ini");
		// The bundle is appended with @start, so Equinox starts it at launch, for example
		// "osgi.bundles=a" becomes "osgi.bundles=a,com.dorlenex.mdw.server.tries@start".
		Files.writeString(config, Files.readString(config).replaceFirst("(?m)^(osgi\\.bundles=.*)$", "$1," + TRIES + "@start"));
	}

}
