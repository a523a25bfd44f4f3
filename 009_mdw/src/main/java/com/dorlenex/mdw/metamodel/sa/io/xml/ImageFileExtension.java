package com.dorlenex.mdw.metamodel.sa.io.xml;

/**
 * An enumeration of image formats used for System Architect diagrams.
 */
public enum ImageFileExtension {
  
  /**
   * Bitmap image format.
   */
  BMP("bmp"),
  
  /**
   * Portable Network Graphics image format.
   */
  PNG("png"),
  
  /**
   * Windows Metafile image format.
   */
  WMF("wmf");
  
  /**
   * Lowercase file suffix without a leading dot, for example "png" for PNG.
   */
  private String extension;
  
  private ImageFileExtension(String extension) {
    this.extension = extension;
  }
  
  /**
   * Gets the image extension as a lowercase string.
   * @return the extension
   */
  public String getExtension() {
    return extension;
  }
}
