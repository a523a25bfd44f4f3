/*
 * Records the end of an element and replays it as an endElement call. Its text form is the closing
 * tag, such as "</text:p>".
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.SAXException;

/**
 * End of an element.
 */
public class EndElementEvent extends ElementEvent {

	EndElementEvent(XMLTag tag) {
		super(tag);
	}

	public void write(DocWriter writer) throws SAXException {
		writer.endElement(getTag());
	}

	@Override
	public String toString() {
		return "</" + getTag().getName() + ">";
	}
}
