/*
 * Tests how ModelLabelProvider layers the label providers and decorators added to it over its base
 * label. It also checks that the XHTML written from a styled text keeps the plain text between the
 * styled words. Both tests need an SWT display, checked once in start, and the model UI brought up
 * by ModelUIStart. Each test disposes the provider or shell it creates in a finally block.
 */
package com.dorlenex.mdw.platform.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.model.richtext.xhtml.MainBlock;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.io.StringWriter;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The composite label provider of the model viewers. Its base provider needs a display (it holds
 * SWT colors), so this runs only where one can be opened (e.g. under xvfb-run).
 */
class ModelLabelProviderTest {

	@BeforeAll
	static void start() throws Exception {
		// assumeTrue marks the whole class as skipped, not failed, when no DISPLAY variable is
		// set.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Display.getDefault();
		ModelUIStart.start();
	}

	/** Labels the strings of one prefix; no opinion on the others (LabelProvider's default). */
	private static final class Prefixed extends LabelProvider {
		private final String prefix;

		Prefixed(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public String getText(Object element) {
			// Only Integer elements get the prefix. Any other element goes to LabelProvider's
			// getText, which lets the composite fall back to later providers or the base label, as
			// the "text" case shows.
			if (element instanceof Integer) {
				return prefix + element;
			}
			return super.getText(element);
		}
	}

	/**
	 * Appends " *" to every text, so the test can see that decorators run on the label the
	 * providers produced.
	 */
	private static final class Suffix extends LabelProvider implements ILabelDecorator {
		public Image decorateImage(Image image, Object element) {
			return null;
		}

		public String decorateText(String text, Object element) {
			return text + " *";
		}
	}

	@Test
	void addedProvidersComeFirstAndDecoratorsLast() {
		ModelLabelProvider labels = new ModelLabelProvider();
		try {
			// With no providers added, the base label of 7 is its plain string.
			assertEquals("7", labels.getText(Integer.valueOf(7)));
			Prefixed first = new Prefixed("first ");
			labels.addLabelProvider(first);
			labels.addLabelProvider(new Prefixed("second "));
			// the most recently added provider wins
			assertEquals("second 7", labels.getText(Integer.valueOf(7)));
			labels.addLabelDecorator(new Suffix());
			assertEquals("second 7 *", labels.getText(Integer.valueOf(7)));
			// elements the added providers do not handle get the base label
			assertEquals("text *", labels.getText("text"));
			// Removing the older provider changes nothing, because the newer one already decided
			// the label.
			labels.removeLabelProvider(first);
			assertEquals("second 7 *", labels.getText(Integer.valueOf(7)));
		} finally {
			// Disposing in finally releases the provider's SWT resources even when an assertion
			// fails.
			labels.dispose();
		}
	}

	@Test
	void richTextKeepsThePlainTextBetweenStyledWords() throws Exception {
		// the XHTML a rich text attribute is saved as, from the styled text of its editor
		Shell shell = new Shell(Display.getDefault());
		try {
			StyledText text = new StyledText(shell, SWT.MULTI);
			text.setText("one two three");
			// Bold covers 0 to 3 ("one") and 8 to 13 ("three"), which leaves " two " at offsets 3
			// to 8 unstyled. That plain span must appear unchanged in the XHTML.
			text.setStyleRanges(new StyleRange[] { new StyleRange(0, 3, null, null, SWT.BOLD), new StyleRange(8, 5, null, null, SWT.BOLD) });
			StringWriter out = new StringWriter();
			// With no XML declaration and no formatting the output is one unbroken string, so
			// added whitespace cannot split " two ".
			XMLWriter writer = XMLUtils.createWriter(out, Map.of("DECLARE_XML", Boolean.FALSE, "OPTION_FORMATTED", Boolean.FALSE));
			writer.startDocument();
			MainBlock.create(text).write(writer);
			writer.endDocument();
			assertTrue(out.toString().contains(" two "), out.toString());
		} finally {
			shell.dispose();
		}
	}
}
