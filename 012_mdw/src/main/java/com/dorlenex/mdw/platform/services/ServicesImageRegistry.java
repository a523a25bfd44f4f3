package com.dorlenex.mdw.platform.services;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Convenient class for image registration. Images are declared as static constants.
 */
public class ServicesImageRegistry {
    /**
     * Read during class initialisation, so the plugin instance must exist before this class is
     * first used, otherwise getDefault returns null.
     */
    private static ImageRegistry registry = ServicesPlugin.getDefault().getImageRegistry();

    private static final String PREFIX = "/icons/"; //$NON-NLS-1$

    private static final String OBJ_PREFIX = PREFIX + "obj16/"; //$NON-NLS-1$
    /**
     * Each key is the icon's bundle path, registered as the class loads. The registry field must
     * stay declared above these, because register uses it.
     */
    public static final String OBJ_SERVICE = register(OBJ_PREFIX + "service_obj.gif"); //$NON-NLS-1$
    public static final String OBJ_DOC_TEMPLATE = register(OBJ_PREFIX + "doc_tpl_obj.gif"); //$NON-NLS-1$
    public static final String OBJ_TEXT_TEMPLATE = register(OBJ_PREFIX + "text_tpl_obj.gif"); //$NON-NLS-1$

    private static final String ELCL_PREFIX = PREFIX + "elcl16/"; //$NON-NLS-1$
    public static final String ELCL_RUN = register(ELCL_PREFIX + "run.gif"); //$NON-NLS-1$
    public static final String ELCL_OPEN_BROWSER = register(ELCL_PREFIX + "open_browser.gif"); //$NON-NLS-1$
    
    private static final String WIZBAN_PREFIX = PREFIX + "wizban/"; //$NON-NLS-1$
    public static final String WIZBAN_SERVICE = register(WIZBAN_PREFIX + "services_wiz.gif"); //$NON-NLS-1$
    
    /**
     * Returns the image with the given key.
     * @param key the key of the image
     * @return the image
     */
    public static final Image get(String key) {
        return registry.get(key);
    }

    /**
     * Returns the image descriptor for the given key.
     * @param key the key of the image
     * @return the image descriptor
     */
    public static final ImageDescriptor getDescriptor(String key) {
        return registry.getDescriptor(key);
    }

    /**
     * Returns the path itself, which then serves as the key for get and getDescriptor.
     */
    private static String register(String cpath) {
        registry.put(cpath, ImageDescriptor.createFromURL(ServicesPlugin.getDefault().getBundle().getEntry(cpath)));
        return cpath;
    }

    private ServicesImageRegistry() {
        // not to be instantiated
    }
}
