/*
 * An XMI resource for UML models that gives every object a UUID and can prepare its resource set.
 * ensureURIConverterIsSet installs a UMLURIConverter and registers a lazy package descriptor for
 * the Standard profile. That method has no effect while the resource belongs to no resource set.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.UMLURIConverter;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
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
   * metamodels, profiles) when it does not yet, and registers the definition of the Standard
   * profile there under the key that the namespaces of its applications are looked up by; the set
   * loads the profile when the package is first asked for.
   */
  protected void ensureURIConverterIsSet() {
    // The instanceof check keeps a converter that is already of this type, including a subclass,
    // and replaces any other converter.
    if (getResourceSet() != null && !(getResourceSet().getURIConverter() instanceof UMLURIConverter)) {
      getResourceSet().setURIConverter(new UMLURIConverter());
    }
    final ResourceSet resourceSet = getResourceSet();
    final String key = UMLVersionRegistry.UML_2_0_0.STANDARD_PROFILE_URI;
    // Registering only when the key is absent means a second call, or a package already
    // registered, is never overwritten.
    if (resourceSet != null && !resourceSet.getPackageRegistry().containsKey(key)) {
      resourceSet.getPackageRegistry().put(key, new EPackage.Descriptor() {
        public EPackage getEPackage() {
          // The set looks a resource up in the registry under its URI first, so the descriptor
          // leaves before the profile loads; the registry keeps the package it returns.
          resourceSet.getPackageRegistry().remove(key);
          // getObjectByType returns the first object among the resource contents whose class is
          // Profile, and its definition becomes the package.
          return ((Profile) EcoreUtil.getObjectByType(resourceSet.getResource(URI.createURI(key), true).getContents(), UMLPackage.Literals.PROFILE)).getDefinition();
        }

        public EFactory getEFactory() {
          // Calling getEPackage again is harmless: removing the key does nothing, and getResource
          // returns the resource the set has already loaded.
          return getEPackage().getEFactoryInstance();
        }
      });
    }
  }
}
