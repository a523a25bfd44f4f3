/*
 * Loader that hands parsing to EAXMIHandlerImpl, built from this loader's resource, helper and
 * options.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLLoadImplExt;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.xml.sax.helpers.DefaultHandler;

class EAXMILoadImpl extends XMI2UMLLoadImplExt {

	/**
	 * Constructor.
	 * @param helper to resolve references
	 */
	EAXMILoadImpl(XMLHelper helper) {
		super(helper);
	}

	@Override
	protected DefaultHandler makeDefaultHandler() {
		// The diagram loader overrides this again to supply its own handler.
		return new EAXMIHandlerImpl(resource, helper, options);
	}
}
