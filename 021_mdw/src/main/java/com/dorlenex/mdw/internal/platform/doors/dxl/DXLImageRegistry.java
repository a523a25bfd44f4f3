/*
 * Registers the plug-in's icons when the class loads. Each icon path in the bundle is stored in
 * the activator's image registry, and the path itself is exposed as the lookup key. Static
 * initializers run in textual order, so the registry field is set in the static block before the
 * key constants call register. Because loading the class calls DXLActivator.getDefault(), first
 * use must happen while the plug-in is active.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Utility class to obtain images.
 */
@SuppressWarnings("nls")
public final class DXLImageRegistry {

   private static ImageRegistry registry;
   
   static {
      // This must come before the constant initializers below, or register would find a null
      // registry.
      registry = DXLActivator.getDefault().getImageRegistry();
   }

   private static final String PREFIX = "/icons/";
   private static final String OBJ_PREFIX = PREFIX+"obj16/";
   /**
    * Each key equals its bundle path, for example "/icons/obj16/doors_logo.gif".
    */
   public static final String OBJ_DOORS = register(OBJ_PREFIX+"doors_logo.gif");
   public static final String OBJ_FUNCTION = register(OBJ_PREFIX+"function.gif");
   public static final String OBJ_FUNCTION_FORWARD = register(OBJ_PREFIX+"function_forward.gif");
   public static final String OBJ_CODE_TEMPLATE = register(OBJ_PREFIX+"code_template_obj.gif");
   public static final String OBJ_DEBUG = register(OBJ_PREFIX+"object.gif");
   public static final String LINK_DEBUG = register(OBJ_PREFIX+"link.gif");
   public static final String ATTR_DEF_DEBUG = register(OBJ_PREFIX+"attribute.gif");
   public static final String ATTR_TYPE_DEBUG = register(OBJ_PREFIX+"type.gif");
   public static final String COLUMN_DEBUG = register(OBJ_PREFIX+"column.gif");
   public static final String DEFAULT_DEBUG = register(OBJ_PREFIX+"local_variable.gif");
   
   private static final String ELCL_PREFIX = PREFIX+"elcl16/";
   public static final String ELCL_ALPHAB_SORT = register(ELCL_PREFIX+"alphab_sort.gif");
   public static final String ELCL_REMOVED_ALL = register(ELCL_PREFIX+"remove_all.gif");
   
   private static final String ETOOL_PREFIX = PREFIX+"etool16/";
   public static final String ETOOL_MARK_OCCURRENCES = register(ETOOL_PREFIX+"mark_occurrences.gif");
   
   private static final String DTOOL_PREFIX = PREFIX+"dtool16/";
   public static final String DTOOL_MARK_OCCURRENCES = register(DTOOL_PREFIX+"mark_occurrences.gif");
   
   /**
    * Obtains the image associated to the given key.
    */
   public static final Image get(String key) {
      // The registry creates the image from its descriptor on first request and owns it, so
      // callers must not dispose it.
      return registry.get(key);
   }
   
   /**
    * Obtains the image descriptor associated to the given key.
    */
   public static final ImageDescriptor getDescriptor(String key) {
      return registry.getDescriptor(key);
   }
   
   /**
    * Registers an image to the registry, given its file path.
    */
   private static String register(String path) {
      // ImageRegistry.put rejects a key that is already present, so each path may be registered
      // only once.
      registry.put(path, ImageDescriptor.createFromURL(DXLActivator.getDefault().getBundle().getEntry(path)));
      return path;
   }
   
   /**
    * Private constructor.
    */
   private DXLImageRegistry() {
   }
}
