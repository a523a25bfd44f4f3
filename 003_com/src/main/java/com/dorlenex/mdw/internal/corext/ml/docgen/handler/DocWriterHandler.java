/*
 * Connects template reading to document output. The writer's document is opened when reading
 * starts. Once the whole document has been parsed, its root element is run in the environment, and
 * then the writer's document is ended.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import freemarker.core.DocTemplatePartParser;
import freemarker.core.Environment;
import freemarker.core.TemplateElement;
import freemarker.template.DocTemplate;
import freemarker.template.TemplateException;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Reads a document template when it runs, and runs the elements parsed from the document in the
 * environment, whose output is the document writer: the document's markup is written back, and
 * the TGL between it fills the document.
 */
public class DocWriterHandler extends DocTemplateHandler {

	private final Environment env;
	private final DocWriter writer;

	public DocWriterHandler(DocTemplate template, DocTemplatePartParser parser, Environment env, DocWriter writer) {
		super(template, parser);
		this.env = env;
		this.writer = writer;
	}

	@Override
	public void startDocument() throws SAXException {
		this.writer.startDocument();
	}

	/**
	 * Template and IO errors are embedded in the SAX exception, and unwrapped by the caller.
	 */
	@Override
	void completedDocument(TemplateElement rootNode) throws SAXException {
		try {
			// rootNode is the tree parsed from the whole document. endDocument below is reached
			// only when the visit succeeds, so a template or IO failure leaves the writer's
			// document unended.
			getContext().getParser().visit(rootNode, this.env);
		} catch (TemplateException e) {
			throw new SAXException(e);
		} catch (IOException e) {
			throw new SAXException(e);
		}
		this.writer.endDocument();
	}
}
