package com.dorlenex.mdw.metamodel.xml.workingset;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * This image registry is used to cache image descriptors used for group icons.
 */
class XMLImageRegistry {
  
  private XMLImageRegistry() {
    // prevents instantiation
  }
  
  /**
   * Must stay declared above CATEGORY and UNCATEGORIZED: static fields initialize in order, and
   * register would otherwise find this null.
   */
  private static ImageRegistry registry = new ImageRegistry();
  
  private static final String IMG_PREFIX = "/icons/full/obj16/";
  private static final String IMG_SUFFIX = ".gif";

  /**
   * The bundle-relative path is also the registry key, so this constant is what callers pass to
   * get.
   */
  static final String CATEGORY = register(IMG_PREFIX + "Category" + IMG_SUFFIX);
  static final String UNCATEGORIZED = register(IMG_PREFIX + "Uncategorized" + IMG_SUFFIX);

  /**
   * Returns the image corresponding to the given imageKey.
   */
  public static final Image get(String imageKey) {
    return registry.get(imageKey);
  }

  /**
   * Returns the image descriptor corresponding to the given imageKey.
   */
  public static final ImageDescriptor getDescriptor(String imageKey) {
    return registry.getDescriptor(imageKey);
  }

  private static URL getEntry(String path) {
    // Paths resolve inside the edit bundle, not the caller's.
    return Platform.getBundle("com.dorlenex.mdw.metamodel.xml.edit").getEntry(path);
  }

  private static String register(String path) {
    registry.put(path, ImageDescriptor.createFromURL(getEntry(path)));
    return path;
  }

}
