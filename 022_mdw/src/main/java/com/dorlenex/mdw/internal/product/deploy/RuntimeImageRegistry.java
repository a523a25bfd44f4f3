/*
 * Keeps one static JFace image registry of icons loaded from the plug-in bundle, keyed by their
 * bundle-relative paths. The static initializer registers the two icon paths when the class loads,
 * and get and getDescriptor look entries up by the same path strings.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class RuntimeImageRegistry {

    /**
     * Built when the class loads, on the SWT default display.
     */
    private static ImageRegistry registry = new ImageRegistry(Display.getDefault());

    private static final String PREFIX = "/icons/";
    private static final String OBJ_PREFIX = PREFIX + "obj16/"; //$NON-NLS-1$

    /**
     * Primitive object icon path.
     */
    public static final String OBJ_PRIMITIVE = OBJ_PREFIX + "primitive_obj.gif";

    private static final String PRODUCT_PREFIX = PREFIX + "product/"; //$NON-NLS-1$

    /**
     * Product logo icon.
     */
    public static final String PRODUCT_LOGO = PRODUCT_PREFIX + "logo.gif"; //$NON-NLS-1$

    static {
        register(OBJ_PRIMITIVE);

        register(PRODUCT_LOGO);
    }

    private RuntimeImageRegistry() {
        // prevents instantiation: use static methods
    }

    public static final Image get(String key) {
        return registry.get(key);
    }

    public static final ImageDescriptor getDescriptor(String key) {
        return registry.getDescriptor(key);
    }

    private static void register(String key) {
        // The key is also the bundle entry path, so each registered constant must name a file such
        // as /icons/product/logo.gif that exists inside the plug-in bundle.
        registry.put(key, ImageDescriptor.createFromURL(MDWRCPPlugin.getDefault().getBundle().getEntry(key)));
    }
}
