/*
 * A SAX handler base that pools strings per handler: intern keeps the first instance of each
 * distinct non-null value and hands it back for every later equal one.
 */
package com.dorlenex.mdw.core.util.io;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Base SAX handler. Besides the no-op handling of {@link DefaultHandler}, it shares equal strings
 * read from a document through {@link #intern(String)}, so that repeated names and values are held
 * once.
 */
public class XMLDefaultHandler extends DefaultHandler {

	/**
	 * Maps each pooled string to itself; it is created on the first non-null intern call, so a
	 * handler that never interns allocates nothing.
	 */
	private Map<String, String> strings;

	/**
	 * Returns the string equal to the given one that this handler returned first. The pool belongs
	 * to this handler, so it is released with it.
	 * 
	 * @param value a string, may be null
	 * @return an equal string shared by this handler, or null for null
	 */
	public String intern(String value) {
		if (value == null) {
			return null;
		}
		if (strings == null) {
			strings = new HashMap<String, String>();
		}
		// Example: interning a new "x" after an earlier "x" returns the earlier object, not the
		// new one.
		String result = strings.get(value);
		if (result == null) {
			strings.put(value, value);
			result = value;
		}
		return result;
	}
}
