package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.StyleRange;

/**
 * On the top level, we have the StrikethroughAction, which is in charge of defining the item in the UI (icon, label, etc.) and checking its state
 * (check/uncheck) when user select text of different "strike through" states.
 */
class StrikethroughAction extends StyleRangeAction
{
	StrikethroughAction (StyledTextPart part)
	{
		super (part, Action.AS_CHECK_BOX);
		setText ("Strikethrough");
		setImageDescriptor (ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_STRIKETHROUGH));
	}

	@Override
	IUndoableOperation createOperation ()
	{
		return new StrikethroughOperation (getStyledTextPart ());
	}

	/**
	 * The group calls this only while the action is enabled.
	 */
	@Override
	public void update ()
	{
		setChecked (shouldCheckSelection ());
	}

	/**
	 * Checked only when the selection yields at least one range and every range is struck out. An
	 * empty selection gives unchecked.
	 */
	private boolean shouldCheckSelection ()
	{
		StyleRange[] ranges = StyledTextUtils.getSelectedStyleRanges (getStyledText ());
		if (ranges.length == 0)
		{
			return false;
		}
		for (StyleRange range : ranges)
		{
			if (!range.strikeout)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the checkbox state into a range that is being edited.
	 */
	@Override
	void updateEditedStyleRange (StyleRange range)
	{
		range.strikeout = isChecked ();
	}
}
