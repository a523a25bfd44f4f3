/*
 * Subclass of EMF's XMIHelperImpl that passes both constructors straight through and adds no
 * behaviour of its own, so every override point comes from XMIHelperImpl.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

/**
 * XMI helper of {@link XMI2ResourceImpl}; connectors extend it to change how objects are named
 * in the documents they write (for example their hrefs).
 */
public class XMI2HelperImpl extends XMIHelperImpl {

	public XMI2HelperImpl() {
		super();
	}

	public XMI2HelperImpl(XMLResource resource) {
		super(resource);
	}
}
