/*
 * Pairs an Eclipse ILaunch with the evaluation directory, debug hierarchy file and report file of
 * an MDW launch.
 */
package com.dorlenex.mdw.platform.rdt.ui.launch;

import java.io.File;

import org.eclipse.debug.core.ILaunch;

public interface MDWLaunch {

	ILaunch getLaunch();

	File getEvaluationDirectory();

	File getDebugHierarchyFile();
	
	File getReportFile();
	
}
