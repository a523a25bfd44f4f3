/*
 * Loads 16-pixel GIF icons from the com.dorlenex.mdw.metamodel.sa.edit bundle into one shared
 * JFace ImageRegistry, keyed by bundle path. Five fixed icons are registered as the class
 * initializes, and their paths serve as the public keys for get and getDescriptor. Icons for
 * identifiable elements are found on demand from the element's meta type name and minor type name,
 * trying the uml folder first and then the dodaf folder. Each outcome, found or not, is remembered
 * in a map.
 */
package com.dorlenex.mdw.metamodel.sa.imageregistry;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class SAImageRegistry {
  
  private SAImageRegistry() {
    // Not allowed
  }
  
  /**
   * Declared before the public key constants because static fields initialize in textual order,
   * and register writes into this registry.
   */
  private static ImageRegistry registry = new ImageRegistry();
  private static final String IMG_PREFIX = "/icons/full/obj16/";
  private static final String IMG_SUFFIX = ".gif";
  private static final String IMG_UML_FOLDER = "/icons/full/obj16/uml/";
  private static final String IMG_DODAF_FOLDER = "/icons/full/obj16/dodaf/";
  
  public static final String DEFINITION = register(IMG_PREFIX + "Definition" + IMG_SUFFIX);
  public static final String DIAGRAM = register(IMG_PREFIX + "Diagram" + IMG_SUFFIX);
  public static final String UNCATEGORIZED = register(IMG_PREFIX + "Uncategorized" + IMG_SUFFIX);
  public static final String CATEGORY = register(IMG_PREFIX + "Category" + IMG_SUFFIX);
  public static final String SYMBOL = register(IMG_PREFIX + "Symbol" + IMG_SUFFIX);
  
  /**
   * Keyed by the combined image name; a null value records that neither folder had the icon, so
   * the bundle is not searched again.
   */
  private static final Map<String, Image> OBJMINORTYPENAME_2_IMAGE = new HashMap<>();
  
  private static final EAttribute OBJMINORTYPENAME = SaPackage.eINSTANCE.getIdentifiableElement_ObjMinorTypeName();
  
  public static final Image get(String key) {
    return registry.get(key);
  }
  
  public static final ImageDescriptor getDescriptor(String key) {
    return registry.getDescriptor(key);
  }
  
  public static final Image getIdentifiableElementImage(IdentifiableElement identifiableElement) {
    Image image = null;
    
    // Without a set minor type name no lookup happens and null is returned.
    if (identifiableElement.eIsSet(OBJMINORTYPENAME)) {
      // For example, meta type name "A" and minor type "B" give "A_B", first looked up as
      // /icons/full/obj16/uml/A_B.gif.
      String imageName = identifiableElement.eMetaTypeName() + "_" + identifiableElement.getObjMinorTypeName();
      image = getImageFromMap(imageName);
    }
    return image;
  }
  
  /**
   * returns the image to load
   */
  private static final Image getImageFromMap(String imageName) {
    Image image = null;
    // containsKey rather than a null check keeps cached misses cached.
    if (OBJMINORTYPENAME_2_IMAGE.containsKey(imageName)) {
      return OBJMINORTYPENAME_2_IMAGE.get(imageName);
    }
    String imageUrl = IMG_UML_FOLDER + imageName + IMG_SUFFIX;
    URL imageEntry = getEntry(imageUrl);
    if (imageEntry == null) {
      imageUrl = IMG_DODAF_FOLDER + imageName + IMG_SUFFIX;
      imageEntry = getEntry(imageUrl);
    }
    
    if (imageEntry != null) {
      // The registry key is whichever folder path matched.
      registry.put(imageUrl, ImageDescriptor.createFromURL(imageEntry));
      image = get(imageUrl);
    }
    OBJMINORTYPENAME_2_IMAGE.put(imageName, image);
    return image;
  }
  
  private static URL getEntry(String name) {
    return Platform.getBundle("com.dorlenex.mdw.metamodel.sa.edit").getEntry(name);
  }
  
  /**
   * Register an image and return its identifier
   * 
   * @param name path of the image in the com.dorlenex.mdw.metamodel.sa.edit bundle
   * @return the identifier of the registered image
   */
  private static String register(String name) {
    registry.put(name, ImageDescriptor.createFromURL(getEntry(name)));
    return name;
  }
  
}
