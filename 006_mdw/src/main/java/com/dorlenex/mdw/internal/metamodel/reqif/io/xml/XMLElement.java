package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * This is a mutable node of an XMLDocument tree, where names and attribute names are qualified
 * names as read, such as "xmlns:reqif". Text set through setText and through setXHTML shares one
 * value, and the last call decides how it is written. Lookups by name return the first matching
 * sub-element. getParent(path) starts at this element's parent and walks upward: on C under B
 * under A, {"A","B"} returns A. getElement(path) walks downward from this element, so an empty
 * path returns this element.
 */
public interface XMLElement {

    /**
     * Names are compared with plain string equality, prefix included.
     */
    public String getName();

    /**
     * Renames this element.
     * @param name the new name to assign to this element
     */
    public void setName(String name);

    /**
     * @return the text body of this element, or an empty string if it contains no text
     */
    public String getText();

    /**
     * Sets the text of this element.
     * @param text the new text to set. If null, the element has no text.
     */
    public void setText(String text);

    /**
     * Sets the XHTML content of this element.
     * @param text the new XHTML content to set. If null, the element has no content.
     */
    public void setXHTML(String text);

    /**
     * @return the set of attribute names, never null
     */
    public Collection<String> getAttributeNames();

    /**
     * @param name the attribute name to get the value of
     * @return the value of the specified attribute, or null if the attribute does not exist.
     */
    public String getAttribute(String name);

    /**
     * Sets an attribute name/value pair on this element.
     * @param name the attribute name
     * @param value the attribute value
     */
    public void setAttribute(String name, String value);

    /**
     * Removes an attribute from this element.
     * @param name the attribute name
     */
    public void removeAttribute(String name);

    /**
     * Removes all attributes of this element.
     */
    public void removeAttributes();

    /**
     * @return the document where this element is located
     */
    public XMLDocument getDocument();

    /**
     * @return the parent of this element, or null if none
     */
    public XMLElement getParent();

    /**
     * @param path describes a path of parent element names to walk backward to give the expected parent
     * @return the parent with the specified path, or null if the path is not satisfied or if this element has no parent
     */
    public XMLElement getParent(String[] path);

    /**
     * Sets the parent of this element.
     * @param parent the new parent to set. If null, the element is detached from its parent.
     */
    public void setParent(XMLElement parent);

    /**
     * @return true if this element is a leaf node without sub-elements, false otherwise
     */
    public boolean isLeaf();

    /**
     * @return the list of sub-elements, never null
     */
    public List<XMLElement> getElements();

    /**
     * @param name element name to get the sub-element of
     * @return the sub-element with the specified name, or null if none
     */
    public XMLElement getElement(String name);

    /**
     * @param name element name to get the sub-element of
     * @param createOnDemand true to create the element on demand if this parent element does not exist, false otherwise to return null
     * @return the sub-element with the specified name, eventually created on demand, or null if none exists and it is not created on demand
     */
    public XMLElement getElement(String name, boolean createOnDemand);

    /**
     * @param name element name of the sub-element
     * @return the text of the sub-element with the specified name, or null if no such element exists
     */
    public String getElementText(String name);

    /**
     * @param path describes a path of element names to walk downward to give the expected sub-element
     * @return the text of the sub-element with the specified path, or null if no element with this path exists
     */
    public String getElementText(String[] path);

    /**
     * @param path describes a path of element names to walk downward to give the expected sub-element
     * @return the sub-element with the specified path, or null if no element with this path exists
     */
    public XMLElement getElement(String[] path);

    /**
     * Creates a sub-element.
     * @param name element name to create
     * @return the created element
     */
    public XMLElement createElement(String name);

    /**
     * Creates a sub-element.
     * @param name element name to create
     * @param eObject corresponding EObject for this element
     * @return the created element
     */
    public XMLElement createElement(String name, EObject eObject);

    /**
     * Adds an sub-element to this element.
     * @param element the new sub-element to add
     */
    public void addElement(XMLElement element);

    /**
     * Removes the first sub-element with the given name.
     * @param name name of the sub-element to remove
     */
    public void removeElement(String name);

    /**
     * Removes the given element.
     * @param element the sub-element to remove
     */
    public void removeElement(XMLElement element);

    /**
     * Removes all sub-elements of this element.
     */
    public void removeElements();

    /**
     * @return the position of the element start in the original XML file, or null
     */
    public Locator getLocator();

    /**
     * Writes this element and its sub-elements to the specified XML writer.
     * @param writer the XML writer to write to
     * @throws SAXException if an error occurred during write
     */
    public void write(DefaultXMLWriter writer) throws SAXException;

    /**
     * @return the corresponding Ecore object
     */
    public EObject getEObject();

    /**
     * Sets the corresponding Ecore object.
     * @param eObject the Ecore object corresponding to this element
     */
    public void setEObject(EObject eObject);

    /**
     * Sorts the attributes of this XML element using the provided comparator.
     * @param comparator the comparator to use to sort attributes
     */
    public void sortAttributes(Comparator<String> comparator);

    /**
     * Sorts the elements of this XML element using the provided comparator.
     * @param comparator the comparator to use to sort elements
     */
    public void sortElements(Comparator<XMLElement> comparator);

}
