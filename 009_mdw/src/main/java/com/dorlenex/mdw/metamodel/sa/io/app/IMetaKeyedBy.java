/*
 * Keyed-by entry of a meta property, with source and key names plus a qualifiable flag.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public interface IMetaKeyedBy {

  IMetaProperty getMetaProperty();

  String getFromName();

  String getKeyedName();

  boolean isQualifiable();

}
