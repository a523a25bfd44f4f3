/*
 * Checks which launcher each launch mode gets and what VM arguments reach the runner, using lambda
 * runners that record the arguments instead of starting a VM.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.VMRunnerConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The VM of an MDW launch is started by the launcher of the launch mode; in debug mode the VM is
 * told where the MDI debugger waits for it.
 */
class VMLauncherTest {

	@Test
	void launcherOfEachMode() {
		assertTrue(VMLauncher.create("run") instanceof VMLaunchRunner);
		assertTrue(VMLauncher.create("debug") instanceof VMLaunchDebugger);
		// A mode without a launcher gives null rather than an exception.
		assertNull(VMLauncher.create("profile"));
	}

	@Test
	void debugRunGetsTheDebugFile() throws Exception {
		List<String[]> started = new ArrayList<>();
		NullProgressMonitor monitor = new NullProgressMonitor();
		// Records the arguments of the configuration the launcher actually passes on, which need
		// not be the one given to run.
		IVMRunner runner = (configuration, launch, m) -> {
			started.add(configuration.getVMArguments());
			// cancelled once started, so that no debugger waits for the VM
			monitor.setCanceled(true);
		};
		VMRunnerConfiguration configuration = new VMRunnerConfiguration("com.dorlenex.mdw.core.eval.launch.LaunchRunner", new String[0]);
		configuration.setVMArguments(new String[] { "-Xmx512m" });

		VMLauncher.create("debug").run(runner, configuration, null, monitor);

		assertEquals(1, started.size());
		String[] arguments = started.get(0);
		// The debug launcher keeps the given argument first and appends one system property naming
		// the debug file.
		assertEquals(2, arguments.length);
		assertEquals("-Xmx512m", arguments[0]);
		assertTrue(arguments[1].startsWith("-Dmdw.mdi="), arguments[1]);
		File debugFile = new File(arguments[1].substring("-Dmdw.mdi=".length()));
		assertTrue(debugFile.getName().endsWith(".dbg"));
		// The file exists once the runner has been called, so the test deletes it afterwards.
		assertTrue(debugFile.exists());
		debugFile.delete();
	}

	@Test
	void plainRunKeepsItsArguments() throws Exception {
		List<String[]> started = new ArrayList<>();
		VMRunnerConfiguration configuration = new VMRunnerConfiguration("com.dorlenex.mdw.core.eval.launch.LaunchRunner", new String[0]);
		configuration.setVMArguments(new String[] { "-Xmx512m" });
		VMLauncher.create("run").run((c, l, m) -> started.add(c.getVMArguments()), configuration, null, new NullProgressMonitor());
		assertEquals(1, started.size());
		// In run mode nothing is added: the single argument stays alone.
		assertEquals(1, started.get(0).length);
	}
}
