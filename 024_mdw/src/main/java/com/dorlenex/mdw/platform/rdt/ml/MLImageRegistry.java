/*
 * Serves icons from the plug-in bundle through the plug-in's shared JFace image registry, keyed by
 * their bundle path. Both get and getDescriptor go through getRegistry, which registers a
 * descriptor for the key the first time it is asked for, so callers need no setup step. The images
 * belong to the registry, so callers must not dispose them.
 */
package com.dorlenex.mdw.platform.rdt.ml;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Registry for the icons of the ML editors and wizards. A key is the bundle entry path of the
 * icon, such as "/icons/obj16/package_obj.gif"; a key is registered on its first use.
 */
public class MLImageRegistry {

  /** Base path for icons */
  private static final String PREFIX = "/icons/";

  /** Base path for wizard banners */
  private static final String WIZBAN_PREFIX = PREFIX + "wizban/";

  /** The icon for a wizard to create a new rule set. */
  public static final String WIZBAN_NEW_RULESET = WIZBAN_PREFIX + "newruleset_wiz.png";

  /** The icon for a wizard to create a new text template. */
  public static final String WIZBAN_NEW_TEXT_TEMPLATE = WIZBAN_PREFIX + "newtexttemplate_wiz.png";

  /** The icon for a wizard to create a new library. */
  public static final String WIZBAN_NEW_LIBRARY = WIZBAN_PREFIX + "newlibrary_wiz.png";

  /**
   * Retrieve an image.
   * @param key image path
   * @return image without managing dispose
   */
  public static final Image get(String key) {
    return getRegistry(key).get(key);
  }

  /**
   * Retrieve an image descriptor.
   * @param key image descriptor path
   * @return image descriptor
   */
  public static final ImageDescriptor getDescriptor(String key) {
    return getRegistry(key).getDescriptor(key);
  }

  /**
   * Returns the plug-in's registry, with the icon of the key registered in it.
   */
  private static ImageRegistry getRegistry(String key) {
    // Needs the plug-in instance; getDefault is null before the platform has created it.
    ImageRegistry registry = MLUIPlugin.getDefault().getImageRegistry();
    // ImageRegistry.put rejects a key that is already registered, so the check keeps later
    // requests from failing and makes registration happen once per key.
    if (registry.getDescriptor(key) == null) {
      registry.put(key, ImageDescriptor.createFromURL(MLUIPlugin.getDefault().getBundle().getEntry(key)));
    }
    return registry;
  }

  /**
   * Only static access; no instances.
   */
  private MLImageRegistry() {
    // Only the static methods are used, so no instance is ever made.
    super();
  }
}
