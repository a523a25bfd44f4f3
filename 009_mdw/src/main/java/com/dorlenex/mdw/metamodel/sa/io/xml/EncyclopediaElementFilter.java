package com.dorlenex.mdw.metamodel.sa.io.xml;

import org.xml.sax.Attributes;

/**
 * A filtering rule for System Architect object, used to select what
 * definitions should actually be read from a System Architect encyclopedia.
 */
public interface EncyclopediaElementFilter {

  /**
   * Determines if a given System Architect object (represented as its XML
   * tag) is filtered or not.
   * @param tag the object's XML tag
   * @param attrs the object XML attributes
   * @return {@code true} if the object is filtered and should not be
   *         considered
   */
  public boolean isFiltered(String tag, Attributes attrs);
}
