/*
 * Records, for each .uml serialization version, the Standard profile namespace and location and
 * the UML metamodel namespace, metamodel location and primitive types location. Two static sets
 * gather the profile and metamodel namespaces of all versions for membership tests.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import java.util.HashSet;
import java.util.Set;

/**
 * The versions of the Eclipse UML2 serialization (.uml files) that the UML 2.1 metamodel reads, with
 * the namespace and location URIs of each.
 */
public enum UMLVersionRegistry {

  /**
   * The versions differ only in the metamodel namespace; all share the profile namespace and the
   * same three pathmap locations.
   */
  UML_2_0_0(
      "http://www.eclipse.org/uml2/schemas/Standard/1",
      "pathmap://UML_PROFILES/Standard.profile.uml",
      "http://www.eclipse.org/uml2/2.0.0/UML",
      "pathmap://UML_METAMODELS/UML.metamodel.uml",
      "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml"),

  UML_2_1_0(
      "http://www.eclipse.org/uml2/schemas/Standard/1",
      "pathmap://UML_PROFILES/Standard.profile.uml",
      "http://www.eclipse.org/uml2/2.1.0/UML",
      "pathmap://UML_METAMODELS/UML.metamodel.uml",
      "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml"),

  UML_3_0_0(
      "http://www.eclipse.org/uml2/schemas/Standard/1",
      "pathmap://UML_PROFILES/Standard.profile.uml",
      "http://www.eclipse.org/uml2/3.0.0/UML",
      "pathmap://UML_METAMODELS/UML.metamodel.uml",
      "pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml");

  /**
   * Public final fields with no getters; UMLResource reads them directly to derive its default
   * URIs.
   */
  public final String STANDARD_PROFILE_NS_URI;
  public final String STANDARD_PROFILE_URI;
  public final String UML_METAMODEL_NS_URI;
  public final String UML_METAMODEL_URI;
  public final String UML_PRIMITIVE_TYPES_LIBRARY_URI;

  UMLVersionRegistry(String standardProfileNsUri, String standardProfileUri, String umlMetamodelNsUri, String umlMetamodelUri, String umlPrimitiveTypesLibraryUri) {
    this.STANDARD_PROFILE_NS_URI = standardProfileNsUri;
    this.STANDARD_PROFILE_URI = standardProfileUri;
    this.UML_METAMODEL_NS_URI = umlMetamodelNsUri;
    this.UML_METAMODEL_URI = umlMetamodelUri;
    this.UML_PRIMITIVE_TYPES_LIBRARY_URI = umlPrimitiveTypesLibraryUri;
  }

  /**
   * With the current entries this set ends up with one namespace, because all three versions share
   * it, while SET_UML_METAMODEL_NS ends up with three.
   */
  public static final Set<String> SET_STANDARD_PROFILE_NS = new HashSet<String>();
  public static final Set<String> SET_UML_METAMODEL_NS = new HashSet<String>();

  static {
    // Runs after both sets exist because it follows their declarations; the enum constructor could
    // not fill them, as Java forbids it to read these static fields.
    for (UMLVersionRegistry version : values()) {
      SET_STANDARD_PROFILE_NS.add(version.STANDARD_PROFILE_NS_URI);
      SET_UML_METAMODEL_NS.add(version.UML_METAMODEL_NS_URI);
    }
  }
}
