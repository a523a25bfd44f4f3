/*
 * Base for service providers: the id and image come from the inherited implementation and cannot
 * be overridden, and subclasses create their services.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.internal.platform.services.AbstractServiceProvider;

import java.util.Collection;

import org.eclipse.swt.graphics.Image;

public abstract class ServiceProvider extends AbstractServiceProvider {
    
    @Override
    public final String getId() {
        return super.getId();
    }
    
    @Override
    public final Image getImage() {
        return super.getImage();
    }
    
    /**
     * Subclasses build the services this provider contributes.
     */
    public abstract Collection<Service> createServices();
}
