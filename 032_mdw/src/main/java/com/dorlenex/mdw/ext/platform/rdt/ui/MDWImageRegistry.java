package com.dorlenex.mdw.ext.platform.rdt.ui;

import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Registry for the icons used in MDW plug-ins. It defines constants for
 * the paths of the registered icons.
 */
public class MDWImageRegistry {

  /**
   * Static fields initialize in textual order, so this must stay above every constant whose
   * initializer calls register(); otherwise put() runs on a null registry. Loading this class also
   * needs RDTUIPlugin.getDefault() to be non-null.
   */
  private static ImageRegistry registry = RDTUIPlugin.getDefault().getImageRegistry();

  /** Base path for icons */
  private static final String PREFIX = "/icons/";
  
  /** Base path for Eclipse 16x16 view icons */
  private static final String EVIEW_PREFIX = PREFIX + "eview16/";
  
  /** Base path for Eclipse 16x16 object icons */
  private static final String OBJ_PREFIX = PREFIX + "obj16/";

  /** Base path for Eclipse 16x16 object local icons */
  private static final String ELCL_PREFIX = PREFIX + "elcl16/";

  
  /** Base path for wizard banners */
  private static final String WIZBAN_PREFIX = PREFIX + "wizban/";

  
  // views icons
  
  /** The icon of the MDW app */
  public static final String EVIEW_MDW_APP = EVIEW_PREFIX + "mdw_launch.gif";
  
  // object icon names:
  
  /** An icon for the main tab of a launch configuration. */
  public static final String OBJ_LAUNCH_MAIN_TAB = OBJ_PREFIX + "launch_main_tab.gif";
  
  /** An icon for a primitive type. */
  public static final String OBJ_PRIMITIVE = OBJ_PREFIX + "primitive_obj.gif";
  
  /** An icon for a local variable. */
  public static final String OBJ_LOCAL_VARIABLE = OBJ_PREFIX + "localvariable_obj.gif";
  
  /** The icon for an MDW Project */
  public static final String OBJ_MDW_PROJECT = OBJ_PREFIX + "mdw_prj_obj.gif";
  
  /** The icon for a private rule. */
  public static final String OBJ_RULE_PRIVATE = OBJ_PREFIX + "rule_private_obj.gif";
  
  /** The icon for a public rule. */
  public static final String OBJ_RULE_PUBLIC = OBJ_PREFIX + "rule_public_obj.gif";

  /** The icon for a protected rule. */
  public static final String OBJ_RULE_PROTECTED = OBJ_PREFIX + "rule_protected_obj.gif";

  /** The icon for a package rule. */
  public static final String OBJ_RULE_PACKAGE = OBJ_PREFIX + "rule_package_obj.gif";

  /** The icon for an entry point rule. */
  public static final String OBJ_RULE_ENTRY_POINT = OBJ_PREFIX + "rule_entry_point_obj.gif";

  /** The icon for a script container. */
  public static final String OBJ_SCRIPT_CONTAINER = OBJ_PREFIX + "script_cont_obj.gif";

  /** The icon for a public script. */
  public static final String OBJ_SCRIPT_PUBLIC = OBJ_PREFIX + "script_public_obj.gif";

  /** The icon for a private script. */
  public static final String OBJ_SCRIPT_PRIVATE = OBJ_PREFIX + "script_private_obj.gif";

  /** The icon for a package level script. */
  public static final String OBJ_SCRIPT_PACKAGE = OBJ_PREFIX + "script_package_obj.gif";

  /** The icon for a protected script. */
  public static final String OBJ_SCRIPT_PROTECTED = OBJ_PREFIX + "script_protected_obj.gif";

  /** The icon for a library. */
  public static final String OBJ_LIBRARY = OBJ_PREFIX + "library_obj.gif";
  
  /** An icon for a macro. */
  public static final String OBJ_MACRO = OBJ_PREFIX + "macro_obj.png";

  /** An icon for a type profile. */
  public static final String OBJ_TYPE_PROFILE = OBJ_PREFIX + "type_profile_obj.gif";
  
  /** An icon for an abstract type profile. */
  public static final String OBJ_TYPE_PROFILE_ABSTRACT = OBJ_PREFIX + "type_profile_abstract_obj.gif";
  
  /** An icon for a text template. */
  public static final String OBJ_TEXT_TEMPLATE = OBJ_PREFIX + "text_tpl_obj.gif";

  /** An icon for a document template. */
  public static final String OBJ_DOC_TEMPLATE = OBJ_PREFIX + "doc_tpl_obj.gif";
  
  /** An icon for a ruleset. */
  public static final String OBJ_RULE_SET = OBJ_PREFIX + "ruleset_obj.gif";
  
  /** The icon for generated contents */
  public static final String OBJ_GENERATED_CONTENTS = register(OBJ_PREFIX + "generated_contents_obj.gif");
  
  /** The icon for the debug hierarchy */
  public static final String OBJ_DEBUG_HIERARCHY = OBJ_PREFIX + "debug_obj.gif";

  // object local (Eclipse 16x16)
  
  /** Small icon for "Show Vertical" */
  public static final String ELCL_SC_VERTICAL = ELCL_PREFIX + "sh_vertical.gif";
  
  /** Small icon for "Show Horizontal" */
  public static final String ELCL_SC_HORIZONTAL = ELCL_PREFIX + "sh_horizontal.gif";
  
  /** Small icon for "Automatic" */
  public static final String ELCL_SC_AUTOMATIC = ELCL_PREFIX + "sh_automatic.gif";
  
  /** Small icon for "Show Single" */
  public static final String ELCL_SC_SINGLE = ELCL_PREFIX + "sh_single.gif";
  
  /** Small icon for sorting projects */
  public static final String ELCL_SORT_PROJECTS = ELCL_PREFIX + "sort_projects.gif";  

  /** Small icon for sorting packages */
  public static final String ELCL_SORT_PACKAGES = ELCL_PREFIX + "sort_packages.gif";  
  
  /** Small icon for "Hide Empty Types" */
  public static final String ELCL_HIDE_EMPTY_TYPES = ELCL_PREFIX + "hide_empty_types.gif";

  /** Small icon for "Hide Non-Public" */
  public static final String ELCL_HIDE_NON_PUBLIC = ELCL_PREFIX + "hide_non_public.gif";

  /** Small icon for hiding features */
  public static final String ELCL_HIDE_FEATURES = ELCL_PREFIX + "hide_features.gif";
  
  // wizban icon names:
  /** The icon for a wizard to create a new MDW Project. */
  public static final String WIZBAN_NEW_PROJECT = WIZBAN_PREFIX + "newprj_wiz.gif";

  /** The icon for a wizard to create a new script. */
  public static final String WIZBAN_NEW_SCRIPT = WIZBAN_PREFIX + "newscript_wiz.gif";

  /** The icon for a wizard to create a deployment */
  public static final String WIZBAN_DEPLOY = register(WIZBAN_PREFIX + "deploy_wiz.gif");

  // register icons
  static {
    // This block runs after all static field initializers, so OBJ_GENERATED_CONTENTS and
    // WIZBAN_DEPLOY are already registered inline. They must not be listed here, because
    // ImageRegistry.put rejects a key that already exists. Every other constant needs exactly one
    // line here, or get() and getDescriptor() return null for it.
    register(OBJ_LAUNCH_MAIN_TAB);

    register(OBJ_PRIMITIVE);
    register(OBJ_LOCAL_VARIABLE);
    register(OBJ_MDW_PROJECT);
    
    register(OBJ_RULE_PRIVATE);
    register(OBJ_RULE_PUBLIC);
    register(OBJ_RULE_PROTECTED);
    register(OBJ_RULE_PACKAGE);
    register(OBJ_RULE_ENTRY_POINT);
    
    register(OBJ_SCRIPT_CONTAINER);
    register(OBJ_SCRIPT_PUBLIC);
    register(OBJ_SCRIPT_PRIVATE);
    register(OBJ_SCRIPT_PROTECTED);
    register(OBJ_SCRIPT_PACKAGE);

    register(OBJ_LIBRARY);
    register(OBJ_MACRO);

    register(OBJ_TYPE_PROFILE);
    register(OBJ_TYPE_PROFILE_ABSTRACT);
    register(OBJ_TEXT_TEMPLATE);
    register(OBJ_DOC_TEMPLATE);

    register(OBJ_RULE_SET);
    
    // OBJ_GENERATED_CONTENTS registered above
    
    register(OBJ_DEBUG_HIERARCHY);
    

    register(EVIEW_MDW_APP);
    
    register(ELCL_SC_AUTOMATIC);
    register(ELCL_SC_HORIZONTAL);
    register(ELCL_SC_VERTICAL);
    register(ELCL_SC_SINGLE);
    register(ELCL_SORT_PROJECTS);
    register(ELCL_SORT_PACKAGES);
    register(ELCL_HIDE_EMPTY_TYPES);
    register(ELCL_HIDE_NON_PUBLIC);
    register(ELCL_HIDE_FEATURES);

    register(WIZBAN_NEW_PROJECT);
    register(WIZBAN_NEW_SCRIPT);
  }
  
  /**
   * Retrieve an image.
   * @param key image path
   * @return image without managing dispose
   */
  public static final Image get(String key) {
    // The image is owned by the registry and must not be disposed by the caller. An unregistered
    // key yields null.
    return registry.get(key);
  }
  
  /**
   * Retrieve an image descriptor.
   * @param key image descriptor path
   * @return image descriptor
   */
  public static final ImageDescriptor getDescriptor(String key) {
    // An unregistered key yields null.
    return registry.getDescriptor(key);
  }
  
  /**
   * Register an icon.
   * @param key bundle entry path of the icon
   * @return the icon path
   */
  private static String register(String key) {
    // Keys double as bundle entry paths from the bundle root, for example PREFIX + "obj16/" +
    // "macro_obj.png" gives "/icons/obj16/macro_obj.png". Registering the same key twice throws.
    registry.put(key, ImageDescriptor.createFromURL(RDTUIPlugin.getDefault().getBundle().getEntry(key)));
    // Returning the key lets a constant register itself in its own initializer.
    return key;
  }
  
  /**
   * Only static access; no instances.
   */
  private MDWImageRegistry() {
    super();
  }
}
