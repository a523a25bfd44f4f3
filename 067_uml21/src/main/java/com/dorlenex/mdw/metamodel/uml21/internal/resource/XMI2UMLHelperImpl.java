/*
 * An XMI helper for OMG XMI files that keeps all of XMIHelperImpl's behaviour; XMI2UMLResourceImpl
 * creates one for each loader.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

/**
 * The helper that reads and writes OMG XMI files for the UML 2.1 metamodel.
 */
public class XMI2UMLHelperImpl extends XMIHelperImpl {

  public XMI2UMLHelperImpl(XMLResource resource) {
    super(resource);
  }
}
