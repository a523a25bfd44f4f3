/*
 * Keeps a cached Doors database plus a registry that maps id strings to loaded modules and
 * objects, and resolves an id that is not yet registered by loading its module by full name from
 * the running application. getDatabase restores the database from "database.zip" on its first call
 * only, and otherwise falls back to the application's database. Element-change events go to
 * registered listeners unless runWithoutEvents suppresses them. Per-module infos are created on
 * demand, seeded from "modules.xml" and merged back into that file on every reset. dispose stores
 * the database and the surrogate provider, then resets, and reset drops the database, the infos
 * and the registry, so later resolve calls load modules again.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseManager;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.SafeRunner;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

public class DoorsDatabaseManagerImpl extends PlatformObject implements DoorsDatabaseManager {

    private final DoorsApplication application;
    private DoorsDatabase database;
    /**
     * Set before the restore and never cleared, even by reset, so the restore from storage happens
     * at most once per instance. After a reset, getDatabase takes the database from the
     * application instead.
     */
    private boolean databaseRestored;
    private final Map<String, Object> idToObjects; // Key is module/object id, Value is the DoorsModule or DoorsObject instance
    private final ListenerList listeners;
    /**
     * While true, fireElementsChanged drops events; only runWithoutEvents sets it.
     */
    private boolean ignoreEvents;
    /**
     * One info per module, created by getInfo; these entries are what writePreferences saves.
     */
    private final Map<DoorsModule, DoorsModuleInfo> moduleInfos;
    /**
     * Created lazily by getInternalSurrogateProvider so every caller shares one registry.
     */
    private SurrogateProviderRegistryImpl surrogateRegistry;

    public DoorsDatabaseManagerImpl() {
        this.application = new DoorsApplication();
        this.idToObjects = new HashMap<>();
        this.moduleInfos = new HashMap<>();
        this.listeners = new ListenerList();
    }

    @Override
    public DoorsApplication getApplication() {
        return this.application;
    }

    @Override
    public DoorsDatabase getDatabase() throws CoreException {
        // The flag is set before restoring, so a restore that fails or finds nothing is not
        // retried.
        if (!this.databaseRestored) {
            this.databaseRestored = true;
            restoreDatabase();
        }
        // Reached after a reset, or when the restore produced nothing.
        if (this.database == null) {
            this.database = application.getDatabase();
        }
        return this.database;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object getAdapter(Class adapter) {
        if (adapter == DoorsDatabaseUpdater.class) {
            // A new updater bound to this manager is created on each request.
            return new DoorsDatabaseUpdaterImpl(this);
        }
        return super.getAdapter(adapter);
    }

    public void dispose() {
        storeDatabase();
        getInternalSurrogateProvider().store();
        // reset runs last so writePreferences still sees the module infos collected before
        // disposal.
        reset();
    }

    private void storeDatabase() {
        XMLStorageUtils.write("database.zip", DoorsDatabaseSerializer.createWriterRunnable());
    }

    private void restoreDatabase() {
        // The one-element array lets the content handler hand back the parsed database. If reading
        // yields nothing, database stays null and getDatabase falls back to the application.
        final DoorsDatabase[] result = new DoorsDatabase[1];
        XMLStorageUtils.read("database.zip", DoorsDatabaseSerializer.createContentHandler(result));
        database = result[0];
    }

    @Override
    public void synchronize(IProgressMonitor monitor) throws CoreException {
        // Preferences are saved and all caches dropped before listeners are told the database
        // changed.
        reset();
        try {
            // If getDatabase throws, no event is sent.
            fireElementChanged(getDatabase());
        } catch (CoreException e) {
            // ignore
        }
    }

    public void fireElementChanged(Object element) {
        fireElementsChanged(new Object[] { element });
    }

    void fireElementsChanged(Object[] elements) {
        // Suppressed events are dropped rather than queued, so listeners never get them later.
        if (ignoreEvents) {
            return;
        }

        // Entries in the list that are not DoorsElementListener instances are skipped.
        for (Object element : listeners.getListeners()) {
            if (element instanceof DoorsElementListener) {
                ((DoorsElementListener) element).elementsChanged(elements);
            }
        }
    }

    @Override
    public void addElementListener(DoorsElementListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeElementListener(DoorsElementListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    void runWithoutEvents(DatabaseOperation operation, IProgressMonitor monitor) throws CoreException {
        // The previous value is restored, not false, so a nested call leaves events off for the
        // enclosing operation.
        boolean oldIgnoreEvents = ignoreEvents;
        try {
            ignoreEvents = true;
            operation.run(monitor);
        } finally {
            ignoreEvents = oldIgnoreEvents;
        }
    }

    /**
     * Saves the module preferences and clears the cached database, module infos and registered objects.
     */
    private void reset() {
        // Must run before moduleInfos is cleared, or the infos it writes would already be gone.
        writePreferences();
        this.database = null;
        this.moduleInfos.clear();
        this.idToObjects.clear();
    }

    DoorsModuleInfo getInfo(DoorsModule module) {
        DoorsModuleInfo info = moduleInfos.get(module);
        if (info == null) {
            info = new DoorsModuleInfoImpl(module);
            moduleInfos.put(module, info);
            // New infos start from the modules.xml entry whose module attribute equals the
            // module's full name, if there is one.
            readPreferences(module, (DoorsModuleInfoImpl) info);
        }
        return info;
    }

    /**
     * Tests whether the module referenced by the given id is already registered.
     * 
     * @param id
     * @return true if the module id is registered.
     */
    public boolean isResolved(DoorsModuleID id) {
        // True only once register has stored an entry under this id string.
        return idToObjects.containsKey(id.toString());
    }

    public boolean isResolved(DoorsObjectID id) {
        // A hit on either the id string or the full name counts as resolved.
        if (idToObjects.containsKey(id.toString()) || idToObjects.containsKey(id.getFullName())) {
            return true;
        }
        return false;
    }

    /**
     * Registers the given container in the registry.
     * 
     * @param container
     */
    void register(DoorsObjectContainer container) {
        // Module infos are keyed by the info's id but map to the module itself, which is why
        // resolve(DoorsModuleID) can cast to DoorsModule. Other container types are not
        // registered.
        if (container instanceof DoorsModuleInfo) {
            idToObjects.put(((DoorsModuleInfo) container).getId().toString(), ((DoorsModuleInfo) container).getModule());
        } else if (container instanceof DoorsObject) {
            idToObjects.put(((DoorsObject) container).getId().toString(), container);
        }
    }

    /**
     * Loads the module whose full name is provided and updates the registry.
     * 
     * @param fullName
     */
    private void loadModule(final String fullName) throws CoreException {

        // The synchronization will send an event and the corresponding module will be updated based on the state of the Doors
        // Application.
        new DatabaseOperation() {
            @Override
            public void run(IProgressMonitor monitor) throws CoreException {
                getApplication().checkIsRunning();
                DoorsElement module = getDatabase().getElement(fullName);
                if (module instanceof DoorsModule) {
                    DoorsModuleInfo info = getInfo((DoorsModule) module);
                    info.getUrl(); // Force synchronization of the name/url
                    fireElementChanged(module);
                } else {
                    // A full name that does not name a module is reported to the surrogate
                    // provider instead of raising an event.
                    getInternalSurrogateProvider().notifyUnresolvedModule(fullName);
                }
            }
        }.run(null);
    }

    private Object resolveObject(String id, String fullName) throws CoreException {
        Object obj = idToObjects.get(id);
        // A load happens only when neither the id nor the full name is registered. For example, if
        // id and full name are both absent, the module is loaded and the id looked up again, which
        // may still give null. If only the full name is present, nothing is loaded and null is
        // returned.
        if ((obj == null) && (!idToObjects.containsKey(fullName))) {
            loadModule(fullName);
            obj = idToObjects.get(id);
        }
        return obj;
    }

    public DoorsModule resolve(DoorsModuleID id) throws CoreException {
        Object obj = resolveObject(id.toString(), id.getFullName());
        // A registered entry of the wrong type yields null, not an exception.
        return (obj instanceof DoorsModule) ? (DoorsModule) obj : null;
    }

    public DoorsObject resolve(DoorsObjectID id) throws CoreException {
        Object object = resolveObject(id.toString(), id.getFullName());
        return (object instanceof DoorsObject) ? (DoorsObject) object : null;
    }

    @Override
    public SurrogateProviderRegistry getSurrogateProvider() {
        return getInternalSurrogateProvider();
    }

    SurrogateProviderRegistryImpl getInternalSurrogateProvider() {
        if (this.surrogateRegistry == null) {
            this.surrogateRegistry = new SurrogateProviderRegistryImpl();
        }
        return this.surrogateRegistry;
    }

    private void readPreferences(final DoorsModule module, final DoorsModuleInfoImpl info) {
        final String moduleFullName = module.getFullName();
        XMLStorageUtils.read("modules.xml", new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
                // Only "module" elements are read; other elements and non-matching modules are
                // ignored.
                if (name.equals("module")) {
                    String fullName = attributes.getValue("module");
                    if (moduleFullName.equals(fullName)) {
                        info.read(attributes);
                    }
                }
            }
        });
    }

    private void writePreferences() {
        final File file = XMLStorageUtils.getStorage("modules.xml");
        SafeRunner.run(new ISafeRunnable() {

            @SuppressWarnings("resource")
            @Override
            public void run() throws Exception {
                StringWriter stringWriter = new StringWriter();
                final XMLWriter writer = XMLUtils.createWriter(stringWriter, false);
                writer.startElement("root");
                final Set<String> markedNames = new HashSet<>();
                // Each info writes its attributes, and only a non-empty set is emitted, tagged
                // with the module's full name.
                for (DoorsModuleInfo info : moduleInfos.values()) {
                    AttributesImpl attributes = new AttributesImpl();
                    ((DoorsModuleInfoImpl) info).write(attributes);
                    if (attributes.getLength() != 0) {
                        attributes.addAttribute(null, null, "module", null, info.getModule().getFullName());
                        writer.emptyElement("module", attributes);
                    }
                    // The name is marked even when nothing was written. So if module A now has
                    // empty preferences, its old entry in the file is skipped below and thereby
                    // removed.
                    markedNames.add(info.getModule().getFullName());
                }
                // If no module info was ever created, the file is left untouched.
                if (markedNames.isEmpty()) {
                    return;
                }
                // Entries for modules not loaded in this session are carried over. markedNames.add
                // also drops a second entry for the same name.
                if (file.exists()) {
                    XMLStorageUtils.read("modules.xml", new DefaultHandler() {
                        @Override
                        public void startElement(String uri, String localName, String name, Attributes attributes)
                                throws SAXException {
                            if (name.equals("module")) {
                                String fullName = attributes.getValue("module");
                                if (markedNames.add(fullName)) {
                                    writer.emptyElement("module", attributes);
                                }
                            }
                        }
                    });
                }
                writer.endElement("root");
                // The XML is built in memory first because the same file is read above. Opening
                // the FileOutputStream truncates it, so writing must come after that read.
                Writer fileWriter = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
                try {
                    fileWriter.write(stringWriter.toString());
                } finally {
                    IOUtils.closeQuietly(fileWriter);
                }
            }

            @Override
            public void handleException(Throwable exception) {
                // ignore
            }
        });
    }
}
