/*
 * Reads the options for the Rhapsody input connector, each under a fixed key with its own default.
 * The values come from the connector context, or from JVM system properties when the context is
 * null. At construction, a properties file named by "rpy.ini.file" is loaded into the context so
 * that later getters see its entries. Without a context that file is never read.
 */
package com.dorlenex.mdw.metamodel.rhapsody.io.rpy;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Level;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Access to options to configure input connector. Values are read from the connector context, or from the system
 * properties when there is no context<br>
 */
public class Options {

    /**
     * Resolved once, when the class loads. Relative ini-file paths are resolved against this
     * directory.
     */
    public static final String DEFAULT_USER_DIR = System.getProperty("user.home");
    public static final String LOG_FILE_PROP = "logFile";
    public static final String OPTION_OMROOT = "rhapsody.omroot";
    public static final String INI_FILE_RPY = "rpy.ini.file";
    /**
     * May be null, which switches every lookup to system properties.
     */
    private final ConnectorContext context;

    public String getRhapsodyOmroot() {
        return getProperty(OPTION_OMROOT, null);
    }

    public String getLogFile() {
        return getProperty(LOG_FILE_PROP, null);
    }

    public boolean getFixPathProfiles() {
        return getProperty("fixPathProfiles", true);
    }

    public boolean getFixPathSamples() {
        return getProperty("fixPathSamples", true);
    }

    public boolean getFixPathAutosar() {
        return getProperty("fixPathAutosar", true);
    }

    public boolean getIgnoreInfiniteOwners() {
        return getProperty("ignoreInfiniteOwners", true);
    }

    public boolean getIgnoreOutOfScope() {
        return getProperty("ignoreOutOfScope", false);
    }

    public boolean getIgnoreUseExternal() {
        return getProperty("ignoreUseExternal", false);
    }

    public boolean getIgnoreReadOnly() {
        return getProperty("ignoreReadOnly", false);
    }

    public boolean getIgnoreMissingOwner() {
        return getProperty("ignoreMissingOwner", true);
    }

    public boolean getIgnoreFullPathName() {
        return getProperty("ignoreFullPathName", false);
    }

    public boolean getIgnoreFeatureDescriptions() {
        return getProperty("ignoreFeatureDescriptions", false);
    }

    public boolean getComputeAllTags() {
        return getProperty("computeAllTags", false);
    }

    public boolean getTraceRPY() {
        return getProperty("traceRPY", false);
    }

    /**
     * Matches case-insensitively against the Level names. For example "Info" gives INFO, while
     * "error", "trace" or no setting at all give ERROR.
     */
    public Level getLoglevelRPY() {
        final String strLevel = getProperty("loglevelRPY", "error");
        if (Level.DEBUG.toString().equalsIgnoreCase(strLevel)) {
            return Level.DEBUG;
        }
        if (Level.INFO.toString().equalsIgnoreCase(strLevel)) {
            return Level.INFO;
        }
        if (Level.WARNING.toString().equalsIgnoreCase(strLevel)) {
            return Level.WARNING;
        }
        return Level.ERROR;
    }

    public String getIniFileRPY() {
        return getProperty(INI_FILE_RPY, null);
    }

    public boolean getIgnorePreloadPredefinedTypes() {
        return getProperty("ignorePreloadPredefinedTypes", false);
    }

    public String getDisabledProcess() {
        return getProperty("disabledProcess", null);
    }

    public boolean getResolveUnloadedHandlers() {
        return getProperty("resolveUnloadedHandlers", true);
    }

    /**
     * The ini path is looked up before any file is loaded, so it must come from the context itself
     * and not from the ini file.
     */
    public Options(final ConnectorContext context) {
        this.context = context;
        loadIniFile(getIniFileRPY());
    }

    private String getProperty(final String key, final String defaultValue) {
        if (context != null) {
            return context.getProperty(key, defaultValue);
        } else {
            return System.getProperty(key, defaultValue);
        }
    }

    /**
     * In the system-property branch, only a value equal to "true" ignoring case gives true. For
     * example "yes" or "1" give false, and a missing key falls back to the default.
     */
    private boolean getProperty(final String key, final boolean defaultValue) {
        if (context != null) {
            return context.getProperty(key, defaultValue);
        } else {
            return System.getProperty(key, String.valueOf(defaultValue)).equalsIgnoreCase("TRUE");
        }
    }

    /**
     * If a path of a IniFile is specified,
     * this method read and store property in the context
     * @param pathIniFile path of the ini file, relative paths being resolved against the user home directory
     */
    private void loadIniFile(final String pathIniFile) {
        // Without a context there is nowhere to store the entries, so the file is skipped.
        if (context != null) {
            if (pathIniFile != null) {
                final Properties props = new Properties();
                FileInputStream fis = null;
                File file = new File(pathIniFile);
                try {
                    // For example "conf/rpy.ini" becomes "<user.home>/conf/rpy.ini", while an
                    // absolute path is used as given.
                    if (!file.isAbsolute()) {
                        // The path is not an absolute path - consider it to be relative to the user directory
                        file = new File(DEFAULT_USER_DIR, file.getPath());
                    }
                    fis = new FileInputStream(file);
                    // The whole file is parsed before anything is copied. A read failure therefore
                    // leaves the context unchanged.
                    props.load(fis);
                    final Set<Map.Entry<Object, Object>> list = props.entrySet();
                    for (final Map.Entry<Object, Object> entry : list) {
                        // Properties.load produces string keys, so the cast holds. Each entry is
                        // written into the shared context, where the getters read it.
                        context.setProperty((String) entry.getKey(), entry.getValue());
                    }
                } catch (final IOException e) {
                    // A missing or unreadable file is logged and not rethrown, so construction
                    // still succeeds and the defaults apply.
                    context.getLogger().error("Cannot load configuration file\nSee property " + INI_FILE_RPY + "=" + pathIniFile, e);
                } finally {
                    IOUtils.closeQuietly(fis);
                }
            }
        }

    }

}
