/*
 * Keeps every live storage in a Cache that expires entries, keyed by a UUID id. It persists the
 * set of storages to a registry file so they survive a restart. The cache is built on first use,
 * and the registry is read back into it at that moment. Storage changes and disposals call back
 * into the manager, which recomputes the storage's expiration and schedules StateWriterJob three
 * seconds later to rewrite the registry. A scheduling rule keeps writer jobs from running in
 * parallel.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.internal.server.utils.Trace;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.Storage;
import com.dorlenex.mdw.server.storage.StorageManager;
import com.dorlenex.mdw.server.utils.Cache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class StorageManagerImpl implements StorageManager {

    private StorageArea storageArea;
    /**
     * The field is package-visible because StateWriterJob reads it directly; other code goes
     * through getStorages so that lazy initialization happens.
     */
    Cache<String, Storage> storages; // file, zip and zip entry storages by id
    private final StateWriterJob saveStateJob = new StateWriterJob(this);

    public StorageManagerImpl() {
        this.saveStateJob.setRule(new StorageManagerSchedulingRule());
        this.saveStateJob.setSystem(true);
    }

    public synchronized StorageArea getStorageArea() {
        if (storageArea == null) {
            storageArea = new StorageArea();
        }
        return storageArea;
    }

    /**
     * The field is assigned before StateReader runs, so the addStorage calls made during restore
     * reach this method again and get the new cache instead of starting a second initialization.
     * Both calls are on the same thread, and synchronized locks are reentrant.
     */
    private synchronized Cache<String, Storage> getStorages() {
        if (storages == null) {
            Trace.Token token = MDWorkbenchServerImpl.INSTANCE.getTrace().startOperation("Initializing Storage...");

            long expiration = getDefaultExpiration();
            MDWorkbenchServerImpl.INSTANCE.getTrace().log("Default Storage expiration: " + toStringExpiration(expiration));
            storages = new StorageCache(expiration);

            // initialize storages
            new StateReader(this).run();
            MDWorkbenchServerImpl.INSTANCE.getTrace().endOperation("Initialization completed", token);
        }
        return storages;
    }

    private String toStringExpiration(long expiration) {
        if (expiration > 0) {
            // For example, the 30-minute default of 1,800,000 ms prints as "1800 seconds"; any
            // value not above zero prints as "no expiration".
            return (expiration / 1000) + " seconds";
        } else { // no expiration, never
            return "no expiration";
        }
    }

    /**
     * Converts the preference from seconds to milliseconds. When it is unset or empty the default
     * is 30 minutes, 1,800,000 ms; "600" gives 600,000 ms; "0" or a negative number gives
     * NO_EXPIRATION; a non-numeric value is logged and falls back to 30 minutes.
     */
    private static long getDefaultExpiration() {
        String value = MDWorkbenchServerImpl.INSTANCE.getPreferences().get("mdw.server.storage.expiration");
        if (value == null || value.length() == 0) {
            return 30 * 60 * 1000L;  // 30 minutes: default value
        } else {
            long expiration;
            try {
                expiration = Long.parseLong(value);
                if (expiration <= 0) {
                    return Cache.NO_EXPIRATION;
                }
            } catch (NumberFormatException e) {
                String message = "Invalid option mdw.server.storage.expiration: " + value;
                MDWorkbenchServer.INSTANCE.getLogger().error(message);
                return 30 * 60 * 1000L; // 30 minutes
            }
            return expiration * 1000L; // option is defined in seconds, while the cache expects milliseconds
        }
    }

    /**
     * Gives a storage its own lifetime from its "Content-Expiration" property, in seconds. For
     * example, "120" sets 120,000 ms and "0" sets no expiration. A missing or unparsable value
     * clears the per-entry setting, so the cache default applies. Nothing happens before the cache
     * exists.
     */
    private void updateExpiration(Storage storage) {
        if (storages != null) {
            String value = storage.getProperties().getProperty("Content-Expiration", null);
            if (value != null) {
                try {
                    long expiration = Long.parseLong(value);
                    if (expiration > 0) {
                        storages.setExpiration(storage.getId(), expiration * 1000L); // Content-Expiration is expected to be in seconds
                    } else {
                        storages.setExpiration(storage.getId(), Cache.NO_EXPIRATION);
                    }
                    return;
                } catch (NumberFormatException e) {
                    String message = "Invalid Content-Expiration: " + value;
                    MDWorkbenchServer.INSTANCE.getLogger().error(message);
                }
            }
            storages.removeExpiration(storage.getId()); // use default Expiration
        }
    }

    @Override
    public Storage createStorage() throws CoreException {
        try {
            // The id and the file name are independent: the id is a random UUID and the file is a
            // new ".tmp" file in the storage area. Only the registry links the two.
            Storage storage = new FileStorage(UUID.randomUUID().toString(), getStorageArea().createFile(".tmp"));
            addStorage(storage);
            return storage;
        } catch (IOException e) {
            // The IOException from file creation is wrapped so callers deal with a single checked
            // exception type.
            throw new CoreException(e);
        }
    }

    public ZipStorage createZipStorage(File zip) throws CoreException {
        ZipStorage storage = new ZipStorage(UUID.randomUUID().toString(), zip);
        addStorage(storage);
        return storage;
    }

    /**
     * The storage must be in the cache before updateExpiration runs, because setting an expiration
     * refers to the entry by its id.
     */
    void addStorage(Storage storage) {
        getStorages().put(storage.getId(), storage);
        updateExpiration(storage);
    }

    @Override
    public Storage getStorage(String id) {
        return getStorages().get(id);
    }

    /**
     * Removing the entry here and then saving three seconds later keeps the disposed storage out
     * of the registry that is written next.
     */
    void dispose(String id) {
        getStorages().remove(id);
        MDWorkbenchServerImpl.INSTANCE.getTrace().log("Dispose Storage: " + id);
        saveStateJob.schedule(3000);
    }

    void contentChanged(Storage storage) {
        updateExpiration(storage);
        saveStateJob.schedule(3000);
    }

    /**
     * When the cache itself is disposed, the registry is written at once on the calling thread
     * instead of through a delayed scheduled job.
     */
    private class StorageCache extends Cache<String, Storage> {

        private StorageCache(long expiration) {
            super(expiration);
        }

        @Override
        public void dispose() {
            saveStateJob.run(new NullProgressMonitor());
        }
    }

    private static File getStorageRegistryFile() {
        return MDWorkbenchServerImpl.INSTANCE.getPreferences().getStorageRegistryLocation();
    }

    /**
     * Rebuilds storages from the registry file. Any failure, including a missing or unreadable
     * file, is logged and otherwise ignored, which leaves the cache with whatever was added before
     * the failure.
     */
    static class StateReader {

        private final StorageManagerImpl manager;

        StateReader(StorageManagerImpl manager) {
            this.manager = manager;
        }

        public void run() {
            try {
                File file = StorageManagerImpl.getStorageRegistryFile();
                MDWorkbenchServerImpl.INSTANCE.getTrace().log("Storages State: " + file);
                DocumentUtils.readZipDocument(file, new DocumentUtils.DocumentRunnable() {

                    @Override
                    public void run(Document document) {
                        read(document);
                    }
                });
            } catch (Throwable e) {
                MDWorkbenchServer.INSTANCE.getLogger().error("Failed to restore storages", e);
            }
        }

        /**
         * Zip-entry nodes are collected first and added only after every node has been seen,
         * because an entry is kept only when its parent zip was restored. Zips and files whose
         * file is missing are skipped, and unknown types are ignored.
         */
        final void read(Document document) {
            Set<String> validZipIds = new HashSet<String>();
            List<ZipEntryStorage> entries = new ArrayList<ZipEntryStorage>();

            for (Node node : DocumentUtils.toList(document.getDocumentElement().getChildNodes())) {
                String type = DocumentUtils.getAttributeValue(node, "type");
                if ("entry".equals(type)) {
                    entries.add(new ZipEntryStorage(node));
                } else if ("zip".equals(type)) {
                    // Storing a ZipStorage in a FileStorage variable compiles because ZipStorage
                    // is a subclass of FileStorage, which gives it the getFile check used below.
                    FileStorage storage = new ZipStorage(node);
                    if (storage.getFile().exists()) { // skip storages whose file no longer exists
                        validZipIds.add(storage.getId());
                        manager.addStorage(storage);
                    }
                } else if ("file".equals(type)) {
                    FileStorage storage = new FileStorage(node);
                    if (storage.getFile().exists()) {
                        manager.addStorage(storage);
                    }
                }
            }

            for (ZipEntryStorage storage : entries) {
                // An entry whose zip was skipped or never listed is dropped, so no restored entry
                // refers to a zip that is not in the cache.
                if (validZipIds.contains(storage.getZipId())) {
                    manager.addStorage(storage);
                }
            }
        }
    }

    /**
     * Writes the whole current cache to the registry file as a "storages" root holding one node
     * per storage. Failures are logged and the job still reports OK, so nothing retries the save
     * until the next change schedules it again.
     */
    static class StateWriterJob extends Job {

        final StorageManagerImpl manager;

        private StateWriterJob(StorageManagerImpl manager) {
            super("Storage Manager State Writer");
            this.manager = manager;
        }

        @Override
        protected IStatus run(IProgressMonitor monitor) {
            try {
                DocumentUtils.writeZipDocument(StorageManagerImpl.getStorageRegistryFile(), new DocumentUtils.DocumentRunnable() {

                    @Override
                    public void run(Document document) {
                        Node root = document.createElement("storages");
                        document.appendChild(root);
                        for (Storage storage : manager.storages.toMap().values()) {
                            // The cast relies on every cached storage being an AbstractStorage;
                            // createNode supplies the id, the properties and any type-specific
                            // attributes.
                            Node node = ((AbstractStorage)storage).createNode(document);
                            root.appendChild(node);
                        }
                    }
                });
            } catch (Throwable e) {
                MDWorkbenchServer.INSTANCE.getLogger().error("Failed to save storages", e);
            }
            return Status.OK_STATUS;
        }
    }

    private static class StorageManagerSchedulingRule implements ISchedulingRule {

        @Override
        public boolean contains(ISchedulingRule rule) {
            if (rule == this) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isConflicting(ISchedulingRule rule) {
            // Any two instances of this rule conflict, so the Eclipse job manager runs
            // StorageManagerSchedulingRule jobs one at a time and registry writes never overlap.
            return rule instanceof StorageManagerSchedulingRule;
        }
    }

}
