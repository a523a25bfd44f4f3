package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.custom.StyledText;

/**
 * Undoable operation performing a style operation.
 * <p/>
 * State of the entire text is stored so an undo restores everything
 */
public abstract class StyleOperation extends AbstractOperation
{
	private final StyledTextPart part;
	/**
	 * Captured on every execute, so undo and redo depend on an earlier execute.
	 */
	private StyledTextState state;

	/**
	 * Description is initially empty, call "setLabel" explicitly to set one.
	 */
	StyleOperation (StyledTextPart part)
	{
		super ("");
		this.part = part;
	}

	/**
	 * @return the styled text part
	 */
	final StyledTextPart getStyledTextPart ()
	{
		return part;
	}

	/**
	 * @return the styled text
	 */
	final StyledText getStyledText ()
	{
		return part.getStyledText ();
	}

	public IStatus execute (IProgressMonitor monitor, IAdaptable info) throws ExecutionException
	{
		// The state must be saved before doExecute, otherwise undo would restore the changed text.
		saveState ();
		doExecute ();
		return Status.OK_STATUS;
	}

	/**
	 * Execute the operation, no need to care for state, it is automatically saved before and restored when undone/redone
	 */
	abstract void doExecute ();

	/**
	 * Undo has already put the text back as it was, so only the selection is reset before
	 * executing again. doExecute reads the selection, and execute saves the state afresh.
	 */
	public IStatus redo (IProgressMonitor monitor, IAdaptable info) throws ExecutionException
	{
		// reset original selection for consistency (the selection as before the first "execute" call)
		this.state.restoreSelection (this.part.getStyledText ());
		return execute (monitor, info);
	}

	public IStatus undo (IProgressMonitor monitor, IAdaptable info) throws ExecutionException
	{
		// Restores the style ranges, bullets, line indents and selection captured by the last
		// execute.
		restoreState ();
		return Status.OK_STATUS;
	}

	private void saveState ()
	{
		this.state = new StyledTextState (this.part.getStyledText ());
	}

	private void restoreState ()
	{
		this.state.restore (this.part.getStyledText ());
	}
}
