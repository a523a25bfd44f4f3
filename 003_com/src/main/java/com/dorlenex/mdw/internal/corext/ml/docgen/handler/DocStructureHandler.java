/*
 * Used when a document template is loaded: the DocTemplateHandler base reads the document, and the
 * element it parses is appended to the caller's list, which this handler shares rather than
 * copies.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import freemarker.core.DocTemplatePartParser;
import freemarker.core.TemplateElement;
import freemarker.template.DocTemplate;

import java.util.List;

import org.xml.sax.SAXException;

/**
 * Reads a document template once, when it is loaded: the elements parsed from the document are
 * added to the given list, the children of the template's root element. Errors in the template
 * are reported here, before it runs.
 */
public class DocStructureHandler extends DocTemplateHandler {

	private final List nestedElements;

	public DocStructureHandler(DocTemplate template, DocTemplatePartParser parser, List nestedElements) {
		super(template, parser);
		this.nestedElements = nestedElements;
	}

	@Override
	void completedDocument(TemplateElement rootNode) throws SAXException {
		// This runs once at the end of each document read, adding one element per document.
		this.nestedElements.add(rootNode);
	}
}
