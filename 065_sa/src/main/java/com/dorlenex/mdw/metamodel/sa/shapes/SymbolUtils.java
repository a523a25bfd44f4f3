package com.dorlenex.mdw.metamodel.sa.shapes;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import java.util.Locale;

public final class SymbolUtils {
   
   
   /**
    * Prepended by encodeHexDigits so that decodeHexDigits reads the value back as hex.
    */
   private static final String HEX_DIGITS_PREFIX = "0x"; //$NON-NLS-1$

   /**
    * Returned for text that cannot be parsed, so such flags read as having no bits set.
    */
   private static final int DEFAULT_VALUE = 0;

   /**
    * SymStyleFlags definitions
    */
   public static class SymStyleFlags {
      /**
       * Single bits, which setSymStyleFlags ORs into the symbol's style flags.
       */
      public static final int PEN_COLOR = 0x0001;
      public static final int FILL_COLOR = 0x0002;
      public static final int FONT_COLOR = 0x0004;

   }

   /**
    * Arrow heads styles
    */
   public static class SymLineArrows {

      public static final int NO_ARROW = 0x0001;
      public static final int FROM_ARROW = 0x0800;
      public static final int TO_ARROW = 0x8000;
      /**
       * Equals NO_ARROW | FROM_ARROW | TO_ARROW, which is what setSymFlag writes for both arrows
       * when the flags start at 0.
       */
      public static final int BOTH_ARROW = 0x8801;

   }

   public static class SymPenStyle {

      public static final int PENSOLID = 0x0000;
      public static final int PENDASH = 0x0001;
      public static final int PENDOT = 0x0002;
      public static final int PENDASHDOT = 0x0003;
      public static final int PENDASH2DOT = 0x0004;
      public static final int PENNULL = 0x0005;

      public static final int PENDUMMY1 = 0x1000;
      public static final int PENDUMMY2 = 0x2000;
      /**
       * Style sits in the low four bits, width in PENWIDTHMASK and options in PENOPTIONMASK. For
       * example, PENSOLID2 & PENSTYLEMASK is 0, which is PENSOLID.
       */
      public static final int PENSTYLEMASK = 0x000F;
      public static final int PENOPTIONMASK = 0x0F00;
      public static final int PENWIDTHMASK = 0x00F0;
      public static final int PENSOLID1 = 0x0010; /* pensolid plus width */
      public static final int PENSOLID2 = 0x0030; /* pensolid plus width */
      public static final int PENSOLID3 = 0x0040; /* pensolid plus width */
      public static final int PENSOLID4 = 0x0080; /* pensolid plus width */
      public static final int PENSOLID4A = 0x0180; /* pensolid plus width */
      public static final int PENSOLID4A2 = 0x0181; /* pensolid plus width */

   }

   /**
    * Line style
    */

   public static class SymLineStyle {
      public static final int LSUNINIT = 0x0000;
      public static final int LSTRAA = 0x0001;
      public static final int LSARC = 0x0004; /* Arcs pass through any point */
      public static final int LSTROR = 0x0003; /* orthogonal one segment only */
      public static final int LSBS1 = 0x0008; /* orthogonal, move segments without a breakpoint */
      public static final int LSBS2 = 0x0009; /* orthogonal, move segments with a breakpoint */
      public static final int LSAUTOSTROR = 0x0013; /* orthogonal multiple segment as default lineType */
      public static final int LSRADIUSCURVE = 0x0F00;
      /**
       * Keeps the low five bits, so the LSRADIUSCURVE bits fall outside the type.
       */
      public static final int LSTYPEMASK = 0x001F;
   }

   /**
    * Fontflag
    */

   public static class SymFontFlag {

      public static final int BOLD = 0x0002; /* 0000 0000 0000 0010 */
      public static final int ITALIC = 0x0005; /* 0000 0000 0000 0101 */
      public static final int UNDERLINE = 0x000B; /* 0000 0000 0000 1011 */
      public static final int STRIKETHROUGH = 0x0010;/* 0000 0000 0001 0000 */

   }

   /**
    * Ground Color
    */
   public static class SymGroundColor {

      public static final int BLACK = 0x0000;
      public static final int BLUE = 0x0001;
      public static final int GREEN = 0x0002;
      public static final int CYAN = 0x0003;
      public static final int RED = 0x0004;
      public static final int MAGENTA = 0x0005;
      public static final int BROWN_YELLOW = 0x0006;
      public static final int WHITE = 0x0007;
   }

   /**
    * Main-Ground Color, use SymGroundColor
    */
   public static class SymFGColor extends SymGroundColor {

   }

   /**
    * Back-Ground Color, use SymGroundColor
    */
   public static class SymBGColor extends SymGroundColor {

   }

   /**
    * All members are static; the private constructor prevents instantiation.
    */
   private SymbolUtils() {
   }

   /**
    * Parses with Integer.decode, so "0x" or "#" means hex, a leading 0 means octal, otherwise
    * decimal. For example, "0x0801" gives 2049 and "010" gives 8. Empty, malformed or
    * out-of-int-range text such as "0xFFFFFFFF" yields 0.
    */
   public static int decodeHexDigits(String hex) {

      try {

         // Try to decode the hex digits.
         return Integer.decode(hex).intValue();
      } catch (NumberFormatException e) {
      }

      // Decoding failed.
      return DEFAULT_VALUE;
   }

   /**
    * Produces uppercase hex with the 0x prefix, padded to at least four digits. For example, 10
    * gives "0x000A" and 0x8801 gives "0x8801". Negative input gives eight digits, e.g. -1 gives
    * "0xFFFFFFFF".
    */
   public static String encodeHexDigits(int dec) {

      String hex = Integer.toHexString(dec).toUpperCase(Locale.getDefault());

      // Add leading zeros up to four digits.
      while (hex.length() < 4)
         hex = "0" + hex; //$NON-NLS-1$

      return HEX_DIGITS_PREFIX + hex;
   }

   /**
    * setSymFlag
    * 
    * @param symbol
    *           Symbol
    * @param hasFromArrow
    *           boolean
    * @param hasToArrow
    *           boolean
    */

   public static void setSymFlag(final Symbol symbol, final boolean hasFromArrow, final boolean hasToArrow) {
      // Get flags
      int symflags = decodeHexDigits(symbol.getSymFlags());
      // Always set the NO_ARROW bit
      symflags |= SymLineArrows.NO_ARROW;
      // From arrow?
      if (hasFromArrow) {
         // Each arrow bit is set or cleared, and all other stored bits carry over. From "0x0000"
         // with only a from arrow, the result is 0x0801.
         symflags |= SymLineArrows.FROM_ARROW;
      } else {
         symflags &= ~SymLineArrows.FROM_ARROW;
      }

      // To arrow?
      if (hasToArrow) {
         symflags |= SymLineArrows.TO_ARROW;
      } else {
         // No to arrow.
         symflags &= ~SymLineArrows.TO_ARROW;
      }

      symbol.setSymFlags(encodeHexDigits(symflags));

   }

   /**
    * setSymStyleFlags
    * 
    * @param symbol
    *           Symbol
    * @param penColor
    *           boolean
    * @param fillColor
    *           boolean
    * @param fontColor
    *           boolean
    */

   public static void setSymStyleFlags(final Symbol symbol, final boolean penColor, final boolean fillColor, final boolean fontColor) {
      // Get styleflags
      int symstyleflags = decodeHexDigits(symbol.getSymStyleFlags());

      // A false argument leaves that bit as stored; this method only ever sets bits.
      if (penColor) {
         symstyleflags |= SymStyleFlags.PEN_COLOR;
      }

      if (fillColor) {
         symstyleflags |= SymStyleFlags.FILL_COLOR;
      }

      if (fontColor) {
         symstyleflags |= SymStyleFlags.FONT_COLOR;
      }

      symbol.setSymStyleFlags(encodeHexDigits(symstyleflags));
   }

   public static int getSymLineStyle(Symbol symbol) {
      return decodeHexDigits(symbol.getSymLineStyle());
   }

   public static int getSymLineStyleType(final Symbol symbol) {
      // get the line style
      final int value = decodeHexDigits(symbol.getSymLineStyle());
      
      // Keeps the low five bits: a stored "0x0F13" gives 0x0013, which is LSAUTOSTROR.
      int newValue = value & SymLineStyle.LSTYPEMASK;
      return newValue;
   }

   public static void setSymLineStyleType(final Symbol symbol, int newValue) {
      // get the line style
      final int value = decodeHexDigits(symbol.getSymLineStyle());
      symbol.setSymLineStyle(encodeHexDigits((value & ~SymLineStyle.LSTYPEMASK) | newValue));
   }
   
   /**
    * Returns the parsed <code>int</code>, or <code>0</code> if the value is empty or a <code>NumberFormatException</code> occurs.
    */
    public static int getInt(final String number) {
       // Decimal only, unlike decodeHexDigits: "0x10" gives 0 here.
       if(!StringUtils.isEmpty(number) ) {
          try {
             return Integer.parseInt(number);
          } catch (final NumberFormatException exception) {
          }
       }
      return DEFAULT_VALUE;
    }
    
    /**
     * Returns the parsed <code>double</code>, or <code>0</code> if the value is empty or a <code>NumberFormatException</code> occurs.
     */
     public static double getDouble(String number) {
        // Double.parseDouble also accepts exponents and surrounding spaces, e.g. " 1e3" gives
        // 1000.0.
        if(!StringUtils.isEmpty(number) ) {
           try {
              return Double.parseDouble(number);
           } catch (NumberFormatException nfe) {
           }
        }
        return 0.0; 
     }
}
