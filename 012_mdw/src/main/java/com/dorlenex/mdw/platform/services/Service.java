/*
 * A launchable service: identity and presentation, a category, string-keyed properties, its
 * provider, and a factory for its launcher.
 */
package com.dorlenex.mdw.platform.services;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.graphics.Image;

public interface Service extends IAdaptable {

    ServiceProvider getProvider();
    
    Object getProperty(String propName);
    
    Collection<String> getPropertyNames();
    
    void setProperty(String propName, Object value);
    
    String getId();

    String getName();

    Image getImage();

    String getDescription();

    String getHelp();

    Category getCategory();
    
    /**
     * May fail with CoreException; ServicesPlugin treats a null result as a service that cannot be
     * launched.
     */
    ServiceLauncher createLauncher() throws CoreException;
}
