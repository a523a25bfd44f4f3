package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.xml.sax.SAXException;

/**
 * This class represents a piece of text that should be particular.
 * 
 * <p>
 * This class is the XHTML correspondent of StyleRange.
 * </p>
 */
class StyleRangeElement implements SerializableElement {

   /**
    * The raw text that fits this styled element.
    */
   private final TextElement textElement;

   /**
    * The style to apply on this text.
    */
   private final StyleRange style;

   /**
    * Constructs a new instance with the required styles and text.
    * 
    * @param textElement The formated text
    * @param style The style of the element
    */
   StyleRangeElement(TextElement textElement, StyleRange style) {
      this.textElement=textElement;
      this.style=style;
   }

   /**
    * Converts a <code>Color</code> into a hexadecimal string representing the RGB components of this Color. For
    * instance, this method could return 'ffffff' for the white color.
    * 
    * @param color The color to convert into an hexadecimal string
    * @return A string representing the given color
    */
   private String getHexaRGB(Color color) {
      // Example: red 255, green 8 and blue 0 give ff0800.
      RGB rgb=color.getRGB();
      StringBuffer buffer=new StringBuffer();
      appendColor(buffer, rgb.red);
      appendColor(buffer, rgb.green);
      appendColor(buffer, rgb.blue);

      return buffer.toString();
   }

   /**
    * Appends a color component into the buffer in hexadecimal.
    * 
    * @param buffer The buffer to append to
    * @param color The color component to append
    */
   private void appendColor(StringBuffer buffer, int color) {
      // Components below 16 get a leading zero so each one is two digits; 10 becomes 0a, not a.
      if(color < 16) {
         buffer.append('0');
      }

      buffer.append(Integer.toHexString(color));
   }

   /*
    * @see SerializableElement#write(XMLWriter)
    */
   @Override
   public void write(XMLWriter writer) throws SAXException {
      // Modifiers
      if((style.fontStyle & SWT.BOLD) != 0) {
         // Tags open in the order strong, em, u, del, font and close in reverse, so the output
         // nests correctly.
         writer.startElement("strong");
      }

      if((style.fontStyle & SWT.ITALIC) != 0) {
         writer.startElement("em");
      }

      if(style.underline) {
         writer.startElement("u");
      }

      if(style.strikeout) {
         writer.startElement("del");
      }

      // Generate a FONT element only if it is useful
      if(hasFont()) {
         // The list alternates attribute names and values.
         List<String> attributes=new ArrayList<String>();

         // Foreground
         if(style.foreground != null) {
            attributes.add("color");
            attributes.add("#" + getHexaRGB(style.foreground));
         }

         StringBuffer styleString=new StringBuffer();

         // Background
         if(style.background != null) {
            // Background has no font attribute of its own, so it goes into an inline CSS style
            // such as background-color:#ff0800;.
            styleString.append("background-color").append(":#").append(getHexaRGB(style.background)).append(";");
         }

         // Add the style attribute if it is useful
         if(styleString.length() != 0) {
            // Without a background color the style attribute is left out entirely.
            attributes.add("style");
            attributes.add(styleString.toString());
         }

         String[] stringAttributes=attributes.toArray(new String[attributes.size()]);
         writer.startElement("font", writer.createAttributes(stringAttributes));
      }

      // Serialize the text
      textElement.write(writer);

      // Close font
      if(hasFont()) {
         // Closing uses the same condition as opening, so font is closed only when it was opened.
         writer.endElement("font");
      }

      // Close modifiers
      if(style.strikeout) {
         // Closed in the reverse order of opening.
         writer.endElement("del");
      }

      if(style.underline) {
         writer.endElement("u");
      }

      if((style.fontStyle & SWT.ITALIC) != 0) {
         writer.endElement("em");
      }

      if((style.fontStyle & SWT.BOLD) != 0) {
         writer.endElement("strong");
      }
   }

   @Override
   public String toString() {
      return textElement.toString() + " -> " + style; //$NON-NLS-1$
   }

   /**
    * Returns true if this StyleRangeElement will have to include a FONT element.
    * 
    * @return true if this StyleRangeElement will have to include a FONT element.
    */
   private boolean hasFont() {
      // A font element is needed when either color is set; font style flags alone never produce
      // one.
      if((style.foreground == null) && (style.background == null)) {
         return false;
      } else {
         return true;
      }
   }
}
