package com.dorlenex.mdw.metamodel.reqif.io.xml;

/**
 * Enumerated values supported for the source tool version option.
 */
public enum SourceToolVersion {
  /**
   * The values expected under OPTION_SOURCE_TOOL_VERSION.
   */
  DOORS_9_4, DOORS_9_5
}
