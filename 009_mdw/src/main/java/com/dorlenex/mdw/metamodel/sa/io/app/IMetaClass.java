/*
 * Metamodel class identified by a major number and name, with its full and supported meta items.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

public interface IMetaClass {

  IMetaModel getMetaModel();

  long getMajor();

  String getName();

  List<IMetaItem> getMetaItems();

  List<IMetaItem> getSupportedMetaItems();

}
