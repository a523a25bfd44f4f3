/*
 * Connection details of an encyclopedia: the connect string, its named properties, data source and
 * catalog.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public interface IEncyclopediaConnection {

  String getConnectString();

  String getFullName();

  String getProperty(String name);

  String getDataSource();

  String getInitialCatalog();

  @Override
  String toString();


}
