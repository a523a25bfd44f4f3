package com.dorlenex.mdw.platform.doors.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class IdentifiedSurrogateData {

	public static final String ATTRIBUTE_MODULE_ID = "_Surrogate Module ID"; //$NON-NLS-1$
	public static final String ATTRIBUTE_ID = "_Surrogate ID"; //$NON-NLS-1$

	/**
	 * Flattened pairs: an even index holds a name and the following odd index holds its value.
	 * Order follows the source map's iteration order.
	 */
	private final String[] nameAndValues;

	/**
	 * Constructor.
	 * 
	 * @param attributes
	 *            the object attributes.
	 */
	public IdentifiedSurrogateData(Map<String, String> attributes) {
		// Twice the map size so each entry fills two slots. Later changes to the map are not seen.
		this.nameAndValues = new String[attributes.size() * 2];
		int i = 0;
		for (Map.Entry<String, String> entry : attributes.entrySet()) {
			nameAndValues[i++] = entry.getKey();
			nameAndValues[i++] = entry.getValue();
		}
	}

	/**
	 * Returns the identifier associated to this surrogate.
	 * 
	 * @return the identifier associated to this surrogate.
	 */
	public final String getId() {
		for (int i = 0; i < nameAndValues.length; i += 2) {
			// Returns whichever of the object or module ID attribute comes first in map order.
			// getAttributeValue also returns null both for an absent name and for a null value.
			if (nameAndValues[i].equals(ATTRIBUTE_ID) || nameAndValues[i].equals(ATTRIBUTE_MODULE_ID)) {
				return nameAndValues[i + 1];
			}
		}
		return null;
	}

	/**
	 * Returns the names of all attributes that have a value on that surrogate.
	 * 
	 * @return the names of all attributes supported by that surrogate.
	 */
	public final Collection<String> getAttributeNames() {
		Collection<String> result = new ArrayList<String>();
		for (int i = 0; i < nameAndValues.length; i += 2) {
			result.add(nameAndValues[i]);
		}
		return result;
	}

	/**
	 * Returns the value of the given attribute.
	 * 
	 * @param name
	 *            the name of the requested attribute.
	 * @return the attribute value.
	 */
	public final String getAttributeValue(String name) {
		for (int i = 0; i < nameAndValues.length; i += 2) {
			if (nameAndValues[i].equals(name)) {
				return nameAndValues[i + 1];
			}
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < nameAndValues.length; i += 2) {
			if (i != 0) {
				buffer.append(' ');
			}
			buffer.append(nameAndValues[i]).append('=');
			// For {A=1, B=2} this produces "A=1 B=2", space-separated with no trailing space.
			buffer.append(nameAndValues[i + 1]);
		}
		return buffer.toString();
	}

}
