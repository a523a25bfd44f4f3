/*
 * Loads icon images from the plug-in bundle when the class is first used and hands them back by
 * their bundle paths. Each public constant holds the value returned by register, which puts an
 * ImageDescriptor for that bundle entry into the plug-in's shared ImageRegistry and returns the
 * path. The constant is therefore also the key for get and getDescriptor. Static fields initialize
 * in textual order, so registry must be assigned before any register call, and the plug-in must
 * already be constructed so getDefault is non-null.
 */
package com.dorlenex.mdw.platform.model.diagrams;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Diagrams image registry.
 * <p>
 * Call {@link #get(String)} to obtain an image, call {@link #getDescriptor(String)} to obtain an image descriptor.
 */
public class DiagramsImageRegistry {

    /**
     * Must stay declared above the key constants, otherwise register would run while this field is
     * still null.
     */
    private static ImageRegistry registry = DiagramsPlugin.getDefault().getImageRegistry();

    private static final String PREFIX = "/icons/"; //$NON-NLS-1$

    private static final String OBJ_PREFIX = PREFIX + "obj16/"; //$NON-NLS-1$
    /**
     * Example: this key becomes "/icons/obj16/diag_tpl_obj.gif", which is both the bundle entry
     * path and the registry key.
     */
    public static final String OBJ_DIAGRAM_TEMPLATE = register(OBJ_PREFIX + "diag_tpl_obj.gif"); //$NON-NLS-1$
    public static final String OBJ_DIAGRAM_TEMPLATE_PLUGIN = register(OBJ_PREFIX + "diag_tpl_plugin_obj.gif"); //$NON-NLS-1$

    private static final String TOOL_PREFIX = PREFIX + "etool16/"; //$NON-NLS-1$
    public static final String TOOL_CONNECTION = register(TOOL_PREFIX + "tool_connect.gif"); //$NON-NLS-1$
    public static final String TOOL_NOTE = register(TOOL_PREFIX + "note.gif"); //$NON-NLS-1$
    public static final String TOOL_NOTEATTACHMENT = register(TOOL_PREFIX + "noteattachment.gif"); //$NON-NLS-1$

    private static final String WIZBAN_PREFIX = PREFIX + "wizban/"; //$NON-NLS-1$
    public static final String WIZBAN_NEW_DIAGRAM_TEMPLATE = register(WIZBAN_PREFIX + "newdiagram_tpl_wiz.png"); //$NON-NLS-1$

    /**
     * The registry creates the image from the registered descriptor and owns it, so callers must
     * not dispose it; an unknown key yields null.
     */
    public static final Image get(String symbolicName) {
        return registry.get(symbolicName);
    }

    public static final ImageDescriptor getDescriptor(String symbolicName) {
        return registry.getDescriptor(symbolicName);
    }

    /**
     * ImageRegistry.put rejects a key that is already present, so registering the same path twice
     * fails during class initialization.
     */
    private static String register(String path) {
        registry.put(path, ImageDescriptor.createFromURL(DiagramsPlugin.getDefault().getBundle().getEntry(path)));
        return path;
    }

    private DiagramsImageRegistry() {
    }
}
