/*
 * Lets the UML 2.1 metamodel read and write OMG XMI files: any known metamodel namespace resolves
 * to UMLPackage, and getURIMap redirects each version's metamodel and library locations to the
 * .uml ones.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;

/**
 * Extended metadata for OMG XMI files: every known OMG UML metamodel namespace stands for the UML
 * 2.1 metamodel, and the metamodel is written under the namespace of the default OMG version.
 */
public class XMI2UMLExtendedMetaData extends BasicExtendedMetaData {

  protected static Map<URI, URI> uriMap = null;

  /**
   * Returns the map from the locations of the OMG UML metamodel and primitive type library of each
   * known version to the locations of the UML 2.1 ones.
   */
  public static Map<URI, URI> getURIMap() {
    // Built once, on the first call; every version's locations lead to the same two targets from
    // UMLResource.
    if (uriMap == null) {
      Map<URI, URI> map = new HashMap<URI, URI>();
      for (XMI2UMLVersionRegistry version : XMI2UMLVersionRegistry.values()) {
        map.put(URI.createURI(version.UML_METAMODEL_URI), URI.createURI(UMLResource.UML_METAMODEL_URI));
        // Where a version keeps its primitive types at the metamodel location, a second put would
        // overwrite that key with the library target, so it is skipped.
        if (!version.UML_PRIMITIVE_TYPES_LIBRARY_URI.equals(version.UML_METAMODEL_URI)) {
          map.put(URI.createURI(version.UML_PRIMITIVE_TYPES_LIBRARY_URI), URI.createURI(UMLResource.UML_PRIMITIVE_TYPES_LIBRARY_URI));
        }
      }
      uriMap = map;
    }
    return uriMap;
  }

  public XMI2UMLExtendedMetaData(EPackage.Registry registry) {
    super(registry);
  }

  @Override
  public EPackage getPackage(String namespace) {
    // The null check keeps a null namespace away from the set and sends it to the superclass
    // lookup.
    if (namespace != null && XMI2UMLVersionRegistry.getSetUmlMetamodelNs().contains(namespace)) {
      return UMLPackage.eINSTANCE;
    }
    return super.getPackage(namespace);
  }

  @Override
  public String getNamespace(EPackage ePackage) {
    // Compared by identity with the instance getPackage returns, so a model read under any
    // version's namespace is written under DEFAULT_UML_VERSION's.
    if (ePackage == UMLPackage.eINSTANCE) {
      return XMI2UMLResource.DEFAULT_UML_VERSION.UML_METAMODEL_NS_URI;
    }
    return super.getNamespace(ePackage);
  }
}
