/*
 * Plugin activator for the RDT platform. Starting the bundle forces the workspace manager
 * singleton to be created, and stopping disposes it before the superclass shuts down. The
 * constructor stores the instance in a static field so internal code can reach it. Language
 * providers and completion helpers are handed out from the internal packages.
 */
package com.dorlenex.mdw.ext.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.internal.platform.rdt.MDWWorkspaceManager;
import com.dorlenex.mdw.internal.platform.rdt.compiler.CompletionHelper;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.osgi.framework.BundleContext;

/**
 * The main plugin class for the RDT plugin.
 */
public class InternalRDTPlugin extends RDTPlugin {
    
    /**
     * Null until the framework constructs the plugin; a second construction would replace it.
     */
    private static InternalRDTPlugin plugin;

    public InternalRDTPlugin() {
        plugin = this;
    }
    
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // trigger the instantiation of the workspace manager
        @SuppressWarnings("unused")
        MDWWorkspaceManager workspaceManager = MDWWorkspaceManager.INSTANCE;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Disposal runs before super.stop, the reverse of start.
        MDWWorkspaceManager.INSTANCE.dispose();
        super.stop(context);
    }

    public ParseableLanguageProvider getLanguageProviderForExtension(String fileExtension) {
        return LanguageManager.getDefault().getLanguageProviderForExtension(fileExtension);
    }

    public ResolveRequestor createCompletionHelper(MDWPackageElement structure, ProblemRequestor problemManager) {
        return new CompletionHelper(structure, problemManager);
    }

    public static InternalRDTPlugin getDefaultInternal() {
        return plugin;
    }
}
