/*
 * A tree of operation statuses. Children are added through add or the addInfo, addWarning and
 * addError helpers. Each addition rejects cycles, links the parent when the child is an
 * AbstractOperationStatus, raises this status's severity to the child's, and calls
 * fireStatusChanged. Severity raised by setSeverity is pushed up through the parent chain, so
 * every ancestor is at least as severe as its most severe descendant.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

abstract class AbstractOperationStatus extends Status implements OperationStatus {

	private AbstractOperationStatus parent;
	private List<IStatus> children;

	AbstractOperationStatus(int severity, String message, Throwable exception) {
		super(severity, "com.dorlenex.mdw.core", message, exception);
	}

	@Override
	public final boolean isMultiStatus() {
		return children == null || children.isEmpty() ? false : true;
	}

	@Override
	public final OperationStatus getParent() {
		return parent;
	}

	@Override
	public final IStatus[] getChildren() {
		if (children == null || children.isEmpty()) {
			// With no children of its own, this falls back to what the Status superclass reports.
			return super.getChildren();
		} else {
			return children.toArray(new IStatus[children.size()]);
		}
	}

	/**
	 * The set is seeded with this status, and the added status's subtree is then walked. Reaching
	 * this status again means the status being added is one of its ancestors; reaching any node
	 * twice also throws.
	 */
	private void checkCycle(IStatus status) {
		Set<IStatus> knownStatuses = new HashSet<>();
		knownStatuses.add(this);
		checkCycle(status, knownStatuses);
	}

	private void checkCycle(IStatus status, Set<IStatus> knownStatuses) {
		if (knownStatuses.add(status)) {
			for (IStatus child : status.getChildren()) {
				checkCycle(child, knownStatuses);
			}
		} else {
			throw new IllegalArgumentException("Cycle was detected when adding the given status");
		}
	}

	@Override
	public final void add(IStatus status) {
		// if the status is already a children, silently do nothing
		if (status instanceof OperationStatus && ((OperationStatus) status).getParent() == this) {
			return;
		}
		
		// fail if this would create a loop within the status hierarchy
		checkCycle(status);
		
		if (children == null) {
			children = new ArrayList<>(2);
		}
		children.add(status);
		// Only AbstractOperationStatus children get a parent link, so severity changes in other
		// IStatus children do not propagate up to this status later.
		if (status instanceof AbstractOperationStatus) {
			((AbstractOperationStatus) status).parent = this;
		}
		// Using the IStatus constants, a status that is OK (0) and gets a WARNING (2) child
		// becomes WARNING, and a later ERROR (4) child raises it to ERROR. setSeverity then
		// carries the raise to any ancestor that is lower.
		if (getSeverity() < status.getSeverity()) {
			setSeverity(status.getSeverity());
		}

		// Subclasses are notified only after the child list and the severity have been updated.
		fireStatusChanged();
	}

	@Override
	public final OperationStatus addInfo(String message, EObject... relatedObjects) {
		return add(IStatus.INFO, message, null, relatedObjects);
	}

	@Override
	public final OperationStatus addWarning(String message, EObject... relatedObjects) {
		return add(IStatus.WARNING, message, null, relatedObjects);
	}

	@Override
	public final OperationStatus addWarning(String message, Throwable exception, EObject... relatedObjects) {
		return add(IStatus.WARNING, message, exception, relatedObjects);
	}

	@Override
	public final OperationStatus addError(String message, EObject... relatedObjects) {
		return add(IStatus.ERROR, message, null, relatedObjects);
	}

	@Override
	public final OperationStatus addError(String message, Throwable exception, EObject... relatedObjects) {
		return add(IStatus.ERROR, message, exception, relatedObjects);
	}

	private OperationStatus add(int severity, String message, Throwable exception, EObject... relatedObjects) {
		// An empty relatedObjects array is accepted; only a null array or a null element is
		// rejected.
		if (relatedObjects == null) {
			throw new IllegalArgumentException("Related object must not be null");
		}
		for (EObject relatedObject : relatedObjects) {
			if (relatedObject == null) {
				throw new IllegalArgumentException("Related object must not be null");
			}
		}

		// The new child is returned so that callers can add entries beneath it.
		NestedOperationStatus child = new NestedOperationStatus(this, severity, message, exception, relatedObjects);
		add(child);
		return child;
	}

	abstract void fireStatusChanged();

	@Override
	protected final void setSeverity(int severity) {
		super.setSeverity(severity);
		// Propagation stops at the first ancestor whose severity is already at least the new
		// value.
		if (parent != null && parent.getSeverity() < severity) {
			parent.setSeverity(severity);
		}
	}

	@Override
	public final String toString() {
		// Produces, for example, "Status WARNING [running] message", followed by the exception if
		// there is one; a state outside the three listed adds nothing between the two spaces.
		StringBuilder buffer = new StringBuilder();
		buffer.append("Status ");
		if (getSeverity() == IStatus.OK) {
			buffer.append("OK");
		} else if (getSeverity() == IStatus.ERROR) {
			buffer.append("ERROR");
		} else if (getSeverity() == IStatus.WARNING) {
			buffer.append("WARNING");
		} else if (getSeverity() == IStatus.INFO) {
			buffer.append("INFO");
		} else if (getSeverity() == IStatus.CANCEL) {
			buffer.append("CANCEL");
		} else {
			buffer.append("severity=");
			buffer.append(getSeverity());
		}
		State state = getState();
		buffer.append(' ');
		if (state == State.NONE) {
			buffer.append("[none]");
		} else if (state == State.RUNNING) {
			buffer.append("[running]");
		} else if (state == State.TERMINATED) {
			buffer.append("[terminated]");
		}
		buffer.append(' ');
		buffer.append(getMessage());
		if (getException() != null) {
			buffer.append(' ');
			buffer.append(getException());
		}
		return buffer.toString();
	}

}
