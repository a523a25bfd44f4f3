/*
 * Extends EMF's XMILoadImpl and changes only the SAX handler it builds, passing the inherited
 * resource, helper and options fields to a SAXXMI2Handler, which then decides how each element is
 * read.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMI load of {@link XMI2ResourceImpl}: documents are parsed by a {@link SAXXMI2Handler}.
 */
public class XMI2LoadImpl extends XMILoadImpl {

	public XMI2LoadImpl(XMLHelper helper) {
		super(helper);
	}

	@Override
	protected DefaultHandler makeDefaultHandler() {
		return new SAXXMI2Handler(resource, helper, options);
	}
}
