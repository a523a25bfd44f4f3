/*
 * Creates the root parts of a ReqIF document on demand. The core content and header getters return
 * the existing child, and create and attach one only when it is missing and createOnDemand is
 * true. Tool extensions are always newly created, appended and given a namespace.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'ReqIFOperations'.
 */
public class ReqIFOperations extends ElementOperations {

	// implementation of 'getCoreContent(boolean createOnDemand)' operation
	public static ReqIFContent getCoreContent(ReqIF self, boolean createOnDemand) {
		ReqIFContent result = self.getCoreContent();
		// With createOnDemand false a missing child comes back as null. Once created, later calls
		// return the same object.
		if ((result == null) && createOnDemand) {
			result = create(ReqifPackage.Literals.REQ_IF_CONTENT, self);
			self.setCoreContent(result);
		}
		return result;
	}

	// implementation of 'getTheHeader(boolean createOnDemand)' operation
	public static ReqIFHeader getTheHeader(ReqIF self, boolean createOnDemand) {
		ReqIFHeader result = self.getTheHeader();
		// Same rule as core content: a header is created only if none exists, so repeated calls
		// with true never replace it.
		if ((result == null) && createOnDemand) {
			result = create(ReqifPackage.Literals.REQ_IF_HEADER, self);
			self.setTheHeader(result);
		}
		return result;
	}

	// implementation of 'createToolExtension(namespacePrefix, namespaceURI, schemaLocation)' operation
	public static ReqIFToolExtension createToolExtension(ReqIF self, String namespacePrefix, String namespaceURI, String schemaLocation) {
		ReqIFToolExtension result = create(ReqifPackage.Literals.REQ_IF_TOOL_EXTENSION, self);
		self.getToolExtensions().add(result);
		// The extension is appended to the root's list first, then its namespace is built from the
		// three given strings through its own createNamespace method.
		result.createNamespace(namespacePrefix, namespaceURI, schemaLocation);
		return result;
	}
}
