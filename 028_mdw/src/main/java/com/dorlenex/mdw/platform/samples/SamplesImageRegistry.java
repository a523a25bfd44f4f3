/*
 * Registers the plugin's icons in its image registry under their bundle-relative paths and looks
 * them up by those keys.
 */
package com.dorlenex.mdw.platform.samples;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class SamplesImageRegistry {

    /**
     * Must stay above the register calls, because static fields initialize in order and register
     * uses this field; loading this class needs the plugin instance to exist already.
     */
    private static ImageRegistry registry = SamplesPlugin.getDefault().getImageRegistry();

    private static final String PREFIX = "/icons/"; //$NON-NLS-1$
    private static final String OBJ_PREFIX = PREFIX + "obj16/"; //$NON-NLS-1$
    private static final String WIZBAN_PREFIX = PREFIX + "wizban/"; //$NON-NLS-1$

    public static final String OBJ_SAMPLE = register(OBJ_PREFIX + "sample_obj.gif"); //$NON-NLS-1$

    public static final String WIZBAN_NEW_SAMPLE = register(WIZBAN_PREFIX + "newsample_wiz.png"); //$NON-NLS-1$

    public static final Image get(String name) {
        return registry.get(name);
    }

    public static final ImageDescriptor getDescriptor(String name) {
        return registry.getDescriptor(name);
    }

    /**
     * The returned key is the path itself; for example, OBJ_SAMPLE is the obj16 path under the
     * icons folder.
     */
    private static String register(String name) {
        registry.put(name, ImageDescriptor.createFromURL(SamplesPlugin.getDefault().getBundle().getEntry(name)));
        return name;
    }

    private SamplesImageRegistry() {
    }
}
