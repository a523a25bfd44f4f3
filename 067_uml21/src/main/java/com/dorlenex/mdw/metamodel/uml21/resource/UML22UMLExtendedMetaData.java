/*
 * Lets UML2 1.x files load into the UML 2.1 metamodel: their metamodel namespace resolves to
 * UMLPackage, and getURIMap redirects their pathmap metamodel and library locations to the UML 2.1
 * ones.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;

/**
 * Extended metadata for UML2 1.x files (.uml2): their metamodel namespace stands for the UML 2.1
 * metamodel.
 */
public class UML22UMLExtendedMetaData extends BasicExtendedMetaData {

  protected static Map<URI, URI> uriMap = null;

  /**
   * Returns the map from the UML2 1.x pathmap locations to the UML 2.1 ones.
   */
  public static Map<URI, URI> getURIMap() {
    if (uriMap == null) {
      Map<URI, URI> map = new HashMap<URI, URI>();
      map.put(URI.createURI("pathmap://UML2_METAMODELS/UML2.metamodel.uml2"), URI.createURI(UMLResource.UML_METAMODEL_URI));
      map.put(URI.createURI("pathmap://UML2_LIBRARIES/UML2PrimitiveTypes.library.uml2"), URI.createURI(UMLResource.UML_PRIMITIVE_TYPES_LIBRARY_URI));
      uriMap = map;
    }
    return uriMap;
  }

  public UML22UMLExtendedMetaData(EPackage.Registry registry) {
    super(registry);
  }

  @Override
  public EPackage getPackage(String namespace) {
    // Calling equals on the constant means a null namespace falls through to the superclass lookup
    // instead of throwing.
    if (UML22UMLResource.UML2_METAMODEL_NS_URI.equals(namespace)) {
      return UMLPackage.eINSTANCE;
    }
    return super.getPackage(namespace);
  }
}
