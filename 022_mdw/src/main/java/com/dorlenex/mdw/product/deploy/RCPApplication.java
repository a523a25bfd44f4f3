/*
 * Application entry point that inherits all its behaviour from InternalRCPApplication and only
 * adds public names for the service and headless arguments.
 */
package com.dorlenex.mdw.product.deploy;

import com.dorlenex.mdw.internal.product.deploy.InternalRCPApplication;

import org.eclipse.equinox.app.IApplication;

/**
 * Application entry point.
 */
public class RCPApplication extends InternalRCPApplication implements IApplication {

    public static final String ARG_SERVICE = "service"; //$NON-NLS-1$
    public static final String ARG_HEADLESS = "headless"; //$NON-NLS-1$

}
