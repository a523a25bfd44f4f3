/*
 * Definition item that adds its XML text, renaming and a lock that can be released.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public interface IDefinition extends IItem {

  String getXML();

  void renameTo(String newName);

  boolean isLocked();

  void unlock();

}
