/*
 * Converts between the profile XML format and ProfileContentHandler calls in both directions.
 * readProfile parses a stream with a pooled SAX parser and maps each start and end tag to the
 * matching handler call, checking required attributes. createProfileWriter returns a handler that
 * emits the same tags through an XMLWriter. Passing the writer handler to readProfile therefore
 * reproduces a profile's content, since every handler receives the calls in document order.
 */
package com.dorlenex.mdw.corext.profile;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;

import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads and writes profiles. A profile source is XML:
 * 
 * <pre>
 * &lt;profile metamodel="uml21"&gt;
 *   &lt;element name="Block" baseClass="com.dorlenex.mdw.metamodel.uml21.Class"&gt;
 *     &lt;parent name="Part"/&gt;
 *     &lt;stereotype name="block"/&gt;
 *   &lt;/element&gt;
 * &lt;/profile&gt;
 * </pre>
 */
public final class ProfileFactory {

	private static final String ELEMENT_PROFILE = "profile"; //$NON-NLS-1$
	private static final String ELEMENT_ELEMENT = "element"; //$NON-NLS-1$
	private static final String ELEMENT_PARENT = "parent"; //$NON-NLS-1$
	private static final String ELEMENT_STEREOTYPE = "stereotype"; //$NON-NLS-1$
	private static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$
	private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	private static final String ATTRIBUTE_BASE_CLASS = "baseClass"; //$NON-NLS-1$

	private ProfileFactory() {
	}

	/**
	 * Parses a profile source and hands its content to the handler.
	 */
	public static void readProfile(final ProfileContentHandler handler, InputStream is) throws CoreException {
		// Nesting is not checked here: tags are forwarded in document order, whatever element
		// encloses them.
		SAXParserPool.getInstance().parse(is, new DefaultHandler() {

			@Override
			public void setDocumentLocator(Locator locator) {
				// Passing the locator on lets the content handler report line numbers through
				// getLineNumber.
				handler.setLocator(locator);
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				// Tags are matched by qualified name, so a prefixed tag such as p:profile is not
				// recognised and is rejected as unexpected.
				if (ELEMENT_PROFILE.equals(qName)) {
					handler.enterProfile(getRequired(qName, attributes, ATTRIBUTE_METAMODEL));
				} else if (ELEMENT_ELEMENT.equals(qName)) {
					handler.enterElement(getRequired(qName, attributes, ATTRIBUTE_NAME), getRequired(qName, attributes, ATTRIBUTE_BASE_CLASS));
				} else if (ELEMENT_PARENT.equals(qName)) {
					handler.acceptParent(getRequired(qName, attributes, ATTRIBUTE_NAME));
				} else if (ELEMENT_STEREOTYPE.equals(qName)) {
					handler.acceptStereotype(getRequired(qName, attributes, ATTRIBUTE_NAME));
				} else {
					// Any unknown tag aborts the whole parse.
					throw new SAXException("Unexpected element <" + qName + "> in profile"); //$NON-NLS-2$
				}
			}

			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				// Only profile and element have exit calls; parent and stereotype are leaves,
				// reported once at their start tag.
				if (ELEMENT_PROFILE.equals(qName)) {
					handler.exitProfile();
				} else if (ELEMENT_ELEMENT.equals(qName)) {
					handler.exitElement();
				}
			}
		});
	}

	private static String getRequired(String element, Attributes attributes, String name) throws SAXException {
		// An attribute that is present but empty passes this check and is returned as the empty
		// string.
		String value = attributes.getValue(name);
		if (value == null) {
			throw new SAXException("Missing attribute '" + name + "' in <" + element + ">"); //$NON-NLS-2$ //$NON-NLS-3$
		}
		return value;
	}

	/**
	 * Returns a handler that writes the content it receives as a profile source.
	 */
	public static ProfileContentHandler createProfileWriter(final XMLWriter writer) {
		return new ProfileContentHandler() {

			@Override
			public void enterProfile(String metamodelID) throws SAXException {
				// Document start and end are tied to the profile, so each enterProfile and
				// exitProfile pair writes one complete document.
				writer.startDocument();
				writer.startElement(ELEMENT_PROFILE, writer.createAttributes(ATTRIBUTE_METAMODEL, metamodelID));
			}

			@Override
			public void exitProfile() throws SAXException {
				writer.endElement(ELEMENT_PROFILE);
				writer.endDocument();
			}

			@Override
			public void enterElement(String name, String baseClassName) throws SAXException {
				writer.startElement(ELEMENT_ELEMENT, writer.createAttributes(ATTRIBUTE_NAME, name, ATTRIBUTE_BASE_CLASS, baseClassName));
			}

			@Override
			public void exitElement() throws SAXException {
				writer.endElement(ELEMENT_ELEMENT);
			}

			@Override
			public void acceptStereotype(String name) throws SAXException {
				// Stereotypes and parents become empty elements, which matches readProfile
				// reporting them at their start tag only.
				writer.emptyElement(ELEMENT_STEREOTYPE, writer.createAttributes(ATTRIBUTE_NAME, name));
			}

			@Override
			public void acceptParent(String name) throws SAXException {
				writer.emptyElement(ELEMENT_PARENT, writer.createAttributes(ATTRIBUTE_NAME, name));
			}
		};
	}

}
