/*
 * Loads exactly like the EA loader it extends, but parses with the diagram-specific handler
 * instead.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.xml.sax.helpers.DefaultHandler;

public class EADiagramXMILoadImpl extends EAXMILoadImpl {

	EADiagramXMILoadImpl(XMLHelper helper) {
		super(helper);
	}

	@Override
	protected DefaultHandler makeDefaultHandler() {
		return new EADiagramXMIHandlerImpl(resource, helper, options);
	}
}
