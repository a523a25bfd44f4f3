package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * The XML structure for the definition of core content or document extensions.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFExtensionElement extends ReqIFExtensionContentElement {

   /** The element name of the element represented by this object. */
   String getTagName();

   /** The element name of the element represented by this object. */
   void setTagName( String value );

   /** Contains the child content of this element. */
   MDWEList<ReqIFExtensionContentElement> getElements();

   /**
    * Creates a new child element with the provided tag name and adds it to this element.
    * @param tagName Name of the new element.
    * @return The newly created {@link ReqIFExtensionElement} object.
    */
   ReqIFExtensionElement createElement( String tagName );

   /** 
    * Returns the first {@link ReqIFExtensionElement} child whose {@link #getTagName tagName} is the same as <code>tagName</code>,
    * or <code>null</code> if such an element does not exist.
    * @param tagName Tag name to look for.
    * @return First element with the desired <code>tagName</code>.
    */
   ReqIFExtensionElement getElement( String tagName );

   /** 
    * Returns the list of children that corresponds to a particular tag name, or an empty list if there is no such child.
    * @param tagName Tag name to look for.
    * @return List of children that correspond to that <code>tagName</code>.
    */
   MDWList<ReqIFExtensionElement> getElements( String tagName );

   /**
    * Creates a {@link ReqIFExtensionText} with the provided input text and adds it to this element.
    * @param text The node text string
    */
   ReqIFExtensionText createText( String text );

   /**
    * Creates a {@link ReqIFExtensionElement} with the provided <code>tagName</code> and adds it to this element.
    * @param tagName Name that identifies the expected child
    * @param text Text to set to the newly created child
    * @return The newly created and set {@link ReqIFExtensionElement}.
    */
   ReqIFExtensionElement createTextElement( String tagName, String text );

   /** 
    * Returns a <code>MDWEList</code> that may be used to modify the attributes set for the extension element.
    * Any changes to the returned list will be reflected directly in the model.
    * @return All extension element attributes.
    */
   MDWEList<ReqIFExtensionAttribute> getAttributes();

   /**
    * Creates a {@link ReqIFExtensionAttribute} with the provided <code>attributeName</code> and <code>attributeValue</code> to this element.
    * @param attributeName Name of the new attribute.
    * @param attributeValue Value of the new attribute.
    * @return The newly created {@link ReqIFExtensionAttribute}.
    */
   ReqIFExtensionAttribute createAttribute( String attributeName, String attributeValue );

   /**
    * Returns the value of the attribute having the provided <code>attributeName</code>
    * or <code>null</code> if no such attribute exists.
    * @param attributeName Attribute name to search for.
    * @return The attribute value,
    * or <code>null</code> if no such attribute exists.
    */
   String getAttribute( String attributeName );

   /**
    * Returns the value of the attribute having the provided <code>attributeName</code>,
    * or the provided <code>defaultValue</code> if no attribute exists with that name.
    * @param attributeName Attribute name to search for.
    * @param defaultValue Default text value.
    * @return The attribute value, or the provided <code>defaultValue</code>
    * if no such attribute exists.
    */
   String getAttribute( String attributeName, String defaultValue );

   /**
    * Returns the value of a boolean attribute having the provided <code>attributeName</code>,
    * or the provided <code>defaultValue</code> if no attribute exists with that name.
    * @param attributeName Attribute name to search for.
    * @param defaultValue Default boolean value.
    * @return The boolean attribute value, or the provided <code>defaultValue</code>
    * if no such attribute exists.
    */
   boolean getAttribute( String attributeName, boolean defaultValue );

   /**
    * Sets a specific <code>attributeValue</code> value to the attribute having the provided <code>attributeName</code>.
    * @param attributeName Attribute name.
    * @param attributeValue Attribute value.
    * @see #createAttribute(String, String)
    */
   void setAttribute( String attributeName, String attributeValue );

   /**
    * Sets a boolean <code>attributeValue</code> to the attribute having the provided <code>attributeName</code>.
    * @param attributeName Attribute name.
    * @param attributeValue Boolean attribute value.
    * @see #createAttribute(String, String)
    */
   void setAttribute( String attributeName, boolean attributeValue );

}
