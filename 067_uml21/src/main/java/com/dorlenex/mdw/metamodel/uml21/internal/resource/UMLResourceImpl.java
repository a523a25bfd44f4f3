package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.util.UMLURIConverter;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A resource holding a UML 2.1 model in the Eclipse UML2 serialization; objects get universally
 * unique IDs.
 */
public class UMLResourceImpl extends XMIResourceImpl implements UMLResource {

  public UMLResourceImpl(URI uri) {
    super(uri);
  }

  @Override
  protected boolean useUUIDs() {
    return true;
  }

  /**
   * Makes the resource set of this resource resolve the UML pathmap locations (libraries,
   * metamodels, profiles) when it does not yet.
   */
  protected void ensureURIConverterIsSet() {
    if (getResourceSet() != null && !(getResourceSet().getURIConverter() instanceof UMLURIConverter)) {
      getResourceSet().setURIConverter(new UMLURIConverter());
    }
  }
}
