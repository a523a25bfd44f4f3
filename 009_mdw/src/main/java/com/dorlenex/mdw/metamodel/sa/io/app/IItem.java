package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

/**
 * Common base of IDefinition, IDiagram and ISymbol, identified by getId and typed by getTypeName
 * plus getTypeMinor.
 */
public interface IItem {

  IEncyclopedia getEncyclopedia();

  String getAuditId();

  long getId();

  String getName();

  void setName(String name);

  long getTypeMinor();

  String getTypeName();

  String getProperty(String name);

  void setProperty(String name, String value);

  /**
   * Looks up by meta type name, while setPropertyOneOf takes a property name.
   */
  IItem getPropertyOneOf(String metaTypeName);

  boolean setPropertyOneOf(String name, IItem value);

  /**
   * Gets the property list of <code>I</code> values
   * @param <I> - the value type
   * @return the list
   */
  <I extends IItem> List<I> getPropertyListOf(String name);

  void delete();

}
