package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.ui.texteditor.IUpdate;

/**
 * An action that defines the icon, label, etc., of a style action and its enabled state.
 */
abstract class StyleAction extends StyledTextAction implements IUpdate
{
	/**
	 * The style is a JFace Action style, such as AS_CHECK_BOX or AS_PUSH_BUTTON.
	 */
	StyleAction (StyledTextPart part, int style)
	{
		super (part, style);
	}

	/**
	 * @return true if a style operation should be executed
	 */
	abstract boolean shouldRun ();

	/**
	 * When shouldRun is false, no operation is created or executed.
	 */
	@Override
	public void run ()
	{
		if (shouldRun ())
		{
			getStyledTextPart ().execute (createOperation ());
		}
	}

	/**
	 * @return create an operation that when called will change the selection style or the bullet style properties of the selected lines.
	 * The operation must be able to handle a full restore when undoing and redoing it.
	 */
	abstract IUndoableOperation createOperation ();

}
