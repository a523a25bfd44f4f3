package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;

import org.junit.jupiter.api.Test;

/**
 * The reader turns the bare URLs of the XHTML that DOORS gives into links.
 */
class HyperlinkUtilsTest {

	@Test
	void linksOnlyTheBareUrlsOfXhtml() {
		String link = "<a href=\"http://a.org/?x=1&amp;y=2\">site</a>";
		RichText text = RichText.valueOf("<p>" + link + " or http://b.org/?x=1&amp;y=2</p>", RichTextType.XHTML_LITERAL);
		assertEquals("<p>" + link + " or <a href=\"http://b.org/?x=1&amp;y=2\">http://b.org/?x=1&amp;y=2</a></p>", HyperlinkUtils.format(text).getValue());
	}
}
