/*
 * Wraps another DiscoveryHelper so that its URLs carry the scheme, host and port of a given
 * request URI, while keeping their own path from the context segment on. The prefix is cut once in
 * the constructor. Each getter asks the delegate and passes the result through redirect, which
 * swaps the delegate's prefix for the request's.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.storage.Storage;

/**
 * DiscoveryHelper that redirects URLs based on a prefix of a similar URL.
 */
class DiscoveryRedirector implements DiscoveryHelper {
   
   private final DiscoveryHelper delegate;
   /**
    * Holds the scheme and authority of the request URI, up to but excluding the slash that starts
    * the path. It stays null when no such slash exists, which makes redirect return every URI
    * unchanged.
    */
   private String requestPrefix;
   
   DiscoveryRedirector(DiscoveryHelper delegate, String requestUri) {
      this.delegate = delegate;
      int contextStart = getContextStart(requestUri);
      if (contextStart > 0) {
         // keep the prefix of original request until context
         this.requestPrefix = requestUri.substring(0, contextStart);
      }
   }
   
   private String redirect(String uri) {
      if (requestPrefix != null) {
         int contextStart = getContextStart(uri);
         if (contextStart > 0) {
            return requestPrefix + uri.substring(contextStart);
         }
      }
      // no redirection requested or found (uri does not contain the root pattern)  
      return uri;
   }
   
   @Override
   public String getLaunches() {
      return redirect(delegate.getLaunches());
   }
   
   @Override
   public String getLaunch(Launch launch) {
      return redirect(delegate.getLaunch(launch));
   }
   
   @Override
   public String getLaunch(Service service) {
      return redirect(delegate.getLaunch(service));
   }
   
   @Override
   public String getMetamodels() {
      return redirect(delegate.getMetamodels());
   }
   
   @Override
   public String getMetamodel(Metamodel metamodel) {
      return redirect(delegate.getMetamodel(metamodel));
   }
   
   @Override
   public String getServices() {
      return redirect(delegate.getServices());
   }
   
   @Override
   public String getService(Service service) {
      return redirect(delegate.getService(service));
   }

   @Override
   public String getStorages() {
      return redirect(delegate.getStorages());
   }
   
   @Override
   public String getStorage(Storage storage) {
      return redirect(delegate.getStorage(storage));
   }

   private static int getContextStart(String uri) {
      int firstSlash = uri.indexOf('/');
      if (firstSlash > 0) {
         return uri.indexOf('/', firstSlash + 2);
      } else {
         return -1;
      }
   }
}
