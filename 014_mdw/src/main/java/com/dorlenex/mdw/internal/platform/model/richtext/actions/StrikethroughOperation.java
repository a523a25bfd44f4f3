package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Point;

/**
 * On the opposite side at the bottom, we have the StrikethroughOperation, which is in charge of actually styling the text and restoring this styling
 * when the user undoes or redoes the operation.
 */
class StrikethroughOperation extends StyleOperation
{
	StrikethroughOperation (StyledTextPart part)
	{
		super (part);
	}

	@Override
	void doExecute ()
	{
		// getSelectionRange returns the start in x and the length in y, not the end offset.
		Point selection = getStyledText ().getSelectionRange ();

		// build a style with the strikeout property over the whole selection
		StyleRange[] existingRanges = StyledTextUtils.getStyleRanges (getStyledText (), selection.x, selection.y);
		StyleRange newStyle = new StyleRange ();
		newStyle.start = selection.x;
		newStyle.length = selection.y;
		newStyle.strikeout = true;
		getStyledText ().setStyleRange (newStyle);

		// restore inner styles, they previously were individually changed by the setStyleRange (newStyle)
		for (StyleRange existing : existingRanges)
		{
			StyleRange styleRange = existing;
			styleRange.strikeout = !styleRange.strikeout; // reverse the value to toggle the strikeout of each existing range
			getStyledText ().setStyleRange (styleRange);
		}
	}
}
