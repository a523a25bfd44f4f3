/*
 * Reads the osgi.dev system property once, in the static initializer, and answers for each bundle
 * with the extra class path entries of a workspace launch. The value is first tried as a URL whose
 * properties file maps symbolic names to entry lists. If it is not a URL, the value itself is the
 * list for every bundle. getDevClassPath prefers a bundle's own entry and falls back to the
 * default list.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads the development class path of bundles from the osgi.dev property, as set when a runtime
 * is launched from a workspace. The property is either a comma-separated list of entries that
 * applies to every bundle, or the URL of a properties file whose keys are bundle symbolic names
 * (key "*" for the others) and whose values are comma-separated entries.
 */
final class DevClassPathHelper {

    private static final String OSGI_DEV = "osgi.dev"; //$NON-NLS-1$

    private static final boolean inDevelopmentMode;

    private static String[] devDefaultClasspath;

    private static Properties devProperties;

    static {
        String osgiDev = System.getProperty(OSGI_DEV);
        inDevelopmentMode = osgiDev != null;
        if (osgiDev != null) {
            try {
                // In the list form devProperties stays null, so getDevClassPath then always
                // returns the default list; in the URL form the key "*" gives the default, which
                // stays null when that key is absent.
                devProperties = load(new URL(osgiDev));
                devDefaultClasspath = getArrayFromList(devProperties.getProperty("*")); //$NON-NLS-1$
            } catch (MalformedURLException e) {
                // not a URL: a list of entries for every bundle
                devDefaultClasspath = getArrayFromList(osgiDev);
            }
        }
    }

    private DevClassPathHelper() {
    }

    public static boolean inDevelopmentMode() {
        return inDevelopmentMode;
    }

    /**
     * Returns the development class path entries of the bundle, or null outside development mode
     * or when none is declared.
     */
    public static String[] getDevClassPath(String symbolicName) {
        String[] result = null;
        // For the name a.b with the file entry a.b=bin,lib/x.jar the result is {bin, lib/x.jar}; a
        // null name, an unknown name or a blank value falls back to the default list.
        if ((symbolicName != null) && (devProperties != null)) {
            String entries = devProperties.getProperty(symbolicName);
            if (entries != null) {
                result = getArrayFromList(entries);
            }
        }
        return result != null ? result : devDefaultClasspath;
    }

    private static String[] getArrayFromList(String list) {
        // Null, blank and comma-only lists all become null rather than an empty array, and that
        // null is what makes getDevClassPath fall back to the default.
        if ((list == null) || (list.trim().length() == 0)) {
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (String token : list.split(",")) { //$NON-NLS-1$
            token = token.trim();
            if (token.length() != 0) {
                result.add(token);
            }
        }
        return result.isEmpty() ? null : result.toArray(new String[result.size()]);
    }

    private static Properties load(URL url) {
        Properties properties = new Properties();
        try {
            InputStream is = url.openStream();
            try {
                properties.load(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            // an unreadable file declares no entries
        }
        return properties;
    }
}
