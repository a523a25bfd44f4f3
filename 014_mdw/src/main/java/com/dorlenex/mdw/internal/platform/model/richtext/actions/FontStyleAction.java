/*
 * Check-box action that toggles one SWT font style bit, such as bold or italic. update checks the
 * box only when every style range in the selection has the bit. createOperation passes the toggle
 * to a FontStyleOperation. updateEditedStyleRange sets or clears the bit on a given range to match
 * the checked state.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.custom.StyleRange;

/**
 * StyleRangeAction to toggle a font style, such as bold or italic.
 */
class FontStyleAction extends StyleRangeAction {

	private final int fontStyle;

	FontStyleAction(StyledTextPart part, String text, int fontStyle, ImageDescriptor descriptor) {
		super(part, AS_CHECK_BOX);
		setText(text);
		setImageDescriptor(descriptor);
		this.fontStyle = fontStyle;
	}

	@Override
	IUndoableOperation createOperation() {
		return new FontStyleOperation(getStyledTextPart(), this.fontStyle);
	}

	@Override
	public void update() {
		setChecked(shouldCheckSelection());
	}

	/*
	 * True if all the selected text is already formatted, otherwise false.
	 */
	private boolean shouldCheckSelection() {
		StyleRange[] ranges = StyledTextUtils.getSelectedStyleRanges(getStyledText());
		// A selection with no style ranges leaves the box unchecked.
		if (ranges.length == 0) {
			return false;
		}
		for (StyleRange styleRange : ranges) {
			// Bitwise test: with the action's style set to bold, a range marked bold and italic
			// passes and a plain range fails.
			if ((styleRange.fontStyle & this.fontStyle) == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	void updateEditedStyleRange(StyleRange range) {
		if (isChecked()) {
			if ((range.fontStyle & this.fontStyle) == 0) {
				range.fontStyle |= this.fontStyle;
			}
		} else {
			if ((range.fontStyle & this.fontStyle) != 0) {
				// Subtracting is done only after the test shows the bit is set, so it clears just
				// that bit and leaves the other styles intact.
				range.fontStyle -= this.fontStyle;
			}
		}
	}
}
