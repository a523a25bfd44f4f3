/*
 * Static helpers for files: case-insensitive extension checks, and mapping a URI string to a local
 * File.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;

import org.eclipse.emf.common.CommonPlugin;

public class Utils {

  private static boolean isFileExtension(String filename, String extension) {
    // Needs at least one character before the dot, so "a.ZIP" matches "zip" but ".zip" does not.
    if (filename != null && filename.length() > extension.length() + 1 && filename.charAt(filename.length() - extension.length() - 1) == '.') {
      return filename.regionMatches(true, filename.length() - extension.length(), extension, 0, extension.length());
    }
    return false;
  }

  static boolean isZip(String filename) {
    return isFileExtension(filename, "zip");
  }

  static boolean isXML(String filename) {
    return isFileExtension(filename, "xml");
  }

  /**
   * An existing path is used as is; anything else, including a target not yet created, is resolved
   * through EMF to a local file path.
   */
  public static File toFile(String uri) {
    File file = new File(uri);
    if (file.exists()) {
      return file;
    }

    // the URI is not a plain file path, resolve it to a local file
    return new File(CommonPlugin.resolve(IOUtils.createURI(uri)).toFileString());
  }

  private Utils() {
    super();
  }

}
