/*
 * Holds an RGB color and a fixed table of named, indexed palette colors that the static constants
 * register in a shared map as the class initializes. Lookups search that map in creation order:
 * getIndexedColor matches by index or by exact RGB, and getNearestIndexedColor falls back to
 * getClosestColor, which packs each color into an ARGB long and ranks candidates with a weighted
 * distance. Plain descriptors report index 0 and print as their nearest indexed name plus their
 * own components, while indexed ones print only their name.
 */
package com.dorlenex.mdw.metamodel.excel.util;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes a color by its RGB components, with the set of indexed colors available as constants.
 */
public class ColorDescriptor {

  /**
   * Palette positions of the named constants; each becomes both the map key and the getIndex()
   * value of its constant, so two constants sharing a value would leave only the later one in the
   * map.
   */
  private static final int AUTOMATIC_INDEX = 64;
  private static final int AQUA_INDEX = 49;
  private static final int BLACK_INDEX = 8;
  private static final int BLUE_INDEX = 12;
  private static final int BLUE_GREY_INDEX = 54;
  private static final int BRIGHT_GREEN_INDEX = 11;
  private static final int BROWN_INDEX = 60;
  private static final int CORAL_INDEX = 29;
  private static final int CORNFLOWER_BLUE_INDEX = 2;
  private static final int DARK_BLUE_INDEX = 18;
  private static final int DARK_GREEN_INDEX = 58;
  private static final int DARK_TEAL_INDEX = 56;
  private static final int DARK_RED_INDEX = 16;
  private static final int DARK_YELLOW_INDEX = 19;
  private static final int GOLD_INDEX = 51;
  private static final int GREEN_INDEX = 17;
  private static final int GREY25_PERCENT_INDEX = 22;
  private static final int GREY40_PERCENT_INDEX = 55;
  private static final int GREY50_PERCENT_INDEX = 23;
  private static final int GREY80_PERCENT_INDEX = 63;
  private static final int INDIGO_INDEX = 62;
  private static final int LAVENDER_INDEX = 46;
  private static final int LEMON_CHIFFON_INDEX = 26;
  private static final int LIGHT_BLUE_INDEX = 48;
  private static final int LIGHT_CORNFLOWER_BLUE_INDEX = 31;
  private static final int LIGHT_GREEN_INDEX = 42;
  private static final int LIGHT_ORANGE_INDEX = 52;
  private static final int LIGHT_TURQUOISE_INDEX = 41;
  private static final int LIGHT_YELLOW_INDEX = 43;
  private static final int LIME_INDEX = 50;
  private static final int MAROON_INDEX = 25;
  private static final int OLIVE_GREEN_INDEX = 59;
  private static final int ORANGE_INDEX = 53;
  private static final int ORCHID_INDEX = 28;
  private static final int PALE_BLUE_INDEX = 44;
  private static final int PINK_INDEX = 14;
  private static final int PLUM_INDEX = 61;
  private static final int RED_INDEX = 10;
  private static final int ROSE_INDEX = 45;
  private static final int ROYAL_BLUE_INDEX = 30;
  private static final int SEA_GREEN_INDEX = 57;
  private static final int SKY_BLUE_INDEX = 40;
  private static final int TAN_INDEX = 47;
  private static final int TEAL_INDEX = 21;
  private static final int TURQUOISE_INDEX = 15;
  private static final int VIOLET_INDEX = 20;
  private static final int WHITE_INDEX = 9;
  private static final int YELLOW_INDEX = 13;

  /**
   * Must stay declared above the constants, since their initializers call create and static fields
   * initialize in textual order; the insertion order kept by LinkedHashMap is also the search
   * order of every lookup below.
   */
  private static Map<Integer, ColorDescriptor> INDEXED_COLOR_DESCRIPTORS = new LinkedHashMap<Integer, ColorDescriptor>();

  /**
   * Special method to make all xlsx indexed colors as ColorDescriptor constants
   */
  private static ColorDescriptor create(int red, int green, int blue, int index, String name) {
    ColorDescriptor descriptor = new IndexedColorDescriptor(red, green, blue, index, name);
    // Keyed by the index, so a later put with the same index replaces the earlier entry.
    INDEXED_COLOR_DESCRIPTORS.put(descriptor.getIndex(), descriptor);
    return descriptor;
  }

  /**
   * Returns the indexed color matching the given one exactly, or else the closest indexed color.
   */
  public static ColorDescriptor getNearestIndexedColor(ColorDescriptor color) {
    // An exact RGB hit wins before any distance is computed, so the distance search only runs for
    // colors outside the table.
    ColorDescriptor colorDescriptor = getIndexedColor(color);
    if (colorDescriptor != null) {
      return colorDescriptor;
    }

    // getRGB puts an opaque alpha byte on top, so (51,102,153) becomes "ff336699", which exceeds
    // int range and is parsed as a long; getRed, getGreen and getBlue mask off that alpha.
    // java.awt.Color throws IllegalArgumentException for components outside 0 to 255.
    String rgb = Integer.toHexString(new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue()).getRGB());
    return getClosestColor(Long.parseLong(rgb, 16));
  }

  public static ColorDescriptor getIndexedColor(ColorDescriptor color) {
    // Several constants share RGB values (BLACK and AUTOMATIC, MAROON and PLUM, CORNFLOWER_BLUE
    // and LIGHT_CORNFLOWER_BLUE, TURQUOISE and LIGHT_TURQUOISE); the one created first is
    // returned, so the later ones are reachable only through getIndexedColor(int).
    for (ColorDescriptor colorDescriptor : INDEXED_COLOR_DESCRIPTORS.values()) {
      if (colorDescriptor.getRed() == color.getRed() && colorDescriptor.getGreen() == color.getGreen()
          && colorDescriptor.getBlue() == color.getBlue()) {
        return colorDescriptor;
      }
    }
    return null;
  }

  public static ColorDescriptor getIndexedColor(int index) {
    // Returns null for indexes not in the table, such as 0, the value plain descriptors report.
    return INDEXED_COLOR_DESCRIPTORS.get(index);
  }

  /**
   * Returns the closest color of a given one inside the indexed colors set
   */
  private static ColorDescriptor getClosestColor(long l) {
    Iterator<ColorDescriptor> i = INDEXED_COLOR_DESCRIPTORS.values().iterator();
    // -1 marks that no candidate has been scored yet, since real distances are never negative.
    long distance = -1;
    ColorDescriptor closestColor = null;

    // Stops scanning once a zero distance is found, as nothing can beat it.
    while (i.hasNext() && distance != 0) {
      ColorDescriptor colorDescriptor = i.next();
      String rgb2 = Integer.toHexString(new java.awt.Color(colorDescriptor.getRed(), colorDescriptor.getGreen(), colorDescriptor.getBlue()).getRGB());
      long dist = getSquareDistance(l, Long.parseLong(rgb2, 16));
      // Strict less-than keeps the earlier entry on ties, so creation order decides between
      // equally close colors.
      if ((distance == -1) || (dist < distance)) {
        closestColor = colorDescriptor;
        distance = dist;
      }
    }
    return closestColor;
  }

  /**
   * Computes a weighted distance between two colors
   *
   * @param l1 (rgb value of the first color)
   * @param l2 (rgb value of the second color)
   */
  private static long getSquareDistance(long l1, long l2) {
    // Red-mean weighting: for (255,0,0) against (128,0,0), rmean is 191 and r is 127, so the red
    // term is (703*16129)>>8 = 44291 and the result is 210.
    long rmean = (getRed(l1) + getRed(l2)) / 2;
    long r = getRed(l1) - getRed(l2);
    long g = getGreen(l1) - getGreen(l2);
    long b = getBlue(l1) - getBlue(l2);
    // Red counts more as the mean red rises and blue counts less, with green weighted 4; the
    // square root is truncated to a whole number, and long arithmetic keeps the products from
    // overflowing.
    int dist = (int) Math.sqrt((((512 + rmean) * r * r) >> 8) + 4 * g * g + (((767 - rmean) * b * b) >> 8));
    return dist;
  }

  private static final long getRed(long l) {
    // Extracts bits 16 to 23, so 0xFF336699 gives 0x33, or 51.
    return (l >> 16) & 0xFF;
  }

  private static final long getGreen(long l) {
    return (l >> 8) & 0xFF;
  }

  private static final long getBlue(long l) {
    return (l >> 0) & 0xFF;
  }

  public static final ColorDescriptor BLACK = ColorDescriptor.create(0, 0, 0, BLACK_INDEX, "BLACK");
  public static final ColorDescriptor WHITE = ColorDescriptor.create(255, 255, 255, WHITE_INDEX, "WHITE");
  public static final ColorDescriptor RED = ColorDescriptor.create(255, 0, 0, RED_INDEX, "RED");
  public static final ColorDescriptor BRIGHT_GREEN = ColorDescriptor.create(0, 255, 0, BRIGHT_GREEN_INDEX, "BRIGHT_GREEN");
  public static final ColorDescriptor BLUE = ColorDescriptor.create(0, 0, 255, BLUE_INDEX, "BLUE");
  public static final ColorDescriptor YELLOW = ColorDescriptor.create(255, 255, 0, YELLOW_INDEX, "YELLOW");
  public static final ColorDescriptor PINK = ColorDescriptor.create(255, 0, 255, PINK_INDEX, "PINK");
  public static final ColorDescriptor TURQUOISE = ColorDescriptor.create(204, 255, 255, TURQUOISE_INDEX, "TURQUOISE");
  public static final ColorDescriptor DARK_RED = ColorDescriptor.create(128, 0, 0, DARK_RED_INDEX, "DARK_RED");
  public static final ColorDescriptor GREEN = ColorDescriptor.create(0, 128, 0, GREEN_INDEX, "GREEN");
  public static final ColorDescriptor DARK_BLUE = ColorDescriptor.create(0, 0, 128, DARK_BLUE_INDEX, "DARK_BLUE");
  public static final ColorDescriptor DARK_YELLOW = ColorDescriptor.create(128, 128, 0, DARK_YELLOW_INDEX, "DARK_YELLOW");
  public static final ColorDescriptor VIOLET = ColorDescriptor.create(128, 0, 128, VIOLET_INDEX, "VIOLET");
  public static final ColorDescriptor TEAL = ColorDescriptor.create(0, 128, 128, TEAL_INDEX, "TEAL");
  public static final ColorDescriptor GREY_25_PERCENT = ColorDescriptor.create(192, 192, 192, GREY25_PERCENT_INDEX, "GREY25_PERCENT");
  public static final ColorDescriptor GREY_50_PERCENT = ColorDescriptor.create(128, 128, 128, GREY50_PERCENT_INDEX, "GREY50_PERCENT");
  public static final ColorDescriptor CORNFLOWER_BLUE = ColorDescriptor.create(153, 153, 255, CORNFLOWER_BLUE_INDEX, "CORNFLOWER_BLUE");
  public static final ColorDescriptor MAROON = ColorDescriptor.create(153, 51, 102, MAROON_INDEX, "MAROON");
  public static final ColorDescriptor LEMON_CHIFFON = ColorDescriptor.create(255, 255, 204, LEMON_CHIFFON_INDEX, "LEMON_CHIFFON");
  public static final ColorDescriptor ORCHID = ColorDescriptor.create(102, 0, 102, ORCHID_INDEX, "ORCHID");
  public static final ColorDescriptor CORAL = ColorDescriptor.create(255, 128, 128, CORAL_INDEX, "CORAL");
  public static final ColorDescriptor ROYAL_BLUE = ColorDescriptor.create(0, 102, 204, ROYAL_BLUE_INDEX, "ROYAL_BLUE");
  public static final ColorDescriptor LIGHT_CORNFLOWER_BLUE = ColorDescriptor.create(153, 153, 255, LIGHT_CORNFLOWER_BLUE_INDEX, "LIGHT_CORNFLOWER_BLUE");
  public static final ColorDescriptor SKY_BLUE = ColorDescriptor.create(0, 204, 255, SKY_BLUE_INDEX, "SKY_BLUE");
  public static final ColorDescriptor LIGHT_TURQUOISE = ColorDescriptor.create(204, 255, 255, LIGHT_TURQUOISE_INDEX, "LIGHT_TURQUOISE");
  public static final ColorDescriptor LIGHT_GREEN = ColorDescriptor.create(204, 255, 204, LIGHT_GREEN_INDEX, "LIGHT_GREEN");
  public static final ColorDescriptor LIGHT_YELLOW = ColorDescriptor.create(255, 255, 153, LIGHT_YELLOW_INDEX, "LIGHT_YELLOW");
  public static final ColorDescriptor PALE_BLUE = ColorDescriptor.create(153, 204, 255, PALE_BLUE_INDEX, "PALE_BLUE");
  public static final ColorDescriptor ROSE = ColorDescriptor.create(255, 153, 204, ROSE_INDEX, "ROSE");
  public static final ColorDescriptor LAVENDER = ColorDescriptor.create(204, 153, 255, LAVENDER_INDEX, "LAVENDER");
  public static final ColorDescriptor TAN = ColorDescriptor.create(255, 204, 153, TAN_INDEX, "TAN");
  public static final ColorDescriptor LIGHT_BLUE = ColorDescriptor.create(51, 102, 255, LIGHT_BLUE_INDEX, "LIGHT_BLUE");
  public static final ColorDescriptor AQUA = ColorDescriptor.create(51, 204, 204, AQUA_INDEX, "AQUA");
  public static final ColorDescriptor LIME = ColorDescriptor.create(153, 204, 0, LIME_INDEX, "LIME");
  public static final ColorDescriptor GOLD = ColorDescriptor.create(255, 204, 0, GOLD_INDEX, "GOLD");
  public static final ColorDescriptor LIGHT_ORANGE = ColorDescriptor.create(255, 153, 0, LIGHT_ORANGE_INDEX, "LIGHT_ORANGE");
  public static final ColorDescriptor ORANGE = ColorDescriptor.create(255, 102, 0, ORANGE_INDEX, "ORANGE");
  public static final ColorDescriptor BLUE_GREY = ColorDescriptor.create(102, 102, 153, BLUE_GREY_INDEX, "BLUE_GREY");
  public static final ColorDescriptor GREY_40_PERCENT = ColorDescriptor.create(150, 150, 150, GREY40_PERCENT_INDEX, "GREY40_PERCENT");
  public static final ColorDescriptor DARK_TEAL = ColorDescriptor.create(0, 51, 102, DARK_TEAL_INDEX, "DARK_TEAL");
  public static final ColorDescriptor SEA_GREEN = ColorDescriptor.create(51, 153, 102, SEA_GREEN_INDEX, "SEA_GREEN");
  public static final ColorDescriptor DARK_GREEN = ColorDescriptor.create(0, 51, 0, DARK_GREEN_INDEX, "DARK_GREEN");
  public static final ColorDescriptor OLIVE_GREEN = ColorDescriptor.create(51, 51, 0, OLIVE_GREEN_INDEX, "OLIVE_GREEN");
  public static final ColorDescriptor BROWN = ColorDescriptor.create(153, 51, 0, BROWN_INDEX, "BROWN");
  public static final ColorDescriptor PLUM = ColorDescriptor.create(153, 51, 102, PLUM_INDEX, "PLUM");
  public static final ColorDescriptor INDIGO = ColorDescriptor.create(51, 51, 153, INDIGO_INDEX, "INDIGO");
  public static final ColorDescriptor GREY_80_PERCENT = ColorDescriptor.create(51, 51, 51, GREY80_PERCENT_INDEX, "GREY80_PERCENT");
  /**
   * Shares BLACK's RGB, so RGB lookups never return it; only getIndexedColor(64) does.
   */
  public static final ColorDescriptor AUTOMATIC = ColorDescriptor.create(0, 0, 0, AUTOMATIC_INDEX, "AUTOMATIC");

  /**
   * The components are not range checked here; values outside 0 to 255 are kept but make
   * getNearestIndexedColor and toString throw.
   */
  private final int red;

  private final int green;

  private final int blue;

  public ColorDescriptor(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  /**
   * Takes a snapshot of the model color's components, so later changes to that color are not seen
   * here; the model type is fully qualified because java.awt.Color is imported.
   */
  public ColorDescriptor(com.dorlenex.mdw.metamodel.excel.Color color) {
    this.red = color.getRed();
    this.green = color.getGreen();
    this.blue = color.getBlue();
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

  /*
   * Colors that are not indexed have the index 0.
   */
  public int getIndex() {
    // No indexed constant uses 0, so a zero index tells a plain descriptor apart from a palette
    // entry.
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder colorDescriptor = new StringBuilder();
    colorDescriptor.append('~');
    // For new ColorDescriptor(255,0,0) this finds RED exactly and the result is "~RED
    // RGB[255,0,0]"; the tilde marks the name as an approximation.
    ColorDescriptor indexedColor = ColorDescriptor.getNearestIndexedColor(this);
    colorDescriptor.append(indexedColor.toString());

    colorDescriptor.append(" RGB[");
    colorDescriptor.append(getRed());
    colorDescriptor.append(',');
    colorDescriptor.append(getGreen());
    colorDescriptor.append(',');
    colorDescriptor.append(getBlue());
    colorDescriptor.append(']');

    return colorDescriptor.toString();
  }

  /**
   * Palette entry with a fixed index and name; its constructor is private, so instances come only
   * from create and are always registered in the map.
   */
  private static class IndexedColorDescriptor extends ColorDescriptor {

    private final int index;
    private final String name;

    private IndexedColorDescriptor(int red, int green, int blue, int index, String name) {
      super(red, green, blue);
      this.index = index;
      this.name = name;
    }

    @Override
    public int getIndex() {
      return index;
    }

    @Override
    public String toString() {
      // Prints the bare name with no tilde or components, which is how the nearest match appears
      // inside a plain descriptor's text.
      return name;
    }
  }

}
