/*
 * Recognises ReqIF input files by extension, ignoring case: .zip and .reqifz count as archives,
 * and .xml and .reqif count as plain XML.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.utils;

public class Utils {

  private static boolean isFileExtension(String filename, String extension) {
    // At least one character must precede the dot, so ".zip" alone and a null name are rejected,
    // while "a.ZIP" matches.
    if (filename != null && filename.length() > extension.length() + 1) {
      if (filename.charAt(filename.length() - extension.length() - 1) == '.') {
        if (filename.regionMatches(true, filename.length() - extension.length(), extension, 0, extension.length())) {
          return true;
        }
      }
    }
    return false;
  }
  
  public static boolean isZip(String filename) {
    if (!isFileExtension(filename, "zip") && !isFileExtension(filename, "reqifz")) {
      return false;
    }
    return true;
  }
  
  public static boolean isXML(String filename) {
    if (!isFileExtension(filename, "xml") && !isFileExtension(filename, "reqif")) {
      return false;
    }
    return true;
  }
  
  
  private Utils() {} // instantiation not supported.
}
