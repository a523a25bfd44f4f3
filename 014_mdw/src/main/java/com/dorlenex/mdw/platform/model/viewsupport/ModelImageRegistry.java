/*
 * Keeps a plugin-wide table of icons, keyed by each icon's path inside the bundle. While the class
 * is being loaded, every constant calls register, which stores an image descriptor for that bundle
 * entry and returns the path unchanged. That path is then the key that get and getDescriptor take.
 * Callers should pass these constants rather than literal paths.
 */
package com.dorlenex.mdw.platform.model.viewsupport;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Helper that holds the names of popular images to use in extensions.
 */
public final class ModelImageRegistry {
  
  /**
   * Static fields are set in the order they appear, so this registry must be declared above the
   * register calls. If it were moved below them, it would still be null while they run.
   */
  private static ImageRegistry registry = InternalModelPlugin.getDefault().getImageRegistry();
 
  private static final String PREFIX = "/icons/";
  
  /**
   * The prefixes are compile-time constants built from other constants, so they already hold their
   * values when the registrations run. For example, OBJ_TYPE becomes the key
   * "/icons/obj16/type_obj.gif".
   */
  private static final String OBJ_PREFIX = PREFIX + "obj16/";
  // Object images
  public static final String OBJ_TYPE = register(OBJ_PREFIX + "type_obj.gif");
  public static final String OBJ_TYPE_ABSTRACT = register(OBJ_PREFIX + "type_abstract_obj.gif");
  public static final String OBJ_SUPER_TYPES = register(OBJ_PREFIX + "supertypes_obj.gif");
  public static final String OBJ_SUB_TYPES = register(OBJ_PREFIX + "subtypes_obj.gif");
  public static final String OBJ_WORKING_SET = register(OBJ_PREFIX + "workingset_obj.gif");
  public static final String OBJ_TYPE_GROUP = register(OBJ_PREFIX + "type_group_obj.gif");
  public static final String OBJ_FEATURE_GROUP = register(OBJ_PREFIX + "feature_group_obj.gif");
  public static final String OBJ_MDW_OBJECT = register(OBJ_PREFIX + "mdw_object_obj.gif");
  public static final String OBJ_MODEL = register(OBJ_PREFIX + "model_obj.gif");
  public static final String OBJ_MODEL_REFERENCE_READ = register(OBJ_PREFIX + "modref_read_obj.gif");
  public static final String OBJ_MODEL_REFERENCE_WRITE = register(OBJ_PREFIX + "modref_write_obj.gif");
  public static final String OBJ_METAMODEL = register(OBJ_PREFIX + "metamodel_obj.gif");
  public static final String OBJ_METAMODEL_EXTENSION = register(OBJ_PREFIX + "extension_obj.gif");
  /**
   * These two reuse the model reference keys instead of registering their own entries, so a
   * connector and a model reference show the same image.
   */
  public static final String OBJ_CONNECTOR_READ = OBJ_MODEL_REFERENCE_READ;
  public static final String OBJ_CONNECTOR_WRITE = OBJ_MODEL_REFERENCE_WRITE;
  public static final String OBJ_INSTANCE_GROUP = register(OBJ_PREFIX + "instance_group_obj.gif");
  public static final String OBJ_SEARCH_DECLARATIONS = register(OBJ_PREFIX + "search_decl_obj.gif");
  public static final String OBJ_SEARCH_REFERENCES = register(OBJ_PREFIX + "search_ref_obj.gif");
  public static final String OBJ_TABLE_TEMPLATE = register(OBJ_PREFIX + "table_tpl_obj.gif");
  public static final String OBJ_TABLE_TEMPLATE_PLUGIN = register(OBJ_PREFIX + "table_tpl_plugin_obj.gif");
  
  /**
   * Tool icons go under "/icons/etool16/" and follow the same path-as-key rule as the object
   * icons.
   */
  private static final String ETOOL_PREFIX = PREFIX + "etool16/";
  public static final String ETOOL_SEARCH = register(ETOOL_PREFIX + "search.gif");
  public static final String ETOOL_EXPORT = register(ETOOL_PREFIX + "export_wiz.gif");

  private static final String ELCL_PREFIX = PREFIX + "elcl16/";
  public static final String ELCL_HIDE_EMPTY_TYPES = register(ELCL_PREFIX + "hide_empty_types.gif");
  public static final String ELCL_HIDE_EMPTY_FEATURES = register(ELCL_PREFIX + "hide_empty_features.gif");
  public static final String ELCL_LABEL_PROVIDERS = register(ELCL_PREFIX + "label_providers.gif");
  public static final String ELCL_SC_VERTICAL = register(ELCL_PREFIX + "sh_vertical.gif");
  public static final String ELCL_SC_HORIZONTAL = register(ELCL_PREFIX + "sh_horizontal.gif");
  public static final String ELCL_SC_AUTOMATIC = register(ELCL_PREFIX + "sh_automatic.gif");
  public static final String ELCL_SC_SINGLE = register(ELCL_PREFIX + "sh_single.gif");
  public static final String ELCL_BROWSE_BY_REFERENCE = register(ELCL_PREFIX + "browse_by_reference.gif");
  public static final String ELCL_BROWSE_BY_TYPE = register(ELCL_PREFIX + "browse_by_type.gif");
  public static final String ELCL_ROW_MINUS = register(ELCL_PREFIX + "row_minus.gif");
  public static final String ELCL_ROW_PLUS = register(ELCL_PREFIX + "row_plus.gif");

  /**
   * Overlay icons under "/icons/ovr16/" are registered like the others; this class does not draw
   * them over base images.
   */
  private static final String OVR_PREFIX = PREFIX + "ovr16/";
  public static final String OVR_WARNING = register(OVR_PREFIX + "warning_co.gif");
  public static final String OVR_ERROR = register(OVR_PREFIX + "error_co.gif");

  private static final String WIZBAN_PREFIX = PREFIX + "wizban/";
  public static final String WIZBAN_NEW_MODEL = register(WIZBAN_PREFIX + "newmodel_wiz.gif");
  public static final String WIZBAN_NEW_TABLE_TEMPLATE = register(WIZBAN_PREFIX + "newtable_tpl_wiz.png");
  
  /* ================ */
  /* Methods          */
  /* ================ */
  
  /**
   * Returns image from the registry
   * @param name the name identifying the registered image (see {@link ModelImageRegistry} for an exhaustive list)
   * @return the image
   */
  public static final Image get(String name) {
    // The registry creates the Image from its stored descriptor and keeps ownership of it, so
    // callers must not dispose it. A name that was never registered gives null.
    return registry.get(name);
  }
  
  /**
   * Returns image descriptor from the registry
   * @param name the name identifying the registered image (see {@link ModelImageRegistry} for an exhaustive list)
   * @return the descriptor
   */
  public static final ImageDescriptor getDescriptor(String name) {
    // Gives back the descriptor stored by register, for callers that build or decorate their own
    // images instead of sharing the registry's instance.
    return registry.getDescriptor(name);
  }
  
  /**
   * Looks up the entry in the model plugin's bundle and stores a descriptor for that URL under the
   * path itself. Returning the path is what lets each constant above be defined in a single
   * expression.
   */
  private static String register(String name) {
    registry.put(name, ImageDescriptor.createFromURL(ModelPlugin.getDefault().getBundle().getEntry(name)));
    return name;
  }
  
  /**
   * Only static members are used, so no instances are needed.
   */
  private ModelImageRegistry() {
    // hidden
  }
}
