/*
 * Declares an operation with separate steps to apply and undo in the model and to apply in DOORS.
 * It also carries validation, descriptive text, a merge with another operation and a per-element
 * dirty check.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.InternalDelayedOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public abstract class DelayedOperation extends InternalDelayedOperation
{
	/**
	 * Returned by mergeWith to report how this operation combined with the one passed in.
	 */
	public enum MergeKind
	{
		NONE, MERGED, OPPOSITES
	}

	@Override
	public abstract IStatus validate(IProgressMonitor monitor);

	public abstract String getLabel();
	public abstract String getDescription();
	public abstract String getElementName();
	public abstract String getElementPath();

	public abstract MergeKind mergeWith(DelayedOperation operation);
	public abstract boolean isDirty(Object element);

	@Override
	protected abstract void runInModel(IProgressMonitor monitor) throws CoreException;

	@Override
	protected abstract void undoInModel(IProgressMonitor monitor) throws CoreException;

	@Override
	protected abstract void runInDoors(IProgressMonitor monitor) throws CoreException;
	
	/**
	 * This is final, so subclasses can't change how the execution status inherited from
	 * InternalDelayedOperation is reported. OperationStack.write reads it when persisting an
	 * operation.
	 */
	@Override
	public final IStatus getExecutionStatus()
	{
		return super.getExecutionStatus();
	}
}
