package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.osgi.Activator;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.PlatformLocator;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletContext;

import org.osgi.framework.Bundle;

/**
 * Reads settings from servlet init parameters first, then system properties. Resolves the server
 * directories lazily, creating each one on first request.
 */
public class Preferences implements PlatformLocator {

   /**
    * Initialization parameters
    */
   private final ServletContext servletContext;

   /**
    * Workspace where the user can store files. All files from applications are located under this area.
    */
   private File workspaceLocation;

   /**
    * Location of storages
    */
   private File storageLocation;

   /**
    * Location of storage registry
    */
   private File storageRegistryLocation;

   /**
    * Copies a non-empty mdw.license init parameter to the system property of the same name at
    * construction.
    */
   Preferences(ServletContext servletContext) {
      this.servletContext = servletContext;
      
      // preferences used for MD WorkBench initialization
      initializeLicenseLocation();
   }
   
   private void initializeLicenseLocation() {
      String licenseFile = servletContext.getInitParameter("mdw.license");
      if (!StringUtils.isEmpty(licenseFile)) {
         System.setProperty("mdw.license", licenseFile);
      }
   }

   /**
    * A configured location is created if needed. If it still is not a directory, a warning is
    * logged and the default ~/.eclipse/com.dorlenex.mdw.server is used instead.
    */
   private File initializeWorkspaceLocation() {
      // If set, use value taken from parameters
      File workspace = getFile("mdw.server.workspace");
      if (workspace != null) {
         workspace.mkdirs();
         if (!workspace.isDirectory()) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("WARNING: workspace is not a directory: " + workspace.getPath());
            MDWorkbenchServer.INSTANCE.getLogger().warning(buffer.toString());
            workspace = null;
         }
      }
      if (workspace == null) {
         workspace = new File(new File(System.getProperty("user.home"), ".eclipse"), "com.dorlenex.mdw.server");
         workspace.mkdirs();
         StringBuilder buffer = new StringBuilder();
         buffer.append("WARNING: Parameter '").append("mdw.server.workspace");
         buffer.append("' is not set and defaults to: " + workspace.getPath());
         MDWorkbenchServer.INSTANCE.getLogger().warning(buffer.toString());
      }
      MDWorkbenchServerImpl.INSTANCE.getTrace().log("Workspace: " + workspace.getPath());
      return workspace;
   }

   private File initializeStorageLocation() {
      // If set, use value taken from parameters
      File storageLocation = null;
      storageLocation = getFile("mdw.server.storage.location");
      if (storageLocation != null) {
         storageLocation.mkdirs();
         if (!storageLocation.isDirectory()) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("ERROR: Cannot write storages in " + storageLocation.getPath());
            MDWorkbenchServer.INSTANCE.getLogger().error(buffer.toString());
            storageLocation = null;
         }
      }
      if (storageLocation == null) {
         // The default is <workspace>/<activator bundle symbolic name>/storages.
         storageLocation = new File(getStateLocation(Activator.getDefault().getBundle()), "storages");
         storageLocation.mkdirs();
      }
      MDWorkbenchServerImpl.INSTANCE.getTrace().log("Storage Area: " + storageLocation.getPath());
      return storageLocation;
   }

   private File initializeStorageRegistryLocation() {
      File location = new File(getStateLocation(Activator.getDefault().getBundle()), "storage_registry");
      // The old registry is copied only when the new location is missing. A failed copy is logged,
      // and the new, still missing, location is returned.
      if (!location.exists()) {
         // location does not exist, copy file from deprecated location if it exists
         File deprecatedLocation = getDeprecatedStorageRegistryLocation();
         if (deprecatedLocation != null && deprecatedLocation.exists()) {
            try {
               // copy old file to new location
               IOUtils.copy(deprecatedLocation, location);
            } catch (IOException e) {
               MDWorkbenchServer.INSTANCE.getLogger().error("Failed to migrate storage registry", e);
            }
         }
      }
      return location;
   }
   
   private File getDeprecatedStorageRegistryLocation() {
      // previous registry location: first entry named storages_* in ~/.eclipse/com.dorlenex.mdw.server
      File root = new File(System.getProperty("user.home"), ".eclipse" + File.separator + "com.dorlenex.mdw.server");
      if (root.exists()) {
         File[] dirs = root.listFiles();
         if (dirs != null) {
            for (File dir : dirs) {
               // Returns the first match in listFiles order, which is unspecified, so with several
               // storages_ entries the choice is not fixed.
               if (dir.getName().startsWith("storages_")) {
                  return dir;
               }
            }
         }
      }
      return null;
   }

   /**
    * Empty values count as absent, so an empty init parameter falls through to the system
    * property. Returns null when neither is set.
    */
   public String get(String key) {
      // First test servlet config
      String value = servletContext.getInitParameter(key);
      if (!StringUtils.isEmpty(value)) {
         return value;
      }

      // Then test system properties
      value = System.getProperty(key);
      if (!StringUtils.isEmpty(value)) {
         return value;
      }

      // Not found
      return null;
   }

   /**
    * Accepts a file: URL or a plain path, so "file:/srv/ws" and "/srv/ws" give the same directory.
    * Any other URL, or one that cannot be converted, is treated as a plain path.
    */
   private File getFile(String key) {
      String path = get(key);
      if (StringUtils.isEmpty(path)) {
         return null;
      }

      try {
         URL url = new URL(path);
         if ("file".equalsIgnoreCase(url.getProtocol())) {
            return new File(url.toURI());
         }
      } catch (Throwable t) {
         // not a valid file URL, use it as a plain path
      }

      return new File(path);
   }

   @Override
   public synchronized File getWorkspaceLocation() {
      if (workspaceLocation == null) {
         workspaceLocation = initializeWorkspaceLocation();
      }
      return workspaceLocation;
   }

   @Override
   public File getStateLocation(Bundle bundle) {
      // Creates the directory on every call.
      File dir = new File(getWorkspaceLocation(), bundle.getSymbolicName());
      dir.mkdirs();
      return dir;
   }

   public synchronized File getStorageLocation() {
      if (storageLocation == null) {
         storageLocation = initializeStorageLocation();
      }
      return storageLocation;
   }

   public synchronized File getStorageRegistryLocation() {
      if (storageRegistryLocation == null) {
         storageRegistryLocation = initializeStorageRegistryLocation();
      }
      return storageRegistryLocation;
   }
}
