/*
 * Parses a root element's xsi:schemaLocation attribute into namespace-to-location pairs, keeps
 * them in document order, and lets callers add, replace or remove pairs. toString turns them back
 * into an attribute value with single spaces.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchemaLocation {

	private LinkedHashMap<String, String> map;

	public static SchemaLocation create(XMLDocument document) {
		SchemaLocation result = new SchemaLocation();
		// A missing attribute gives an empty SchemaLocation.
		String location = document.getRootElement().getAttribute("xsi:schemaLocation");
		if (location != null) {
			// Splitting on a single space leaves empty segments where spaces repeat, and the inner
			// loops skip them. For example, "ns1  a.xsd ns2 b.xsd" yields pairs ns1→a.xsd and
			// ns2→b.xsd.
			String[] segments = location.split(" ");
			int i = 0;
			while (i < segments.length) {
				String namespace = null;
				while (segments[i].length() == 0) {
					i++;
				}
				namespace = segments[i++];

				String schemaLocation = null;
				while (segments[i].length() == 0) {
					i++;
				}
				schemaLocation = segments[i++];
				result.add(namespace, schemaLocation);
			}
		}
		return result;
	}

	private SchemaLocation() {
		this.map = new LinkedHashMap<String, String>();
	}

	public void add(String namespace, String schemaLocation) {
		map.put(namespace, schemaLocation);
	}

	/**
	 * Rebuilds the map so the new pair takes the old one's position instead of moving to the end.
	 * Nothing is added when oldNamespace is absent.
	 */
	public void replace(String oldNamespace, String newNamespace, String schemaLocation) {
		LinkedHashMap<String, String> copy = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (entry.getKey().equals(oldNamespace)) {
				copy.put(newNamespace, schemaLocation);
			} else {
				copy.put(entry.getKey(), entry.getValue());
			}
		}
		map = copy;
	}

	public void remove(String namespace) {
		map.remove(namespace);
	}

	public List<String> getNamespaces() {
		// A copy is returned, so callers can change the map while iterating the list.
		return new ArrayList<String>(map.keySet());
	}

	public String getSchemaLocation(String namespace) {
		return map.get(namespace);
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		for (String namespace : getNamespaces()) {
			if (buffer.length() != 0) {
				buffer.append(' ');
			}
			buffer.append(namespace);
			buffer.append(' ');
			buffer.append(getSchemaLocation(namespace));
		}
		return buffer.toString();
	}

}
