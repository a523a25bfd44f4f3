/*
 * Builds Word styles with the metamodel factory and adds each to the document's parts before
 * returning it; headings reuse that path with a Normal base style.
 */
package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.metamodel.word.Document;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.WordFactory;

/**
 * A factory to create styles in Word documents
 */
public class StyleFactory {

	public static Style create(Document document, String basicStyleId, String name, String styleId) {
		Style style = WordFactory.eINSTANCE.createStyle();
		style.setBasicStyleId(basicStyleId);
		style.setName(name);
		style.setStyleId(styleId);
		document.getParts().add(style);
		return style;
	}
	
	public static Style createHeading(Document document, int level) {
		// For level 2 this gives name "heading2" and style id "Heading2".
		return create(document, "Normal", "heading" + level, "Heading" + level);
	}

	private StyleFactory() {
	}
}
