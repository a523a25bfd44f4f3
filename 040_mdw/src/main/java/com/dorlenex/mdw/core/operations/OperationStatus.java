/*
 * Declares the status tree that an operation builds, extending the platform IStatus with a run
 * state, a parent link, timing and related model elements. The add methods attach child messages
 * of a given severity. Because a status is never less severe than its children, an error added
 * deep in the tree raises the severity of every ancestor. Start and end times are in milliseconds,
 * with 0 for a time not yet reached.
 */
package com.dorlenex.mdw.core.operations;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * The status of an operation: a tree of messages, each possibly related to model elements. The
 * severity of a status is never lower than the one of its children.
 */
public interface OperationStatus extends IStatus {

	/**
	 * The state of the operation a status belongs to.
	 */
	enum State {
		NONE, RUNNING, TERMINATED
	}

	State getState();

	/**
	 * Returns the status this one was added to, or <code>null</code> for a root.
	 */
	OperationStatus getParent();

	/**
	 * Adds a child status.
	 */
	void add(IStatus status);

	/**
	 * The related objects are varargs, so a message can name no model element, one, or several.
	 */
	OperationStatus addInfo(String message, EObject... relatedObjects);

	OperationStatus addWarning(String message, EObject... relatedObjects);

	OperationStatus addWarning(String message, Throwable exception, EObject... relatedObjects);

	OperationStatus addError(String message, EObject... relatedObjects);

	/**
	 * The exception overloads keep the cause beside the message, as IStatus does with
	 * getException.
	 */
	OperationStatus addError(String message, Throwable exception, EObject... relatedObjects);

	/**
	 * Returns the start time of the operation in milliseconds, 0 when not started.
	 */
	long getOperationStart();

	/**
	 * Returns the end time of the operation in milliseconds, 0 when not terminated.
	 */
	long getOperationEnd();

	long getOperationDuration();

	/**
	 * Returns the model elements the message is about.
	 */
	Collection<EObject> getRelatedObjects();

}
