/*
 * Abstract file operations that subclasses provide: export, import, plus delete and exists checks
 * by local path.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.io.File;

public abstract class FileManager {
  public abstract void exportFile(String directory, File file);

  public abstract void importFile(File dir, String file);

  public abstract boolean delete(String localPath);

  public abstract boolean exists(String localPath);
}
