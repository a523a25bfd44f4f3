package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.swt.custom.StyleRange;

abstract class StyleRangeAction extends StyleAction
{
	StyleRangeAction (StyledTextPart part, int style)
	{
		super (part, style);
	}

	/**
	 * The y value of the selection range is its length, so 0 means a bare caret.
	 */
	@Override
	final boolean shouldRun ()
	{
		// accept any non-empty selection
		if (getStyledText ().getSelectionRange ().y != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Update an individual style range (which is part of the current selection).
	 */
	abstract void updateEditedStyleRange (StyleRange range);
}
