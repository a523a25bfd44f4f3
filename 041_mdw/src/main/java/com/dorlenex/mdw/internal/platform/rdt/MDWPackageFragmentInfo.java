/*
 * Holds the six classified element lists of one package fragment; its buildInfos fills them and
 * its getters read them. Each setter routes its list through createInternalCollection. Each getter
 * returns an empty list when its field was never set, and getChildren joins all six lists in a
 * fixed order.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.Collection;
import java.util.Collections;

class MDWPackageFragmentInfo extends ElementInfo {

  /**
   * Each field stays null until its setter runs; null is what tells a never-set list apart from a
   * set one.
   */
  private Collection textTemplates;
  private Collection ruleSets;
  private Collection scriptContainers;
  private Collection profiles;
  private Collection libraries;
  private Collection javaTypes;

  @Override
  Collection getChildren() {
    // The order is templates, rule sets, script containers, profiles, libraries, then Java types,
    // and unset lists are passed in as null.
    Collection children = createUnmodifiableCollection(new Collection[] { textTemplates, ruleSets, scriptContainers, profiles, libraries, javaTypes });
    return children;
  }

  @Override
  boolean hasChildren() {
    // Tests only for null, so any list that has been set counts, whatever its size after
    // createInternalCollection.
    return !((textTemplates == null) && (ruleSets == null) && (scriptContainers == null) && (profiles == null) && (libraries == null) && (javaTypes == null));
  }

  /*
   * package fragment text templates
   */
  Collection getTextTemplates() {
    if (textTemplates != null) {
      return textTemplates;
    }
    return Collections.EMPTY_LIST;
  }

  void setTextTemplates(Collection textTemplates) {
    this.textTemplates = createInternalCollection(textTemplates);
  }

  /*
   * package fragment rule sets
   */
  Collection getRuleSets() {
    if (ruleSets != null) {
      return ruleSets;
    }
    return Collections.EMPTY_LIST;
  }

  void setRuleSets(Collection ruleSets) {
    this.ruleSets = createInternalCollection(ruleSets);
  }

  /*
   * package fragment script containers
   */
  Collection getScriptContainers() {
    if (scriptContainers != null) {
      return scriptContainers;
    }
    return Collections.EMPTY_LIST;
  }

  void setScriptContainers(Collection scriptContainers) {
    this.scriptContainers = createInternalCollection(scriptContainers);
  }

  /*
   * package fragment profiles
   */
  Collection getProfiles() {
    if (profiles != null) {
      return profiles;
    }
    return Collections.EMPTY_LIST;
  }

  void setProfiles(Collection profiles) {
    this.profiles = createInternalCollection(profiles);
  }

  /*
   * package fragment libraries
   */
  Collection getLibraries() {
    if (libraries != null) {
      return libraries;
    }
    return Collections.EMPTY_LIST;
  }

  void setLibraries(Collection libraries) {
    this.libraries = createInternalCollection(libraries);
  }

  /*
   * package fragment Java types
   */
  Collection getJavaTypes() {
    if (javaTypes != null) {
      return javaTypes;
    }
    return Collections.EMPTY_LIST;
  }

  void setJavaTypes(Collection javaTypes) {
    this.javaTypes = createInternalCollection(javaTypes);
  }
}
