/*
 * Orders the OMG UML versions by declaration, so compareTo between constants follows enum order,
 * and maps each version to the XMI namespace its files declare. The three SET arrays each list the
 * versions from a given one to the last.
 */
package com.dorlenex.mdw.metamodel.uml21.resource;

/**
 * The versions of the OMG UML specification that XMI files can follow, oldest first, with the XMI
 * namespace each version's files use. Each XMI2UMLVersionRegistry entry names the OMG version it is
 * equivalent to.
 */
public enum OMGUMLVersionRegistry {

  /**
   * Versions 2.1 to 2.3 share one XMI namespace, so the namespace alone cannot tell them apart.
   */
  UML_2_1("http://schema.omg.org/spec/XMI/2.1"),

  UML_2_2("http://schema.omg.org/spec/XMI/2.1"),

  UML_2_3("http://schema.omg.org/spec/XMI/2.1"),

  UML_2_4("http://www.omg.org/spec/XMI/20100901"),

  UML_2_4_1("http://www.omg.org/spec/XMI/20110701"),

  UML_2_5("http://www.omg.org/spec/XMI/20131001");

  /**
   * The versions from 2.2 on.
   */
  public static final OMGUMLVersionRegistry[] SET_UML_2_2_OR_HIGHER = { UML_2_2, UML_2_3, UML_2_4, UML_2_4_1, UML_2_5 };

  /**
   * The versions from 2.3 on.
   */
  public static final OMGUMLVersionRegistry[] SET_UML_2_3_OR_HIGHER = { UML_2_3, UML_2_4, UML_2_4_1, UML_2_5 };

  /**
   * The versions from 2.4 on.
   */
  public static final OMGUMLVersionRegistry[] SET_UML_2_4_OR_HIGHER = { UML_2_4, UML_2_4_1, UML_2_5 };

  private final String xmiNamespace;

  OMGUMLVersionRegistry(String xmiNamespace) {
    this.xmiNamespace = xmiNamespace;
  }

  /**
   * Returns whether this version is the given one or a later one.
   */
  public boolean isEqualsOrHigher(OMGUMLVersionRegistry version) {
    // Compares by declaration order. UML_2_4.isEqualsOrHigher(UML_2_3) is true because ordinal 3
    // >= 2, while UML_2_3.isEqualsOrHigher(UML_2_4) is false.
    return compareTo(version) >= 0;
  }

  /**
   * Returns whether the files of this version use an XMI namespace of their own rather than the
   * generic one.
   */
  public boolean hasSpecificXMINamespace() {
    // Every constant is built with a non-null namespace, so this is true for all declared
    // versions.
    return xmiNamespace != null;
  }

  /**
   * Returns the XMI namespace the files of this version use.
   */
  public String getSpecificXMINamespace() {
    return xmiNamespace;
  }
}
