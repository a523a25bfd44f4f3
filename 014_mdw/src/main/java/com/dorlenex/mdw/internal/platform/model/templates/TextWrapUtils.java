package com.dorlenex.mdw.internal.platform.model.templates;

import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.util.StringTokenizer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * Text wrapping utilities
 */
class TextWrapUtils {

   /**
    * Returns the text wrapped to fit in the given width and height. If the
    * <code>wHint</code> or <code>hHint</code> is <code>SWT.DEFAULT</code>, the
    * text will not be wrapped or truncated on that axis. After wrapping, the
    * text is truncated so that it fits in the allotted height.
    * 
    * @param gc
    * @param text
    * @param wHint
    * @param hHint
    * @return wrapped text
    */
   static String getWrappedText(GC gc, String text, int wHint, int hHint) {

      String theText = text;
      if (wHint != SWT.DEFAULT && theText.length() != 0) {
         // A zero width or height always yields an empty string.
         if (hHint == 0 || wHint == 0) {
            return ""; //$NON-NLS-1$
         }

         int fontHeight = gc.getFontMetrics().getHeight();
         int maxLines = Integer.MAX_VALUE;

         // limit the number of lines when a height is given
         if (hHint != SWT.DEFAULT) {
            // With hHint 50 and fontHeight 16 at most 3 lines fit. A height below one font height
            // gives 0 lines and an empty result.
            maxLines = (int) (hHint / (double) fontHeight);
            if (maxLines == 0) {
               return ""; //$NON-NLS-1$
            }
         }

         StringBuffer accumlatedText = new StringBuffer();
         StringBuffer remainingText = new StringBuffer(theText);
         int j = 0, i = 0;
         // Stops when the text is used up, the line limit is reached, or not even one unit fits.
         // Text left over at that point is dropped.
         while (remainingText.length() > 0 && j++ < maxLines && (i = getLineWrapPosition(gc, remainingText.toString(), wHint, fontHeight)) != 0) {
            if (accumlatedText.length() > 0) {
               accumlatedText.append('\n');
            }
            accumlatedText.append(remainingText.substring(0, i));
            remainingText.delete(0, i);
         }
         return accumlatedText.toString();
      }
      return theText;
   }

   private static int getLineWrapPosition(GC gc, String s, int w, int fontHeight) {
      // If the whole remainder fits on one line, it is taken in full.
      if (getTextExtents(gc, s, fontHeight).x <= w) {
         return s.length();
      }
      BreakIterator iter = BreakIterator.getLineInstance();
      iter.setText(s);

      int start = iter.first();
      int end = iter.next();
      // When the first word alone is wider than the line, breaking falls back to single characters
      // so that word is split.
      if (getTextExtents(gc, s.substring(start, end), fontHeight).x > w) {
         iter = BreakIterator.getCharacterInstance();
         iter.setText(s);
         start = iter.first();
      }
      do {
         end = iter.next();
      } while ((end != -1) && (getTextExtents(gc, s.substring(start, end), fontHeight).x <= w));

      // -1 means every boundary up to the end fits. Otherwise step back to the last boundary that
      // fit, which can be 0 and then ends the wrapping.
      return (end == -1) ? iter.last() : iter.previous();
   }

   private static Point getTextExtents(GC gc, String s, int fontHeight) {
      Point d = gc.textExtent(s);
      // Height is the number of newline-separated lines times the font height, rather than the
      // measured height.
      d.y = fontHeight * new StringTokenizer(s, "\n").countTokens(); //$NON-NLS-1$
      return d;
   }

   private TextWrapUtils() {
      // cannot be instantiated
   }

}
