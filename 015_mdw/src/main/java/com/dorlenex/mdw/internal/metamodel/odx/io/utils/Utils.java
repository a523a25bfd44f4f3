/*
 * Tests whether a file name ends with the package extension, ignoring case, with a dot before the
 * extension and at least one character before that dot.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.utils;

import com.dorlenex.mdw.metamodel.odx.xml.ODXFileExtensions;

public class Utils {

  private static boolean isFileExtension(String filename, String extension) {
    // The name must be longer than the extension plus its dot: with a three-letter extension,
    // ".xyz" (length 4) is rejected and "a.xyz" passes.
    if (filename == null || filename.length()<=extension.length()+1) {
      return false;
    }
    else if (filename.charAt(filename.length()-extension.length()-1)!='.') {
      return false;
    }
    else if (!filename.regionMatches(true, filename.length()-extension.length(), extension, 0, extension.length())) {
      return false;
    }
    return true;
  }

  public static boolean isPDX(String filename) {
    return isFileExtension(filename, ODXFileExtensions.PACKAGE.getExtension());
  }

  private Utils() {
    // static utility class
  }
}
