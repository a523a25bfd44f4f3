package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.time.Duration;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/**
 * The display for the DOORS dialogs, with a display (e.g. under xvfb-run) and without one.
 */
class DoorsUIManagerTest {

	@Test
	void withoutTheWorkbenchTheCallingThreadsDisplayIsUsed() {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		// no workbench UI bundle here: the display of this thread serves the dialogs
		Display display = Display.getDefault();
		DoorsUIManager manager = new DoorsUIManager();
		assertSame(display, manager.getDisplay());
		manager.dispose();
	}

	@Test
	void withoutAnyDisplayTheConstructionEndsWithNoDisplay() {
		assumeTrue(System.getenv("DISPLAY") == null, "a display is there");
		DoorsUIManager manager = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> new DoorsUIManager());
		assertNull(manager.getDisplay());
	}
}
