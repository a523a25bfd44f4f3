/*
 * The two check-in variants accepted by CheckInCommand, which rejects null.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

public enum CheckInKind {
  
  MAJOR,
  MINOR;

}
