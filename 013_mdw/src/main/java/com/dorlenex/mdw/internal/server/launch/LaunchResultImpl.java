/*
 * Records where the output of a finished launch is stored and which files it generated. addFile
 * builds the list while the launch runs, and it is then read through the LaunchResult interface.
 * LiveLaunch writes the storage id and the file entries when the launch is saved as terminated.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.GeneratedFile;
import com.dorlenex.mdw.server.launch.LaunchResult;
import com.dorlenex.mdw.server.storage.Storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The result of a launch: the storage holding the zipped generated files, and one entry per file.
 * Storages are looked up by id on each call, so an expired storage reads as null.
 */
class LaunchResultImpl implements LaunchResult {

    private final String storageId;
    private final List<GeneratedFile> files = new ArrayList<GeneratedFile>();

    LaunchResultImpl(String storageId) {
        this.storageId = storageId;
    }

    String getStorageId() {
        return storageId;
    }

    void addFile(GeneratedFileImpl file) {
        files.add(file);
    }

    @Override
    public Storage getStorage() {
        return MDWorkbenchServer.INSTANCE.getStorageManager().getStorage(storageId);
    }

    @Override
    public Collection<GeneratedFile> getGeneratedFiles() {
        // Returns a read-only view, not a copy, so files added later show through it.
        return Collections.unmodifiableList(files);
    }

}
