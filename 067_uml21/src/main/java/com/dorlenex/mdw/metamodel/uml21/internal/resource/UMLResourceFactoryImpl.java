/*
 * Builds UML resources in two steps. createResourceGen makes the bare resource, and subclasses
 * override it to change the resource class. createResource then applies the shared load and save
 * options to it, and subclasses call it through super before adding their own options.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The factory of resources in the Eclipse UML2 serialization (.uml files).
 */
public class UMLResourceFactoryImpl extends ResourceFactoryImpl {

  public UMLResourceFactoryImpl() {
    super();
  }

  /**
   * Creates the resource, without options.
   */
  public Resource createResourceGen(URI uri) {
    return new UMLResourceImpl(uri);
  }

  /**
   * Creates the resource with the load and save options of the UML2 serialization.
   */
  @Override
  public Resource createResource(URI uri) {
    Resource resource = createResourceGen(uri);
    // A resource that is not an XMLResource is returned with no options set.
    if (resource instanceof XMLResource) {
      setDefaultOptions((XMLResource)resource);
    }
    return resource;
  }

  /**
   * Sets the options shared by the UML resources.
   */
  protected static void setDefaultOptions(XMLResource resource) {
    Map<Object, Object> loadOptions = resource.getDefaultLoadOptions();
    Map<Object, Object> saveOptions = resource.getDefaultSaveOptions();
    // Lax processing with unknown features recorded lets a load keep features the metamodel does
    // not know instead of failing. Deferring IDREF resolution until the document is read lets
    // references point forward in the file.
    loadOptions.put(XMLResource.OPTION_LAX_FEATURE_PROCESSING, Boolean.TRUE);
    loadOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    loadOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
    saveOptions.put(XMLResource.OPTION_SAVE_TYPE_INFORMATION, Boolean.TRUE);
    saveOptions.put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    saveOptions.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    // Saves use UMLResource.DEFAULT_ENCODING and wrap lines at 80 characters.
    saveOptions.put(XMLResource.OPTION_ENCODING, UMLResource.DEFAULT_ENCODING);
    saveOptions.put(XMLResource.OPTION_LINE_WIDTH, Integer.valueOf(80));
  }
}
