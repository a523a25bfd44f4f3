/*
 * Named list of string values, exposed through IMetaProperty.getList.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

public interface IMetaList extends List<String> {

  String getName();

}
