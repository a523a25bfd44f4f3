/*
 * Fills an XML document from a model using a connector context.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

public interface XMLDocumentBuilder {

	void build(XMLDocument document, Model model, ConnectorContext context);

}
