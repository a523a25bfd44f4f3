/*
 * Converts Excel style values between the model's types and Apache POI's in both directions, and
 * creates workbooks and hidden cell comments. The workbook format comes from the ".xlsx" suffix of
 * a name, and comment creation branches on the sheet's class. Model-to-POI methods switch on the
 * model's int constants from getValue(), while POI-to-model methods compare enum instances or
 * short codes one by one. Each converter falls back to a fixed default when nothing matches, so it
 * never fails on an unknown code. The class holds no state and cannot be instantiated.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.metamodel.excel.BorderType;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.FontCharSet;
import com.dorlenex.mdw.metamodel.excel.FontUnderline;
import com.dorlenex.mdw.metamodel.excel.HyperlinkType;
import com.dorlenex.mdw.metamodel.excel.TypeOffset;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.FontCharset;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtils {

  /**
   * Font weight values for bold and normal; FontDescriptor.hashCode adds one of the two depending
   * on its bold flag.
   */
  public static final short FONT_BOLD = 700;
  public static final short FONT_NOT_BOLD = 400;

  public static final short ALIGNMENT_DISTRIBUTED = 7;

  public static final int COLUMN_WITH_UNIT = 256;

  /**
   * Only the uri suffix picks the format, and the check is case-sensitive. "a.xlsx" is read as
   * XSSF, but "a.XLSX", "a.xls" or a name with no extension is read as HSSF. A null uri throws
   * NullPointerException before the stream is touched. Any IOException from the POI constructor
   * propagates unchanged.
   */
  public static Workbook createWorkbook(InputStream is, String uri) throws IOException {
    if (uri.endsWith(".xlsx")) {
      return new XSSFWorkbook(is);
    } else {
      return new HSSFWorkbook(is);
    }
  }

  /**
   * Uses the same suffix rule as the stream variant but returns an empty workbook, so the format
   * chosen here decides which comment and font path is taken later.
   */
  public static Workbook createWorkbook(String uri) throws IOException {
    if (uri.endsWith(".xlsx")) {
      return new XSSFWorkbook();
    } else {
      return new HSSFWorkbook();
    }
  }

  /**
   * <p>
   * Create and attach a comment to a cell. A comment is defined by an anchor with fixed size and the comment is always hidden.
   * </p>
   *
   * @param cell
   *          the cell to attach the comment to
   * @return the comment created
   */
  public static Comment createComment(Cell cell) {
    // Every sheet that is not an XSSFSheet goes down the 2003 path. That path casts the drawing
    // patriarch to HSSFPatriarch, so the sheet must be XSSF or HSSF.
    Sheet sheet = cell.getSheet();
    if (sheet instanceof XSSFSheet) {
      return createComment2007((XSSFSheet) sheet, cell);
    } else { // HSSFSheet
      return createComment2003(sheet, cell);
    }
  }

  private static Comment createComment2007(XSSFSheet sheet, Cell cell) {
    XSSFDrawing drawingPatriarch = sheet.createDrawingPatriarch();
    // The anchor spans from one column right of the cell to four columns right, and from the
    // cell's row to three rows below. The offsets inside the corner cells are 0,0 and 1000,250.
    // For a cell at column 2, row 4, the box runs from column 3, row 4 to column 6, row 7.
    XSSFClientAnchor anchor = new XSSFClientAnchor(0, 0, 1000, 250, (short) (cell.getColumnIndex() + 1), cell.getRowIndex(), (short) (cell.getColumnIndex() + 4), cell.getRowIndex() + 3);
    Comment ret = drawingPatriarch.createCellComment(anchor);
    // The comment is hidden, so it shows only as the usual indicator until the cell is hovered.
    ret.setVisible(false);
    return ret;
  }

  private static Comment createComment2003(Sheet sheet, Cell cell) {
    HSSFPatriarch drawingPatriarch = (HSSFPatriarch) sheet.createDrawingPatriarch();
    // This anchor ends at column +3 instead of +4, so an XLS comment box is one column narrower
    // than an XLSX one. For a cell at column 1, row 1, it runs from column 2, row 1 to column 4,
    // row 4.
    HSSFClientAnchor anchor = new HSSFClientAnchor(0, 0, 1000, 250, (short) (cell.getColumnIndex() + 1), cell.getRowIndex(), (short) (cell.getColumnIndex() + 3), cell.getRowIndex() + 3);
    Comment ret = drawingPatriarch.createComment(anchor);
    ret.setVisible(false);
    return ret;
  }

  /**
   * Tells whether a comment visibility can be updated. This is true for XLSX comments and false for XLS comments.
   *
   * @param comment
   * @return true if {@link org.apache.poi.ss.usermodel.Comment#setVisible(boolean)} works, false otherwise
   */
  public static boolean canSetVisibility(Comment comment) {
    // Any Comment that is not an HSSFComment counts as updatable, including implementations other
    // than XSSF.
    return !(comment instanceof HSSFComment);
  }

  /**
   * The int returned by FontCharset.getValue() is what callers store. FontDescriptor narrows it to
   * a byte. Model CHINESE maps to POI CHINESEBIG5 and GB maps to GB2312. Any unlisted code falls
   * back to ANSI, and a null argument throws NullPointerException.
   */
  public static int getCharSet(FontCharSet fontCharSet) {

    switch (fontCharSet.getValue()) {

      case FontCharSet.ANSI:
        return FontCharset.ANSI.getValue();
      case FontCharSet.DEFAULT:
        return FontCharset.DEFAULT.getValue();
      case FontCharSet.SYMBOL:
        return FontCharset.SYMBOL.getValue();
      case FontCharSet.ARABIC:
        return FontCharset.ARABIC.getValue();
      case FontCharSet.BALTIC:
        return FontCharset.BALTIC.getValue();
      case FontCharSet.CHINESE:
        return FontCharset.CHINESEBIG5.getValue();
      case FontCharSet.EAST_EUROPE:
        return FontCharset.EASTEUROPE.getValue();
      case FontCharSet.GB:
        return FontCharset.GB2312.getValue();
      case FontCharSet.GREEK:
        return FontCharset.GREEK.getValue();
      case FontCharSet.HANGEUL:
        return FontCharset.HANGEUL.getValue();
      case FontCharSet.HEBREW:
        return FontCharset.HEBREW.getValue();
      case FontCharSet.JOHAB:
        return FontCharset.JOHAB.getValue();
      case FontCharSet.MAC:
        return FontCharset.MAC.getValue();
      case FontCharSet.OEM:
        return FontCharset.OEM.getValue();
      case FontCharSet.RUSSIAN:
        return FontCharset.RUSSIAN.getValue();
      case FontCharSet.SHIFTJIS:
        return FontCharset.SHIFTJIS.getValue();
      case FontCharSet.THAI:
        return FontCharset.THAI.getValue();
      case FontCharSet.TURKISH:
        return FontCharset.TURKISH.getValue();
      case FontCharSet.VIETNAMESE:
        return FontCharset.VIETNAMESE.getValue();
      default:
        return FontCharset.ANSI.getValue();
    }
  }

  /**
   * Only SUPER and SUB are matched, so the model's NONE and any unknown code both become
   * Font.SS_NONE.
   */
  public static int getTypeOffset(TypeOffset typeOffset) {

    switch (typeOffset.getValue()) {

      case TypeOffset.SUPER:
        return Font.SS_SUPER;
      case TypeOffset.SUB:
        return Font.SS_SUB;
      default:
        return Font.SS_NONE;
    }
  }

  /**
   * Returns the POI underline byte code. Any value other than the four listed, including the
   * model's NONE, becomes Font.U_NONE.
   */
  public static int getUnderline(FontUnderline underline) {

    switch (underline.getValue()) {

      case FontUnderline.SINGLE:
        return Font.U_SINGLE;
      case FontUnderline.DOUBLE:
        return Font.U_DOUBLE;
      case FontUnderline.SINGLE_ACCOUNTING:
        return Font.U_SINGLE_ACCOUNTING;
      case FontUnderline.DOUBLE_ACCOUNTING:
        return Font.U_DOUBLE_ACCOUNTING;
      default:
        return Font.U_NONE;
    }
  }

  /**
   * Any model code without a case, including NONE, maps to BorderStyle.NONE. Each of the 13 listed
   * styles survives a round trip through the reverse getBorderType(BorderStyle).
   */
  public static org.apache.poi.ss.usermodel.BorderStyle getBorderType(BorderType borderType) {

    switch (borderType.getValue()) {

      case BorderType.THIN:
        return org.apache.poi.ss.usermodel.BorderStyle.THIN;
      case BorderType.MEDIUM:
        return org.apache.poi.ss.usermodel.BorderStyle.MEDIUM;
      case BorderType.DASHED:
        return org.apache.poi.ss.usermodel.BorderStyle.DASHED;
      case BorderType.DOTTED:
        return org.apache.poi.ss.usermodel.BorderStyle.DOTTED;
      case BorderType.THICK:
        return org.apache.poi.ss.usermodel.BorderStyle.THICK;
      case BorderType.DOUBLE:
        return org.apache.poi.ss.usermodel.BorderStyle.DOUBLE;
      case BorderType.HAIR:
        return org.apache.poi.ss.usermodel.BorderStyle.HAIR;
      case BorderType.MEDIUM_DASHED:
        return org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASHED;
      case BorderType.DASH_DOT:
        return org.apache.poi.ss.usermodel.BorderStyle.DASH_DOT;
      case BorderType.MEDIUM_DASH_DOT:
        return org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASH_DOT;
      case BorderType.DASH_DOT_DOT:
        return org.apache.poi.ss.usermodel.BorderStyle.DASH_DOT_DOT;
      case BorderType.MEDIUM_DASH_DOT_DOT:
        return org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASH_DOT_DOT;
      case BorderType.SLANTED_DASH_DOT:
        return org.apache.poi.ss.usermodel.BorderStyle.SLANTED_DASH_DOT;
      default:
        return org.apache.poi.ss.usermodel.BorderStyle.NONE;
    }
  }

  /**
   * The model's GENERAL has no case of its own. It reaches POI GENERAL through the default, as
   * does any unknown code.
   */
  public static HorizontalAlignment getHorizontalAlignment(com.dorlenex.mdw.metamodel.excel.HorizontalAlignment horizontalAlignment) {
    switch (horizontalAlignment.getValue()) {
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.DISTRIBUTED: {
        return HorizontalAlignment.DISTRIBUTED;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.CENTER: {
        return HorizontalAlignment.CENTER;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.CENTER_SELECTION: {
        return HorizontalAlignment.CENTER_SELECTION;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.FILL: {
        return HorizontalAlignment.FILL;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.JUSTIFY: {
        return HorizontalAlignment.JUSTIFY;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.LEFT: {
        return HorizontalAlignment.LEFT;
      }
      case com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.RIGHT: {
        return HorizontalAlignment.RIGHT;
      }
      default: {
        return HorizontalAlignment.GENERAL;
      }
    }
  }

  /**
   * Model values CENTER, TOP and JUSTIFY are mapped; any other value gives BOTTOM.
   */
  public static VerticalAlignment getVerticalAlignment(com.dorlenex.mdw.metamodel.excel.VerticalAlignment verticalAlignment) {
    switch (verticalAlignment.getValue()) {
      case com.dorlenex.mdw.metamodel.excel.VerticalAlignment.CENTER: {
        return VerticalAlignment.CENTER;
      }
      case com.dorlenex.mdw.metamodel.excel.VerticalAlignment.JUSTIFY: {
        return VerticalAlignment.JUSTIFY;
      }
      case com.dorlenex.mdw.metamodel.excel.VerticalAlignment.TOP: {
        return VerticalAlignment.TOP;
      }
      default: {
        return VerticalAlignment.BOTTOM;
      }
    }
  }

  /**
   * The model's red, green and blue are passed as ints to java.awt.Color. Each must lie in 0 to
   * 255, or that constructor throws IllegalArgumentException.
   */
  public static XSSFColor createXSSFColor(Color color) {
    XSSFColor xssfColor = new XSSFColor(new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue()));
    return xssfColor;
  }

  /**
   * BorderStyle is an enum, so identity comparison is exact. A null or unlisted style never throws
   * and yields NONE_LITERAL.
   */
  public static BorderType getBorderType(BorderStyle borderType) {

    if (borderType == org.apache.poi.ss.usermodel.BorderStyle.NONE) {
      return BorderType.NONE_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.THIN) {
      return BorderType.THIN_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.MEDIUM) {
      return BorderType.MEDIUM_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.DASHED) {
      return BorderType.DASHED_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.DOTTED) {
      return BorderType.DOTTED_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.THICK) {
      return BorderType.THICK_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.DOUBLE) {
      return BorderType.DOUBLE_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.HAIR) {
      return BorderType.HAIR_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASHED) {
      return BorderType.MEDIUM_DASHED_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.DASH_DOT) {
      return BorderType.DASH_DOT_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASH_DOT) {
      return BorderType.MEDIUM_DASH_DOT_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.DASH_DOT_DOT) {
      return BorderType.DASH_DOT_DOT_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.MEDIUM_DASH_DOT_DOT) {
      return BorderType.MEDIUM_DASH_DOT_DOT_LITERAL;
    } else if (borderType == org.apache.poi.ss.usermodel.BorderStyle.SLANTED_DASH_DOT) {
      return BorderType.SLANTED_DASH_DOT_LITERAL;
    }

    return BorderType.NONE_LITERAL;
  }

  /**
   * Each test is an identity comparison, so a null alignment falls through every branch and yields
   * GENERAL_LITERAL instead of throwing.
   */
  public static com.dorlenex.mdw.metamodel.excel.HorizontalAlignment getHorizontalAlignment(HorizontalAlignment type) {

    if (type == HorizontalAlignment.GENERAL) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.GENERAL_LITERAL;
    }

    if (type == HorizontalAlignment.LEFT) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.LEFT_LITERAL;
    }

    if (type == HorizontalAlignment.RIGHT) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.RIGHT_LITERAL;
    }

    if (type == HorizontalAlignment.CENTER) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.CENTER_LITERAL;
    }

    if (type == HorizontalAlignment.FILL) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.FILL_LITERAL;
    }

    if (type == HorizontalAlignment.JUSTIFY) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.JUSTIFY_LITERAL;
    }

    if (type == HorizontalAlignment.CENTER_SELECTION) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.CENTER_SELECTION_LITERAL;
    }

    if (type == HorizontalAlignment.DISTRIBUTED) {
      return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.DISTRIBUTED_LITERAL;
    }

    return com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.GENERAL_LITERAL;
  }

  /**
   * The fallback here is TOP, while the forward converter falls back to BOTTOM. A POI value such
   * as DISTRIBUTED therefore reads as TOP. A model value outside the four listed becomes POI
   * BOTTOM and then reads back as BOTTOM_LITERAL.
   */
  public static com.dorlenex.mdw.metamodel.excel.VerticalAlignment getVerticalAlignment(VerticalAlignment type) {

    if (type == VerticalAlignment.TOP) {
      return com.dorlenex.mdw.metamodel.excel.VerticalAlignment.TOP_LITERAL;
    }

    if (type == VerticalAlignment.CENTER) {
      return com.dorlenex.mdw.metamodel.excel.VerticalAlignment.CENTER_LITERAL;
    }

    if (type == VerticalAlignment.BOTTOM) {
      return com.dorlenex.mdw.metamodel.excel.VerticalAlignment.BOTTOM_LITERAL;
    }

    if (type == VerticalAlignment.JUSTIFY) {
      return com.dorlenex.mdw.metamodel.excel.VerticalAlignment.JUSTIFY_LITERAL;
    }

    return com.dorlenex.mdw.metamodel.excel.VerticalAlignment.TOP_LITERAL;
  }

  /**
   * The short code is widened and compared against each POI charset value in turn, and the first
   * match wins. An unrecognised code gives ANSI_LITERAL, the same default as the forward
   * getCharSet.
   */
  public static FontCharSet getFontCharSet(short type) {

    if (type == FontCharset.DEFAULT.getValue()) {
      return FontCharSet.DEFAULT_LITERAL;
    }

    if (type == FontCharset.ANSI.getValue()) {
      return FontCharSet.ANSI_LITERAL;
    }

    if (type == FontCharset.ARABIC.getValue()) {
      return FontCharSet.ARABIC_LITERAL;
    }

    if (type == FontCharset.BALTIC.getValue()) {
      return FontCharSet.BALTIC_LITERAL;
    }

    if (type == FontCharset.CHINESEBIG5.getValue()) {
      return FontCharSet.CHINESE_LITERAL;
    }

    if (type == FontCharset.EASTEUROPE.getValue()) {
      return FontCharSet.EAST_EUROPE_LITERAL;
    }

    if (type == FontCharset.GB2312.getValue()) {
      return FontCharSet.GB_LITERAL;
    }

    if (type == FontCharset.GREEK.getValue()) {
      return FontCharSet.GREEK_LITERAL;
    }

    if (type == FontCharset.HANGEUL.getValue()) {
      return FontCharSet.HANGEUL_LITERAL;
    }

    if (type == FontCharset.HEBREW.getValue()) {
      return FontCharSet.HEBREW_LITERAL;
    }

    if (type == FontCharset.JOHAB.getValue()) {
      return FontCharSet.JOHAB_LITERAL;
    }

    if (type == FontCharset.MAC.getValue()) {
      return FontCharSet.MAC_LITERAL;
    }

    if (type == FontCharset.OEM.getValue()) {
      return FontCharSet.OEM_LITERAL;
    }

    if (type == FontCharset.RUSSIAN.getValue()) {
      return FontCharSet.RUSSIAN_LITERAL;
    }

    if (type == FontCharset.SHIFTJIS.getValue()) {
      return FontCharSet.SHIFTJIS_LITERAL;
    }

    if (type == FontCharset.SYMBOL.getValue()) {
      return FontCharSet.SYMBOL_LITERAL;
    }

    if (type == FontCharset.THAI.getValue()) {
      return FontCharSet.THAI_LITERAL;
    }

    if (type == FontCharset.TURKISH.getValue()) {
      return FontCharSet.TURKISH_LITERAL;
    }

    if (type == FontCharset.VIETNAMESE.getValue()) {
      return FontCharSet.VIETNAMESE_LITERAL;
    }

    return FontCharSet.ANSI_LITERAL;
  }

  /**
   * The code is compared with each POI FontUnderline byte value. An unrecognised code reads as
   * NONE_LITERAL, just like an explicit none.
   */
  public static FontUnderline getUnderline(short type) {

    if (type == org.apache.poi.ss.usermodel.FontUnderline.NONE.getValue()) {
      return FontUnderline.NONE_LITERAL;
    }

    if (type == org.apache.poi.ss.usermodel.FontUnderline.SINGLE.getValue()) {
      return FontUnderline.SINGLE_LITERAL;
    }

    if (type == org.apache.poi.ss.usermodel.FontUnderline.DOUBLE.getValue()) {
      return FontUnderline.DOUBLE_LITERAL;
    }

    if (type == org.apache.poi.ss.usermodel.FontUnderline.SINGLE_ACCOUNTING.getValue()) {
      return FontUnderline.SINGLE_ACCOUNTING_LITERAL;
    }

    if (type == org.apache.poi.ss.usermodel.FontUnderline.DOUBLE_ACCOUNTING.getValue()) {
      return FontUnderline.DOUBLE_ACCOUNTING_LITERAL;
    }

    return FontUnderline.NONE_LITERAL;
  }

  /**
   * Only the three POI offset constants are recognised, and any other short reads as NONE_LITERAL.
   */
  public static TypeOffset getTypeOffset(short type) {

    if (type == Font.SS_NONE) {
      return TypeOffset.NONE_LITERAL;
    }

    if (type == Font.SS_SUPER) {
      return TypeOffset.SUPER_LITERAL;
    }

    if (type == Font.SS_SUB) {
      return TypeOffset.SUB_LITERAL;
    }

    return TypeOffset.NONE_LITERAL;
  }

  /**
   * Switching on an enum throws NullPointerException for null. URL itself and any other POI type,
   * such as NONE, both land in the default.
   */
  public static HyperlinkType getModelHyperlinkType(org.apache.poi.common.usermodel.HyperlinkType excelHyperlinkType) {
    switch(excelHyperlinkType) {
      case DOCUMENT: {
        return HyperlinkType.DOCUMENT;
      }
      case EMAIL: {
        return HyperlinkType.EMAIL;
      }
      case FILE: {
        return HyperlinkType.FILE;
      }
      default: {
        return HyperlinkType.URL; // otherwise default is URL
      }
    }
  }

  /**
   * A null model type throws NullPointerException at the switch. Every type other than DOCUMENT,
   * EMAIL and FILE becomes URL.
   */
  public static org.apache.poi.common.usermodel.HyperlinkType getExcelHyperlinkType(HyperlinkType modelHyperlinkType) {
    switch(modelHyperlinkType) {
      case DOCUMENT: {
        return org.apache.poi.common.usermodel.HyperlinkType.DOCUMENT;
      }
      case EMAIL: {
        return org.apache.poi.common.usermodel.HyperlinkType.EMAIL;
      }
      case FILE: {
        return org.apache.poi.common.usermodel.HyperlinkType.FILE;
      }
      default: {
        return org.apache.poi.common.usermodel.HyperlinkType.URL; // otherwise default is URL
      }
    }
  }

  /**
   * Only an HSSFWorkbook counts as XLS. FontDescriptor uses this test to choose indexed colors and
   * a font lookup over creating a font with RGB color.
   */
  public static boolean isXlsWorkbook(Workbook wb) {
    return wb instanceof HSSFWorkbook;
  }

  private ExcelUtils() {
    // no instance
  }
}
