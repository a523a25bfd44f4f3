package com.dorlenex.mdw.corext.util.io;

/**
 * Decides, element by element, whether an XML writer formats its output (line breaks and
 * indentation). It is given as the OPTION_FORMATTED option of the writer, which asks
 * {@link #isFormatting()} at the start and after each start and end tag.
 */
public interface XMLFormatter {

	/**
	 * Tells whether the output is formatted from now on.
	 * 
	 * @return true to format the output
	 */
	boolean isFormatting();

	/**
	 * Called after the writer started an element.
	 * 
	 * @param name the qualified name of the element
	 */
	void startElement(String name);

	/**
	 * Called after the writer ended an element.
	 * 
	 * @param name the qualified name of the element
	 */
	void endElement(String name);
}
