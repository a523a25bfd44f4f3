/*
 * Wraps a debug launch and exposes the file paths stored as attributes on it. Each getter reads
 * its attribute at call time, so it sees values set after construction. An unset attribute gives
 * null, except for the report file, which falls back to an empty path. writeFailed logs a file
 * write error with the file and a message.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchConstants;

import java.io.File;

import org.eclipse.debug.core.ILaunch;

/**
 * An MDW launch: a launch of the MDW application type, with the files the launch delegate set on
 * it (evaluation directory, report file, debug hierarchy file).
 */
class MDWLaunchImpl implements MDWLaunch {

	/**
	 * The wrapped launch is the only state; every value is read from its attributes on demand.
	 */
	private final ILaunch launch;

	MDWLaunchImpl(ILaunch launch) {
		this.launch = launch;
	}

	@Override
	public ILaunch getLaunch() {
		return launch;
	}

	private File getFile(String attribute) {
		// ILaunch.getAttribute returns null for an attribute that was never set, which is turned
		// into a null File here.
		String path = launch.getAttribute(attribute);
		return path != null ? new File(path) : null;
	}

	@Override
	public File getEvaluationDirectory() {
		return getFile(MDWLaunchConstants.ATTR_LAUNCH_EVALUATION_DIRECTORY);
	}

	@Override
	public File getDebugHierarchyFile() {
		return getFile(MDWLaunchConstants.ATTR_LAUNCH_DEBUG_HIERARCHY_FILENAME);
	}

	/**
	 * The report file; a file with no path (of length 0) when the launch has none yet.
	 */
	@Override
	public File getReportFile() {
		File file = getFile(MDWLaunchConstants.ATTR_LAUNCH_REPORT_FILENAME);
		return file != null ? file : new File(""); //$NON-NLS-1$
	}

	/**
	 * A generated file of the run could not be written to its final location: logged as an error.
	 */
	void writeFailed(GeneratedFile generatedFile, String message) {
		// The logged message is the generated file followed by a colon and the message, for
		// example "out/report.html: disk full".
		ExceptionHandler.log(ExceptionHandler.createErrorStatus(generatedFile.getFile() + ": " + message)); //$NON-NLS-1$
	}
}
