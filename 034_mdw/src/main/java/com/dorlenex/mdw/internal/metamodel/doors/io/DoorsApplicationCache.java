/*
 * Keeps one metadata holder per DOORS application, storing the detected client version, the root
 * folder and a data-location string for reuse. Holders live in a weak map, so a holder disappears
 * once its application key is no longer strongly referenced elsewhere.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.util.WeakHashMap;

/**
 * A cache of metadata related to a running DOORS application.
 * <p>
 * A public static factory method is provided to access the cache.
 *
 */
public class DoorsApplicationCache {

   private final static WeakHashMap<DoorsApplication, DoorsApplicationCache> INSTANCES = new WeakHashMap<>();

   private DoorsVersion doorsVersion;

   private Folder rootFolder;

   private String envDoorsData;

   /**
    * Synchronized because WeakHashMap is not thread-safe. The first call for an application
    * creates an empty holder whose fields stay null until set.
    */
   public synchronized static DoorsApplicationCache getInstance(DoorsApplication doorsApplication) {
      return INSTANCES.computeIfAbsent(doorsApplication, k -> new DoorsApplicationCache());
   }

   private DoorsApplicationCache() {
   }

   DoorsVersion getDoorsVersion() {
      return doorsVersion;
   }

   void setDoorsVersion(DoorsVersion doorsVersion) {
      this.doorsVersion = doorsVersion;
   }

   public Folder getRootFolder() {
      return rootFolder;
   }

   public void setRootFolder(Folder rootFolder) {
      this.rootFolder = rootFolder;
   }
   
   public String getEnvDoorsData() {
      return envDoorsData;
   }

   public void setEnvDoorsData(String envDoorsData) {
	  this.envDoorsData=envDoorsData;	
   }
}
