/*
 * Undoable operation that underlines the current selection when executed.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Point;

class UnderlineOperation extends StyleOperation {

    UnderlineOperation(StyledTextPart part) {
        super(part);
    }

    /*
     * @see StyleRangeAction.StyleOperation#doExecute()
     */
    @Override
    void doExecute() {
        Point selectedRange = this.getStyledText().getSelectionRange();
        // Existing styles are captured first because setStyleRange below replaces whatever styling
        // the selection had.
        StyleRange[] styles = StyledTextUtils.getStyleRanges(this.getStyledText(), selectedRange.x, selectedRange.y);
        StyleRange range = new StyleRange();
        range.start = selectedRange.x;
        // The selection range's y is a length, not an end offset.
        range.length = selectedRange.y;
        range.underline = true;
        this.getStyledText().setStyleRange(range);

        for (StyleRange style : styles) {
            // Each captured range is reapplied with its underline inverted, so text that was
            // already underlined ends up plain while the rest of the selection is underlined.
            style.underline = !style.underline;
            this.getStyledText().setStyleRange(style);
        }
    }

}
