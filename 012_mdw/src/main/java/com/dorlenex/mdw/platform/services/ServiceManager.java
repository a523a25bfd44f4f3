/*
 * Looks up categories and services by id and lists all services.
 */
package com.dorlenex.mdw.platform.services;

import java.util.Collection;

public interface ServiceManager {

    Category getCategory(String categoryId);
    
    Service getService(String id);
    
    Collection<Service> getServices();
}
