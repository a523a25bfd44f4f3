/*
 * Fixes the encoding, the pathmap prefixes and the default metamodel, library and profile
 * locations for .uml resources, taking the version-dependent ones from DEFAULT_UML_VERSION.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import org.eclipse.emf.ecore.xmi.XMIResource;

/**
 * A resource holding a UML 2.1 model in the Eclipse UML2 serialization (.uml files).
 */
public interface UMLResource extends XMIResource {

  String FILE_EXTENSION = "uml";

  String DEFAULT_ENCODING = "UTF-8";

  /**
   * The serialization version written by default.
   */
  UMLVersionRegistry DEFAULT_UML_VERSION = UMLVersionRegistry.UML_2_1_0;

  String LIBRARIES_PATHMAP = "pathmap://UML_LIBRARIES/";

  String METAMODELS_PATHMAP = "pathmap://UML_METAMODELS/";

  String PROFILES_PATHMAP = "pathmap://UML_PROFILES/";

  String UML_METAMODEL_URI = DEFAULT_UML_VERSION.UML_METAMODEL_URI;

  String UML_PRIMITIVE_TYPES_LIBRARY_URI = DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI;

  String STANDARD_PROFILE_URI = DEFAULT_UML_VERSION.STANDARD_PROFILE_URI;

  String STANDARD_PROFILE_NS_URI = DEFAULT_UML_VERSION.STANDARD_PROFILE_NS_URI;

  /**
   * Written out in full and not built from PROFILES_PATHMAP, so a change to that prefix leaves
   * this value as it is.
   */
  String ECORE_PROFILE_URI = "pathmap://UML_PROFILES/Ecore.profile.uml";
}
