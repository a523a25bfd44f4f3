/*
 * Load implementation whose only change is the SAX handler: makeDefaultHandler builds an
 * XMI2UMLHandlerExt from the inherited resource, helper and options.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLLoadImpl;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This extension of {@link XMI2UMLLoadImpl} parses documents with an <code>XMI2UMLHandlerExt</code>.
 */
public class XMI2UMLLoadImplExt extends XMI2UMLLoadImpl {

  public XMI2UMLLoadImplExt(XMLHelper helper) {
    super(helper);
  }

  @Override
  protected DefaultHandler makeDefaultHandler() {
    return new XMI2UMLHandlerExt(resource, helper, options);
  }

}
