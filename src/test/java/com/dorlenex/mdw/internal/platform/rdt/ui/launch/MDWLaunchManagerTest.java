/*
 * Feeds the launch manager arrays of proxied debug launches, as the debug launch manager would,
 * and records what its listeners are told. A launch's attributes live in a map the test keeps, so
 * putting paths into the map and calling launchesChanged stands for the delegate storing files on
 * the launch. Only launches whose configuration type is the MDW application type are followed, and
 * the recorder shows one MDWLaunch object carried through added, changed, terminated and removed.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchConstants;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchListener;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.junit.jupiter.api.Test;

/**
 * The MDW launch manager keeps the launches of MDW applications that the debug launch manager
 * reports, with the files the launch delegate stored on them, and tells its listeners.
 */
class MDWLaunchManagerTest {

	/** A launch of the given configuration type whose attributes are those of the map. */
	private static ILaunch launch(String typeId, Map<String, String> attributes) {
		// Each launch chains three proxies: the launch gives its configuration, which gives its
		// type, which gives typeId; other methods return null.
		ClassLoader loader = MDWLaunchManagerTest.class.getClassLoader();
		ILaunchConfigurationType type = (ILaunchConfigurationType) Proxy.newProxyInstance(loader, new Class[] { ILaunchConfigurationType.class },
				(proxy, method, args) -> method.getName().equals("getIdentifier") ? typeId : null);
		ILaunchConfiguration configuration = (ILaunchConfiguration) Proxy.newProxyInstance(loader, new Class[] { ILaunchConfiguration.class },
				(proxy, method, args) -> method.getName().equals("getType") ? type : null);
		return (ILaunch) Proxy.newProxyInstance(loader, new Class[] { ILaunch.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getLaunchConfiguration":
				return configuration;
			case "getAttribute":
				// The map passed in is read and written directly, so the caller's later puts are
				// seen through the launch.
				return attributes.get(args[0]);
			case "setAttribute":
				attributes.put((String) args[0], (String) args[1]);
				return null;
			// Identity equals and hashCode make each proxy equal only to itself.
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			default:
				return null;
			}
		});
	}

	/**
	 * Keeps each event and the launch it came with at the same index of two lists.
	 */
	private static class Recorder implements MDWLaunchListener {
		final List<String> events = new ArrayList<>();
		final List<MDWLaunch> launches = new ArrayList<>();

		private void record(String event, MDWLaunch launch) {
			events.add(event);
			launches.add(launch);
		}

		@Override
		public void launchAdded(MDWLaunch launch) {
			record("added", launch);
		}

		@Override
		public void launchChanged(MDWLaunch launch) {
			record("changed", launch);
		}

		@Override
		public void launchTerminated(MDWLaunch launch) {
			record("terminated", launch);
		}

		@Override
		public void launchRemoved(MDWLaunch launch) {
			record("removed", launch);
		}
	}

	@Test
	void mdwLaunchesAreFollowedWithTheirFiles() {
		MDWLaunchManagerImpl manager = new MDWLaunchManagerImpl();
		Recorder recorder = new Recorder();
		manager.addLaunchListener(recorder);

		Map<String, String> attributes = new HashMap<>();
		ILaunch mdwLaunch = launch(MDWLaunchManagerImpl.MDW_APPLICATION_TYPE, attributes);
		// A Java application launch, present in every call, must give no event.
		ILaunch javaLaunch = launch("org.eclipse.jdt.launching.localJavaApplication", new HashMap<>());

		manager.launchesAdded(new ILaunch[] { mdwLaunch, javaLaunch });
		assertEquals(List.of("added"), recorder.events);
		// The event passes an MDWLaunch that wraps the debug launch.
		MDWLaunch added = recorder.launches.get(0);
		assertSame(mdwLaunch, added.getLaunch());
		// no file yet: an empty report file and no evaluation directory
		assertEquals(0, added.getReportFile().getPath().length());
		assertNull(added.getEvaluationDirectory());

		// the delegate stores the files of the run on the launch
		attributes.put(MDWLaunchConstants.ATTR_LAUNCH_REPORT_FILENAME, "/state/run_1.report");
		attributes.put(MDWLaunchConstants.ATTR_LAUNCH_DEBUG_HIERARCHY_FILENAME, "/state/run_1.mdbg");
		attributes.put(MDWLaunchConstants.ATTR_LAUNCH_EVALUATION_DIRECTORY, "/work/out");
		// After launchesChanged the same MDWLaunch returns files built from the three attribute
		// paths.
		manager.launchesChanged(new ILaunch[] { mdwLaunch, javaLaunch });
		assertEquals(new File("/state/run_1.report"), added.getReportFile());
		assertEquals(new File("/state/run_1.mdbg"), added.getDebugHierarchyFile());
		assertEquals(new File("/work/out"), added.getEvaluationDirectory());

		// a report file that does not exist holds nothing to refresh: terminated at once
		manager.launchesTerminated(new ILaunch[] { mdwLaunch, javaLaunch });
		// The MDW launch is reported terminated and then removed, each once.
		manager.launchesRemoved(new ILaunch[] { mdwLaunch, javaLaunch });
		assertEquals(List.of("added", "changed", "terminated", "removed"), recorder.events);
		for (MDWLaunch launch : recorder.launches) {
			// Every event carried the one MDWLaunch handed out when the launch was added.
			assertSame(added, launch);
		}

		// a removed launch is forgotten
		manager.launchesChanged(new ILaunch[] { mdwLaunch });
		assertEquals(4, recorder.events.size());
	}

	@Test
	void removedListenerIsNotTold() {
		MDWLaunchManagerImpl manager = new MDWLaunchManagerImpl();
		Recorder recorder = new Recorder();
		manager.addLaunchListener(recorder);
		// Removed before any launch arrives, so the recorder must stay empty.
		manager.removeLaunchListener(recorder);
		manager.launchesAdded(new ILaunch[] { launch(MDWLaunchManagerImpl.MDW_APPLICATION_TYPE, new HashMap<>()) });
		assertTrue(recorder.events.isEmpty());
	}

	@Test
	void jarExportHasAnExporter() throws Exception {
		LaunchConfigurationExportData data = new LaunchConfigurationExportData();
		// New export data starts in JAR mode, and that mode yields the jar exporter.
		assertSame(LaunchConfigurationExportMode.JAR, data.getMode());
		assertTrue(new MDWLaunchManagerImpl().createLaunchConfigurationExporter(data) instanceof JarLaunchConfigurationExporter);
	}
}
