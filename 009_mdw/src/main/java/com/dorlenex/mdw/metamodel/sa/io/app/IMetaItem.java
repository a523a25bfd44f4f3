/*
 * Metamodel item identified by a minor number, with its properties and a link to another item.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

public interface IMetaItem {

  long getMinor();

  String getName();

  List<IMetaProperty> getMetaProperties();

  IMetaItem getSubTypeOf();

}
