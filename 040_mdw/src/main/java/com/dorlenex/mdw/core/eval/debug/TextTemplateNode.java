/*
 * A text template call node, with the template, the output file name if any, and the encoding
 * used.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * The call of a text template; its result is the generated text.
 */
public interface TextTemplateNode extends ProjectElementNode {

	public TextTemplateReference getTextTemplate();

	/**
	 * Returns the name of the file written from the generated text, or null.
	 */
	public String getGeneratedFilename();

	public String getEncoding();

}
