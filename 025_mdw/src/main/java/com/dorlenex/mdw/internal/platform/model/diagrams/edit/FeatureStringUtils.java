/*
 * Parses the "Type.feature" strings of diagram templates: isFeature tells a qualified feature from
 * a bare type name, the accessors cut the string at its first dot, and getFeatures filters a
 * collection by type.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class to handle feature names in string format for Diagram Templates.
 * Features are managed in this format : "MetaObject.featureName".
 * 
 */
class FeatureStringUtils {

   /**
    * The first dot must be neither the first nor the last character: "Class.name" gives 5 < 9, so
    * true, while ".name" and "Class." are false.
    */
   static boolean isFeature (String text) {
      int index = text.indexOf('.');
      if (index > 0 && index < text.length() - 1) {
         return true;
      }
      return false;
   }

   static boolean isMetaObject (String text) {
      return !isFeature(text);
   }

   static String[] splitFeature (String text) {
      return text.split("\\.");
   }

   /**
    * Callers must pass a string with a dot; with none, indexOf gives -1 and substring throws.
    */
   static String getMetaObject (String text) {
      int index = text.indexOf('.');
      return text.substring(0, index);
   }

   static String getFeature (String text) {
      int index = text.indexOf('.');
      return text.substring(index + 1);
   }

   static String[] getFeatures (String metaObject, Collection allStrings) {
      Collection result = new ArrayList();
      // The dot in the prefix keeps type "Class" from matching "ClassB.x"; matches keep the input
      // order.
      String prefix = new StringBuilder(String.valueOf(metaObject)).append('.').toString();
      for (Iterator iterator = allStrings.iterator(); iterator.hasNext();) {
         String value = (String) iterator.next();
         if (value.startsWith(prefix)) {
            result.add(value);
         }
      }
      return (String[]) result.toArray(new String[result.size()]);
   }

   private FeatureStringUtils () {
   }

}
