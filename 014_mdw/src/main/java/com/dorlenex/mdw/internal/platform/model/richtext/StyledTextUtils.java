package com.dorlenex.mdw.internal.platform.model.richtext;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.internal.platform.model.richtext.xhtml.MainBlock;
import com.dorlenex.mdw.internal.platform.model.richtext.xhtml.XHTMLStyledTextHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helper class to process styled text.
 * Note that almost all methods must be executed in the GUI thread.
 */
public class StyledTextUtils {

  /**
   * The pixel value for a single indent step.
   */
  public static final int INDENT_PIXEL = 35;

  /**
   * Remove all styles of the styled text widget including line bullets.
   * @param styledText the styled text
   */
  /*package*/static void clearStyledText(StyledText styledText) {
    // Bullets are cleared line by line because setStyleRanges does not remove them.
    for (int lineIndex = 0; lineIndex < styledText.getLineCount(); lineIndex++) {
      setLineBullet(styledText, lineIndex, null);
    }
    styledText.setStyleRanges(new StyleRange[0]);
  }

  /**
   * Returns the style ranges of the text selection in the specified styled text.
   * @param styledText the styled text
   * @return the style ranges at the text selection
   */
  public static StyleRange[] getSelectedStyleRanges(StyledText styledText) {
    Point selectedRange = styledText.getSelectionRange();
    int rangeStart = selectedRange.x;
    int rangeLength = selectedRange.y;
    // With no selection, the style is read from one neighbouring character. Caret 5 gives range
    // (4,1). Caret 0 in a 10-character text gives (1,1). Caret 0 in a 1-character text gives
    // (0,1). Empty text gives (0,0).
    if (rangeLength == 0) {
      if (rangeStart == 0) {
        if (styledText.getCharCount() > 1) {
          rangeStart = 1;
        }
      } else {
        rangeStart = rangeStart - 1;
      }
      if (rangeStart < styledText.getCharCount()) {
        rangeLength = 1;
      }
    }
    return getStyleRanges(styledText, rangeStart, rangeLength);
  }

  /**
   * Returns the style ranges of the styled text between the given range positions.
   * Note that if the SWT style range array contains some (invalid) style ranges spanning of 0 or a negative length,
   * these style ranges are not included in the result.
   * @param styledText the styled text
   * @param start the start offset of the range
   * @param length the length of the range
   * @return the style ranges between the given range positions
   */
  public static StyleRange[] getStyleRanges(StyledText styledText, int start, int length) {
    StyleRange[] styleRanges = styledText.getStyleRanges(start, length);
    // A new array is built only when some range has length 0 or less.
    if (hasEmptyRanges(styleRanges)) {
      // remove all style ranges that have a length of 0 or less
      List<StyleRange> correctedStyleRanges = new ArrayList<StyleRange>(styleRanges.length);
      for (StyleRange styleRange : styleRanges) {
        if (styleRange.length > 0) {
          correctedStyleRanges.add(styleRange);
        }
      }
      styleRanges = correctedStyleRanges.toArray(new StyleRange[correctedStyleRanges.size()]);
    }
    return styleRanges;
  }

  private static boolean hasEmptyRanges(StyleRange[] styleRanges) {
    for (StyleRange styleRange : styleRanges) {
      if (styleRange.length <= 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Return the indentation value of a line, in generic indent steps.
   * Note that it does not necessary match the indent step value displayed to the user.
   * @param styledText the styled text
   * @param lineNumber the line number
   * @return the indentation value of the line number
   */
  public static int getIndentSteps(StyledText styledText, int lineNumber) {
    // A bullet takes precedence over the line indent.
    Bullet bullet = styledText.getLineBullet(lineNumber);
    if (bullet != null) {
      // bullet is prefered to line indent
      return getBulletIndent(bullet);
    }
    else {
      // otherwise use the standard line indent
      return (styledText.getLineIndent(lineNumber) / INDENT_PIXEL);
    }
  }

  /**
   * Convert styled text object into XHTML.
   * @throws CoreException if a format issue occurs
   */
  static String toXHTML(StyledText styledText, boolean simplified) throws CoreException {
    // Empty text always yields "", even when a simplified result is not requested.
    if (styledText.getCharCount() == 0) {
      return "";
    }
    // Unstyled text is returned as plain text, without markup.
    if (simplified && isUnstyled(styledText)) {
      return styledText.getText();
    }
    MainBlock mainBlock = MainBlock.create(styledText);
    Map<String,Object> options = new HashMap<String, Object>();
    // The output omits the XML declaration and is not pretty-printed.
    options.put("DECLARE_XML", Boolean.FALSE);
    options.put("OPTION_FORMATTED", Boolean.FALSE);
    options.put("XHTML_DOCTYPE", "TRANSITIONAL");
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try {
      XMLWriter w = XMLUtils.createWriter(os, options);
      w.startDocument();
      mainBlock.write(w);
      w.endDocument();
    }
    catch (IOException e) {
      throw new CoreException(e);
    }
    catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    }
    try {
      return os.toString(XMLUtils.DEFAULT_ENCODING);
    }
    catch (UnsupportedEncodingException e) {
      // Should never happen: the encoding name is a valid one
      throw new CoreException(e);
    }
  }

  /**
   * Parse an XHTML stream and set text content and presentation.
   * @throws CoreException if a parsing issue occurs
   */
  static void fromXHTML(String xhtml, StyledTextBuffer resultBuffer, StyledTextPresentation presentation) throws CoreException {
    // nothing to parse for an empty value
    if (xhtml.length() == 0) {
      return;
    }

    // wrap the XHTML value into a complete document before parsing it
    StringBuffer buffer = new StringBuffer();
    buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    buffer.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"DTD/xhtml1-transitional.dtd\">");
    // A value starting with "<html" is treated as a full document. Any other value is wrapped, so
    // "<p>a</p>" becomes "<html><body><p>a</p></body></html>" after the prolog.
    boolean bodyRequired = !xhtml.startsWith("<html");
    if (bodyRequired) {
      // the value does not start with a root structure: add it
      buffer.append("<html>" + "<body>");
    }
    buffer.append(xhtml);
    if (bodyRequired) {
      buffer.append("</body>" + "</html>");
    }

    XHTMLStyledTextHandler handler = new XHTMLStyledTextHandler(resultBuffer, presentation);
    SAXParserPool.getInstance().parse(new InputSource(new StringReader(buffer.toString())), handler);
  }

  /**
   * Set a bullet to a particular line.
   * @param styledText the styled text
   * @param lineNumber the line number to which the bullet will be applied
   * @param bullet a bullet indicating where text will begin for a particular line or <code>null</code>
   */
  public static void setLineBullet(StyledText styledText, int lineNumber, Bullet bullet) {
    setLineBullet(styledText, lineNumber, 1, bullet);
  }

  /**
   * Set a bullet to a particular line region.
   * @param styledText the styled text
   * @param firstLine the first line number to which the bullet will be applied
   * @param lineCount the number of lines to which the bullet will be applied
   * @param bullet a bullet indicating where text will begin for a particular line or <code>null</code>
   */
  public static void setLineBullet(StyledText styledText, int firstLine, int lineCount, Bullet bullet) {
    // reset the bullet before applying the new one
    styledText.setLineBullet(firstLine, lineCount, null);
    if (bullet != null) {
      // With a null bullet, the reset above is the whole effect.
      styledText.setLineBullet(firstLine, lineCount, bullet);
    }
  }

  /**
   * Return the indentation value of a bullet, in generic indent steps.
   * Note that it does not necessary match the indent step value displayed to the user.
   * @param bullet the bullet
   * @return the indentation value the bullet
   */
  public static int getBulletIndent(Bullet bullet) {
    // Metrics width is in pixels; for example, 105 px gives 3 steps.
    return (bullet.style.metrics.width / INDENT_PIXEL);
  }

  /**
   * Return the new value to save the given feature.
   * If the feature type is RichText, the rich text is returned as is,
   * otherwise it is converted to the given legacy type.
   * @param attribute attribute to which the new value must be given
   * @param richText the rich text value
   * @param defaultRichTextLegacyType default legacy type for feature
   * @return the value to save
   */
  public static Object getSaveValue(EAttribute attribute, RichText richText, RichTextType defaultRichTextLegacyType) {
    EDataType dataType = attribute.getEAttributeType();
    // The attribute's data type is probed with a value built from "". If that value is a RichText,
    // the attribute stores RichText directly.
    Object emptyValue = EcoreUtil.createFromString(dataType, "");
    if (emptyValue instanceof RichText) {
      // feature only accepts RichText values
      return richText;
    }
    else {
      // Every other type receives the value converted to the given legacy type.
      return richText.convert(defaultRichTextLegacyType).getValue();
    }
  }

  /**
   * Return <code>true</code> if the given styled text does not have any style, bullet nor indentation.
   * @param styledText the styled text
   * @return <code>true</code> if the styled text is not styled
   */
  private static boolean isUnstyled(StyledText styledText) {
    // Any styled range, any bullet or any non-zero indent step makes the text styled. An indent
    // below 35 px counts as 0 steps and so as unstyled.
    for (StyleRange styleRanges: styledText.getStyleRanges()) {
      if (!styleRanges.isUnstyled()) {
        return false;
      }
    }

    int lineCount = styledText.getLineCount();
    for (int i=0 ; i<lineCount; i++) {
      if (styledText.getLineBullet(i) != null) {
        return false;
      }
    }

    for (int i=0 ; i<lineCount; i++) {
      if (StyledTextUtils.getIndentSteps(styledText, i) != 0) {
        return false;
      }
    }

    return true;
  }

  /**
   * Utility class, not instantiable.
   */
  private StyledTextUtils() {
  }
}
