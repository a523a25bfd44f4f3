package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import freemarker.core.ParseException;
import freemarker.core.TemplateElement;

import java.util.List;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Reads one kind of template tag found in the text of a document template: "[#name parameters]"
 * followed, for a tag with contents, by the events of its contents and "[/#name]".
 */
interface TemplateObjectProcessor {

	/**
	 * @return the name of the tag, such as "file"
	 */
	String getName();

	/**
	 * @param parameters the parameters of the start tag
	 * @return true when the tag has contents ended by an end tag
	 */
	boolean hasContents(String parameters);

	/**
	 * @param parameters the parameters of the start tag, trimmed and without the closing "/"
	 * @param events the events of the contents, or null for a tag without contents
	 * @return the element that stands for the tag in the document, or null
	 */
	TemplateElement process(DocContext context, String parameters, List events, Locator location) throws SAXException, ParseException;
}
