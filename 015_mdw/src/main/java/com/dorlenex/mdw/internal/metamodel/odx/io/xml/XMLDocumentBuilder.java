/*
 * Contract for processing a parsed XML document against a model in a connector context.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

public interface XMLDocumentBuilder {

  void build(XMLDocument document, Model model, ConnectorContext context);

}
