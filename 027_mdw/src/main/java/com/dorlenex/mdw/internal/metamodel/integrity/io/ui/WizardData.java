/*
 * Holds the state shared by the Integrity import wizard pages and forwards most properties to the
 * connector context. Lookups fall back to preferences that are loaded from an XML file at
 * construction and written back in dispose. The database configuration key is handled separately:
 * its project names are kept as a DatabaseConfiguration in the context and as one '|'-joined
 * string in the preferences. The class also caches one connected model per set of credentials.
 * createProjectSelectionOperation runs the connection step first and then reads the projects from
 * that model.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.AbstractPropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.io.DatabaseConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Data shared among Integrity import Wizard Pages.
 */
@SuppressWarnings("restriction")
class WizardData extends AbstractPropertySet {
    
    private final ConnectorContext context;
    /**
     * Persisted values as strings, loaded once in the constructor and saved in dispose; the
     * password is never stored here.
     */
    private final Properties properties;
    private Credentials credentials;
    /**
     * Model read by the connection operation; it is cleared and dropped when the credentials
     * change, so it always belongs to the current credentials.
     */
    private Model model;

    WizardData(ConnectorContext context) {
        this.context = context;
        this.properties = loadPreferences();
    }

    public Object getProperty(String name) {
        if ("integrity.database.configuration".equals(name)) {
            return getDatabaseConfiguration();
        }
        // A value already set in the context wins over the saved preference for the same name.
        Object value = context.getProperty(name);
        if (value != null) {
            return value;
        }
        return properties.getProperty(name);
    }

    public Set<String> getPropertyNames() {
        return context.getPropertyNames();
    }

    public void setProperty(String name, Object value) {
        if ("integrity.database.configuration".equals(name)) {
            setDatabaseConfiguration(value);
            return;
        }
        context.setProperty(name, value);
        // Only Enum values (saved by name) and Strings are persisted; other types go to the
        // context alone.
        if (isSaveable(name)) {
            if (value instanceof Enum<?>) {
                properties.setProperty(name, ((Enum<?>) value).name());
            }
            else if (value instanceof String) {
                properties.setProperty(name, (String) value);
            }
        }
    }
    
    private DatabaseConfiguration getDatabaseConfiguration() {
        DatabaseConfiguration configuration = (DatabaseConfiguration) context.getProperty("integrity.database.configuration");
        // When the context has no configuration yet, a new one is built from the preference on
        // every call and is not put into the context. An absent or empty preference yields no
        // projects, because the single empty piece from split is skipped.
        if (configuration == null) {
            configuration = new DatabaseConfiguration();
            String value = properties.getProperty("integrity.database.configuration", "");
            for (String name : value.split("\\|")) { // project names are stored separated by '|'
                if (name.length() != 0) {
                    configuration.getProjects().add(name);
                }
            }
            return configuration;
        }
        return configuration;
    }
    
    private void setDatabaseConfiguration(Object value) {
        // The projects of the current configuration are cleared first, so any value that is
        // neither null nor a Collection leaves an empty list and does not touch the saved
        // preference.
        DatabaseConfiguration configuration = getDatabaseConfiguration();
        configuration.getProjects().clear();
        if (value == null) {
            properties.remove("integrity.database.configuration");
        }
        else if (value instanceof Collection) {
            StringBuilder buffer = new StringBuilder();
            // Each element must be a String; for example, a list of A and B becomes "A|B" in the
            // preferences.
            for (Iterator<?> i = ((Collection<?>) value).iterator(); i.hasNext();) {
                String name = (String) i.next();
                configuration.getProjects().add(name);
                buffer.append(name);
                if (i.hasNext()) {
                    buffer.append('|'); // project names are stored separated by '|'
                }
            }
            properties.setProperty("integrity.database.configuration", buffer.toString());
        }
        // Storing the configuration in the context makes later getProperty calls return this
        // object instead of rebuilding it from preferences.
        context.setProperty("integrity.database.configuration", configuration);
    }

    private boolean isSaveable(String propertyName) {
        // Keeps the password out of the preferences file while still passing it to the context.
        return !"integrity.password".equals(propertyName);
    }
    
    void dispose() {
        // Preferences are written before the cached model is cleared, so choices made in the
        // wizard persist even when no connection was made.
        savePreferences();
        if (model != null) {
            model.clear();
        }
    }
    
    private static File getPreferenceFile() {
        String sep = File.separator;
        // Resolves to preferences.xml in a plugin-named folder under .eclipse in the user's home
        // directory.
        return new File(System.getProperty("user.home"), new StringBuilder(".eclipse").append(sep).append("com.dorlenex.mdw.metamodel.integrity.io").append(sep).append("preferences.xml").toString());
    }
    
    private Properties loadPreferences() {
        Properties properties = new Properties();
        File preferencesFile = getPreferenceFile();
        if (preferencesFile.exists()) {
            InputStream is = null;
            try {
                is = new FileInputStream(preferencesFile);
                // An I/O failure is ignored, leaving whatever was read so far, which is an empty
                // set when nothing was read.
                properties.loadFromXML(is);
            }
            catch (IOException e) {
            }
            finally {
                IOUtils.closeQuietly(is);
            }
        }
        return properties;
    }
    
    private void savePreferences() {
        File preferencesFile = getPreferenceFile();
        // Creates the folder on first save; write failures are ignored like read failures.
        preferencesFile.getParentFile().mkdirs();
        OutputStream os = null;
        try {
            os = new FileOutputStream(preferencesFile);
            properties.storeToXML(os, "");
        }
        catch (IOException e) {
        }
        finally {
            IOUtils.closeQuietly(os);
        }
    }
    
    void setCredentials(Credentials credentials) {
        // Credentials must not be null here; equal credentials keep the cached model, so returning
        // to an earlier page does not force a reconnect.
        if (credentials.equals(this.credentials)) {
            return;
        }
        this.credentials = credentials;
        
        // other data must be erased
        if (model != null) {
            model.clear();
            model = null;
        }
    }
    
    IRunnableWithProgress createConnectionOperation() {
        return new IRunnableWithProgress() {
            @Override
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // The connection is made only when no model is cached and credentials are set;
                // otherwise this operation does nothing.
                if (model == null && credentials != null) {
                    try {
                        monitor.beginTask("Connecting to Integrity...", IProgressMonitor.UNKNOWN);
                        
                        Map<String, Object> options = new HashMap<String, Object>();
                        // The connector's own UI is suppressed, since the credentials come from
                        // the wizard.
                        options.put("integrity.ignoreConnectorUI", true);
                        options.put("integrity.integrationPointKind", credentials.getIntegrationPointKind());
                        options.put("integrity.server", credentials.getHost());
                        options.put("integrity.port", credentials.getPort());
                        options.put("integrity.user", credentials.getUser());
                        options.put("integrity.password", credentials.getPassword());
                        
                        Model model = context.getWorkbench().getMetamodelManager().getMetamodel(IntegrityPackage.eINSTANCE).createModel();
                        model.read("Application", null, options);
                        
                        // The field is assigned only after read succeeds, so a failed connection
                        // leaves no half-read model cached.
                        WizardData.this.model = model;
                    }
                    catch (CoreException e) {
                        // CoreException is wrapped because IRunnableWithProgress may only throw
                        // InvocationTargetException or InterruptedException.
                        throw new InvocationTargetException(e);
                    }
                    finally {
                        monitor.done();
                    }
                }
            }
        };
    }
    
    IRunnableWithProgress createProjectSelectionOperation(final Collection<Project> projects) {
        return new IRunnableWithProgress() {
            @Override
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // Relies on the connection step leaving a model in the field; projects come from
                // the first Database instance in that model, and nothing is added if there is
                // none.
                createConnectionOperation().run(monitor);
                monitor.beginTask("Collecting Projects...", IProgressMonitor.UNKNOWN);
                Database database = (Database) model.getInstances(IntegrityPackage.Literals.DATABASE).first();
                if (database != null) {
                    projects.addAll(database.getProjects());
                }
                monitor.done();
            }
        };
    }
    
}
