/*
 * Immutable triple of names that recorded events carry and that writers compare against known
 * tags.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

/**
 * Name of an XML element: its namespace URI, local name and qualified name. A tag matches an
 * element read with namespaces by URI and local name, and an element read without them by
 * qualified name.
 */
public final class XMLTag {

	private final String uri;
	private final String localName;
	private final String name;

	public XMLTag(String uri, String localName, String name) {
		this.uri = uri;
		this.localName = localName;
		this.name = name;
	}

	/**
	 * @return the qualified name, such as "text:p"
	 */
	public String getName() {
		return this.name;
	}

	public boolean equals(String uri, String localName, String name) {
		// For example, uri "urn:a" with local name "p" matches a tag holding the same pair
		// whatever its prefix. An empty uri or local name falls back to comparing qualified names
		// such as "text:p".
		if (uri != null && uri.length() != 0 && localName != null && localName.length() != 0) {
			return uri.equals(this.uri) && localName.equals(this.localName);
		}
		return this.name.equals(name);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof XMLTag) {
			XMLTag other = (XMLTag) obj;
			// The other tag's parts decide which comparison mode applies.
			return equals(other.uri, other.localName, other.name);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.localName != null ? this.localName.hashCode() : 0;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
