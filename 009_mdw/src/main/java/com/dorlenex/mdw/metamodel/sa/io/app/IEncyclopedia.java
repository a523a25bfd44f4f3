/*
 * Entry point into one encyclopedia. It links back to its application, connection and metamodel,
 * and creates, lists and looks up definitions and diagrams. Lookups are by id, by name with a
 * minor type, or by type name and minor type. It also takes and releases locks through a LockMode,
 * and imports and exports XML using a CollisionMode.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.xml.sax.InputSource;

public interface IEncyclopedia {

  SAApplication getApplication();

  String getFullName();

  String getName();

  String getPath();

  IEncyclopediaConnection getConnection();

  IMetaModel getMetaModel();

  boolean isOpenObjectsAsReadOnly();

  void setOpenObjectsAsReadOnly(boolean isReadOnly);

  /**
   * Reports success as a boolean instead of throwing; closeUnLock uses the same mode values.
   */
  boolean openLock(LockMode mode);

  boolean closeUnLock(LockMode mode);

  IDefinition createDefinition(String typeName, long typeMinor);

  List<IDefinition> getDefinitions();

  List<IDefinition> getDefinitions(String typeName, long typeMinor);

  IDefinition getDefinitionById(long consId);

  IDefinition getDefinitionByName(String name, long typeMinor);

  IDiagram createDiagram(String typeName, long typeMinor);

  List<IDiagram> getDiagrams();

  List<IDiagram> getDiagrams(String typeName, long typeMinor);

  IDiagram getDiagramById(long consId);

  IDiagram getDiagramByName(String name, long typeMinor);

  IDiagram getCurrentDiagram();

  void importXML(File file, CollisionMode mode);

  /**
   * Unlike the File overload, this one declares IOException, since it reads from the given
   * InputSource.
   */
  void importXML(InputSource src, CollisionMode mode) throws IOException;

  void exportXML(File targetFile);

}
