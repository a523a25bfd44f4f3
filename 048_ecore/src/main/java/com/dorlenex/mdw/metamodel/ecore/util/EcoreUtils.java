/*
 * Static helpers that store key/value details on a model element's annotations and that find a
 * model's predefined types package. setDocumentation and setConstraints differ only in the source
 * URI and key they pass to addAnnotation, which looks up or creates the annotation for that source
 * before writing the detail.
 */
package com.dorlenex.mdw.metamodel.ecore.util;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;

import java.util.Collection;
import java.util.Iterator;

/**
 * A utility class for additional genmodel related methods.
 * 
 */
public class EcoreUtils {

  /**
   * The annotation source uri where extended MDW annotations are defined.
   */
  public static final String MDW_ANNOTATION_URI = "http://www.dorlenex.com/metamodels/MDWProperties";

  /**
   * Name space URI used to declare the genmodel descriptions.
   */
  public static final String GEN_MODEL_PACKAGE_NS_URI = "http://www.eclipse.org/emf/2002/GenModel";

  private EcoreUtils() {
    // private constructor
  }

  public static void setDocumentation(ModelElement self, String value) {
    addAnnotation(self, GEN_MODEL_PACKAGE_NS_URI, "documentation", value);
  }

  public static void setConstraints(ModelElement self, String value) {
    addAnnotation(self, "http://www.eclipse.org/emf/2002/Ecore", "constraints", value);
  }

  /**
   * Calling again with the same source and key replaces the earlier value in the details map.
   */
  public static void addAnnotation(ModelElement self, String source, String key, String value) {
    Annotation annotation = getAnnotation(self, source);
    annotation.getDetails().put(key, value);
  }

  private static Annotation getAnnotation(ModelElement self, String source) {
    // get or create an annotation from the given source
    Annotation annotation = (Annotation) self.getAnnotations().detect("source", source);
    // If no annotation with this source exists, a new one is created in the element's own model
    // and attached to the element.
    if (annotation == null) {
      annotation = (Annotation) self.eModel().create("Annotation");
      annotation.setSource(source);
      annotation.setModelElement(self);
    }
    return annotation;

  }

  /**
   * Returns the first package in iteration order that reports itself as the predefined types
   * package, or null when none does.
   */
  public static com.dorlenex.mdw.metamodel.ecore.Package getPredefinedTypesPackage(Model model) {
    Collection packages = model.getInstances("Package");
    for (Iterator iter = packages.iterator(); iter.hasNext();) {
      com.dorlenex.mdw.metamodel.ecore.Package pack = (com.dorlenex.mdw.metamodel.ecore.Package) iter.next();
      if (pack.isPredefinedTypesPackage()) {
        return pack;
      }
    }
    return null;
  }
}
