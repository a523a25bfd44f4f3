/*
 * Holds the OpenDocument namespace URIs and the tags that generation reads or writes in
 * content.xml and in the package manifest. Each XMLTag combines a namespace, a local name and a
 * prefixed name. The filter handlers recognize parsed elements with equals(uri, localName, name).
 * The document writer writes elements, and compares the names of elements, using getName().
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.XMLTag;

/**
 * Namespaces and element names of the OpenDocument text format used by document generation.
 */
public final class ODTConstants {

	public static final String NS_OFFICE = "urn:oasis:names:tc:opendocument:xmlns:office:1.0"; //$NON-NLS-1$
	public static final String NS_TEXT = "urn:oasis:names:tc:opendocument:xmlns:text:1.0"; //$NON-NLS-1$
	public static final String NS_STYLE = "urn:oasis:names:tc:opendocument:xmlns:style:1.0"; //$NON-NLS-1$
	public static final String NS_MANIFEST = "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0"; //$NON-NLS-1$

	/**
	 * The generated text styles are placed inside this element; when the template has none, the
	 * document writer creates one just before the body.
	 */
	public static final XMLTag TAG_DOC_AUTOMATIC_STYLES = new XMLTag(NS_OFFICE, "automatic-styles", "office:automatic-styles"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_BODY = new XMLTag(NS_OFFICE, "body", "office:body"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final XMLTag TAG_DOC_P = new XMLTag(NS_TEXT, "p", "text:p"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_H = new XMLTag(NS_TEXT, "h", "text:h"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_SPAN = new XMLTag(NS_TEXT, "span", "text:span"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_TAB = new XMLTag(NS_TEXT, "tab", "text:tab"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_LINE_BREAK = new XMLTag(NS_TEXT, "line-break", "text:line-break"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Stands for runs of spaces that the document would otherwise collapse; the text:c attribute
	 * gives the number of spaces.
	 */
	public static final XMLTag TAG_DOC_SPACE = new XMLTag(NS_TEXT, "s", "text:s"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Records only where the document was last laid out; the content filter drops it when a
	 * template is read.
	 */
	public static final XMLTag TAG_DOC_SOFT_PAGE_BREAK = new XMLTag(NS_TEXT, "soft-page-break", "text:soft-page-break"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final XMLTag TAG_DOC_STYLE = new XMLTag(NS_STYLE, "style", "style:style"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_DOC_STYLE_TEXT_PROPERTIES = new XMLTag(NS_STYLE, "text-properties", "style:text-properties"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final XMLTag TAG_MANIFEST = new XMLTag(NS_MANIFEST, "manifest", "manifest:manifest"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final XMLTag TAG_MANIFEST_FILE_ENTRY = new XMLTag(NS_MANIFEST, "file-entry", "manifest:file-entry"); //$NON-NLS-1$ //$NON-NLS-2$

	private ODTConstants() {
	}
}
