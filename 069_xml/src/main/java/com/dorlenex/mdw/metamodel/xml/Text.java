package com.dorlenex.mdw.metamodel.xml;

/**
 * 
 * @model
 */
public interface Text extends ContentElement {

	/** The raw untrimmed, unchecked, uninterpreted, undecoded, unescaped text of text element 
	 * @model
	 */
	String getTextString();
	/**
	 * The value is stored as given, so callers supply text already in output form.
	 */
	void setTextString(String value);
	
}
