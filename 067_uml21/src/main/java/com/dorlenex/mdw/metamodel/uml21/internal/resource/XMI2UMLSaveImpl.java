/*
 * A saver for OMG XMI files that keeps XMISaveImpl's behaviour unchanged and writes through the
 * helper it is given.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;

/**
 * Writes UML models in the OMG XMI serialization.
 */
public class XMI2UMLSaveImpl extends XMISaveImpl {

  public XMI2UMLSaveImpl(XMLHelper helper) {
    super(helper);
  }
}
