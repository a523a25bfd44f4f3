package com.dorlenex.mdw.metamodel.uml21.resource;

import java.util.HashSet;
import java.util.Set;

/**
 * The profiles delivered with the UML 2.1 metamodel, with the namespace and location URIs under
 * which files refer to them. No profile resource is delivered in this build, so the registry is
 * empty.
 */
public enum ProfileRegistry {
  ;

  private final String nsURI;
  private final String uri;
  private final String internalURI;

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
      if (profile.nsURI.equals(uri) || profile.uri.equals(uri)) {
        return profile.internalURI;
      }
    }
    return null;
  }
}
