/*
 * Supplies the SAX handler for a load: each call builds an MD17XMIReaderHandlerImpl from this
 * load's resource, helper and options.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLLoadImplExt;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.xml.sax.helpers.DefaultHandler;

class MD17XMILoadImpl extends XMI2UMLLoadImplExt {

	MD17XMILoadImpl(XMLHelper helper) {
		super(helper);
	}

	protected DefaultHandler makeDefaultHandler() {
		return new MD17XMIReaderHandlerImpl(resource, helper, options);
	}
}
