/*
 * Maps fractional progress for a DXL build onto an optional Eclipse progress monitor. Callers call
 * begin, then report subtasks and progress deltas, and finish with done; every call works with a
 * null monitor. Progress is kept as a fraction in percentComplete and converted to integer ticks
 * of totalWork, and only the increase over ticks already sent is reported.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * Monitor that is dedicated to DXL compilation.
 * It acts as a wrapper for an {@link IProgressMonitor}.
 */
class BuildMonitor {

	private final IProgressMonitor monitor;
	private final int totalWork;
	private int workDone;
	private float percentComplete;
	private float progressPerFile;
	private String previousSubtask;

	BuildMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
		this.workDone = 0;
		// One million ticks keep rounding small; a fraction of 0.1875 becomes 187500 ticks.
		this.totalWork = 1000000;
	}

	void begin() {
		if (this.monitor != null) {
			this.monitor.beginTask("", this.totalWork);
		}
		this.previousSubtask = null;
	}

	void done() {
		updateProgress(1.0f);
		subTask("");
		if (this.monitor != null) {
			this.monitor.done();
		}
		this.previousSubtask = null;
	}

	void checkCancel() {
		if (this.monitor != null && this.monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}

	void subTask(String message) {
		// Identical consecutive messages are not forwarded, so repeated calls for the same file
		// update the label once.
		if (message.equals(this.previousSubtask)) {
			return;
		}
		if (this.monitor != null) {
			this.monitor.subTask(message);
		}
		this.previousSubtask = message;
	}

	void compilingMessage(IFile file) {
		subTask(new StringBuilder("Compiling ").append(file.getFullPath().makeRelative()).toString());
	}

	void compiling(IFile file) {
		compilingMessage(file);
	}

	void compiled(IFile file) {
		compilingMessage(file);
		// Each compiled file adds the share set by setProgressPerFile, then cancellation is
		// checked.
		updateProgressDelta(this.progressPerFile);
		checkCancel();
	}

	void updateProgress(float newPercentComplete) {
		// Progress never moves backwards, and values above 1.0 are capped, so done reports exactly
		// the remainder up to totalWork.
		if (newPercentComplete <= this.percentComplete) {
			return;
		}

		// keep percentComplete between 0 and 1.0
		this.percentComplete = Math.min(newPercentComplete, 1.0f);

		// make sure that we increase the workDone only if the extra amount
		// justifies our efforts
		int worked = Math.round(this.percentComplete * this.totalWork);
		if (worked > this.workDone) {
			if (this.monitor != null) {
				this.monitor.worked(worked - this.workDone);
			}
			this.workDone = worked;
		}
	}

	void updateProgressDelta(float percentWorked) {
		updateProgress(this.percentComplete + percentWorked);
	}

	void setProgressPerFile(float progressPerFile) {
		this.progressPerFile = progressPerFile;
	}

	IProgressMonitor getProgressMonitor() {
		return this.monitor;
	}

}
