/*
 * An in-memory XML tree node holding a name, optional text (plain or XHTML), ordered attributes,
 * child elements and an optional Ecore object link. Children are stored compactly: null for none,
 * the child itself when there is one, and a list once a second is added. getElements, getElement,
 * removeElement and write all branch on this three-way shape. setParent, addElement and
 * removeElement call one another to keep parent links and child storage in step, so moving an
 * element detaches it from its old parent before attaching it to the new one. write serialises the
 * subtree depth-first, in child order.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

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
    private String text;     // null means no text defined
    private boolean isXHTML; // if true, text is interpreted as XHTML
    private Object elements; // null means no sub-element defined, a single element or a list of elements otherwise
    /**
     * LinkedHashMap keeps insertion order, which is the order write emits attributes in;
     * sortAttributes replaces the map to change that order.
     */
    private LinkedHashMap<String, String> attributes; // null means no attributes

    private EObject eObject; // the corresponding Ecore object

    XMLElementImpl(XMLDocumentImpl document, XMLElementImpl parent, String name) {
        this.document = document;
        this.parent = parent;
        this.name = name;
    }

    @Override
    public XMLDocument getDocument() {
        return document;
    }

    @Override
    public XMLElement getParent() {
        return parent;
    }

    /**
     * Walks upward one ancestor per path entry, matching from the last entry to the first.
     * Example: path {"A","B"} on an element whose parent is B and grandparent is A returns A. An
     * empty path returns this element itself.
     */
    @Override
    public XMLElement getParent(String[] path) {
        XMLElement element = this;
        for (int i = path.length - 1; i >= 0; i--) {
            element = element.getParent();
            if (element == null || !element.getName().equals(path[i])) {
                return null;
            }
        }
        return element;
    }

    /**
     * The early return ends the mutual recursion with addElement, which calls setParent(this). The
     * new parent is assigned before the old one removes this element, so oldParent.removeElement
     * sees that the parent link no longer points to it and only drops the child from its storage
     * without calling back.
     */
    @Override
    public void setParent(XMLElement parent) {
        if (this.parent == parent) {
            return;
        }

        XMLElement oldParent = this.parent;
        this.parent = (XMLElementImpl) parent;

        if (oldParent != null) {
            oldParent.removeElement(this);
        }
        if (this.parent != null) {
            this.parent.addElement(this);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public EObject getEObject() {
        return eObject;
    }

    @Override
    public void setEObject(EObject eObject) {
        this.eObject = eObject;
    }

    @Override
    public String getText() {
        return text != null ? text : "";
    }

    @Override
    public void setText(String text) {
        this.text = text;
        this.isXHTML = false;
    }

    @Override
    public void setXHTML(String text) {
        this.text = text;
        this.isXHTML = true;
    }

    /**
     * Read-only view of the current map's keys, in insertion order.
     */
    @Override
    public Collection<String> getAttributeNames() {
        return attributes != null ? Collections.unmodifiableCollection(attributes.keySet()) : Collections.<String> emptyList();
    }

    @Override
    public String getAttribute(String name) {
        return attributes != null ? attributes.get(name) : null;
    }

    /**
     * A null value removes the attribute instead of storing it, so a present name never maps to
     * null. Re-setting an existing name keeps its original position.
     */
    @Override
    public void setAttribute(String name, String value) {
        if (value != null) {
            if (attributes == null) {
                attributes = new LinkedHashMap<>();
            }
            attributes.put(name, value);
        } else {
            removeAttribute(name);
        }
    }

    /**
     * The map is dropped once it is empty so that the null checks in write and sortAttributes also
     * cover the no-attribute case.
     */
    @Override
    public void removeAttribute(String name) {
        if (attributes != null) {
            attributes.remove(name);
            if (attributes.isEmpty()) {
                attributes = null;
            }
        }
    }

    @Override
    public void removeAttributes() {
        attributes = null;
    }

    @Override
    public boolean isLeaf() {
        return elements == null;
    }

    /**
     * Always returns a read-only list, wrapping a single child in a singleton list. In the list
     * case it is a view over the live children, so callers that add or remove children while
     * iterating must copy it first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<XMLElement> getElements() {
        if (elements instanceof List) {
            return Collections.unmodifiableList((List<XMLElement>) elements);
        } else if (elements instanceof XMLElement) {
            return Collections.singletonList((XMLElement) elements);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the first child with a matching name, in child order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public XMLElement getElement(String name) {
        if (elements instanceof List) {
            for (XMLElement element : (List<XMLElement>) elements) {
                if (element.getName().equals(name)) {
                    return element;
                }
            }
            return null;
        } else if ((elements instanceof XMLElement) && (((XMLElement) elements).getName().equals(name))) {
            return (XMLElement) elements;
        } else {
            return null;
        }
    }

    @Override
    public XMLElement getElement(String name, boolean createOnDemand) {
        XMLElement element = getElement(name);
        if (element == null && createOnDemand) {
            element = createElement(name);
        }
        return element;
    }

    /**
     * Descends one name per entry and yields null as soon as a step is missing. An empty path
     * returns this element.
     */
    @Override
    public XMLElement getElement(String[] path) {
        XMLElement e = this;
        for (String name : path) {
            if (e == null) {
                return null;
            }
            e = e.getElement(name);
        }
        return e;
    }

    @Override
    public String getElementText(String name) {
        XMLElement element = getElement(name);
        return (element != null ? element.getText() : null);
    }

    @Override
    public String getElementText(String[] path) {
        XMLElement element = getElement(path);
        return (element != null ? element.getText() : null);
    }

    /**
     * checkUnique is false because a freshly built element cannot already be a child. The
     * constructor has already set its parent to this, so the setParent call inside addElement
     * returns at once.
     */
    @Override
    public XMLElement createElement(String name) {
        XMLElementImpl element = new XMLElementImpl(document, this, name);
        addElement(element, false);
        return element;
    }

    @Override
    public XMLElement createElement(String name, EObject eObject) {
        XMLElement element = createElement(name);
        element.setEObject(eObject);
        return element;
    }

    /**
     * Used during parsing to record the parser's current line on the new child.
     */
    XMLElement createElement(String name, Locator locator) {
        XMLElementImpl element = new XMLLocatedElementImpl(document, this, name, locator);
        addElement(element, false);
        return element;
    }

    /**
     * Any XMLElement that is not an XMLElementImpl fails the cast with a ClassCastException.
     */
    @Override
    public void addElement(XMLElement element) {
        addElement((XMLElementImpl) element, true);
    }

    /**
     * setParent detaches the element from any other parent first. Storage then grows from null to
     * a single child to a list; for example, adding A and then B turns A into [A, B]. Re-adding
     * the sole child is ignored, and with checkUnique a child already in the list is not added
     * twice.
     */
    @SuppressWarnings("unchecked")
    private void addElement(XMLElementImpl element, boolean checkUnique) {
        element.setParent(this);
        if (elements == null) {
            elements = element;
        } else if (elements instanceof List) {
            if (!checkUnique || !((List<XMLElementImpl>) elements).contains(element)) {
                ((List<XMLElementImpl>) elements).add(element);
            }
        } else if (elements != element) {
            List<XMLElementImpl> list = new ArrayList<>();
            list.add((XMLElementImpl) elements);
            list.add(element);
            elements = list;
        }
    }

    @Override
    public void removeElement(String name) {
        XMLElement element = getElement(name);
        if (element != null) {
            removeElement(element);
        }
    }

    /**
     * The child's parent link is cleared only if it still points here; then the child is taken out
     * of storage. A list that shrinks to one entry collapses back to the single-child form, so
     * removing B from [A, B] leaves A. Removing an element that is not a child leaves storage
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void removeElement(XMLElement element) {
        if (element.getParent() == this) {
            element.setParent(null);
        }
        if (elements instanceof List) {
            ((List<XMLElement>) elements).remove(element);
            if (((List<XMLElement>) elements).size() == 1) {
                elements = ((List<XMLElement>) elements).get(0);
            }
        } else if (elements == element) {
            elements = null;
        }
    }

    /**
     * Iterates over a copy because setParent(null) calls back into removeElement, which changes
     * storage during the loop.
     */
    @Override
    public void removeElements() {
        if (elements != null) {
            for (XMLElement e : new ArrayList<>(getElements())) {
                ((XMLElementImpl) e).setParent(null);
            }
        }
        elements = null;
    }

    /**
     * LinkedHashMap cannot be reordered in place, so the map is rebuilt in sorted key order. With
     * zero or one attribute there is nothing to reorder.
     */
    @Override
    public void sortAttributes(Comparator<String> comparator) {
        if (attributes == null || attributes.size() <= 1) {
            return;
        }
        List<String> names = new ArrayList<>(getAttributeNames());
        Collections.sort(names, comparator);
        LinkedHashMap<String, String> newMap = new LinkedHashMap<>();
        for (String name : names) {
            newMap.put(name, getAttribute(name));
        }
        attributes = newMap;
    }

    /**
     * Only the list form needs sorting, since zero or one child is already in order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void sortElements(Comparator<XMLElement> comparator) {
        if (elements instanceof List) {
            Collections.sort((List<XMLElement>) elements, comparator);
        }
    }

    /**
     * Plain elements have no source position; XMLLocatedElementImpl overrides this.
     */
    @Override
    public Locator getLocator() {
        return null;
    }

    /**
     * Attributes are flattened into alternating names and values, so {id=1, name=x} becomes
     * ["id","1","name","x"]. Text is written before any children, and then the end tag follows.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(DefaultXMLWriter writer) throws SAXException {
        if (attributes != null && !attributes.isEmpty()) {
            String[] nameAndValues = new String[attributes.size() * 2];
            int i = 0;
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                nameAndValues[i++] = entry.getKey();
                nameAndValues[i++] = entry.getValue();
            }
            writer.startElement(name, nameAndValues);
        } else {
            writer.startElement(name);
        }
        if (text != null && text.length() != 0) {
            // XHTML mode is switched on only for this text and then off again, so siblings and
            // children are written as plain content. Empty text writes nothing.
            if (isXHTML) {
                writer.setXhtmlContent(true);
            }
            writer.characters(text);
            if (isXHTML) {
                writer.setXhtmlContent(false);
            }
        }
        if (elements != null) {
            if (elements instanceof List) {
                for (XMLElementImpl element : (List<XMLElementImpl>) elements) {
                    element.write(writer);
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
