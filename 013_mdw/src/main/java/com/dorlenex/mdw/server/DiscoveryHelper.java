/*
 * Declares lookups that return a String describing the server's launches, services, storages or
 * metamodels, either all of one kind or one given instance.
 */
package com.dorlenex.mdw.server;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.storage.Storage;

/**
 * Provides methods to help discovering remote services offered by this server.
 */
public interface DiscoveryHelper {

  String getLaunches();

  String getLaunch(Launch launch);

  /**
   * Overload of getLaunch that takes a Service instead of a Launch.
   */
  String getLaunch(Service service);

  String getServices();

  String getService(Service provider);

  String getStorages();

  String getStorage(Storage storage);

  String getMetamodels();

  String getMetamodel(Metamodel metamodel);

}
