/*
 * Builds and queries a generic XML-like extension tree. Each element holds named attributes and an
 * ordered list of child content that mixes sub-elements and text nodes. Creation methods append to
 * those lists through the shared create helper, and lookups scan them linearly by tag or attribute
 * name. The defaulting and boolean variants delegate to the element's own getAttribute and
 * setAttribute methods.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.corext.model.emf.MDWUniqueEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'ReqIFExtensionElementOperations'.
 */
public class ReqIFExtensionElementOperations extends ElementOperations {

	public static ReqIFExtensionAttribute createAttribute(ReqIFExtensionElement self, String name, String value) {
		ReqIFExtensionAttribute result = create(ReqifPackage.Literals.REQ_IF_EXTENSION_ATTRIBUTE, self);
		// createAttribute appends without checking names, so two calls with one name leave two
		// attributes. setAttribute avoids this by updating the first match.
		self.getAttributes().add(result);
		result.setName(name);
		result.setValue(value);
		return result;
	}
	
	public static ReqIFExtensionElement createElement(ReqIFExtensionElement self, String name) {
		ReqIFExtensionElement result = create(ReqifPackage.Literals.REQ_IF_EXTENSION_ELEMENT, self);
		self.getElements().add(result);
		result.setTagName(name);
		return result;
	}

	public static ReqIFExtensionText createText(ReqIFExtensionElement self, String text) {
		ReqIFExtensionText result = create(ReqifPackage.Literals.REQ_IF_EXTENSION_TEXT, self);
		// Text nodes share the elements list with sub-elements, so the order of text and tags is
		// kept as created.
		self.getElements().add(result);
		result.setTextString(text);
		return result;
	}	
	
	/**
	 * Goes through the element's own createElement and createText methods. The result is a child
	 * tag holding one text node, appended after existing content.
	 */
	public static ReqIFExtensionElement createTextElement(ReqIFExtensionElement self, String name, String text) {
		// create sub element
		ReqIFExtensionElement result = self.createElement(name);
		
		// set text
		result.createText(text);
		return result;
	}
	
	public static ReqIFExtensionElement getElement(ReqIFExtensionElement self, String name) {
		for (ReqIFExtensionContentElement element : self.getElements()) {
			// Text nodes are skipped, and the first element in order with an equal tag name is
			// returned, or null if none. name must not be null, since equals is called on it.
			if ((element instanceof ReqIFExtensionElement) && name.equals(((ReqIFExtensionElement) element).getTagName())) {
				return (ReqIFExtensionElement) element;
			}
		}
		return null;
	}
	
	public static MDWList<ReqIFExtensionElement> getElements(ReqIFExtensionElement self, String name) {
		// Collects the matching elements in order into a new list, which is empty when none match.
		MDWUniqueEList<ReqIFExtensionElement> result = new MDWUniqueEList<>();
		for (ReqIFExtensionContentElement element : self.getElements()) {
			if ((element instanceof ReqIFExtensionElement) && name.equals(((ReqIFExtensionElement) element).getTagName())) {
				result.add((ReqIFExtensionElement) element);
			}
		}
		return result;		
	}

	public static String getAttribute(ReqIFExtensionElement self, String name) {
		for (ReqIFExtensionAttribute attribute : self.getAttributes()) {
			// The first attribute with that name wins. A null return means the attribute is either
			// absent or stored with a null value.
			if (name.equals(attribute.getName()))  {
				return attribute.getValue();
			}
		}
		return null;
	}

	public static String getAttribute(ReqIFExtensionElement self, String name, String defaultValue) {
		// A stored null value cannot be told apart from absence here, so the default is returned
		// in both cases.
		String value = self.getAttribute(name);
		if (value != null) {
			return value;
		}
		return defaultValue;
	}

	public static boolean getAttribute(ReqIFExtensionElement self, String name, boolean defaultValue) {
		String value = self.getAttribute(name);
		if (value != null) {
			// Boolean.valueOf gives true only for "true" in any letter case. A present "1" or
			// "yes" yields false, not the default.
			return Boolean.valueOf(value);
		}
		return defaultValue;
	}

	public static void setAttribute(ReqIFExtensionElement self, String name, String value) {
		// look for existing attribute
		for (ReqIFExtensionAttribute attribute : self.getAttributes()) {
			// The first attribute with that name is updated in place and keeps its position. Only
			// when none matches is a new one appended.
			if (name.equals(attribute.getName()))  {
				attribute.setValue(value);
				return;
			}
		}
		// create new attribute if not found
		createAttribute(self, name, value);
	}

	public static void setAttribute(ReqIFExtensionElement self, String name, boolean value) {
		// Stores "true" or "false", which the boolean getAttribute reads back as the same flag.
		self.setAttribute(name, String.valueOf(value));
	}
}
