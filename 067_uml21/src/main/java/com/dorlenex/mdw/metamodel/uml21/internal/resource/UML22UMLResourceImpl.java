/*
 * A resource type for the older serialization that inherits its loading, saving and UUID behaviour
 * from UMLResourceImpl unchanged.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.UML22UMLResource;

import org.eclipse.emf.common.util.URI;

/**
 * A resource holding a UML model in the UML2 1.x serialization (.uml2 files).
 */
public class UML22UMLResourceImpl extends UMLResourceImpl implements UML22UMLResource {

  public UML22UMLResourceImpl(URI uri) {
    super(uri);
  }
}
