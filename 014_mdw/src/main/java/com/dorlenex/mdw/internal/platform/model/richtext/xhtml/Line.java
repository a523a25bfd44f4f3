package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.xml.sax.SAXException;

/**
 * Represents a line in XHTML.
 */
class Line implements SerializableElement {

	/**
	 * The pieces of text to serialize in XHTML.
	 */
	private final List<SerializableElement> styledTextParts;

	/**
	 * The number of indentation steps.
	 */
	private final int indent;

	/**
	 * Constructs a new instance with the line index to represent from the given styled text.
	 * 
	 * @param text
	 *            The text from which to construct this element
	 * @param lineIndex
	 *            The index of the line
	 * @param indent
	 *            The indentation of this line
	 */
	Line(StyledText text, int lineIndex, int indent) {
		styledTextParts=new ArrayList<SerializableElement>();
		this.indent=indent;

		// Offsets below are document offsets; the factory maps them back to positions within this
		// line.
		int offset=text.getOffsetAtLine(lineIndex);
		String line=text.getContent().getLine(lineIndex);
		TextElementFactory textFactory=new TextElementFactory(line, offset);
		int length=line.length();

		// An empty line produces no parts, which Paragraph then writes as a br.
		if(length > 0) {
			StyleRange[] ranges=StyledTextUtils.getStyleRanges(text, offset, length);
			if(ranges.length > 0) {
				// currentStart follows the end of the last range written and bounds the suffix.
				int currentStart=offset;

				// Style ranges can directly be on line start
				int prefixLength=ranges[0].start - currentStart;

				// First part
				if(prefixLength > 0) {
					TextElement firstPattern=textFactory.get(currentStart, prefixLength);
					styledTextParts.add(firstPattern);
					currentStart=ranges[0].start;
				}

				// Other parts
				for(StyleRange range:ranges) {
					// Plain text between the previous range and this one
					if(range.start > currentStart) {
						styledTextParts.add(textFactory.get(currentStart, range.start - currentStart));
					}
					SerializableElement pattern=new StyleRangeElement(textFactory.get(range.start, range.length), range);
					styledTextParts.add(pattern);
					currentStart=range.start + range.length;
				}

				// Last part
				int suffixLength=offset + length - currentStart;
				// Example: line offset 100, length 20 and a last range ending at 115 give a
				// 5-character plain suffix starting at 115.
				if(suffixLength > 0) {
					TextElement lastPattern=textFactory.get(currentStart, suffixLength);
					styledTextParts.add(lastPattern);
				}
			} else {
				// With no style ranges the whole line becomes a single plain text element.
				TextElement textElement=textFactory.get(offset, length);
				styledTextParts.add(textElement);
			}
		}
	}

	/*
	 * @see com.dorlenex.mdw.internal.platform.model.richtext.xhtml.SerializableElement#write(XMLWriter)
	 */
	@Override
	public void write(XMLWriter writer) throws SAXException {
		// Each indent step wraps the content in a blockquote; the closing loop uses the same count
		// so the tags balance.
		for(int i=0;i < indent;i++) {
			writer.startElement("blockquote");
		}

		for(SerializableElement pattern:styledTextParts) {
			pattern.write(writer);
		}

		for(int i=0;i < indent;i++) {
			writer.endElement("blockquote");
		}
	}

	/**
	 * Returns true when this XHTML line is empty.
	 * 
	 * @return true if this line is empty
	 */
	boolean isEmpty() {
		return styledTextParts.isEmpty();
	}

	@Override
	public String toString() {
		return String.valueOf(styledTextParts);
	}

}
