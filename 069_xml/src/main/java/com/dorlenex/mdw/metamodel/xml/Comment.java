package com.dorlenex.mdw.metamodel.xml;

/**
 * 
 * @model
 */
public interface Comment extends MiscText {

	/**
	 * @model
	 */
	String getCommentString();
	/**
	 * As a MiscText, a comment can sit in any miscTexts list.
	 */
	void setCommentString(String value);
	
}
