/*
 * A file produced by a launch, named by its path inside the result zip. It also holds the id of
 * the storage that serves the file's content.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.GeneratedFile;
import com.dorlenex.mdw.server.storage.Storage;

class GeneratedFileImpl implements GeneratedFile {

    private final String path;
    private final String storageId;

    GeneratedFileImpl(String path, String storageId) {
        this.path = path;
        this.storageId = storageId;
    }

    @Override
    public String getPath() {
        return path;
    }

    String getStorageId() {
        return storageId;
    }

    @Override
    public Storage getStorage() {
        // Only the id is kept, so the storage is looked up through the server's storage manager on
        // every call.
        return MDWorkbenchServer.INSTANCE.getStorageManager().getStorage(storageId);
    }

    @Override
    public String toString() {
        return path;
    }

}
