package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.swt.SWT;

/**
 * A single lines text-based attribute editor.
 */
public class RichTextSingleAttributeEditor extends RichTextAttributeEditor {
	
	@Override
	/* package */ int getStyledTextStyle() {
		// Single-line style for the styled text widget.
		return SWT.SINGLE;
	}
}
