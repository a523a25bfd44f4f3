/*
 * Stores one tree node and keeps the parent link and the parent's child collection consistent.
 * setParent, addElement and removeElement call each other and stop through early checks. Children
 * are held compactly as nothing, a single element or a list, and are read through unmodifiable
 * views. Attributes live in an insertion-ordered map that is null when empty, and write emits them
 * in that order. write serialises the node recursively: start tag with attributes, then text, then
 * children, then end tag.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

class XMLElementImpl implements XMLElement {
  
  private final XMLDocumentImpl document;
  private XMLElementImpl parent;
  private String name;
  private String text;
  private boolean isXHTML; // whether the text is written as XHTML content
  /**
   * Null when there are no children, the child itself when there is one, and an ArrayList when
   * there are two or more. removeElement collapses a list back to a single element when only one
   * remains.
   */
  private Object elements;
  /**
   * Each attribute name has a unique value.
   */
  private LinkedHashMap<String, String> attributes;
  private EObject eObject;
  
  XMLElementImpl(XMLDocumentImpl document, XMLElementImpl parent, String name) {
    this.document = document;
    this.parent = parent;
    this.name = name;
  }
  
  public XMLDocument getDocument() {
    return document;
  }

  public XMLElement getParent() {
    return parent;
  }
  
  public XMLElement getParent(String[] path) {
    XMLElement e = this;
    // Example: for an element whose parent is B under A, path {A, B} returns A. A mismatch or
    // running out of ancestors returns null, and an empty path returns this element.
    for (int i = path.length - 1; i >= 0; i--) {
      e = e.getParent();
      if (e == null || !e.getName().equals(path[i])) {
        e = null;
        break;
      }
    }
    return e;
  }

  public void setParent(XMLElement newParent) {
    // This early return ends the mutual recursion, since addElement calls setParent(this) on the
    // child and lands here.
    if (parent == newParent) {
      return;
    }
  	XMLElement oldOldParent = parent;
  	// The new parent is assigned before detaching, so the old parent's removeElement sees a
  	// different parent and does not call back into setParent.
  	parent = (XMLElementImpl) newParent;
  	if (oldOldParent != null) {
  		oldOldParent.removeElement(this);
  	}
  	if (parent != null) {
  	  // addElement re-enters setParent, which now returns at once, and then appends the element
  	  // unless it is already present.
  	  parent.addElement(this);
  	}
  }

  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public EObject getEObject() {
    return eObject;
  }
  
  public void setEObject(EObject eContainer) {
    this.eObject = eContainer;
  }
  
  public String getText() {
    if (text != null) {
      return text;
    } else {
      // Missing text reads as an empty string, never null.
      return ""; //$NON-NLS-1$
    }
  }

  public void setText(String text) {
    this.text = text;
    // Plain text resets the XHTML flag, so whichever setter ran last decides how the text is
    // written.
    this.isXHTML = false;
  }
  
  public void setXHTML(String text) {
  	this.text = text;
  	this.isXHTML = true;
  }

  public Collection<String> getAttributeNames() {
    if (attributes != null) {
      // Read-only view, so callers cannot add or remove attributes through it.
      return Collections.unmodifiableCollection(attributes.keySet());
    } else {
      return Collections.emptyList();
    }
  }

  public String getAttribute(String name) {
    if (attributes != null) {
      return attributes.get(name);
    } else {
      return null;
    }
  }

  public void setAttribute(String name, String value) {
    // A null value removes the attribute, so the map never holds null values.
    if (value != null) {
      if (attributes == null) {
        attributes = new LinkedHashMap<String, String>();
      }
      // Setting an existing name again keeps that name's original position in the order.
      attributes.put(name, value);
    } else {
      removeAttribute(name);
    }
  }

  public void removeAttribute(String name) {
    if (attributes != null) {
      attributes.remove(name);
      if (attributes.isEmpty()) {
        // Dropping the empty map keeps null as the only empty state, which write and
        // sortAttributes test.
        attributes = null;
      }
    }
  }
  
  public void removeAttributes() {
    attributes = null;
  }

  public boolean isLeaf() {
    // True when there are no children, whatever the text.
    return elements == null;
  }
  
  @SuppressWarnings("unchecked")
  public List<XMLElement> getElements() {
    if (elements instanceof List<?>) {
      // View over the live list, so detaching children while iterating it makes the iteration
      // fail; callers that remove children copy it first.
      return Collections.unmodifiableList((List<XMLElement>) elements);
    } else if (elements instanceof XMLElement) {
      return Collections.singletonList((XMLElement) elements);
    } else {
      return Collections.emptyList();
    }
  }
  
  @SuppressWarnings("unchecked")
  public XMLElement getElement(String name) {
    if (elements instanceof List<?>) {
      for (XMLElement element : (List<XMLElement>) elements) {
        // The first child with the name wins when several share it.
        if (element.getName().equals(name)) {
          return element;
        }
      }
      return null;
    } else if ((elements instanceof XMLElement) && ((XMLElement) elements).getName().equals(name)) {
      return (XMLElement) elements;
    } else {
      return null;
    }
  }

  public XMLElement getElement(String name, boolean createOnDemand) {
    XMLElement el = getElement(name);
    if (el == null && createOnDemand) {
      el = createElement(name);
    }
    return el;
  }

  public XMLElement getElement(String[] path) {
    XMLElement e = this;
    for (String name : path) {
      // A missing step ends the walk with null, and an empty path returns this element.
      if (e == null) {
        return null;
      }
      e = e.getElement(name);
    }
    return e;
  }

  public String getElementText(String name) {
    XMLElement el = getElement(name);
    // Null means no such child exists, while a child without text gives an empty string.
    return (el != null) ? el.getText() : null;
  }
  
  public String getElementText(String[] path) {
    XMLElement el = getElement(path);
    return (el != null) ? el.getText() : null;
  }

  public XMLElement createElement(String name) {
    XMLElementImpl element = new XMLElementImpl(document, this, name);
    // The uniqueness check is skipped because a new element cannot be present yet. Its parent is
    // already this element, so the setParent call inside addElement returns at once.
    addElement(element, false);
    return element;
  }
  
  public XMLElement createElement(String name, EObject eContainer) { 
    XMLElement element = createElement(name);
    element.setEObject(eContainer);
    return element;
  }

  XMLElement createElement(String name, Locator locator) {
    // Used by the parser so that each element records its source line.
    XMLElementImpl element = new XMLLocatedElementImpl(document, this, name, locator);
    addElement(element, false);
    return element;
  }

  public void addElement(XMLElement element) {
    // The public path checks for duplicates, because the element may already be a child.
    addElement((XMLElementImpl) element, true);
  }   

  private void addElement(XMLElementImpl element, boolean checkUnique) {
    // Detaches the element from any previous parent first.
    element.setParent(this);
    if (elements == null) {
      elements = element;
    } else if (elements instanceof List<?>) {
      // Skips an element already in the list, as when addElement is called for an existing child.
      if (!checkUnique || !((List<?>) elements).contains(element)) {
        @SuppressWarnings("unchecked")
			  List<XMLElementImpl> elementList = (List<XMLElementImpl>) elements;
        elementList.add(element);
      }
    } else if (elements != element) {
      List<XMLElementImpl> list = new ArrayList<XMLElementImpl>();
      list.add((XMLElementImpl) elements);
      list.add(element);
      elements = list;
    }
  }
  
  public void removeElement(String name) {
    XMLElement element = getElement(name);
    if (element != null) {
      removeElement(element);
    }
  }
  
  public void removeElement(XMLElement element) {
    // Detaching through setParent calls back into this method with the parent already cleared.
    // That inner call removes the element, so the remaining steps find nothing left to remove.
    if (element.getParent() == this) {
      element.setParent(null);
    }
    if (elements instanceof List<?>) {
      ((List<?>) elements).remove(element);
      // Keeps the rule that a list always holds at least two children.
      if (((List<?>) elements).size() == 1) {
        elements = ((List<?>) elements).get(0);
      }
    } else if (elements == element) {
      elements = null;
    }
  }
  
  public void removeElements() {
    if (elements != null) {
      // Iterates over a copy, because each setParent(null) removes the child from the live
      // collection.
      for (XMLElement element : new ArrayList<XMLElement>(getElements())) {
        ((XMLElementImpl)element).setParent(null);
      }
    }
    elements = null;
  }
  
  public void sortAttributes(Comparator<String> comparator) {
    if (attributes == null || attributes.size() <= 1) {
      return;
    }
    List<String> names = new ArrayList<String>(getAttributeNames());
    Collections.sort(names, comparator);
    // A new LinkedHashMap is built because an existing one cannot be reordered in place.
    LinkedHashMap<String, String> newAttributes = new LinkedHashMap<String, String>();
    for (String name : names) {
      newAttributes.put(name, getAttribute(name));
    }
    attributes = newAttributes;
  }
  
  @SuppressWarnings("unchecked")
  public void sortElements(Comparator<XMLElement> comparator) {
		if (elements instanceof List<?>) {
			// Only a list can hold more than one child, so with zero or one child there is nothing
			// to sort.
			Collections.sort((List<XMLElement>) elements, comparator);
		}
	}
  
  public Locator getLocator() {
    // Plain elements carry no source position; the located subclass overrides this.
    return null;
  }
  
  @SuppressWarnings("unchecked")
  public void write(DefaultXMLWriter writer) throws SAXException {
    if (attributes != null && !attributes.isEmpty()) {
      // Flattened into name and value pairs in insertion order; for example, {id=1, type=x}
      // becomes [id, 1, type, x].
      String[] namesAndValues = new String[attributes.size() * 2];
      int i = 0;
      for (Map.Entry<String, String> entry : attributes.entrySet()) {
      	namesAndValues[i++] = entry.getKey();
      	namesAndValues[i++] = entry.getValue();
      }
      writer.startElement(name, namesAndValues);
    } else {
      writer.startElement(name);
    }
    // Empty text is not written.
    if (text != null && text.length() != 0) {
      if (isXHTML) {
        // XHTML mode is switched on only around this element's text, and switched off again before
        // the children are written.
        writer.setXhtmlContent(true);
      }
      writer.characters(text);
      if (isXHTML) {
        writer.setXhtmlContent(false);
      }
    }
    if (elements != null) {
      if (elements instanceof List<?>) {
        for (XMLElementImpl e : (List<XMLElementImpl>) elements) {
          e.write(writer);
        }
      } else if (elements instanceof XMLElementImpl) {
        ((XMLElementImpl) elements).write(writer);
      }
    }
    writer.endElement(name);
  }

  @Override
  public String toString() {
    return name;
  }
  
}
