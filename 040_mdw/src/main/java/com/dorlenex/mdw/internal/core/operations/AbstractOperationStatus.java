/*
 * Implements a status tree in which severity flows upward: attaching a child raises the receiver
 * to the child's severity if it is higher, and setSeverity keeps raising parents while they are
 * lower. The add helpers check the related objects, create a NestedOperationStatus, attach it and
 * return it so further entries can be nested under it. Each attach ends in fireStatusChanged,
 * which subclasses implement.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base implementation for an operation status.
 */
abstract class AbstractOperationStatus extends Status implements OperationStatus {
	/**
	 * Set only by add(IStatus) on the status it was attached to; null for a root or for a status
	 * not yet added.
	 */
	private AbstractOperationStatus parent;
	/**
	 * Created on the first add with room for two entries, so a leaf status holds no list.
	 */
	private List<IStatus> children;

	AbstractOperationStatus(int severity, String message, Throwable exception) {
		super(severity, "com.dorlenex.mdw.core", message, exception);
	}

	public final boolean isMultiStatus() {
		if (children == null || children.isEmpty()) {
			return false;
		}
		return true;
	}

	public final OperationStatus getParent() {
		return parent;
	}

	public final IStatus[] getChildren() {
		if (children == null || children.isEmpty()) {
			return super.getChildren();
		}
		return children.toArray(new IStatus[children.size()]);
	}

	public final void add(IStatus status) {
		// Adding a status already attached to this one again is ignored, so it cannot appear twice
		// in the list; any other status is appended and, if it is an AbstractOperationStatus, its
		// parent link is pointed here.
		if (status instanceof OperationStatus && ((OperationStatus) status).getParent() == this) {
			return;
		}

		if (children == null) {
			children = new ArrayList<IStatus>(2);
		}
		children.add(status);
		
		if (status instanceof AbstractOperationStatus) {
			((AbstractOperationStatus) status).parent = this;
		}
		
		// Example: adding an ERROR child (4) to an INFO status (1) raises this status to 4, and
		// setSeverity then carries 4 up to each ancestor still below it.
		if (getSeverity() < status.getSeverity()) {
			setSeverity(status.getSeverity());
		}

		fireStatusChanged();
	}

	public final OperationStatus addInfo(String message, EObject... relatedObjects) {
		return add(IStatus.INFO, message, null, relatedObjects);
	}

	public final OperationStatus addWarning(String message, EObject... relatedObjects) {
		return add(IStatus.WARNING, message, null, relatedObjects);
	}

	public final OperationStatus addWarning(String message, Throwable exception, EObject... relatedObjects) {
		return add(IStatus.WARNING, message, exception, relatedObjects);
	}

	public final OperationStatus addError(String message, EObject... relatedObjects) {
		return add(IStatus.ERROR, message, null, relatedObjects);
	}

	public final OperationStatus addError(String message, Throwable exception, EObject... relatedObjects) {
		return add(IStatus.ERROR, message, exception, relatedObjects);
	}

	private OperationStatus add(int severity, String message, Throwable exception, EObject... relatedObjects) {
		// Rejects a null varargs array or any null element before the child is created, so nothing
		// is attached on bad input; an empty array is accepted.
		if (relatedObjects == null) {
			throw new IllegalArgumentException("Related object must not be null");
		}
		for (EObject relatedObject : relatedObjects) {
			if (relatedObject == null) {
				throw new IllegalArgumentException("Related object must not be null");
			}
		}
		NestedOperationStatus child = new NestedOperationStatus(this, severity, message, exception, relatedObjects);
		add(child);
		return child;
	}

	abstract void fireStatusChanged();

	@Override
	protected final void setSeverity(int severity) {
		// iterate over status parent to set the same severity
		super.setSeverity(severity);

		// Recursion stops at the root or at the first ancestor already at or above the new
		// severity, so ancestors are only raised, never lowered.
		if (parent != null && parent.getSeverity() < severity) {
			parent.setSeverity(severity);
		}
	}
	
	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("Status ");
		if (getSeverity() == OK) {
			buffer.append("OK");
		} else if (getSeverity() == ERROR) {
			buffer.append("ERROR");
		} else if (getSeverity() == WARNING) {
			buffer.append("WARNING");
		} else if (getSeverity() == INFO) {
			buffer.append("INFO");
		} else if (getSeverity() == CANCEL) {
			buffer.append("CANCEL");
		} else {
			buffer.append("severity=");
			buffer.append(getSeverity());
		}
		// Output looks like "Status WARNING [running] message"; a state other than the three
		// listed leaves nothing between the two spaces, and the exception's toString is appended
		// when there is one.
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
