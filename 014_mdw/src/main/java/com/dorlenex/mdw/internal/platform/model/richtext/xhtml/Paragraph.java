package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * In HTML, when something that is not a bullet begins on a new line, it must be displayed as a new separated
 * paragraph.
 */
class Paragraph implements SerializableElement {

    /**
     * The XHTML line that will be represented by this paragraph.
     */
    private final Line line;

    /**
     * Constructs an instance with the element to include when generating this element.
     * 
     * @param line The line to display
     */
    Paragraph(Line line) {
        this.line = line;
    }

    /*
     * @see SerializableElement#write(XMLWriter)
     */
    @Override
    public void write(XMLWriter writer) throws SAXException {
        writer.startElement("p");

        // An empty line still gives a visible paragraph; the br keeps an empty p from collapsing
        // in HTML.
        if (!line.isEmpty()) {
            line.write(writer);
        } else {
            writer.emptyElement("br",
                                new AttributesImpl());
        }

        writer.endElement("p");
    }
}
