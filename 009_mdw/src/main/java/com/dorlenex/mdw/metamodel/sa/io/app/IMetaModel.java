/*
 * Root of the metamodel: its owning encyclopedia and every meta class.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

public interface IMetaModel {

  IEncyclopedia getEncyclopedia();

  List<IMetaClass> getMetaClasses();

}
