/*
 * Starts the runtime application under a private X display, then checks its window titles with
 * xdotool and its console output for markers. assemble runs once: bin/bundles builds both
 * runtimes, the tries bundle is compiled into the second one, and then Xvfb is started. Each test
 * launches bin/run through start, with MDW_RUNTIME and DISPLAY set. It then polls the output file
 * or the window list until a marker shows, the process ends or three minutes pass. Every test ends
 * with stop, which ends the script and its java children. xvfb and display are static and shared
 * by all tests, while dir is fresh for each test.
 */
package com.dorlenex.mdw.product.deploy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the runtime application with <code>bin/run -service ID</code> on a display of its own
 * (Xvfb), and checks what it did: the service of the plugin.xml of the runtime (022) is found and
 * started, its wizard opens in the main window; an unknown service is stated in the log. The Services
 * view itself asks for the licence and states the refusal of the stand-in, not a crash. Last, a
 * runtime with one more bundle, made of the classes of src/test/tries,
 * tries the window from just behind the licence checks: the Services view lists the services of
 * the plugin.xml files and runs one from its context menu, the Reports view shows the report of a
 * launch, the licence preference page opens and saves.
 */
class RuntimeServiceTest {

	/**
	 * The JVM's working directory has to be the project root, because bin/ and target/ are
	 * resolved against it.
	 */
	private static final File ROOT = new File(System.getProperty("user.dir"));
	/**
	 * Two runtimes are assembled and only TRIES_RUNTIME gets the extra bundle, so tests started on
	 * RUNTIME see the application without it.
	 */
	private static final File RUNTIME = new File(ROOT, "target/test-runtime-gui");
	private static final File TRIES_RUNTIME = new File(ROOT, "target/test-runtime-tries");
	private static final String TRIES = "com.dorlenex.mdw.product.deploy.tries";
	private static final String SERVICE_ID = "com.dorlenex.mdw.product.deploy.runLaunch";

	/**
	 * Set in assemble and read by start and windowExists; they stay null when assemble is skipped
	 * by an assumption.
	 */
	private static Process xvfb;
	private static String display;

	/**
	 * A fresh directory per test, holding its workspaces and output files; it is also the working
	 * directory of bin/run.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void assemble() throws Exception {
		// assumeTrue aborts every test of the class as skipped, not failed, when the built class
		// is absent.
		assumeTrue(new File(ROOT, "target/classes/com/dorlenex/mdw/product/deploy/RCPApplication.class").isFile(),
				"the runtime application (022) is not in the build yet");
		// Both tools must be executable files in a PATH directory: Xvfb provides the display and
		// xdotool finds the windows.
		assumeTrue(onPath("Xvfb") && onPath("xdotool"), "Xvfb and xdotool are needed to look at the window");
		for (File runtime : new File[] { RUNTIME, TRIES_RUNTIME }) {
			// bin/bundles fills the given directory; stderr is merged so the assertion message
			// shows everything the script printed.
			Process bundles = new ProcessBuilder("bin/bundles", runtime.getPath()).directory(ROOT).redirectErrorStream(true).start();
			// The output is read to its end before waitFor, so the child cannot block on a full
			// pipe.
			String output = read(bundles);
			assertTrue(bundles.waitFor() == 0, output);
			// The expected line in the script's output confirms that the services bundle was put
			// into this runtime.
			assertTrue(output.contains("com.dorlenex.mdw.platform.services <- 012_mdw"), output);
		}
		// This must follow the loop, because addTriesBundle compiles against TRIES_RUNTIME's
		// plugins and edits its config.ini.
		addTriesBundle();

		// a display of its own: Xvfb writes its number once it accepts connections
		xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp")
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// With -displayfd 1 Xvfb writes its display number to stdout once it is ready, so readLine
		// blocks until then; a number such as 5 becomes ":5".
		display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream(), StandardCharsets.UTF_8)).readLine().trim();
	}

	@AfterAll
	static void stopDisplay() {
		if (xvfb != null) {
			xvfb.destroy();
		}
	}

	@Test
	void serviceOfTheCommandLineIsFoundAndStarted() throws Exception {
		// The workspace's preference file sets showDialog to false, and the log goes to a file
		// that the test reads while the process still runs.
		File workspace = workspace("found");
		File out = dir.resolve("found.txt").toFile();
		Process process = start(workspace, out, "-service", SERVICE_ID);
		try {
			// the wizard of the service, titled by the name of the service in plugin.xml
			assertTrue(waitForWindow("Run a Deployed Launch", process), text(out));
			// The log is read only after the wizard is seen, so these markers had time to be
			// written.
			String output = text(out);
			assertFalse(output.contains("No such service"), output);
			// the Services view was shown for it: without a licence it states the refusal
			assertTrue(output.contains("No license file or license server is specified"), output);
			assertTrue(output.contains("ServicesView.init"), output);
			assertTrue(windowExists("MDWorkbench Runtime"), output);
		} finally {
			stop(process);
		}
	}

	@Test
	void unknownServiceIsStated() throws Exception {
		File workspace = workspace("unknown");
		File out = dir.resolve("unknown.txt").toFile();
		Process process = start(workspace, out, "-service", "no.such.service");
		try {
			// The loop stops at the marker, at process exit or at the deadline, so the assertions
			// below always run on what was logged.
			long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
			while (!text(out).contains("No such service: no.such.service") && process.isAlive() && System.currentTimeMillis() < end) {
				Thread.sleep(500);
			}
			String output = text(out);
			assertTrue(output.contains("No such service: no.such.service"), output);
			// The main window must still be there and no wizard may have opened for the unknown
			// id.
			assertTrue(windowExists("MDWorkbench Runtime"), output);
			assertFalse(windowExists("Run a Deployed Launch"), output);
		} finally {
			stop(process);
		}
	}

	@Test
	void windowFromJustBehindTheLicenceChecks() throws Exception {
		File workspace = workspace("tries");
		File out = dir.resolve("tries.txt").toFile();
		// A file in the workspace that the test polls for "done" or "failed".
		File tries = new File(workspace, "tries.txt");
		// No extra arguments are passed, so no service is started from the command line.
		Process process = start(TRIES_RUNTIME, workspace, out);
		try {
			long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
			// Either word ends the wait, so a failure inside the run is reported at once instead
			// of after three minutes.
			while (!text(tries).contains("done") && !text(tries).contains("failed") && process.isAlive() && System.currentTimeMillis() < end) {
				Thread.sleep(500);
			}
			// Joining both files lets a marker count whichever file it was written to.
			String seen = text(tries) + "\n" + text(out);
			assertTrue(seen.contains("perspective: com.dorlenex.mdw.platform.model.modelsPerspective"), seen);
			// the service of 022's plugin.xml, by its name
			assertTrue(seen.contains("service: Run a Deployed Launch"), seen);
			// the launch report, with its generated file
			assertTrue(seen.contains("report view: Evaluation of demo, visible: true"), seen);
			assertTrue(seen.contains("item: hello.txt"), seen);
			assertTrue(seen.contains("preference page saved: true"), seen);
			// Either form of the menu label is accepted, with or without the mnemonic ampersand.
			assertTrue(seen.contains("menu: &Run") || seen.contains("menu: Run"), seen);
			assertTrue(seen.contains("done"), seen);
			// run from the menu: the wizard of the service opens
			assertTrue(waitForWindow("Run a Deployed Launch", process), text(tries) + text(out));
		} finally {
			stop(process);
		}
	}

	/**
	 * The bundle of the tries: the sources of src/test/tries (kept out of the build, which does not
	 * hold every plug-in they use), compiled against the bundles of the runtime.
	 */
	private static void addTriesBundle() throws IOException {
		// Every entry of this directory goes to javac, with no filter on the file name.
		File sources = new File(ROOT, "src/test/tries/com/dorlenex/mdw/product/deploy/tries");
		File classes = Files.createTempDirectory("mdw-tries").toFile();
		// -proc:none turns annotation processing off and --release 17 fixes the language level and
		// API; the class path is appended after -cp.
		List<String> javac = new ArrayList<String>(Arrays.asList("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8",
				"-d", classes.getPath(), "-cp"));
		StringBuilder classpath = new StringBuilder();
		// Each plugin jar is followed by the path separator, for example "a.jar:b.jar:" on Unix.
		for (File jar : new File(TRIES_RUNTIME, "plugins").listFiles()) {
			classpath.append(jar.getPath()).append(File.pathSeparator);
		}
		javac.add(classpath.toString());
		for (File source : sources.listFiles()) {
			javac.add(source.getPath());
		}
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		// A JVM without a compiler skips the tests instead of failing them.
		assumeTrue(compiler != null, "no Java compiler in this JVM");
		java.io.ByteArrayOutputStream errors = new java.io.ByteArrayOutputStream();
		// run returns 0 on success; the compiler's messages are captured and used as the failure
		// text.
		assertTrue(compiler.run(null, null, errors, javac.toArray(new String[0])) == 0, errors.toString());
		// From here on, classes is the package directory, and only the files directly in it go
		// into the jar.
		classes = new File(classes, "com/dorlenex/mdw/product/deploy/tries");
		File jar = new File(TRIES_RUNTIME, "plugins/" + TRIES + "_1.0.0.jar");
		// Each manifest header ends with CRLF, and the blank line at the end closes the main
		// section; the bundle requires the platform and product bundles its classes are compiled
		// against.
		String manifest = "Manifest-Version: 1.0\r\nBundle-ManifestVersion: 2\r\nBundle-SymbolicName: " + TRIES + ";singleton:=true\r\n"
				+ "Bundle-Version: 1.0.0\r\nBundle-ActivationPolicy: lazy\r\nRequire-Bundle: org.eclipse.core.runtime,org.eclipse.ui,"
				+ "com.dorlenex.mdw.core,com.dorlenex.mdw.platform.services,com.dorlenex.mdw.platform.reports,com.dorlenex.mdw.platform.model,"
				+ "com.dorlenex.mdw.product.deploy\r\n\r\n";
		// plugin.xml registers one view and one startup class from the compiled package.
		String plugin = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?eclipse version=\"3.4\"?>\n<plugin>\n"
				+ "<extension point=\"org.eclipse.ui.views\"><view id=\"" + TRIES + ".servicesView\" name=\"Services\" class=\"" + TRIES
				+ ".ServicesViewBehindTheLicence\"/></extension>\n"
				+ "<extension point=\"org.eclipse.ui.startup\"><startup class=\"" + TRIES + ".Tries\"/></extension>\n</plugin>\n";
		// A plain ZipOutputStream is used, so META-INF/MANIFEST.MF is written by hand as an
		// ordinary entry.
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(jar.toPath()))) {
			zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
			zip.write(manifest.getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("plugin.xml"));
			zip.write(plugin.getBytes(StandardCharsets.UTF_8));
			for (File c : classes.listFiles()) {
				zip.putNextEntry(new ZipEntry("com/dorlenex/mdw/product/deploy/tries/" + c.getName()));
				zip.write(Files.readAllBytes(c.toPath()));
			}
		}
		Path config = TRIES_RUNTIME.toPath().resolve("configuration/config.ini");
		// (?m) lets ^ and $ match at line ends, and only the first osgi.bundles line is changed,
		// for example "osgi.bundles=a,b" becomes
		// "osgi.bundles=a,b,com.dorlenex.mdw.product.deploy.tries".
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8).replaceFirst("(?m)^(osgi\\.bundles=.*)$", "$1," + TRIES);
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
	}

	/** A workspace whose core preferences do not ask for the licence at start. */
	private File workspace(String name) throws IOException {
		File workspace = dir.resolve(name).toFile();
		File settings = new File(workspace, ".metadata/.plugins/org.eclipse.core.runtime/.settings");
		// mkdirs returns false if the directory already exists, so each name can be used only once
		// per test.
		assertTrue(settings.mkdirs());
		Files.write(new File(settings, "com.dorlenex.mdw.core.prefs").toPath(),
				"com.dorlenex.mdw.core.license.showDialog=false\n".getBytes(StandardCharsets.UTF_8));
		return workspace;
	}

	private Process start(File workspace, File out, String... args) throws IOException {
		// Tests that do not name a runtime run on RUNTIME, the one without the tries bundle.
		return start(RUNTIME, workspace, out, args);
	}

	private Process start(File runtime, File workspace, File out, String... args) throws IOException {
		// bin/run gets an absolute path from ROOT, because the process runs in dir; -data and the
		// workspace come before the caller's arguments.
		List<String> cmd = new ArrayList<String>(Arrays.asList(new File(ROOT, "bin/run").getPath(), "-data", workspace.getPath()));
		cmd.addAll(Arrays.asList(args));
		// stdout and stderr both go to out, which is replaced on each start.
		ProcessBuilder builder = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out);
		builder.environment().put("MDW_RUNTIME", runtime.getPath());
		builder.environment().put("DISPLAY", display);
		return builder.start();
	}

	private static boolean waitForWindow(String name, Process process) throws Exception {
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
		// Polls once a second and gives false as soon as the process ends or three minutes pass.
		while (process.isAlive() && System.currentTimeMillis() < end) {
			if (windowExists(name)) {
				return true;
			}
			Thread.sleep(1000);
		}
		return false;
	}

	private static boolean windowExists(String name) throws Exception {
		// --name takes a regular expression, and "^" makes the title start with name; a title with
		// more text after it still matches.
		ProcessBuilder builder = new ProcessBuilder("xdotool", "search", "--name", "^" + name).redirectErrorStream(true);
		builder.environment().put("DISPLAY", display);
		Process process = builder.start();
		String output = read(process);
		// Found only when xdotool exits with 0 and prints at least one window id.
		return process.waitFor() == 0 && !output.trim().isEmpty();
	}

	private static void stop(Process process) throws InterruptedException {
		// bin/run waits for its java: stop both
		process.descendants().forEach(ProcessHandle::destroy);
		process.destroy();
		if (!process.waitFor(30, TimeUnit.SECONDS)) {
			process.descendants().forEach(ProcessHandle::destroyForcibly);
			process.destroyForcibly();
		}
	}

	private static String text(File file) throws IOException {
		// A file that does not exist yet reads as empty, so polling can begin before the process
		// creates it.
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	private static String read(Process process) throws IOException {
		// Reads until the process closes its output, which usually means until it exits.
		return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static boolean onPath(String command) {
		// A missing PATH is treated as empty, and each directory is checked for an executable file
		// with that name.
		for (String path : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
			if (new File(path, command).canExecute()) {
				return true;
			}
		}
		return false;
	}
}
