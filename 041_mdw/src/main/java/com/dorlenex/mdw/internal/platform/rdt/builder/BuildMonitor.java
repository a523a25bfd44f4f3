package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompilationResult;
import com.dorlenex.mdw.internal.platform.rdt.compiler.SourceFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;

/**
 * Monitor used to track progress and cancellation of the build.
 * Receives progress updates about compilation. Progress is reported
 * to the {@link IProgressMonitor} given during construction.
 */
class BuildMonitor {
	private final IProgressMonitor monitor;

	private float percentComplete;
	private float progressPerFile;
	private int workDone;
	private final int totalWork;

	// The previous subtask, so we don't reset the subtask to the current
	// subtask after every file is analyzed.
	private String previousSubtask;

	/**
	 * Initializes the monitor with the given {@link IProgressMonitor}.
	 */
	BuildMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
		this.workDone = 0;
		// One million units let fractional progress map onto integer work finely. For example,
		// 0.1f becomes 100000 units.
		this.totalWork = 1000000;
	}

	/**
	 * Indicates that the build is about to begin. Sets the total amount of work.
	 */
	void begin() {
		if (monitor != null)
			monitor.beginTask("", totalWork); //$NON-NLS-1$
		// The remembered subtask is reset so that the first message after begin is always sent.
		previousSubtask = null;
	}

	/**
	 * Indicates that the build has completed.
	 */
	void done() {
		// Progress is driven to 100% before the message is cleared and the monitor is closed.
		updateProgress(1.0f);
		subTask(""); //$NON-NLS-1$
		if (monitor != null)
			monitor.done();
		previousSubtask = null;
	}

	/**
	 * Throws an operation cancelled exception if the build has been canceled.
	 * This method does not check for cancellation when the monitor is {@code null}.
	 */
	void checkCancel() {
		if (monitor != null && monitor.isCanceled())
			throw new OperationCanceledException();
	}

	/**
	 * Updates the monitor's progress message.
	 */
	void subTask(String message) {
		// A message equal to the previous one is skipped. The message must not be null, because
		// equals is called on it.
		if (message.equals(previousSubtask))
			return;
		if (monitor != null)
			monitor.subTask(message);
		previousSubtask = message;
	}

	/**
	 * Updates the progress message to show that a file is being compiled.
	 */
	void compiling(SourceFile file) {
		compilingMessage(file);
	}

	void compiled(CompilationResult result) {
		compilingMessage(result.getSourceFile());
		updateProgressDelta(progressPerFile);
		// Cancellation is checked after every compiled file.
		checkCancel();
	}

	public void updateProgress(float newPercentComplete) {
		// Progress only moves forward. Lower values are ignored and values above 1.0 are capped at
		// 1.0.
		if (newPercentComplete > percentComplete) {
			percentComplete = newPercentComplete;
			if (percentComplete > 1.0f)
				percentComplete = 1.0f;
			// For example, 0.25 gives 250000 units. If 100000 units were already reported,
			// worked(150000) is sent.
			int work = Math.round(percentComplete * totalWork);
			if (work > workDone) {
				if (monitor != null)
					monitor.worked(work - workDone);
				workDone = work;
			}
		}
	}

	public void updateProgressDelta(float percentWorked) {
		updateProgress(percentComplete + percentWorked);
	}

	void setProgressPerFile(float progressPerFile) {
		this.progressPerFile = progressPerFile;
	}

	void compilingMessage(SourceFile file) {
		subTask(NLS.bind(Messages.BuildMonitor_messageCompiling, ResourcesUtil.removeFileExtension(file.getFile().getFullPath()
				.makeRelative())));
	}

	/**
	 * Returns the progress monitor associated with this build monitor.
	 */
	IProgressMonitor getProgressMonitor() {
		return monitor;
	}

}
