/*
 * Passes the manifest's events to the writer, noting the full path of every file entry on the way.
 * When the root manifest element ends, a file entry is written for each added path that was not
 * listed, just before the root's end tag. Each such entry gets a media type derived from the file
 * extension.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Copies the manifest of an ODT package to the writer, adding a file entry for each diagram that
 * was added to the package: a file of the package that the manifest does not list makes the
 * document unreadable.
 */
class ODTManifestFilterHandler extends DefaultHandler {

	private static final String ATTRIBUTE_FULL_PATH = "manifest:full-path"; //$NON-NLS-1$
	private static final String ATTRIBUTE_MEDIA_TYPE = "manifest:media-type"; //$NON-NLS-1$

	private final DefaultHandler writer;
	private final Collection<String> addedPaths;
	/**
	 * Holds the full paths of the entries already in the manifest; an entry without a full-path
	 * attribute adds null.
	 */
	private final Set<String> listedPaths = new HashSet<String>();

	ODTManifestFilterHandler(DefaultHandler writer, Collection<String> addedPaths) {
		this.writer = writer;
		this.addedPaths = addedPaths;
	}

	@Override
	public void startDocument() throws SAXException {
		this.writer.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		this.writer.endDocument();
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		this.writer.startPrefixMapping(prefix, uri);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if (ODTConstants.TAG_MANIFEST_FILE_ENTRY.equals(uri, localName, name)) {
			// The attribute is looked up by its qualified name, so it is found only under the
			// manifest prefix.
			this.listedPaths.add(attributes.getValue(ATTRIBUTE_FULL_PATH));
		}
		this.writer.startElement(uri, localName, name, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if (ODTConstants.TAG_MANIFEST.equals(uri, localName, name)) {
			// Entries are added only for paths the manifest does not already list.
			for (String path : this.addedPaths) {
				if (!this.listedPaths.contains(path)) {
					AttributesImpl attributes = new AttributesImpl();
					// Only the qualified names are given; the namespace URI, local name and type
					// are left null.
					attributes.addAttribute(null, null, ATTRIBUTE_FULL_PATH, null, path);
					attributes.addAttribute(null, null, ATTRIBUTE_MEDIA_TYPE, null, getMediaType(path));
					this.writer.startElement(ODTConstants.NS_MANIFEST, "file-entry", ODTConstants.TAG_MANIFEST_FILE_ENTRY.getName(), attributes); //$NON-NLS-1$
					this.writer.endElement(ODTConstants.NS_MANIFEST, "file-entry", ODTConstants.TAG_MANIFEST_FILE_ENTRY.getName()); //$NON-NLS-1$
				}
			}
		}
		this.writer.endElement(uri, localName, name);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		this.writer.characters(ch, start, length);
	}

	private static String getMediaType(String path) {
		// The extension is the text after the last dot, lower-cased, so "Pictures/d1.PNG" gives
		// "image/png"; a path with no dot is taken whole as its extension.
		String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH);
		if (extension.equals("jpg") || extension.equals("jpeg")) { //$NON-NLS-1$ //$NON-NLS-2$
			return "image/jpeg"; //$NON-NLS-1$
		} else if (extension.equals("svg")) { //$NON-NLS-1$
			return "image/svg+xml"; //$NON-NLS-1$
		} else if (extension.equals("png") || extension.equals("gif") || extension.equals("bmp") || extension.equals("tiff")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return "image/" + extension; //$NON-NLS-1$
		}
		// Any other extension gets an empty media type.
		return ""; //$NON-NLS-1$
	}
}
