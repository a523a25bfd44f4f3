package com.dorlenex.mdw.core.util.progress;

/**
 * Reports the progress of a long running task and tells whether it was cancelled.
 * 
 * @see NullProgressMonitor
 */
public interface ProgressMonitor {

	/**
	 * The total work of a task whose amount of work is unknown.
	 */
	int UNKNOWN = -1;

	/**
	 * Starts the main task.
	 * 
	 * @param name the name of the task
	 * @param totalWork the total number of work units, or {@link #UNKNOWN}
	 */
	void beginTask(String name, int totalWork);

	/**
	 * Tells that the main task is done.
	 */
	void done();

	/**
	 * Reports an amount of work done, possibly a fraction of a unit.
	 * 
	 * @param work the amount of work done
	 */
	void internalWorked(double work);

	/**
	 * Tells whether the task was cancelled.
	 * 
	 * @return true if cancellation was requested
	 */
	boolean isCanceled();

	/**
	 * Requests or withdraws the cancellation of the task.
	 * 
	 * @param value true to request cancellation
	 */
	void setCanceled(boolean value);

	/**
	 * Changes the name of the main task.
	 * 
	 * @param name the new name
	 */
	void setTaskName(String name);

	/**
	 * Shows the name of the current subtask.
	 * 
	 * @param name the name of the subtask
	 */
	void subTask(String name);

	/**
	 * Reports a number of work units done.
	 * 
	 * @param work the number of work units done
	 */
	void worked(int work);
}
