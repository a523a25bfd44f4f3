/*
 * Static helpers that build and query the contents of a ReqIFToolExtension. Extension elements and
 * namespaces are made through the inherited create call. Each new object is appended to the
 * matching list of self and then filled in. The two lookups scan the element list by tag name.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.corext.model.emf.MDWUniqueEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

public class ReqIFToolExtensionOperations extends ElementOperations {

	public static ReqIFExtensionElement createElement(ReqIFToolExtension self, String name) {
		ReqIFExtensionElement result = (ReqIFExtensionElement) create(ReqifPackage.Literals.REQ_IF_EXTENSION_ELEMENT, self);
		self.getElements().add(result);
		result.setTagName(name);
		return result;
	}

	/**
	 * Returns the first element whose tag name equals name, or null when none matches. A null name
	 * throws NullPointerException, and elements with a null tag name never match.
	 */
	public static ReqIFExtensionElement getElement(ReqIFToolExtension self, String name) {
		for (ReqIFExtensionElement element : self.getElements()) {
			if (name.equals(element.getTagName())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Collects each element with the given tag name, in list order, into a new list. When nothing
	 * matches, the result is an empty list, not null.
	 */
	public static MDWList<ReqIFExtensionElement> getElements(ReqIFToolExtension self, String name) {
		MDWUniqueEList<ReqIFExtensionElement> result = new MDWUniqueEList<>();
		for (ReqIFExtensionElement element : self.getElements()) {
			if (name.equals(element.getTagName())) {
				result.addUnique(element);
			}
		}
		return result;
	}
	
	public static ReqIFExtensionNamespace createNamespace(ReqIFToolExtension self, String namespacePrefix, String namespaceURI, String schemaLocation) {
		ReqIFExtensionNamespace result = (ReqIFExtensionNamespace) create(ReqifPackage.Literals.REQ_IF_EXTENSION_NAMESPACE, self);
		self.getNamespaces().add(result);
		result.setNamespacePrefix(namespacePrefix);
		result.setNamespaceURI(namespaceURI);
		result.setSchemaLocation(schemaLocation);
		return result;
	}

}
