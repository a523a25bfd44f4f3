/*
 * Snapshots a metamodel cell style into a value object so that equal styles can be recognised,
 * then builds an Apache POI cell style from that snapshot. The constructor converts borders,
 * alignments, data format and font into POI-ready values, and drops a background whose nearest
 * indexed color is AUTOMATIC. createCellStyle writes every captured value onto a new style of the
 * registry's workbook and gets the font from the registry. Colors go through ColorHandler, which
 * writes palette indexes for HSSF styles and XSSFColor values otherwise.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

/**
 * Descriptor for {@link CellStyle}
 */
class CellStyleDescriptor {

  private final boolean locked;
  private final boolean wrapText;
  /**
   * Not final because it is only assigned when a usable background exists; null means the built
   * style gets no fill.
   */
  private Color background;
  private final BorderStyle bottomBorder;
  private final Color bottomColor;
  /**
   * Built-in format index; BuiltinFormats.getBuiltinFormat gives -1 for a format string it does
   * not know, and the cast keeps -1.
   */
  private final short dataFormat;
  private final FontDescriptor fontDescriptor;
  private final HorizontalAlignment horizontal;
  private final short indentation;
  private final BorderStyle leftBorder;
  private final Color leftColor;
  private final BorderStyle rightBorder;
  private final Color rightColor;
  private final short rotation;
  private final BorderStyle topBorder;
  private final Color topColor;
  private final VerticalAlignment vertical;

  public CellStyleDescriptor(CellStyle mCellStyle) {
    this.locked = mCellStyle.isLocked();
    this.wrapText = mCellStyle.isWrapText();
    // The background stays null when it is absent or maps to the AUTOMATIC indexed color, so
    // createCellStyle then sets neither a fill color nor a fill pattern.
    if (mCellStyle.getBackground() != null && ColorDescriptor.getNearestIndexedColor(new ColorDescriptor(mCellStyle.getBackground())) != ColorDescriptor.AUTOMATIC) {
      this.background = mCellStyle.getBackground();
    }
    this.bottomBorder = ExcelUtils.getBorderType(mCellStyle.getBottomBorder());
    this.bottomColor = mCellStyle.getBottomColor();
    this.dataFormat = (short) BuiltinFormats.getBuiltinFormat(mCellStyle.getDataFormat());
    // The font is optional; a null font leaves the workbook's default font on the built style.
    this.fontDescriptor = mCellStyle.getFont() != null ? new FontDescriptor(mCellStyle.getFont()) : null;
    this.horizontal = ExcelUtils.getHorizontalAlignment(mCellStyle.getHorizontal());
    this.indentation = (short) mCellStyle.getIndentation();
    this.leftBorder = ExcelUtils.getBorderType(mCellStyle.getLeftBorder());
    this.leftColor = mCellStyle.getLeftColor();
    this.rightBorder = ExcelUtils.getBorderType(mCellStyle.getRightBorder());
    this.rightColor = mCellStyle.getRightColor();
    this.rotation = (short) mCellStyle.getRotation();
    this.topBorder = ExcelUtils.getBorderType(mCellStyle.getTopBorder());
    this.topColor = mCellStyle.getTopColor();
    this.vertical = ExcelUtils.getVerticalAlignment(mCellStyle.getVertical());
  }

  @Override
  public int hashCode() {
    // Colors add the sum of their RGB parts, so background (10, 20, 30) adds 60. Locked, wrapText,
    // rotation, dataFormat and font are left out, which only widens buckets, since equals still
    // checks them. A null alignment or border here throws NullPointerException.
    return getSumRGBFromColor(this.background)
      + this.indentation
      + this.horizontal.hashCode()
      + this.vertical.hashCode()
      + this.topBorder.hashCode()
      + getSumRGBFromColor(this.topColor)
      + this.bottomBorder.hashCode()
      + getSumRGBFromColor(this.bottomColor)
      + this.leftBorder.hashCode()
      + getSumRGBFromColor(this.leftColor)
      + this.rightBorder.hashCode()
      + getSumRGBFromColor(this.rightColor);
  }

  /**
   * A null color adds 0, the same as pure black.
   */
  private int getSumRGBFromColor(Color color) {
    if (color != null) {
      return color.getRed() + color.getGreen() + color.getBlue();
    } else {
      return 0;
    }
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof CellStyleDescriptor) {
      CellStyleDescriptor d = (CellStyleDescriptor) object;
      // Colors are compared by reference, so two descriptors holding different Color objects with
      // the same RGB are not equal. Enums and primitives compare by value.
      if (this.locked == d.locked
        && this.wrapText == d.wrapText
        && this.background == d.background
        && this.bottomBorder == d.bottomBorder
        && this.bottomColor == d.bottomColor
        && this.horizontal == d.horizontal
        && this.indentation == d.indentation
        && this.leftBorder == d.leftBorder
        && this.leftColor == d.leftColor
        && this.rightBorder == d.rightBorder
        && this.rightColor == d.rightColor
        && this.rotation == d.rotation
        && this.topBorder == d.topBorder
        && this.topColor == d.topColor
        && this.vertical == d.vertical
        && this.dataFormat == d.dataFormat) {
        // Fonts compare by FontDescriptor.equals, and two null fonts count as equal.
        return this.fontDescriptor != null ? this.fontDescriptor.equals(d.fontDescriptor) : d.fontDescriptor == null;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Each call creates a fresh style in the registry's workbook, so callers that want to reuse
   * styles must check equal descriptors before calling.
   */
  org.apache.poi.ss.usermodel.CellStyle createCellStyle(WorkbookResourceRegistry resourceRegistry) {
    org.apache.poi.ss.usermodel.CellStyle style = resourceRegistry.getWorkbook().createCellStyle();
    style.setLocked(this.locked);
    style.setWrapText(this.wrapText);
    // The fill color is only visible with a fill pattern, so SOLID_FOREGROUND is set together with
    // the background.
    if (this.background != null) {
      ColorHandler.FILL_FOREGROUND.setColor(style, this.background);
      style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
    }
    style.setBorderBottom(this.bottomBorder);
    ColorHandler.BOTTOM_BORDER.setColor(style, this.bottomColor);
    // Only positive indexes are written, so 0 and the -1 of an unknown format both leave the
    // style's default format.
    if (this.dataFormat > 0) {
      style.setDataFormat(this.dataFormat);
    }
    if (this.fontDescriptor != null) {
      // The registry supplies the workbook font for the descriptor.
      style.setFont(resourceRegistry.verifyFont(this.fontDescriptor));
    }
    style.setAlignment(this.horizontal);
    style.setVerticalAlignment(this.vertical);
    style.setIndention(this.indentation);
    style.setBorderLeft(this.leftBorder);
    ColorHandler.LEFT_BORDER.setColor(style, this.leftColor);
    style.setBorderRight(this.rightBorder);
    ColorHandler.RIGHT_BORDER.setColor(style, this.rightColor);
    style.setRotation(this.rotation);
    style.setBorderTop(this.topBorder);
    ColorHandler.TOP_BORDER.setColor(style, this.topColor);
    return style;

  }

    /**
     * One instance per colored style attribute. The shared setColor(style, Color) picks between
     * indexed and XSSFColor writing, and each subclass only maps both forms to its matching POI
     * setter.
     */
    private static abstract class ColorHandler {

        private static final ColorHandler FILL_FOREGROUND = new ColorHandler() {

            @Override
            void setColor(XSSFCellStyle style, XSSFColor color) {
                style.setFillForegroundColor(color);
            }

            @Override
            void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index) {
                // For an HSSF style, index 0 is skipped and the existing fill foreground color is
                // kept; every other case writes the index.
                if (style instanceof HSSFCellStyle && index == 0) {
                    return;
                }
                style.setFillForegroundColor(index);
            }
        };

        private static final ColorHandler LEFT_BORDER = new ColorHandler() {

            @Override
            void setColor(XSSFCellStyle style, XSSFColor color) {
                style.setLeftBorderColor(color);
            }

            @Override
            void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index) {
                style.setLeftBorderColor(index);
            }
        };

        private static final ColorHandler RIGHT_BORDER = new ColorHandler() {

            @Override
            void setColor(XSSFCellStyle style, XSSFColor color) {
                style.setRightBorderColor(color);
            }

            @Override
            void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index) {
                style.setRightBorderColor(index);
            }
        };

        private static final ColorHandler BOTTOM_BORDER = new ColorHandler() {

            @Override
            void setColor(XSSFCellStyle style, XSSFColor color) {
                style.setBottomBorderColor(color);
            }

            @Override
            void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index) {
                style.setBottomBorderColor(index);
            }
        };

        private static final ColorHandler TOP_BORDER = new ColorHandler() {

            @Override
            void setColor(XSSFCellStyle style, XSSFColor color) {
                style.setTopBorderColor(color);
            }

            @Override
            void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index) {
                style.setTopBorderColor(index);
            }
        };

        /**
         * A null color leaves the attribute unchanged. HSSF styles always get the nearest palette
         * index. Other styles get the BLACK or WHITE index for exact (0, 0, 0) or (255, 255, 255),
         * and an XSSFColor for anything else, for example (255, 0, 0).
         */
        void setColor(org.apache.poi.ss.usermodel.CellStyle style, Color color) {
            if (color == null) {
                return;
            }
            if (style instanceof HSSFCellStyle) {
                ColorDescriptor descriptor = ColorDescriptor.getNearestIndexedColor(new ColorDescriptor(color));
                setColor(style, (short) (descriptor.getIndex()));
            } else if (color.getRed() == 0 &&  color.getGreen() == 0 && color.getBlue() == 0) {
                setColor(style, (short) (ColorDescriptor.BLACK.getIndex()));
            } else if (color.getRed() == 255 && color.getGreen() == 255 && color.getBlue() == 255) {
                setColor(style, (short) (ColorDescriptor.WHITE.getIndex()));
            } else {
                // Non-HSSF styles must be XSSFCellStyle here, or the cast throws
                // ClassCastException.
                setColor((XSSFCellStyle) style, ExcelUtils.createXSSFColor(color));
            }
        }

        /**
         * Writes a full RGB color; it is used only for non-HSSF styles whose color is neither pure
         * black nor pure white.
         */
        abstract void setColor(XSSFCellStyle style, XSSFColor color);

        /**
         * Writes a palette index; it is used for every HSSF style and for pure black or white on
         * other styles.
         */
        abstract void setColor(org.apache.poi.ss.usermodel.CellStyle style, short index);
    }


}
