/*
 * Undoable step that sets or clears the foreground or background color across the selection.
 * doExecute reads the selection's existing style ranges, then sets one new range that carries only
 * the color over the whole selection. It then re-applies each range it read, with the color
 * replaced, so attributes such as font style survive. A null color clears the attribute.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;

/**
 * StyleOperation to handle background and foreground colors.
 */
class ColorOperation extends StyleOperation {

	private final Color color;
	private final boolean isForeground;

	ColorOperation(StyledTextPart part, Color color, boolean isForeground) {
		super(part);
		this.color = color;
		this.isForeground = isForeground;
	}

	@Override
	void doExecute() {
		// Here x is the start offset and y is the length, so y is the correct value for
		// range.length.
		Point selectionRange = getStyledText().getSelectionRange();
		// The ranges are read before the new range is set, because setting it replaces the styling
		// across that span.
		StyleRange[] ranges = StyledTextUtils.getStyleRanges(getStyledText(), selectionRange.x, selectionRange.y);
		StyleRange range = new StyleRange();
		setColor(range, this.color);
		range.start = selectionRange.x;
		range.length = selectionRange.y;
		getStyledText().setStyleRange(range);
		for (StyleRange style : ranges) {
			setColor(style, this.color);
			getStyledText().setStyleRange(style);
		}
	}

	private void setColor(StyleRange range, Color color) {
		if (this.isForeground) {
			range.foreground = color;
		} else {
			range.background = color;
		}
	}
}
