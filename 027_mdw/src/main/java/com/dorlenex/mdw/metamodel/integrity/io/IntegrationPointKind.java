package com.dorlenex.mdw.metamodel.integrity.io;

/**
 * Selects whether the connector reaches a server or local binaries.
 */
public enum IntegrationPointKind {
  
  /**
   * The API accesses the server
   */
  SERVER,
  
  /**
   * The API accesses some local binaries
   */
  LOCAL

}
