package com.dorlenex.mdw.internal.platform.model.richtext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/**
 * The styled text of a rich text part, cut and pasted through the clipboards.
 */
class StyledTextPartTest {

	@Test
	void cutTextIsPastedWithItsStyle() {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			StyledTextPart part = new StyledTextPart(null, null, SWT.MULTI);
			part.createControl(shell);
			StyledText text = part.getStyledText();
			text.setText("bold plain");
			text.setStyleRange(new StyleRange(0, 4, null, null, SWT.BOLD));
			text.setSelection(0, 4);
			text.cut();
			text.setCaretOffset(text.getCharCount());
			text.paste();

			assertEquals(" plainbold", text.getText());
			assertEquals(SWT.BOLD, text.getStyleRangeAtOffset(6).fontStyle);
		} finally {
			shell.dispose();
		}
	}
}
