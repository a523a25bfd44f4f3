/*
 * Tracks the lifecycle of one operation as a status object: each state change is stored, stamps a
 * start or end time, and is reported back to the owning operation. Once the state becomes
 * TERMINATED, the reference to the operation is dropped, so later changes are no longer forwarded.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class OperationStatusImpl extends AbstractOperationStatus {

	private InternalOperation operation;
	/**
	 * Starts as NONE and changes only through setState.
	 */
	private OperationStatus.State state;
	/**
	 * Both timestamps stay 0 until the matching state is set; getOperationDuration uses an end
	 * value of 0 to mean "still running".
	 */
	private long operationStart;
	private long operationEnd;

	public OperationStatusImpl(InternalOperation operation) {
		super(IStatus.OK, operation.getName(), null);
		this.operation = operation;
		this.state = OperationStatus.State.NONE;
	}

	@Override
	public OperationStatus.State getState() {
		return this.state;
	}

	/**
	 * Timestamps are taken before listeners are notified, so a listener reacting to TERMINATED
	 * already sees the final end time and duration.
	 */
	public void setState(OperationStatus.State state) {
		this.state = state;

		if (state == OperationStatus.State.RUNNING) {
			this.operationStart = System.currentTimeMillis();
		}

		if (state == OperationStatus.State.TERMINATED) {
			this.operationEnd = System.currentTimeMillis();
		}

		// Must run before the operation is cleared below, or the TERMINATED change itself would
		// never reach the operation.
		fireStatusChanged();

		// remove link to operation object, in order to release it (until this status is GC-ed)
		// note that status events will not be received anymore, but that's not a problem, as the operation is terminated
		if (state == OperationStatus.State.TERMINATED) {
			this.operation = null;
		}
	}

	@Override
	public long getOperationStart() {
		return this.operationStart;
	}

	@Override
	public long getOperationEnd() {
		return this.operationEnd;
	}

	@Override
	public long getOperationDuration() {
		// For example, start 1000 and end 1500 give 500; while the end is still 0, the elapsed
		// time is measured against the current clock instead.
		if (this.operationEnd != 0) {
			return this.operationEnd - this.operationStart;
		}
		return System.currentTimeMillis() - this.operationStart;
	}

	@Override
	public Collection<EObject> getRelatedObjects() {
		return Collections.emptyList();
	}

	@Override
	void fireStatusChanged() {
		if (this.operation != null) {
			this.operation.fireStatusChanged(this);
		}
	}

}
