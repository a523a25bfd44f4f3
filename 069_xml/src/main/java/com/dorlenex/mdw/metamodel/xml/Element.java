package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.Map;

/**
 * @model
 */
public interface Element extends ContentElement {
	
	/**
	 * @model
	 */
	String getTagName();
	/**
	 * The tag name is the key that getElement and getElements match on. Renaming an element
	 * therefore changes which of those lookups return it. createElement and createTextElement set
	 * this value from their tagName argument.
	 */
	void setTagName(String value);
	
	/**
	 * @model containment="true" opposite="parent"
	 */
	MDWEList<Attribute> getAttributes();
	
	/**
	 * @model containment="true" type="com.dorlenex.mdw.metamodel.xml.ContentElement" opposite="parent"
	 */
	MDWEList<ContentElement> getContent();
	
	/**
	 * Returns value of given attribute if it exists, null otherwise
	 * @param name
	 * @model dataType="com.dorlenex.mdw.metamodel.base.String"
	 */
	String getAttribute(String name);
	
	/**
	 * Returns value of given attribute if it exists, given default value otherwise 
	 * @param name
	 * @model dataType="com.dorlenex.mdw.metamodel.base.String"
	 */
	String getAttribute(String name, String defaultValue);
	
	/**
	 * Returns true if the attribute is present and value is "true", false if the attribute is present and value is "false", default value otherwise 
	 * @param name
	 * @model dataType="com.dorlenex.mdw.metamodel.base.String"
	 */
	boolean getAttribute(String name, boolean defaultValue);
	
	/**
	 * Sets value of given attribute
	 * @param name
	 * @param value
	 */
	void setAttribute(String name, String value);
	
	/**
	 * Sets values of given attributes
	 * @param attributes
	 * @model kind="operation"
	 */
	void setAttributes(Map<String, String> attributes);
	
	/**
	 * Returns first element child having given tag name
	 * @param tagName
	 */
	Element getElement(String tagName);
	
	/**
	 * Returns a list of element children having given tag name
	 * @param tagName
	 */
	MDWList<Element> getElements(String tagName);
	
	/**
	 * Creates an empty element having the given tag name, and adds it at the end of content elements
	 * @param tagName
	 * @model kind="operation"
	 */
	Element createElement(String tagName);
	
	/**
	 * Creates an element having the given tag name and attributes, and adds it at the end of content elements.
	 * Notice that when elements are created one by one, it might be more efficient (in terms of notifications)
	 * to create them through an MDWEList or a XML element parent.
	 * @param tagName
	 * @param attributes
	 * @model kind="operation"
	 */
	Element createElement(String tagName, Map<String, String> attributes);
	
	/**
	 * Creates a simple element having the given tag name, and written text, and adds it at the end of content elements.
	 * Notice that when elements are created one by one, it might be more efficient (in terms of notifications)
	 * to create them through an MDWEList or a XML element parent.
	 * @param tagName
	 * @param textString
	 * @model kind="operation"
	 */
	Element createTextElement(String tagName, String textString);
	
	/**
	 * Creates a comment and adds it at the end of content elements.
	 * Notice that when elements are created one by one, it might be more efficient (in terms of notifications)
	 * to create them through an MDWEList or a XML element parent.
	 * @param commentString
	 * @model kind="operation"
	 */
	Comment createComment(String commentString);
	
	/**
	 * Creates a text element and adds it at the end of content elements.
	 * Notice that when elements are created one by one, it might be more efficient (in terms of notifications)
	 * to create them through an MDWEList or a XML element parent.
	 * @param textString
	 * @model kind="operation"
	 */
	Text createText(String textString);
	
}
