package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.internal.metamodel.odx.io.xml.DeprecatedFeatureOrder;
import com.dorlenex.mdw.internal.metamodel.odx.io.xml.GeneratedFeatureOrder;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Gives the ordered attributes and features of an ODX class, taken from the deprecated feature order when the
 * "odx.deprecatedFeatureOrder" system property is set, from the generated feature order otherwise.
 */
public class OdxFeatureUtils {
   public static List<EAttribute> getEAllOrderedAttributes(EClass clazz) {
      // Boolean.getBoolean reads a JVM system property and is true only for "true", ignoring case.
      // It is read on every call, so setting it at run time changes the order given by later
      // calls.
      if (Boolean.getBoolean("odx.deprecatedFeatureOrder")) {
         return DeprecatedFeatureOrder.getEAllOrderedAttributes(clazz);
      } else {
         return GeneratedFeatureOrder.getEAllOrderedAttributes(clazz);
      }
   }

   /**
    * This uses the same switch as the attribute order, so attributes and features always come from
    * the same source.
    */
   public static List<EStructuralFeature> getEAllOrderedFeatures(EClass clazz) {
      if (Boolean.getBoolean("odx.deprecatedFeatureOrder")) {
         return DeprecatedFeatureOrder.getEAllOrderedFeatures(clazz);
      } else {
         return GeneratedFeatureOrder.getEAllOrderedFeatures(clazz);
      }
   }
}
