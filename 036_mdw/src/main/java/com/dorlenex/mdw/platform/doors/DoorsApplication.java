package com.dorlenex.mdw.platform.doors;

import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.internal.ole.win32.COM;
import org.eclipse.swt.internal.ole.win32.GUID;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * The DOORS client the user is logged in, reached through its automation server
 * ("DOORS.Application"). DXL files are run by the client with {@link #runFile(File)}.
 */
public class DoorsApplication {

    private static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors"; //$NON-NLS-1$
    private static final String PROG_ID = "DOORS.Application"; //$NON-NLS-1$

    private OleAutomation automation;
    private DoorsDatabase database;

    /**
     * Creates the application for the DOORS client running on this computer. The client is
     * reached on first use.
     */
    public DoorsApplication() {
        super();
    }

    /**
     * Tells whether the DOORS client can be reached.
     */
    public boolean isRunning() {
        return getAutomation() != null;
    }

    /**
     * Throws a CoreException when the DOORS client cannot be reached.
     */
    public void checkIsRunning() throws CoreException {
        if (!isRunning()) {
            throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, 1, "Cannot connect to an active DOORS application", null)); //$NON-NLS-1$
        }
    }

    /**
     * Tells whether DOORS runs in batch mode, with no user interface.
     */
    public boolean isBatch() {
        return false;
    }

    /**
     * Runs a DXL file in the DOORS client and waits for its completion.
     * 
     * @return 0 once the file has run
     */
    public int runFile(File file) throws CoreException {
        checkIsRunning();
        int[] ids = this.automation.getIDsOfNames(new String[] { "runFile" }); //$NON-NLS-1$
        Variant result = ids == null ? null : this.automation.invoke(ids[0], new Variant[] { new Variant(file.getAbsolutePath()) });
        if (result == null) {
            throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, 1, "DOORS failed to run the DXL file " + file, null)); //$NON-NLS-1$
        }
        return 0;
    }

    /**
     * Returns the database the DOORS client is logged in. Its folders are fetched on demand.
     */
    public DoorsDatabase getDatabase() throws CoreException {
        checkIsRunning();
        if (this.database == null) {
            this.database = Factory.INSTANCE.createDatabase(this);
        }
        return this.database;
    }

    /**
     * Releases the connection to the DOORS client.
     */
    public void dispose() {
        if (this.automation != null) {
            this.automation.dispose();
            this.automation = null;
        }
        this.database = null;
    }

    private OleAutomation getAutomation() {
        if (this.automation == null) {
            try {
                GUID clsid = new GUID();
                if (COM.CLSIDFromProgID((PROG_ID + '\0').toCharArray(), clsid) != COM.S_OK) {
                    // the DOORS client is not installed on this computer
                    return null;
                }
                Constructor<OleAutomation> constructor = OleAutomation.class.getConstructor(String.class);
                this.automation = constructor.newInstance(PROG_ID);
            } catch (Exception e) {
                return null;
            }
        }
        return this.automation;
    }

    /**
     * Creates the elements of a DOORS database.
     */
    public static class Factory {

        public static final Factory INSTANCE = new Factory();

        protected Factory() {
        }

        public DoorsDatabase createDatabase(DoorsApplication application) {
            return new Database(application);
        }

        public DoorsProject createProject(DoorsFolder parent, String name, String fullName) {
            return (DoorsProject) ((Folder) parent).add(new Project(parent, name, fullName));
        }

        public DoorsFolder createFolder(DoorsFolder parent, String name, String fullName) {
            return (DoorsFolder) ((Folder) parent).add(new Folder(parent, name, fullName));
        }

        public DoorsModule createModule(DoorsFolder parent, String name, String fullName) {
            return (DoorsModule) ((Folder) parent).add(new Module(parent, name, fullName));
        }
    }

    private static class Element extends PlatformObject implements DoorsElement {

        private final DoorsFolder parent;
        private final String name;
        private final String fullName;

        Element(DoorsFolder parent, String name, String fullName) {
            this.parent = parent;
            this.name = name;
            this.fullName = fullName;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getFullName() {
            return this.fullName;
        }

        @Override
        public DoorsFolder getParent() {
            return this.parent;
        }

        @Override
        public DoorsDatabase getDatabase() {
            return this.parent.getDatabase();
        }

        @Override
        public String toString() {
            return this.fullName;
        }
    }

    private static class Module extends Element implements DoorsModule {

        Module(DoorsFolder parent, String name, String fullName) {
            super(parent, name, fullName);
        }

        @Override
        public boolean isVisible() {
            return true;
        }
    }

    private static class Folder extends Element implements DoorsFolder {

        private final Map<String, DoorsElement> children = new LinkedHashMap<String, DoorsElement>();
        private boolean fetched;

        Folder(DoorsFolder parent, String name, String fullName) {
            super(parent, name, fullName);
        }

        DoorsElement add(DoorsElement child) {
            synchronized (this.children) {
                this.children.put(child.getName(), child);
                this.fetched = true;
            }
            return child;
        }

        @Override
        public boolean hasKnownChildren() {
            synchronized (this.children) {
                return this.fetched;
            }
        }

        @Override
        public Collection<DoorsElement> getChildren() {
            synchronized (this.children) {
                return Collections.unmodifiableList(new ArrayList<DoorsElement>(this.children.values()));
            }
        }

        DoorsElement getChild(String name) {
            if (!hasKnownChildren()) {
                try {
                    getChildren(true, null);
                } catch (CoreException e) {
                    return null;
                }
            }
            synchronized (this.children) {
                return this.children.get(name);
            }
        }

        /**
         * Lists the items of the folder in the DOORS client: one line "type|name|full name" each.
         */
        @Override
        @Deprecated
        public Collection<DoorsElement> getChildren(boolean synchronous, IProgressMonitor monitor) throws CoreException {
            StringBuffer output = new StringBuffer();
            DXLBufferFragment buffer = DXLBufferFragment.create();
            buffer.appendLine("Stream out = write outputFilename"); //$NON-NLS-1$
            buffer.appendLine("Item i"); //$NON-NLS-1$
            buffer.startBlock("for i in folder(folderName) do"); //$NON-NLS-1$
            buffer.appendLine("out << type(i) \"|\" name(i) \"|\" fullName(i) \"\\n\""); //$NON-NLS-1$
            buffer.endBlock();
            buffer.appendLine("close out"); //$NON-NLS-1$
            DXLEngine engine = new DXLEngine(getDatabase().getApplication());
            engine.execute(new DXLFragment[] { DXLVariable.create("folderName", getFullName()), //$NON-NLS-1$
                    DXLVariable.FileOutput.create("outputFilename", output, "UTF-8"), buffer }, //$NON-NLS-1$ //$NON-NLS-2$
                    new DXLEngine.Context("dxl_folder_", "Reading DOORS folder " + getFullName())); //$NON-NLS-1$ //$NON-NLS-2$
            synchronized (this.children) {
                Map<String, DoorsElement> previous = new LinkedHashMap<String, DoorsElement>(this.children);
                this.children.clear();
                try {
                    BufferedReader reader = new BufferedReader(new StringReader(output.toString()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] fields = line.split("\\|", 3); //$NON-NLS-1$
                        if (fields.length == 3) {
                            DoorsElement child = previous.get(fields[1]);
                            if (child == null || !child.getFullName().equals(fields[2]) || !sameKind(child, fields[0])) {
                                child = create(fields[0], fields[1], fields[2]);
                            }
                            this.children.put(child.getName(), child);
                        }
                    }
                } catch (IOException e) {
                    // read from memory
                }
                this.fetched = true;
                return getChildren();
            }
        }

        private static boolean sameKind(DoorsElement element, String type) {
            if ("Project".equals(type)) { //$NON-NLS-1$
                return element instanceof DoorsProject;
            } else if ("Folder".equals(type)) { //$NON-NLS-1$
                return element instanceof DoorsFolder && !(element instanceof DoorsProject);
            }
            return element instanceof DoorsModule;
        }

        private DoorsElement create(String type, String name, String fullName) {
            if ("Project".equals(type)) { //$NON-NLS-1$
                return new Project(this, name, fullName);
            } else if ("Folder".equals(type)) { //$NON-NLS-1$
                return new Folder(this, name, fullName);
            }
            return new Module(this, name, fullName);
        }
    }

    private static class Project extends Folder implements DoorsProject {

        Project(DoorsFolder parent, String name, String fullName) {
            super(parent, name, fullName);
        }
    }

    private static class Database extends Folder implements DoorsDatabase {

        private final DoorsApplication application;

        Database(DoorsApplication application) {
            super(null, "/", "/"); //$NON-NLS-1$ //$NON-NLS-2$
            this.application = application;
        }

        @Override
        public DoorsDatabase getDatabase() {
            return this;
        }

        @Override
        public DoorsApplication getApplication() {
            return this.application;
        }

        @Override
        public DoorsElement getElement(String fullName) {
            DoorsElement element = this;
            for (String name : fullName.split("/")) { //$NON-NLS-1$
                if (name.length() == 0) {
                    continue;
                }
                if (!(element instanceof Folder)) {
                    return null;
                }
                element = ((Folder) element).getChild(name);
                if (element == null) {
                    return null;
                }
            }
            return element;
        }

        @Override
        public DoorsElement getCurrentElement() {
            StringBuffer output = new StringBuffer();
            DXLBufferFragment buffer = DXLBufferFragment.create();
            buffer.appendLine("string result = \"\""); //$NON-NLS-1$
            buffer.appendLine("Module m = current"); //$NON-NLS-1$
            buffer.startBlock("if (!null m)"); //$NON-NLS-1$
            buffer.appendLine("result = fullName(m)"); //$NON-NLS-1$
            buffer.endBlock();
            buffer.startBlock("else"); //$NON-NLS-1$
            buffer.appendLine("Folder f = current"); //$NON-NLS-1$
            buffer.startBlock("if (!null f)"); //$NON-NLS-1$
            buffer.appendLine("result = fullName(f)"); //$NON-NLS-1$
            buffer.endBlock();
            buffer.endBlock();
            buffer.appendLine("Stream out = write outputFilename"); //$NON-NLS-1$
            buffer.appendLine("out << result"); //$NON-NLS-1$
            buffer.appendLine("close out"); //$NON-NLS-1$
            try {
                new DXLEngine(this.application).execute(new DXLFragment[] { DXLVariable.FileOutput.create("outputFilename", output, "UTF-8"), buffer }, //$NON-NLS-1$ //$NON-NLS-2$
                        new DXLEngine.Context("dxl_current_", "Reading the current DOORS element")); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (CoreException e) {
                return null;
            }
            String fullName = output.toString().trim();
            return fullName.length() == 0 ? null : getElement(fullName);
        }
    }
}
