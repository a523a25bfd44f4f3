/*
 * Lists the profiles with their namespace URI, location URI and the location a copy is read from,
 * and resolves either URI to that location. Two static sets gather every namespace URI and every
 * location URI once, when the enum class initializes; being sets, they hold each string once even
 * where entries repeat it.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

import java.util.HashSet;
import java.util.Set;

/**
 * The standard profiles known to the UML 2.1 metamodel, with the namespace and location URIs under
 * which files refer to them, and the location of the delivered copy. No profile resource is
 * delivered in this build, so each copy is looked up at the profile's own location; the INTERNAL_
 * entries name the copies that the readers and writers compare against.
 */
public enum ProfileRegistry {
  /**
   * The first argument is the namespace URI and the second the location; here both are the same
   * string, so a lookup by either returns that string unchanged.
   */
  SYSML_1_2("http://www.omg.org/spec/SysML/20100301/SysML-profile.uml", "http://www.omg.org/spec/SysML/20100301/SysML-profile.uml"),
  SYSML_1_3("http://www.omg.org/spec/SysML/20120322/SysML", "http://www.omg.org/spec/SysML/20120322/SysML.xmi"),
  SYSML_1_4("http://www.omg.org/spec/SysML/20150709/SysML", "http://www.omg.org/spec/SysML/20150709/SysML.xmi"),
  SYSML_1_5("http://www.omg.org/spec/SysML/20161101/SysML", "http://www.omg.org/spec/SysML/20161101/SysML.xmi"),
  SYSML_1_6("http://www.omg.org/spec/SysML/20181001/SysML", "http://www.omg.org/spec/SysML/20181001/SysML.xmi"),
  /**
   * Shares both URIs with SYSML_1_3, which is declared earlier, so getInternalURI never returns
   * from this entry and the static sets gain nothing from it.
   */
  INTERNAL_SYSML_1_3("http://www.omg.org/spec/SysML/20120322/SysML", "http://www.omg.org/spec/SysML/20120322/SysML.xmi"),
  INTERNAL_SYSML_1_6("http://www.omg.org/spec/SysML/20181001/SysML", "http://www.omg.org/spec/SysML/20181001/SysML.xmi"),
  UPDM_2_0("http://www.omg.org/spec/UPDM/20110601/UPDM", "http://www.omg.org/spec/UPDM/20110601/UPDM.xmi"),
  UPDM_2_0_MAGICDRAW_17_0_3("http://www.magicdraw.com/schemas/UPDM.xmi", "http://www.magicdraw.com/schemas/UPDM.xmi"),
  UPDM_2_1("http://www.omg.org/spec/UPDM/20121004/UPDM", "http://www.omg.org/spec/UPDM/20121004/UPDM.xmi"),
  UAF_1_1_S("https://www.omg.org/spec/UAF/20191201/UAF", "https://www.omg.org/spec/UAF/20191201/UAF.xmi"),
  INTERNAL_UAF_1_1("https://www.omg.org/spec/UAF/20191201/UAF", "https://www.omg.org/spec/UAF/20191201/UAF.xmi"),
  SOAML_1_0("http://www.omg.org/spec/SoaML/20091101/SoaML", "http://www.omg.org/spec/SoaML/20091101/SoaML.xmi");

  private final String nsURI;
  private final String uri;
  private final String internalURI;

  /**
   * Every constant uses this constructor, so internalURI always equals uri, and getInternalURI
   * turns a namespace URI into its location URI.
   */
  ProfileRegistry(String nsURI, String uri) {
    this(nsURI, uri, uri);
  }

  ProfileRegistry(String nsURI, String uri, String internalURI) {
    this.nsURI = nsURI;
    this.uri = uri;
    this.internalURI = internalURI;
  }

  public String getNsURI() {
    return nsURI;
  }

  public String getUri() {
    return uri;
  }

  public String getInternalURI() {
    return internalURI;
  }

  /**
   * The namespace URIs of the registered profiles.
   */
  public static final Set<String> SET_NSURIS = new HashSet<String>();

  /**
   * The location URIs of the registered profiles.
   */
  public static final Set<String> SET_URIS = new HashSet<String>();

  static {
    // Filled here and not in the constructor, because Java forbids an enum constructor to read
    // these static fields, which are still unset while the constants are built.
    for (ProfileRegistry profile : values()) {
      SET_NSURIS.add(profile.nsURI);
      SET_URIS.add(profile.uri);
    }
  }

  /**
   * Returns the location of the delivered copy of the profile with the given namespace or location
   * URI, or null when it is not registered.
   */
  public static String getInternalURI(String uri) {
    for (ProfileRegistry profile : values()) {
      // A null or unknown argument matches no entry, since equals on a non-null string returns
      // false for it, so the loop ends and null is returned.
      if (profile.nsURI.equals(uri) || profile.uri.equals(uri)) {
        return profile.internalURI;
      }
    }
    return null;
  }
}
