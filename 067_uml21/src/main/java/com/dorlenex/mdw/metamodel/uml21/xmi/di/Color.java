/*
 * Holds an immutable red, green and blue triple and converts it to and from its comma-separated
 * text. For well-formed input, valueOf and toString undo each other, and equality and hashing use
 * all three parts.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

/**
 * A colour of a diagram element, kept in the diagram properties as "red,green,blue" (each part
 * from 0 to 255).
 */
public final class Color {

  private final int red;
  private final int green;
  private final int blue;

  public Color(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  public int getRed() {
    return red;
  }

  public int getGreen() {
    return green;
  }

  public int getBlue() {
    return blue;
  }

  /**
   * Returns the colour written as "red,green,blue", or null when the text is not in that form.
   */
  public static Color valueOf(String text) {
    // Any malformed text gives null rather than an exception: " 10, 20 ,30" trims to
    // Color(10,20,30), while "1,2", "1,2,3,4" and "1,2,x" all give null.
    if (text == null) {
      return null;
    }
    String[] parts = text.split(",");
    if (parts.length != 3) {
      return null;
    }
    try {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof Color && ((Color)object).red == red && ((Color)object).green == green && ((Color)object).blue == blue;
  }

  @Override
  public int hashCode() {
    // Packs the parts in base 256, so (1,2,3) gives (1*256+2)*256+3 = 66051, and each colour
    // within 0..255 gets its own value.
    return (red * 256 + green) * 256 + blue;
  }

  @Override
  public String toString() {
    return red + "," + green + "," + blue;
  }
}
