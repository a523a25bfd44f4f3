/*
 * Builds a runtime into target/test-runtime once with bin/bundles, then starts bin/run -headless
 * as a child process against temporary workspaces. It checks the combined output, the exit code
 * and the files the run leaves behind. One test prepares a project with a launch, a classpath and
 * a text template and expects the run to stop at the licence check: a non-zero exit, an evaluation
 * log and no generated file. The other gives an empty workspace and expects the message about
 * missing launches. All process starts go through run, which sets MDW_RUNTIME, captures stdout and
 * stderr in a temporary file and gives up after five minutes.
 */
package com.dorlenex.mdw.product.deploy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Assembles the Equinox runtime with <code>bin/bundles</code> and starts the runtime application
 * headless with <code>bin/run -headless</code>, in a workspace holding one launch of a text
 * template, then checks what it did: the application ran, read the launch and its project, wrote
 * the log of the evaluation beside it, and stated the refusal of the licence the template needs
 * (the licence stand-in refuses every checkout; the template itself is run from just behind the
 * check by ScriptInterpreterTest).
 */
class RuntimeHeadlessTest {

	/**
	 * Paths are resolved from the working directory, so the tests must run from the project root,
	 * where bin and target lie.
	 */
	private static final File ROOT = new File(System.getProperty("user.dir"));
	private static final File RUNTIME = new File(ROOT, "target/test-runtime");

	/**
	 * An instance field, so each test gets a fresh directory and the two tests never share a
	 * workspace.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void assemble() throws Exception {
		// the runtime application joins the build with the services and model plug-ins it uses
		assumeTrue(new File(ROOT, "target/classes/com/dorlenex/mdw/product/deploy/RCPApplication.class").isFile(),
				"the runtime application (022) is not in the build yet");
		// The runtime is assembled once for the class; if this fails, every test fails, with the
		// script's output as the message.
		Result result = run(ROOT, "bin/bundles", RUNTIME.getPath());
		assertTrue(result.exitCode == 0, result.output);
		assertTrue(new File(RUNTIME, "launcher").isFile(), result.output);
		// The script's output must list the deploy bundle together with the origin it was taken
		// from.
		assertTrue(result.output.contains("com.dorlenex.mdw.product.deploy <- 022_mdw"), result.output);
	}

	@Test
	void headlessLaunchRunsUpToTheLicenceCheck() throws Exception {
		File workspace = dir.resolve("workspace").toFile();
		File project = new File(workspace, "demo");
		// mkdirs creates the workspace, the project and src/a in one call; it returns false if
		// they already exist, which the fresh directory prevents.
		assertTrue(new File(project, "src/a").mkdirs());
		// The launch names the template a.Hello, a classpath file, a report file and the output
		// directory out.
		write(new File(project, "demo.launch"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<configuration name=\"demo\">\n" //
				+ "   <entryPoint textTemplate=\"a.Hello\"/>\n" //
				+ "   <classpath file=\"demo.classpath\"/>\n" //
				+ "   <report file=\"demo.report\"/>\n" //
				+ "   <options directory=\"out\"/>\n" //
				+ "</configuration>\n");
		write(new File(project, "demo.classpath"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<classpath name=\"demo\"><entry path=\"src\" template=\"true\"/></classpath>\n");
		// The template would write hello.txt into out; the test later asserts that this file is
		// absent, because the run is refused before it.
		write(new File(project, "src/a/Hello.tgt"), "[#package a]\n" //
				+ "[#template public Hello()]\n" //
				+ "[#file]hello.txt[/#file]\n" //
				+ "Hello from the runtime\n" //
				+ "[/#template]\n");

		// the single launch one level below the workspace is the one run
		Result result = run(dir.toFile(), new File(ROOT, "bin/run").getPath(), "-data", workspace.getPath(), "-headless");

		// These first checks rule out a failed start, either an application that was not found or
		// an unresolved bundle, before the licence result is examined.
		assertFalse(result.output.contains("No application id has been found"), result.output);
		assertFalse(result.output.contains("Could not resolve module: com.dorlenex"), result.output);
		// the script language of the com.dorlenex.mdw.core.ml bundle found the template, whose run
		// needs the text template licence: the stand-in refuses it and the refusal is stated
		assertFalse(result.output.contains("is not defined"), result.output);
		assertTrue(result.output.contains("LicenseException"), result.output);
		// The refusal must end the process with a non-zero exit code.
		assertNotEquals(0, result.exitCode, result.output);
		assertFalse(new File(project, "out/hello.txt").exists());
		File log = new File(project, "demo.log");
		assertTrue(log.isFile(), result.output);
		// The log beside the launch is written even though the evaluation failed, and it records
		// that failure.
		String logText = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		assertTrue(logText.contains("Evaluation failed!"), logText);
		// the core preferences of a new runtime workspace ask for the licence at start
		File prefs = new File(workspace, ".metadata/.plugins/org.eclipse.core.runtime/.settings/com.dorlenex.mdw.core.prefs");
		// The preference file lies under the given -data directory, so it also shows that the run
		// used that workspace.
		assertTrue(new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8).contains("com.dorlenex.mdw.core.license.showDialog=true"));
	}

	@Test
	void headlessWithoutLaunchStatesIt() throws Exception {
		File workspace = dir.resolve("empty").toFile();
		// The workspace is left without any project, so it holds no launch.
		assertTrue(workspace.mkdirs());

		Result result = run(dir.toFile(), new File(ROOT, "bin/run").getPath(), "-data", workspace.getPath(), "-headless");

		assertNotEquals(0, result.exitCode, result.output);
		assertTrue(result.output.contains("No available launches, use '-launch' in command line to select one"), result.output);
	}

	private static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Exit code and full output of one finished process, with stderr merged into stdout.
	 */
	private static final class Result {
		final int exitCode;
		final String output;

		Result(int exitCode, String output) {
			this.exitCode = exitCode;
			this.output = output;
		}
	}

	private static Result run(File directory, String... command) throws Exception {
		// Copied into a list that the timeout message can print.
		List<String> cmd = new ArrayList<String>(Arrays.asList(command));
		ProcessBuilder builder = new ProcessBuilder(cmd).directory(directory).redirectErrorStream(true);
		// The child receives the location of the assembled runtime through this variable.
		builder.environment().put("MDW_RUNTIME", RUNTIME.getPath());
		// Output goes to a file rather than a pipe, so the child cannot block on a full pipe
		// buffer while waitFor is waiting.
		File out = File.createTempFile("mdw-run", ".txt");
		try {
			builder.redirectOutput(out);
			Process process = builder.start();
			// After five minutes the process is killed, and the test fails with the output written
			// so far.
			if (!process.waitFor(5, TimeUnit.MINUTES)) {
				process.destroyForcibly();
				throw new AssertionError("timed out: " + cmd + "\n" + new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
			}
			return new Result(process.exitValue(), new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
		} finally {
			// The output file is deleted on every path, after its contents have been read.
			out.delete();
		}
	}
}
