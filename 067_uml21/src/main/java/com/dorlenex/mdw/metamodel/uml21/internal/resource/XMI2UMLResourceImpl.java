/*
 * A resource for OMG XMI files that keeps the IDs read from the file instead of using UUIDs, and
 * loads through XMI2UMLLoadImpl.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;

/**
 * A resource holding a UML model in the OMG XMI serialization. The IDs are those of the file.
 */
public class XMI2UMLResourceImpl extends UMLResourceImpl implements XMI2UMLResource {

  public XMI2UMLResourceImpl(URI uri) {
    super(uri);
  }

  @Override
  protected boolean useUUIDs() {
    return false;
  }

  @Override
  protected XMLHelper createXMLHelper() {
    return new XMI2UMLHelperImpl(this);
  }

  @Override
  protected XMLLoad createXMLLoad() {
    // Each call builds a new XMI2UMLHelperImpl for the new loader.
    return new XMI2UMLLoadImpl(createXMLHelper());
  }
}
