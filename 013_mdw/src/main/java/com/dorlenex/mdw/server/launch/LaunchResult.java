package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.server.storage.Storage;

import java.util.Collection;

/**
 * A launch result created by a {@link Launch}. Used to retrieve the generated files.
 */
public interface LaunchResult {

  /**
   * Returns the storage that contains the generated files.
   */
  Storage getStorage();

  /**
   * Returns the generated files.
   */
  Collection<GeneratedFile> getGeneratedFiles();

}
