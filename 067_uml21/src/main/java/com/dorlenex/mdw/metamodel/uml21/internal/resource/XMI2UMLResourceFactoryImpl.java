/*
 * Creates resources for OMG XMI files. createResourceGen returns an XMI2UMLResourceImpl, and the
 * parent sets the shared options. This class then puts one extended metadata into both the load
 * and save options and drops the encoded attribute style from saving.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLExtendedMetaData;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The factory of resources in the OMG XMI serialization.
 */
public class XMI2UMLResourceFactoryImpl extends UMLResourceFactoryImpl {

  public XMI2UMLResourceFactoryImpl() {
    super();
  }

  @Override
  public Resource createResourceGen(URI uri) {
    return new XMI2UMLResourceImpl(uri);
  }

  /**
   * Creates the extended metadata that maps the OMG namespaces to the UML 2.1 metamodel.
   */
  protected ExtendedMetaData createExtendedMetaData() {
    // Subclasses can override this to supply other metadata; the one built here reads packages
    // from the global registry.
    return new XMI2UMLExtendedMetaData(EPackage.Registry.INSTANCE);
  }

  @Override
  public Resource createResource(URI uri) {
    Resource resource = super.createResource(uri);
    if (resource instanceof XMLResource) {
      // A single instance is shared by the load and save options. Removing the encoded attribute
      // style that the parent set means saves fall back to the XMI default for that option.
      ExtendedMetaData extendedMetaData = createExtendedMetaData();
      ((XMLResource)resource).getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
      ((XMLResource)resource).getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
      ((XMLResource)resource).getDefaultSaveOptions().remove(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE);
    }
    return resource;
  }
}
