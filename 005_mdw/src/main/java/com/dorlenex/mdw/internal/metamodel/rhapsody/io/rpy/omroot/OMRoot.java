/*
 * Finds the root folder and caches it in a lazily created singleton. getLocation prefers a
 * non-empty caller-supplied path. Otherwise it computes the location once, trying the system
 * property, the environment variable, the preferences XML file in the user's home, and finally a
 * COM query. A location found through COM is written back to the preferences file, so later runs
 * stop at the file lookup.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.omroot;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class OMRoot {
  private static OMRoot INSTANCE = null;
  /**
   * Stays null when every source fails, so the search runs again on the next call.
   */
  private File location;

  private static synchronized File computeLocation() {
    // check the system property
    File location = validateLocation(System.getProperty("rhapsody.omroot"));
    if (location != null) {
      return location;
    }

    // check the environment variable
    try {
      // Any error reading the environment, such as a security exception, is ignored so the search
      // moves on.
      File envLocation = validateLocation(System.getenv("rhapsody.omroot"));
      if (envLocation != null) {
        return envLocation;
      }

    } catch (Throwable t) {
      // ignore
    }

    // load preferred location
    File preferredLocation = validateLocation(loadPreferences().getProperty("rhapsody.omroot"));
    if (preferredLocation != null) {
      return preferredLocation;
    }

    // get location from COM
    try {
      // Unlike the other sources, the COM result is not checked for existence, only for being
      // non-empty.
      File comLocation = getFolder(RhapsodyCOMUtils.getOMRoot());
      if (comLocation == null) {
        return null;
      }
      // The location is persisted before returning so the slower COM route is skipped next time.
      setPreferredLocation(comLocation);
      return comLocation;
    } catch (Throwable t) {
      return null;
    }
  }

  private static File getFolder(String location) {
    // Null and empty strings both mean "no location", so an empty setting never becomes the
    // current directory.
    if (location == null || location.length() == 0) {
      return null;
    }
    return new File(location);
  }

  public static synchronized OMRoot getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new OMRoot();
    }
    return INSTANCE;
  }

  private static File getPreferenceFile() {
    String sep = File.separator;
    return new File(System.getProperty("user.home"), //
        ".eclipse" + sep + "com.dorlenex.mdw.metamodel.rhapsody.io.rpy" + sep + "preferences.xml");
  }

  private static Properties loadPreferences() {
    Properties properties = new Properties();
    File preferencesFile = getPreferenceFile();
    if (preferencesFile.exists()) {
      InputStream is = null;
      try {
        is = new FileInputStream(preferencesFile);
        // A missing or unreadable file yields empty or partly loaded properties instead of an
        // error.
        properties.loadFromXML(is);
      } catch (IOException e) {
        // ignore
      } finally {
        IOUtils.closeQuietly(is);
      }
    }
    return properties;
  }

  private static void setPreferredLocation(File location) {
    File preferencesFile = getPreferenceFile();
    // The parent folders must exist before the file can be written.
    preferencesFile.getParentFile().mkdirs();

    // Existing entries are reloaded first so other stored keys survive the rewrite.
    Properties properties = loadPreferences();
    properties.setProperty("rhapsody.omroot", location.getPath());

    OutputStream os = null;
    try {
      os = new FileOutputStream(preferencesFile);
      // Write failures are ignored; the computed location is still returned to the caller.
      properties.storeToXML(os, "");
    } catch (IOException e) {
      // ignore
    } finally {
      IOUtils.closeQuietly(os);
    }
  }

  private static File validateLocation(String location) {
    File folder = getFolder(location);
    if (folder != null && folder.exists()) {
      return folder;
    }
    return null;
  }

  private OMRoot() {
  }

  public File getLocation(String optionsRoot) {
    // A caller-supplied path is returned without checking it exists and is never cached. An empty
    // string falls through to the cached or computed value.
    if (optionsRoot != null) {
      File location = getFolder(optionsRoot);
      if (location != null) {
        return location;
      }
    }
    if (location == null) {
      location = computeLocation();
    }
    return location;
  }

}
