/*
 * Creates files and directories for storages inside the storage location taken from the server
 * preferences. The location is read once, when the StorageManagerImpl first asks for its
 * StorageArea, so later preference changes do not affect an existing instance.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * This class contains file utility methods used to write
 * temporary files for storages.
 *
 */
public class StorageArea {

    private final File directory;

    StorageArea() {
        this.directory = MDWorkbenchServerImpl.INSTANCE.getPreferences().getStorageLocation();
    }

    /**
     * Create a new temporary file.
     *
     * @param suffix suffix used for the file name
     * @return the newly created temporary file
     * @throws IOException if a temporary file cannot be created
     */
    public File createFile(String suffix) throws IOException {
        // All files created through this method share the "mdw_" prefix. File.createTempFile adds
        // a unique part between the prefix and the suffix, so ".tmp" produces names such as
        // "mdw_<digits>.tmp".
        return File.createTempFile("mdw_", suffix, directory);
    }

    /**
     * Create a new temporary file.
     *
     * @param prefix prefix used for the file name
     * @param suffix suffix used for the file name
     * @return the newly created temporary file
     * @throws IOException if a temporary file cannot be created
     */
    public File createFile(String prefix, String suffix) throws IOException {
        // File.createTempFile requires a prefix of at least three characters and throws
        // IllegalArgumentException otherwise.
        return File.createTempFile(prefix, suffix, directory);
    }

    /**
     * Create a new temporary directory.
     *
     * @return the newly created temporary directory
     */
    public File createDirectory() {
        // A random UUID name keeps concurrent callers from sharing a directory. The boolean
        // returned by mkdir is ignored, so callers get the File even if it could not be created.
        File result = new File(directory, UUID.randomUUID().toString());
        result.mkdir(); // create the directory on disk
        return result;
    }

}
