/*
 * Mutable node of the lightweight XML tree. It has a name, optional text, attributes keyed by
 * name, child elements, an optional associated model object and an optional source locator. Parent
 * links and child lists are kept consistent with each other.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public interface XMLElement {
  
  String getName();
  
  void setName(String name);

  String getText();

  void setText(String text);

  /**
   * Declares an (X)HTML text, written as XHTML content.
   */
  void setXHTML(String text);

  Collection<String> getAttributeNames();

  String getAttribute(String name);

  void setAttribute(String name, String value);

  void removeAttribute(String name);

  void removeAttributes();

  XMLDocument getDocument();

  XMLElement getParent();

  /**
   * Walks up through the path in reverse and returns the ancestor matching its first entry, or
   * null on any mismatch.
   */
  XMLElement getParent(String[] path);
  
  void setParent(XMLElement parent);

  boolean isLeaf();

  List<XMLElement> getElements();

  XMLElement getElement(String name);

  /**
   * With createOnDemand set, a missing child is created and appended as the last child.
   */
  XMLElement getElement(String name, boolean createOnDemand);
  
  String getElementText(String name);
  
  String getElementText(String[] path);
  
  XMLElement getElement(String[] path);

  XMLElement createElement(String name);

  XMLElement createElement(String name, EObject eObject);

  void addElement(XMLElement element);

  void removeElement(String name);

  void removeElement(XMLElement element);

  void removeElements();

  Locator getLocator();

  void write(DefaultXMLWriter writer) throws SAXException;
  
  EObject getEObject();
  
  void setEObject(EObject eObject);

  void sortAttributes(Comparator<String> comparator);
  
  void sortElements(Comparator<XMLElement> comparator);
  
}
