/*
 * Captures a model font's attributes, already converted to POI codes, as an immutable value that
 * serves as a key, so equal fonts can share one POI font. Conversion happens once, in the
 * constructor, through ExcelUtils. equals compares every field, while hashCode uses only name,
 * bold, underline and height, so equal descriptors always hash alike. createFont first looks for
 * an existing matching font in an XLS workbook and otherwise creates and configures a new one.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import org.apache.poi.xssf.usermodel.XSSFFont;

class FontDescriptor {

  private final boolean isBold;
  private final byte charset;
  private final Color color;
  private final short fontHeight;
  private final String name;
  private final boolean italic;
  private final boolean strikeout;
  private final short typeOffset;
  private final byte underline;

  /**
   * The charset is narrowed from int to a byte and the height from the model's getHeight() to a
   * short. hashCode and equals dereference name, so a descriptor built from a font with a null
   * name cannot be hashed or compared.
   */
  FontDescriptor(Font mFont) {

    this.isBold = mFont.isBold();
    this.charset = (byte) ExcelUtils.getCharSet(mFont.getCharSet());
    this.color = mFont.getColor();
    this.fontHeight = (short) mFont.getHeight();
    this.name = mFont.getName();
    this.italic = mFont.isItalic();
    this.strikeout = mFont.isStrikeout();
    this.typeOffset = (short) ExcelUtils.getTypeOffset(mFont.getTypeOffset());
    this.underline = (byte) ExcelUtils.getUnderline(mFont.getUnderline());
  }

  @Override
  public int hashCode() {
    // Bold adds 700 and not bold adds 400, plus the underline code and the height. Two fonts
    // differing only in italic, color or charset get the same hash and are told apart only by
    // equals.
    return this.name.hashCode() + (this.isBold ? ExcelUtils.FONT_BOLD : ExcelUtils.FONT_NOT_BOLD) + this.underline + this.fontHeight;
  }

  @Override
  public boolean equals(Object object) {

    if (object == this) {
      return true;
    }

    if (object instanceof FontDescriptor) {
      FontDescriptor other = (FontDescriptor) object;
      // Color is compared by reference, so two descriptors holding distinct Color objects with the
      // same RGB are not equal and lead to separate fonts.
      if (this.isBold != other.isBold || this.charset != other.charset || this.color != other.color || this.fontHeight != other.fontHeight || this.italic != other.italic
          || this.strikeout != other.strikeout || this.typeOffset != other.typeOffset || this.underline != other.underline || this.name.equals(other.name) == false) {
        return false;
      }
      return true;
    }
    return false;
  }

  org.apache.poi.ss.usermodel.Font createFont(WorkbookResourceRegistry resourceRegistry) {

    org.apache.poi.ss.usermodel.Font font = null;
    // The nearest indexed color is computed for both formats. It drives both the XLS font search
    // and the XLS font color, and a null color means automatic.
    ColorDescriptor colorDescriptor = this.color != null ? ColorDescriptor.getNearestIndexedColor(new ColorDescriptor(color)) : ColorDescriptor.AUTOMATIC;
    boolean isXlsWorkbook = ExcelUtils.isXlsWorkbook(resourceRegistry.getWorkbook());

    if (isXlsWorkbook) { /* Font search is only done on indexed colors */
      font = resourceRegistry.getWorkbook().findFont(this.isBold, (short) colorDescriptor.getIndex(), this.fontHeight, this.name, this.italic, this.strikeout,
          this.typeOffset, this.underline);
    }

    if (font != null) {
      return font;
    }

    // Reached for every XLSX font and for any XLS font that found no match, so each call on an
    // XLSX workbook adds a new font.
    font = resourceRegistry.getWorkbook().createFont();
    font.setBold(this.isBold);
    font.setCharSet(this.charset);

    if (this.color != null) {
      if (isXlsWorkbook) {
        font.setColor((short) colorDescriptor.getIndex());
      } else { // XSSF uses full RGB values
        // Pure black and pure white use the indexed BLACK and WHITE colors, and every other color
        // is set as full RGB. That branch casts to XSSFFont, so the workbook must create XSSF
        // fonts here.
        if ((this.color.getRed() == 0) && (this.color.getGreen() == 0) && (this.color.getBlue() == 0)) {
          font.setColor((short) ColorDescriptor.BLACK.getIndex());
        } else if ((this.color.getRed() == 255) && (this.color.getGreen() == 255) && (this.color.getBlue() == 255)) {
          font.setColor((short) ColorDescriptor.WHITE.getIndex());
        } else {
          ((XSSFFont) font).setColor(ExcelUtils.createXSSFColor(this.color));
        }
      }
    }

    // A height of 0 leaves POI's default size in place. Otherwise the value is applied as points.
    if (this.fontHeight != 0) {
      font.setFontHeightInPoints(this.fontHeight);
    }
    // A null or empty name keeps POI's default font name.
    if (!StringUtils.isEmpty(this.name)) {
      font.setFontName(this.name);
    }

    font.setItalic(this.italic);
    font.setStrikeout(this.strikeout);
    font.setTypeOffset(this.typeOffset);
    font.setUnderline(this.underline);

    return font;
  }
}
