/*
 * A child status created by the add helpers of its owner. It reports the owner's state and zero
 * for start, end and duration, forwards change notifications to the owner, and keeps the objects
 * the entry concerns.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * A status related to an operation.
 */
class NestedOperationStatus extends AbstractOperationStatus {

	private final AbstractOperationStatus parent;
	private final EObject[] relatedObjects;
	
	NestedOperationStatus(AbstractOperationStatus parent, int severity, String message, Throwable exception, EObject... relatedObjects) {
		super(severity, message, exception);
		this.parent = parent;
		this.relatedObjects = relatedObjects;
	}

	@Override
	public OperationStatus.State getState() {
		return parent.getState();
	}

	public long getOperationStart() {
		return 0;
	}

	public long getOperationEnd() {
		return 0;
	}

	public long getOperationDuration() {
		return 0;
	}
	
	@Override
	void fireStatusChanged() {
		parent.fireStatusChanged();
	}

	/**
	 * Arrays.asList gives a fixed-size view backed by the stored array.
	 */
	public Collection<EObject> getRelatedObjects() {
		return Arrays.asList(relatedObjects);
	}
}
