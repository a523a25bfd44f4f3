/*
 * Catalogues the URI spellings that XMI files use for the UML metamodel, the standard profile and
 * the primitive types library, one enum constant per known spelling. Each constant also points to
 * the OMGUMLVersionRegistry version it is treated as. When the class loads, a static block copies
 * every constant's five strings into five sets. Callers can then test whether a URI is known in
 * any variant without finding out which constant it came from. Distinct constants may carry
 * identical strings, and the sets keep each string once.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import java.util.HashSet;
import java.util.Set;

public enum XMI2UMLVersionRegistry {

  /**
   * Arguments follow the constructor's order: standard profile namespace, standard profile
   * location, metamodel namespace, metamodel location, primitive types library location, then the
   * equivalent version. Up to UML_2_4_1 (and in the other entries that repeat it) the last URI is
   * the same as the metamodel URI, because these variants have no separate primitive types file.
   */
  UML_2_1(
          "http://schema.omg.org/spec/UML/2.1/StandardProfileL2", 
          "http://schema.omg.org/spec/UML/2.1/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1", 
          "http://schema.omg.org/spec/UML/2.1/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 
  
  // => like UML_2_1 but with minor version difference 
  UML_2_1_1(
          "http://schema.omg.org/spec/UML/2.1.1/StandardProfileL2", 
          "http://schema.omg.org/spec/UML/2.1.1/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1.1", 
          "http://schema.omg.org/spec/UML/2.1.1/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1.1/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 
  
  // => like UML_2_1 but with minor version difference 
  UML_2_1_2(
          "http://schema.omg.org/spec/UML/2.1.2/StandardProfileL2", 
          "http://schema.omg.org/spec/UML/2.1.2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1.2", 
          "http://schema.omg.org/spec/UML/2.1.2/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1.2/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 

  /**
   * Unlike the 2.1.x entries, the profile namespace here is itself a path to an .xmi file inside a
   * StandardProfileL2 folder, while the profile location sits one level higher.
   */
  UML_2_2(
          "http://schema.omg.org/spec/UML/2.2/StandardProfileL2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.2", 
          "http://schema.omg.org/spec/UML/2.2/uml.xml", 
          "http://schema.omg.org/spec/UML/2.2/uml.xml", 
          OMGUMLVersionRegistry.UML_2_2), 
  
  // => like UML_2_3_STD but with UML.xmi metamodel URIs
  UML_2_3(
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901", 
          "http://www.omg.org/spec/UML/20090901/UML.xmi", 
          "http://www.omg.org/spec/UML/20090901/UML.xmi", 
          OMGUMLVersionRegistry.UML_2_3), 
  
  /**
   * The UML 2.3 standard metamodel.
   */
  UML_2_3_STD(
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901", 
          "http://www.omg.org/spec/UML/20090901/uml.xml", 
          "http://www.omg.org/spec/UML/20090901/uml.xml", 
          OMGUMLVersionRegistry.UML_2_3), 

  // schema.omg.org standard profile URIs with the 2.3 metamodel
  UML_2_3_PREVIOUS(
          "http://schema.omg.org/spec/UML/2.3/StandardProfileL2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.3/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901", 
          "http://www.omg.org/spec/UML/20090901/uml.xml", 
          "http://www.omg.org/spec/UML/20090901/uml.xml", 
          OMGUMLVersionRegistry.UML_2_3), 
  
  // 2.4 with uml.xml metamodel URIs
  UML_2_4_OLD(
          "http://www.omg.org/spec/UML/20101101/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20101101/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20101101", 
          "http://www.omg.org/spec/UML/20101101/uml.xml", 
          "http://www.omg.org/spec/UML/20101101/uml.xml", 
          OMGUMLVersionRegistry.UML_2_4), 
  
  /**
   * Differs from UML_2_4_OLD only in the metamodel and primitive types entries (UML.xmi instead of
   * uml.xml). Both map to the same equivalent version, so both spellings end up in the metamodel
   * URI set.
   */
  UML_2_4(
          "http://www.omg.org/spec/UML/20101101/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20101101/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20101101", 
          "http://www.omg.org/spec/UML/20101101/UML.xmi", 
          "http://www.omg.org/spec/UML/20101101/UML.xmi", 
          OMGUMLVersionRegistry.UML_2_4), 
          
  /**
   * Old URIs for UML 2.4.1. 
   */
  UML_2_4_1_OLD(
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701", 
          "http://www.omg.org/spec/UML/20110701/uml.xml", 
          "http://www.omg.org/spec/UML/20110701/uml.xml", 
          OMGUMLVersionRegistry.UML_2_4_1), 
  
  /**
   * Holds exactly the same five strings and equivalent version as EA_UML_2_4_1. The sets therefore
   * gain nothing from the second constant; only lookups by constant name tell them apart.
   */
  UML_2_4_1(
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          OMGUMLVersionRegistry.UML_2_4_1), 
  
  /**
   * Here the primitive types library URI points to its own file instead of repeating the metamodel
   * URI. The profile file name also drops the L2 suffix.
   */
  UML_2_5(
      "http://www.omg.org/spec/UML/20131001/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20131001/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20131001", 
      "http://www.omg.org/spec/UML/20131001/UML.xmi", 
      "http://www.omg.org/spec/UML/20131001/PrimitiveTypes.xmi", 
      OMGUMLVersionRegistry.UML_2_5), 
  
  // UML 2.5.0, standard profile namespace without the .xmi extension
  UML_2_5_bis(
      "http://www.omg.org/spec/UML/20131001/StandardProfile", 
      "http://www.omg.org/spec/UML/20131001/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20131001", 
      "http://www.omg.org/spec/UML/20131001/UML.xmi", 
      "http://www.omg.org/spec/UML/20131001/PrimitiveTypes.xmi", 
      OMGUMLVersionRegistry.UML_2_5), 
  
  // UML 2.5.1
  UML_2_5_1(
      "http://www.omg.org/spec/UML/20161101/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20161101/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20161101", 
      "http://www.omg.org/spec/UML/20161101/UML.xmi", 
      "http://www.omg.org/spec/UML/20161101/PrimitiveTypes.xmi", 
      OMGUMLVersionRegistry.UML_2_5), 

  // UML 2.5.1, standard profile namespace without the .xmi extension
  UML_2_5_1_bis(
      "http://www.omg.org/spec/UML/20161101/StandardProfile", 
      "http://www.omg.org/spec/UML/20161101/StandardProfile.xmi", 
      "http://www.omg.org/spec/UML/20161101", 
      "http://www.omg.org/spec/UML/20161101/UML.xmi", 
      "http://www.omg.org/spec/UML/20161101/PrimitiveTypes.xmi", 
      OMGUMLVersionRegistry.UML_2_5), 

  // used to validate UML+MIWG test model
  UML_MIWG_2_1_1(
          "http://schema.omg.org/spec/UML/2.1.1/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1.1/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1.1/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1.1/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1.1/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 
  
  // actually used by MagicDraw(R) 2.1.2
  UML_MAGICDRAW_2_1_2(
          "http://schema.omg.org/spec/UML/2.1.2/StandardProfileL2", 
          "http://schema.omg.org/spec/UML/2.1.2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1.2", 
          "http://schema.omg.org/spec/UML/2.1.2/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1.2/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 
  
  // actually used by MagicDraw(R) 2.3
  UML_MAGICDRAW_2_3(
          "http://schema.omg.org/spec/UML/2.3/StandardProfileL2/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.3/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.3", 
          "http://schema.omg.org/spec/UML/2.3/uml.xml", 
          "http://schema.omg.org/spec/UML/2.3/uml.xml", 
          OMGUMLVersionRegistry.UML_2_3), 
  
  // actually used by MagicDraw(R) 2.4 MD18
  UML_MAGICDRAW_2_4_MD18(
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2", 
          "http://www.omg.org/spec/UML/20110701/StandardProfile.xmi", 
          "http://www.omg.org/spec/UML/20110701", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          "http://www.omg.org/spec/UML/20110701/PrimitiveTypes.xmi", 
          OMGUMLVersionRegistry.UML_2_3), 
          
  // actually used by MagicDraw(R) 2.4 beta 2
  UML_MAGICDRAW_2_4_BETA2(
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2", 
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          "http://www.omg.org/spec/UML/20110701/PrimitiveTypes.xmi", 
          OMGUMLVersionRegistry.UML_2_3), 
          
  // actually used by MagicDraw(R) 2.4 beta 1
  UML_MAGICDRAW_2_4_BETA1(
          "http://www.omg.org/spec/UML/20100901/StandardProfileL2", 
          "http://www.omg.org/spec/UML/20100901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20100901", 
          "http://www.omg.org/spec/UML/20100901/UML.xmi", 
          "http://www.omg.org/spec/UML/20100901/PrimitiveTypes.xmi", 
          OMGUMLVersionRegistry.UML_2_3), 
  
  // EA(R) default profile
  // => like UML_2_1 but with a trailing '/' in the metamodel namespace
  EA_PROFILE_UML_2_1(
          "http://schema.omg.org/spec/UML/2.1/StandardProfileL2", 
          "http://schema.omg.org/spec/UML/2.1/StandardProfileL2.xmi", 
          "http://schema.omg.org/spec/UML/2.1/", 
          "http://schema.omg.org/spec/UML/2.1/uml.xml", 
          "http://schema.omg.org/spec/UML/2.1/uml.xml", 
          OMGUMLVersionRegistry.UML_2_1), 
  
  // typically exported by EA(R)
  EA_UML_2_3(
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20090901", 
          "http://www.omg.org/spec/UML/20090901/UML.xmi", 
          "http://www.omg.org/spec/UML/20090901/UML.xmi", 
          OMGUMLVersionRegistry.UML_2_3), 
  
  // typically exported by EA(R)
  // => same URIs as UML_2_4_1
  EA_UML_2_4_1(
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701/StandardProfileL2.xmi", 
          "http://www.omg.org/spec/UML/20110701", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          "http://www.omg.org/spec/UML/20110701/UML.xmi", 
          OMGUMLVersionRegistry.UML_2_4_1), 
  
  /**
   * This semicolon ends the constant list and is required because fields and methods follow in the
   * enum body.
   */
  ;

  /**
   * Public final and set once per constant, so it can be read directly or through the matching
   * getter with the same result.
   */
  public final String STANDARD_PROFILE_NS_URI;
  public final String STANDARD_PROFILE_URI;
  public final String UML_METAMODEL_NS_URI;
  public final String UML_METAMODEL_URI;
  public final String UML_PRIMITIVE_TYPES_LIBRARY_URI;
  /**
   * Private, unlike the URI fields, so it is read only through getOmgEquivalentVersion. Several
   * constants with different URIs share one equivalent; for example, UML_2_1, UML_2_1_1, UML_2_1_2
   * and EA_PROFILE_UML_2_1 all map to UML_2_1.
   */
  private final OMGUMLVersionRegistry omgEquivalentVersion;
  
  /**
   * Implicitly private and run once per constant while the class initialises, before the static
   * sets below exist. Java does not let an enum constructor touch those non-constant static
   * fields, so registering the URIs has to happen in the static block.
   */
  XMI2UMLVersionRegistry(String standardProfileNsUri, String standardProfileUri, String umlMetamodelNsUri, String umlMetamodelUri, String umlPrimitiveTypesLibraryUri, OMGUMLVersionRegistry omgEquivalentVersion) {
    this.STANDARD_PROFILE_NS_URI = standardProfileNsUri;
    this.STANDARD_PROFILE_URI = standardProfileUri;
    this.UML_METAMODEL_NS_URI = umlMetamodelNsUri;
    this.UML_METAMODEL_URI = umlMetamodelUri;
    this.UML_PRIMITIVE_TYPES_LIBRARY_URI = umlPrimitiveTypesLibraryUri;
    this.omgEquivalentVersion = omgEquivalentVersion;
  }
  
  /**
   * This getter and the four after it return the public field of the same name unchanged.
   */
  public String getSTANDARD_PROFILE_NS_URI() {
    return STANDARD_PROFILE_NS_URI;
  }

  public String getSTANDARD_PROFILE_URI() {
    return STANDARD_PROFILE_URI;
  }

  public String getUML_METAMODEL_NS_URI() {
    return UML_METAMODEL_NS_URI;
  }

  public String getUML_METAMODEL_URI() {
    return UML_METAMODEL_URI;
  }
  
  public String getUML_PRIMITIVE_TYPES_LIBRARY_URI() {
    return UML_PRIMITIVE_TYPES_LIBRARY_URI;
  }

  /**
   * Gives the version this spelling is treated as, shared by every constant listed with the same
   * OMGUMLVersionRegistry argument.
   */
  public OMGUMLVersionRegistry getOmgEquivalentVersion() {
    return omgEquivalentVersion;
  }

  /**
   * Sized by the number of constants (24), so HashSet's initial table can hold that many entries
   * without resizing. Because duplicates collapse, the final size is usually smaller; both 2.5
   * profile namespace forms, with and without the .xmi ending, are in this set thanks to the _bis
   * constants.
   */
  public static final Set<String> SET_STANDARD_PROFILE_NS = new HashSet<String>(values().length);
  /**
   * Holds every constant's profile location; identical locations across constants, such as those
   * of UML_2_3 and EA_UML_2_3, count once.
   */
  public static final Set<String> SET_STANDARD_PROFILE_URI = new HashSet<String>(values().length);
  
  /**
   * The metamodel namespace shared by UML_2_3, UML_2_3_STD, UML_2_3_PREVIOUS and EA_UML_2_3 is
   * stored here only once. The trailing-slash form from EA_PROFILE_UML_2_1 is a separate entry
   * from the one in UML_2_1.
   */
  public static final Set<String> SET_UML_METAMODEL_NS = new HashSet<String>(values().length);
  public static final Set<String> SET_UML_METAMODEL_URI = new HashSet<String>(values().length);
  /**
   * For the older variants this set repeats entries of the metamodel URI set, since those
   * constants pass the same string twice.
   */
  public static final Set<String> SET_UML_PRIMITIVE_TYPES_LIBRARY_URI = new HashSet<String>(values().length);

  static {
    // This block runs after all constants are built and after the five set initialisers above,
    // because static initialisers execute in textual order. If it moved above the set
    // declarations, the first add would hit a null set.
    for (XMI2UMLVersionRegistry umlVersion : values()) {
      // Adding an existing string leaves the set unchanged, so repeated URIs across constants need
      // no check here.
      SET_STANDARD_PROFILE_NS.add(umlVersion.STANDARD_PROFILE_NS_URI);
      SET_STANDARD_PROFILE_URI.add(umlVersion.STANDARD_PROFILE_URI);
      
      // The namespace and the location are kept in separate sets, so a string that one constant
      // uses as a namespace is not matched as a location unless some constant also uses it there;
      // in UML_MIWG_2_1_1 the namespace equals the location string, so it lands in both.
      SET_UML_METAMODEL_NS.add(umlVersion.UML_METAMODEL_NS_URI);
      SET_UML_METAMODEL_URI.add(umlVersion.UML_METAMODEL_URI);
      SET_UML_PRIMITIVE_TYPES_LIBRARY_URI.add(umlVersion.UML_PRIMITIVE_TYPES_LIBRARY_URI);
    }
  }

  /**
   * Returns the shared static instance, not a copy, so any change made through it is seen by every
   * caller. The same holds for the four getters below.
   */
  public static Set<String> getSetStandardProfileNs() {
    return SET_STANDARD_PROFILE_NS;
  }

  public static Set<String> getSetStandardProfileUri() {
    return SET_STANDARD_PROFILE_URI;
  }

  public static Set<String> getSetUmlMetamodelNs() {
    return SET_UML_METAMODEL_NS;
  }

  public static Set<String> getSetUmlMetamodelUri() {
    return SET_UML_METAMODEL_URI;
  }

  public static Set<String> getSetUmlPrimitiveTypesLibraryUri() {
    return SET_UML_PRIMITIVE_TYPES_LIBRARY_URI;
  }

}
