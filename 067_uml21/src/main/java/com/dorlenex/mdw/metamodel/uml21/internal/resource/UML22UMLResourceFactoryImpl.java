/*
 * Creates resources for the older UML2 serialization. The parent builds a UML22UMLResourceImpl and
 * gives it the shared default options, and then an extended metadata over the global package
 * registry is added to its load options only.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.UML22UMLExtendedMetaData;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The factory of resources in the UML2 1.x serialization (.uml2 files).
 */
public class UML22UMLResourceFactoryImpl extends UMLResourceFactoryImpl {

  public UML22UMLResourceFactoryImpl() {
    super();
  }

  @Override
  public Resource createResourceGen(URI uri) {
    return new UML22UMLResourceImpl(uri);
  }

  @Override
  public Resource createResource(URI uri) {
    // super.createResource calls the overridden createResourceGen, so the resource is already a
    // UML22UMLResourceImpl with its default options set.
    Resource resource = super.createResource(uri);
    if (resource instanceof XMLResource) {
      ((XMLResource)resource).getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, new UML22UMLExtendedMetaData(EPackage.Registry.INSTANCE));
    }
    return resource;
  }
}
