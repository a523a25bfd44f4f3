package com.dorlenex.mdw.metamodel.sa.io.xml;

/**
 * Option informing how deep we read SA definitions from SA application: none, only name or full content.
 */
public enum ReaderScope {

  NONE("none"), NAME("name"), FULL("full");

  /**
   * Matches only the lowercase names. Null, empty or unknown input, including "NONE", returns
   * FULL.
   */
  public static ReaderScope getScope(String name) {
    if (name == null || name.length() == 0) {
      return FULL;
    }
    for (ReaderScope scope : ReaderScope.values()) {
      if (scope.name.equals(name)) {
        return scope;
      }
    }
    return FULL;
  }

  private String name;

  private ReaderScope(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
