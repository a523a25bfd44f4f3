/*
 * Small static helpers shared by the importer operations, covering the generics decision, display
 * names and lowercasing a first letter.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.MetamodelProperties;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import org.eclipse.emf.codegen.ecore.genmodel.GenJDKLevel;

class Utils {
  
  private Utils() {
  }
  
  /**
   * Any compliance level other than JDK 1.4 counts as using generics.
   */
  static boolean isUsingGenerics(ImportConfiguration configuration) {
    GenJDKLevel compliance = configuration.getMetamodelImporter().getGenModel().getComplianceLevel();
    if (compliance != GenJDKLevel.JDK14_LITERAL) {
      return true;
    }
    else {
      return false;
    }
  }
  
  /**
   * Name "UML" with version "2.1" gives "UML 2.1"; a null or empty version gives the name alone.
   */
  static String getPresentationName(MetamodelProperties properties) {
    String metamodelName = properties.getMetamodelName();
    String metamodelVersion = properties.getMetamodelVersion();
    String metamodelPresentationName = metamodelName;
    if (metamodelVersion != null && metamodelVersion.length() != 0) {
      metamodelPresentationName = metamodelName + " " + metamodelVersion; //$NON-NLS-1$
    }
    return metamodelPresentationName;
  }

  /**
   * Lowercases only the first character, e.g. "MyClass" becomes "myClass"; null and empty strings
   * are returned as they are.
   */
  static String minimize(String value) {
    if (value != null && value.length() != 0) {
      return new StringBuffer(value.length()).append(Character.toLowerCase(value.charAt(0))).append(value.substring(1)).toString();
    }
    else {
      return value;
    }
  }
  
}
