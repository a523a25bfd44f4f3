/*
 * Builds changed versions of SAX attribute lists, matching entries by qualified name only. add
 * appends the missing names as CDATA attributes, remove copies every entry except the named ones,
 * and replace runs remove and then add. add extends the passed list in place when it already is an
 * AttributesImpl. remove builds a new list only once it finds a match.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class AttributesUtils {
	
	private static boolean contains(String[] qNames, String qName) {
		if (indexOf (qNames, qName) >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the first position whose name equals qName, or -1 when the array is null or holds no
	 * match.
	 */
	private static int indexOf(String[] qNames, String qName) {
		if (qNames != null) {
			for (int i = 0; i<qNames.length; i++) {
				if (qNames[i].equals(qName)) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}
	
	
	public static Attributes add(Attributes atts, String attName, String attValue) {
		return add(atts, new String[] {attName}, new String[] {attValue});
	}
	
	/**
	 * Returns atts unchanged when no names are given or when every given name is already present.
	 * Names that are already present keep their old value and are not overwritten. Value arrays of
	 * a different length are rejected.
	 */
	public static Attributes add(Attributes atts, String[] attNames, String[] attValues) {
		if ((attNames == null) || (attNames.length == 0)) {
			return atts;
		}
		if (attNames.length != attValues.length) {
			throw new IllegalArgumentException();
		}
		Set<String> attNameInter = null;
		int attsLength = atts.getLength();
		for (int i = 0; i<attsLength;i++) {
			String attName = atts.getQName(i);
			if (contains(attNames, attName)) {
				if (attNameInter == null) {
					attNameInter = new HashSet<String>();
				}
				attNameInter.add(attName);
			}
		}
		// Every requested name was found, so there is nothing to add. Example: atts holding a and
		// b with names {a, b} gives a set size of 2, equal to the length 2.
		if ((attNameInter != null) && (attNameInter.size() == attNames.length)) {
			return atts;
		}
		
		AttributesImpl res = null;
		// An AttributesImpl input is extended in place, so the caller's object changes. Other
		// implementations are copied first.
		if (atts instanceof AttributesImpl) {
			res = (AttributesImpl)atts;
		} else {
			res = new AttributesImpl(atts);
		}
		
		for (int i = 0; i<attNames.length; i++) {
			if ((attNameInter == null) || (!attNameInter.contains(attNames[i]))) {
				// The namespace URI is left null, and the local name is the part after the first
				// colon.
				res.addAttribute(null, getLocalName(attNames[i]), attNames[i], "CDATA", attValues[i]);
			}
		}

		return res;
	}
	
	public static Attributes replace(Attributes atts, String attName, String attValue) {
		return replace(atts, new String[]{attName}, new String[]{attValue});
	}
	
	public static Attributes replace(Attributes atts, String[] attNames, String[] attValues) {
		atts = remove(atts, attNames);
		atts = add(atts, attNames, attValues);
		return atts;
	}
	
	public static Attributes remove(Attributes atts, String attName) {
		return remove(atts, new String[]{attName});
	}
	
	/**
	 * The copy is created at the first matching attribute and seeded with all entries before it;
	 * later entries that don't match are appended. With no match, the original atts is returned.
	 * Example: removing x from a, x, b copies a when x is reached at index 1, skips x, then
	 * appends b.
	 */
	public static Attributes remove(Attributes atts, String[] attNames) {
		if ((attNames == null) || (attNames.length == 0)) {
			return atts;
		}
		
		AttributesImpl res = null;
		int attsLength = atts.getLength();
		for (int i = 0; i<attsLength;i++) {
			String attName = atts.getQName(i);
			if (contains(attNames, attName)) {
				if (res == null) {
					res = new AttributesImpl();
					addAll(atts, 0, i, res);
				}
			} else {
				if (res != null) {
					add(atts, i, res);
				}
			}
		}
		
		if (res != null) {
			return res;
		}
		return atts;
	}
	
	public static void addAll(Attributes source, int start, int end, AttributesImpl res) {
		for (int i = start; i < end; i++) {
			add(source, i, res);
		}
	}	
	
	public static void add(Attributes source, int i, AttributesImpl res) {
		res.addAttribute(source.getURI(i), source.getLocalName(i), source.getQName(i), source.getType(i), source.getValue(i));
	}
	
	/**
	 * Example: xmi:id gives id, and a name without a colon is returned as it is.
	 */
	public static String getLocalName(String qName) {
		int index = qName.indexOf(':');
		if (index < 0) {
			return qName;
		}
		return qName.substring(index+1);
	}	

}
