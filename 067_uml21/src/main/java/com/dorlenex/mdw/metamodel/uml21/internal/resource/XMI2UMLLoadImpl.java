/*
 * A loader that uses an XMI2UMLHandler as its SAX handler and passes it the resource, helper and
 * options it holds for the current load.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads OMG XMI files into the UML 2.1 metamodel through an XMI2UMLHandler.
 */
public class XMI2UMLLoadImpl extends XMILoadImpl {

  public XMI2UMLLoadImpl(XMLHelper helper) {
    super(helper);
  }

  @Override
  protected DefaultHandler makeDefaultHandler() {
    return new XMI2UMLHandler(resource, helper, options);
  }
}
