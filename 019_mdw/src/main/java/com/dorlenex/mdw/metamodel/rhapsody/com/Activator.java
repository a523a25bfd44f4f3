/*
 * Eclipse plug-in activator that stores the constructed instance statically, so
 * getMetadataLocation can resolve files inside the plug-in's state directory.
 */
package com.dorlenex.mdw.metamodel.rhapsody.com;

import java.io.File;

import org.eclipse.core.runtime.Plugin;

public class Activator extends Plugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.metamodel.rhapsody.com";

    private static Plugin plugin;

    public Activator() {
    	plugin = this;
    }

    public static File getMetadataLocation(String filename) {
        return plugin.getStateLocation().append(filename).toFile();
    }
}
