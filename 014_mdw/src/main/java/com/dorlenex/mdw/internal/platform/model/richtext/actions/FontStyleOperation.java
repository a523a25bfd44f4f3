/*
 * Undoable step that flips one font style bit across the selection. doExecute reads the existing
 * ranges, then sets a plain range with only that bit over the whole selection. Each range it read
 * is then re-applied with the bit toggled on its own. Any explicit font is rebuilt so its FontData
 * carries the new style.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;

/**
 * StyleOperation to toggle a font style, such as bold or italic.
 */
class FontStyleOperation extends StyleOperation {

	private final int fontStyle;

	FontStyleOperation(StyledTextPart part, int fontStyle) {
		super(part);
		this.fontStyle = fontStyle;
	}

	@Override
	void doExecute() {
		// Here x is the start offset and y is the length.
		Point selectionRange = getStyledText().getSelectionRange();
		StyleRange[] ranges = StyledTextUtils.getStyleRanges(getStyledText(), selectionRange.x, selectionRange.y);
		StyleRange range = new StyleRange();
		range.start = selectionRange.x;
		range.length = selectionRange.y;
		range.fontStyle = this.fontStyle;
		getStyledText().setStyleRange(range);
		for (StyleRange style : ranges) {
			// Each range is toggled on its own. With bold as the style, a range marked bold and
			// italic becomes italic, and a plain range becomes bold.
			if ((style.fontStyle & this.fontStyle) != 0) {
				style.fontStyle -= this.fontStyle;
			} else {
				style.fontStyle |= this.fontStyle;
			}
			Font font = style.font;
			// When a range has a font, SWT uses it in place of fontStyle, so a new font with the
			// updated style must be created. Only the first FontData is used.
			if (font != null) {
				FontData fData = font.getFontData()[0];
				fData.setStyle(style.fontStyle);
				style.font = getStyledTextPart().getResourceManager().createFont(FontDescriptor.createFrom(fData));
			}
			getStyledText().setStyleRange(style);
		}
	}
}
