/*
 * Builds the absolute URLs of the server's launch, metamodel, service and storage resources from
 * one root URL given at construction. Each collection getter appends a fixed segment to the root,
 * and each single-item getter extends that collection URL with the item's identifier.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.storage.Storage;

public class DefaultDiscoveryHelper implements DiscoveryHelper {

   public static final String SEGMENT_EXTENSION_POINT = "extensionPoint";
   public static final String SEGMENT_METAMODEL = "metamodel";
   public static final String SEGMENT_LAUNCH = "launch";
   public static final String SEGMENT_SERVICE = "service";
   private static final String SEGMENT_STORAGE = "storage";
   public static final String SEGMENT_STRUCTURE = "structure";
   
   /**
    * This is the prefix of every URL built here and is concatenated as given, so a root ending in
    * '/' would yield a double slash after it.
    */
   private final String applicationRootUrl;
   
   public DefaultDiscoveryHelper(String applicationRootUrl) {
      this.applicationRootUrl = applicationRootUrl;
   }
   
   @Override
   public String getLaunches() {
      return applicationRootUrl + '/' + SEGMENT_LAUNCH;
   }
   
   @Override
   public String getLaunch(Launch launch) {
      return getLaunches() + '/' + launch.getId();
   }
   
   @Override
   public String getLaunch(Service service) {
      return getLaunches() + "?id=" + service.getId();
   }
   
   @Override
   public String getMetamodels() {
      return applicationRootUrl + '/' + SEGMENT_METAMODEL;
   }
   
   @Override
   public String getMetamodel(Metamodel metamodel) {
      return getMetamodels() + '/' + metamodel.getUniqueID();
   }
   
   @Override
   public String getServices() {
      return applicationRootUrl + '/' + SEGMENT_SERVICE;
   }
   
   @Override
   public String getService(Service service) {
      return getServices() + '/' + service.getId();
   }
   
   @Override
   public String getStorages() {
      return applicationRootUrl + '/' + SEGMENT_STORAGE;
   }
   
   @Override
   public String getStorage(Storage storage) {
      return getStorages() + '/' + storage.getId();
   }
}
