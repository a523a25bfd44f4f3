package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.server.storage.Storage;

/**
 * A file generated as a result of a {@link Launch}.
 */
public interface GeneratedFile {

  /**
   * Returns the generated file path, relative to the storage root.
   */
  String getPath();

  /**
   * Returns the storage that contains this generated file.
   */
  Storage getStorage();

}
