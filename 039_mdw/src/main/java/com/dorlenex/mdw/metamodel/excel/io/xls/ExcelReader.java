/*
 * Builds an Excel model from an .xls or .xlsx file by walking an Apache POI workbook and copying
 * its fonts, cell styles, sheets, rows, cells, columns and merged regions into model objects. The
 * public read method opens the stream and hands the POI workbook to readWorkbook, which works in a
 * fixed order: fonts first, then styles, then sheets. The order matters because readCellStyle
 * looks fonts up by POI index in the fonts list, and readColumn and readCell map POI styles to
 * model styles through the cellStyles map. Both fields, and the shared DataFormatter, are reset on
 * each read call, so a reader should not run two reads at once.
 */
package com.dorlenex.mdw.metamodel.excel.io.xls;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.excel.io.xls.ExcelUtils;
import com.dorlenex.mdw.metamodel.excel.CellType;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.Workbook;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.poi.common.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;

/**
 * 
 * This class builds a EMF model by parsing a Excel file using Apache POI library.
 * 
 */
public class ExcelReader implements ModelReader {
  
  /**
   * Model fonts in the order POI reports them, so a POI font index maps to the same list position
   * when readCellStyle resolves a style's font.
   */
  private List<Font> fonts;
  /**
   * Maps each POI style object to the model style built from it; cells and columns whose POI style
   * is not a key here are left without a style.
   */
  private Map<CellStyle, com.dorlenex.mdw.metamodel.excel.CellStyle> cellStyles;

  /**
   * Created anew at the start of each read and used by setCellValue to render numeric cells with
   * their data format.
   */
  private DataFormatter dataFormatter;

  /**
   * Any IOException from opening or parsing the file is wrapped in a CoreException, while the
   * finally block closes the stream whether or not reading succeeded; exceptions of other types
   * pass through unwrapped.
   */
  @Override
  public void read(String uri, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_XLS_READER");

    // Data Formatter to format Cell value 
    dataFormatter = new DataFormatter();
    
    InputStream is = null;
    try {
      // Open the file
      is = new URIConverterImpl().createInputStream(IOUtils.createURI(uri));
      // create a new excel model in model
      Workbook mWorkbook = model.create(ExcelPackage.Literals.WORKBOOK);
      // Build the excel into the created model
      readWorkbook(ExcelUtils.createWorkbook(is, uri), mWorkbook);
    } catch (IOException e) {
      throw new CoreException(e);
    } finally {
      IOUtils.closeQuietly(is);
    }
  }

  /**
   * Copies the workbook in three passes; fonts and styles are attached to the model workbook
   * before they are read, because readFont and readCellStyle reach the workbook through
   * eContainer() to obtain shared color objects.
   */
  private void readWorkbook(org.apache.poi.ss.usermodel.Workbook workbook, Workbook mWorkbook) {

    // read fonts
    try {
      fonts = new ArrayList<>();
      // The loop runs to one past the reported font count; when getFontAt throws
      // IndexOutOfBoundsException, the catch below ends the loop and keeps the fonts read so far.
      int count = workbook.getNumberOfFonts() + 1;
      for (int i = 0; i < count; i++) {
        org.apache.poi.ss.usermodel.Font font = workbook.getFontAt((short) i);
        // make sure 'containment' is assigned immediately
        Font mFont = mWorkbook.eModel().create(ExcelPackage.Literals.FONT);
        // Added to the index list before reading so the list position matches the POI index even
        // if readFont fails partway.
        fonts.add(mFont);
        mWorkbook.getFonts().add(mFont);
        readFont(font, mFont);

      }
    } catch (java.lang.IndexOutOfBoundsException e) {
      // Silently pass
    }

    // read styles
    try {
      // Reset here so style lookups only ever see styles from the workbook now being read.
      cellStyles = new HashMap<>();
      int count = workbook.getNumCellStyles();
      for (int i = 0; i < count; i++) {
        CellStyle style = workbook.getCellStyleAt((short) i);
        // make sure 'containment' is assigned immediately
        com.dorlenex.mdw.metamodel.excel.CellStyle mStyle = mWorkbook.eModel().create(ExcelPackage.Literals.CELL_STYLE);
        // Registered before readCellStyle runs, so the map entry exists even if the style's own
        // properties fail to read.
        cellStyles.put(style, mStyle);
        mWorkbook.getCellStyles().add(mStyle);
        readCellStyle(style, mStyle);
      }
    } catch (java.lang.IndexOutOfBoundsException e) {
      // Silently pass
    }

    // read sheet
    int count = workbook.getNumberOfSheets();
    for (int i = 0; i < count; i++) {
      Sheet sheet = workbook.getSheetAt(i);
      // Sheets are created with their POI names and read in POI order, after all styles exist, so
      // cell and column style lookups can succeed.
      com.dorlenex.mdw.metamodel.excel.Sheet mSheet = mWorkbook.addSheet(workbook.getSheetName(i));
      readSheet(sheet, mSheet);
    }
  }

  /**
   * XSSF fonts take their color from the RGB hex value and get no color when none is set; other
   * fonts use the indexed palette, with black as the fallback.
   */
  private void readFont(org.apache.poi.ss.usermodel.Font font, Font mFont) {
    mFont.setBold(font.getBold());
    mFont.setCharSet(ExcelUtils.getFontCharSet((short) font.getCharSet()));
    if (font instanceof XSSFFont) {
      XSSFFont xssfFont = (XSSFFont) font;
      if (xssfFont.getXSSFColor() != null) {
        if (xssfFont.getXSSFColor().getARGBHex() != null) {
          // The ARGB hex string has two alpha digits first, so substring(2, 8) keeps only RGB; for
          // example "FF1F4E79" becomes "#1F4E79", which gives red 31, green 78, blue 121.
          Color color = Color.decode("#" + xssfFont.getXSSFColor().getARGBHex().substring(2, 8)); //$NON-NLS-1$
          if (color != null) {
            ColorDescriptor colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
            // The workbook hands back its shared color for this descriptor, which is why the font
            // must already be contained in the workbook.
            mFont.setColor(((Workbook) mFont.eContainer()).getColor(colorDescriptor));
          }
        }
      }
    } else {
      ColorDescriptor colorDescriptor = ColorDescriptor.getIndexedColor(font.getColor());
      // if index is not found, indexed color is 'black'
      if (colorDescriptor == null) {
        colorDescriptor = ColorDescriptor.BLACK;
      }
      mFont.setColor(((Workbook) mFont.eContainer()).getColor(colorDescriptor));
    }
    mFont.setHeight(font.getFontHeightInPoints());
    mFont.setName(font.getFontName());
    mFont.setItalic(font.getItalic());
    mFont.setStrikeout(font.getStrikeout());
    mFont.setTypeOffset(ExcelUtils.getTypeOffset(font.getTypeOffset()));
    mFont.setUnderline(ExcelUtils.getUnderline(font.getUnderline()));
  }

  /**
   * Rows are copied first with gaps filled, then columns are created and read, and merged regions
   * are copied last.
   */
  private void readSheet(Sheet sheet, com.dorlenex.mdw.metamodel.excel.Sheet mSheet) {
    // read default column width and row height
    mSheet.setDefaultColumnWidth(sheet.getDefaultColumnWidth());
    mSheet.setDefaultRowHeight(sheet.getDefaultRowHeightInPoints());
    // read rows and cells
    Iterator<Row> i = sheet.rowIterator();
    while (i.hasNext()) {
      Row row = i.next();
      // some rows in the Apache POI model may be missing, so we have to fill missing rows with blank ones
      int rowIndex = row.getRowNum();
      // POI skips empty rows, so blank model rows are appended until the list size equals the POI
      // row number; for example, row 5 arriving with 2 model rows adds 3 blank rows and then lands
      // at index 5.
      int missingRows = rowIndex - mSheet.getRows().size();
      if (missingRows > 0) {
        for (int j = 0; j < missingRows; j++) {
          mSheet.addRow();
        }
      }
      readRow(row, mSheet.addRow());
    }
    // create columns and read them (apache POI does not offer a column iterator)
    mSheet.addColumns();
    for (Object element : mSheet.getColumns()) {
      Column column = (Column) element;
      readColumn(sheet, column);
    }
    // read MergedRegion
    int count = sheet.getNumMergedRegions();
    for (int regionIndex = 0; regionIndex < count; regionIndex++) {
      CellRangeAddress region = sheet.getMergedRegion(regionIndex);
      // Each region is passed as first row, last row, first column, last column, in that order.
      mSheet.addMergedRegion(region.getFirstRow(), region.getLastRow(), region.getFirstColumn(), region.getLastColumn());
    }
  }

  /**
   * Reads width, hidden state and default style for one column, using the column's own index to
   * query the sheet.
   */
  private void readColumn(Sheet sheet, Column mColumn) {
    // read column properties from sheet (Apache POI does not offer a way to access columns)
    int index = mColumn.getColumnIndex();

    // Apache POI defines column width in 'characters', where 'character' is the width of the '0' character with default style
    // moreover it converts it into 256ths of a character.
    mColumn.setWidth(sheet.getColumnWidth(index) / 256);
    if (sheet.isColumnHidden(index)) {
      // A hidden column of width 10 is stored as -10, so the sign carries the hidden flag and the
      // magnitude keeps the width.
      mColumn.setWidth(-1 * mColumn.getWidth()); // use negative value to indicate hidden
    }
    CellStyle cellStyle = sheet.getColumnStyle(index);
    if (cellStyle != null) {
      // Only styles registered by readWorkbook can be attached; a column style missing from the
      // map leaves the default style unset.
      com.dorlenex.mdw.metamodel.excel.CellStyle mCellStyle = cellStyles.get(cellStyle);
      if (mCellStyle != null) {
        mColumn.setDefaultStyle(mCellStyle);
      }
    }
  }

  /**
   * Sets the row height in points, then appends cells in column order, padding gaps with blank
   * cells so each cell's list position equals its POI column index.
   */
  private void readRow(Row row, com.dorlenex.mdw.metamodel.excel.Row mRow) {
    // Apache POI defines the row height in Twips (1/20th of a point), so let's convert it in points first
    mRow.setHeight(row.getHeightInPoints());

    Iterator<Cell> i = row.cellIterator();
    while (i.hasNext()) {
      Cell cell = i.next();
      // some cells in the Apache POI model may be missing, so we have to fill missing cells with blank ones
      int columnIndex = cell.getColumnIndex();
      // For example, a cell in column 3 arriving when the row holds 1 cell adds 2 blank cells, and
      // the new cell then takes index 3.
      int missingCells = columnIndex - mRow.getCells().size();
      if (missingCells > 0) {
        mRow.addBlankCells(missingCells);
      }
      // The cell is created empty and takes its value, comment and style from readCell.
      com.dorlenex.mdw.metamodel.excel.Cell mCell = mRow.addCell(null);
      readCell(cell, mCell);
    }
  }

  /**
   * Sets the value (and hyperlink) first, then the optional comment, then the style found through
   * the cellStyles map.
   */
  private void readCell(Cell cell, com.dorlenex.mdw.metamodel.excel.Cell mCell) {
    setCellValue(cell, mCell);
    
    if (cell.getCellComment() != null) {
      // The comment is attached to the cell before readComment fills it in.
      Comment mComment = mCell.eModel().create(ExcelPackage.Literals.COMMENT);
      mCell.setComment(mComment);
      readComment(cell.getCellComment(), mComment);
    }
    CellStyle cellStyle = cell.getCellStyle();
    if (cellStyle != null) {
      com.dorlenex.mdw.metamodel.excel.CellStyle mCellStyle = cellStyles.get(cellStyle);
      if (mCellStyle != null) {
        mCell.setStyle(mCellStyle);
      }
    }
  }

  /**
   * Picks the model value setter from the POI cell type; blank cells get no value, and every type,
   * blank included, is then checked for a hyperlink.
   */
  private void setCellValue(Cell cell, com.dorlenex.mdw.metamodel.excel.Cell mCell) {
    if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
      mCell.setValueString(cell.getStringCellValue());
    } else if (cell.getCellType() == Cell.CELL_TYPE_BLANK) {
        // Nothing to do
    } else if (cell.getCellType() == Cell.CELL_TYPE_BOOLEAN) {
      mCell.setValueBoolean(cell.getBooleanCellValue());
    } else if (cell.getCellType() == Cell.CELL_TYPE_FORMULA) {
      mCell.setType(CellType.FORMULA_LITERAL);
      // A new evaluator is built for every formula cell; its computed result is stored as text
      // next to the formula string.
      FormulaEvaluator evaluator = cell.getRow().getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator();
      CellValue cellValue = evaluator.evaluate(cell);
      switch (cellValue.getCellType()) {
      case Cell.CELL_TYPE_BOOLEAN:
        mCell.setValue(String.valueOf(cellValue.getBooleanValue()));
        break;
      case Cell.CELL_TYPE_NUMERIC:
        mCell.setValue(String.valueOf(cellValue.getNumberValue()));
        break;
      case Cell.CELL_TYPE_STRING:
        mCell.setValue(cellValue.getStringValue());
        break;
        // Error and any other result types leave the value unset while the formula text is still
        // stored.
        default:
        break;
      }
      mCell.setFormula(cell.getCellFormula());
    } else if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
      try {
        mCell.setType(CellType.NUMERIC_LITERAL);
        // The value is formatted with the cell's data format, so 0.5 with format "0%" is stored as
        // "50%"; if formatting throws, the raw double is stored instead.
        mCell.setValue(dataFormatter.formatCellValue(cell));
      } catch (Exception e) {
        mCell.setValueDouble(cell.getNumericCellValue());
      }
    } else if (cell.getCellType() == Cell.CELL_TYPE_ERROR) {
      mCell.setValueError(cell.getErrorCellValue());
    }
    readHyperlink(cell, mCell);
  }

  /**
   * Creates a model hyperlink only when the POI cell has one, copying its address and type and
   * choosing the label by workbook format.
   */
  private void readHyperlink(Cell cell, com.dorlenex.mdw.metamodel.excel.Cell mCell) {
    if (cell.getHyperlink() != null) {
      Hyperlink link = cell.getHyperlink();
      com.dorlenex.mdw.metamodel.excel.Hyperlink hyperlink = mCell.eModel().create(ExcelPackage.Literals.HYPERLINK);
      hyperlink.setAddress(link.getAddress());
      if (link.getLabel() != null) {
        // In xls workbooks the label comes from the cell's string value, so a non-string xls cell
        // gets no label; other workbooks use the link's own label. Either way, a label is set only
        // when the link reports one.
        boolean isXlsWorkbook = ExcelUtils.isXlsWorkbook(cell.getSheet().getWorkbook());
        if (isXlsWorkbook) {
          // for xls file, the label is the cell value instead of the label
          if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
            hyperlink.setLabel(cell.getStringCellValue());
          }
        }
        if (!isXlsWorkbook) {
          hyperlink.setLabel(link.getLabel());
        }
      }
      hyperlink.setType(ExcelUtils.getModelHyperlinkType(link.getTypeEnum()));
      mCell.setHyperlink(hyperlink);
    }
  }

  /**
   * Author and body are copied only when present; visibility is always copied.
   */
  private void readComment(org.apache.poi.ss.usermodel.Comment comment, Comment mComment) {
    if (comment.getAuthor() != null) {
      mComment.setAuthor(comment.getAuthor());
    }
    if (comment.getString() != null) {
      mComment.setBody(comment.getString().getString());
    }
    mComment.setVisible(comment.isVisible());
  }

  /**
   * Copies alignment, fill, indentation, locking, rotation, wrapping, data format, font and the
   * four borders with their colors.
   */
  private void readCellStyle(CellStyle cellStyle, com.dorlenex.mdw.metamodel.excel.CellStyle mCellStyle) {
    mCellStyle.setHorizontal(ExcelUtils.getHorizontalAlignment(cellStyle.getAlignmentEnum()));
    mCellStyle.setVertical(ExcelUtils.getVerticalAlignment(cellStyle.getVerticalAlignmentEnum()));
    // ColorDescriptor is set in function of cellStyle type: HSSF or XSSF
    ColorDescriptor colorDescriptor = null;

    // Background is set only when the fill color is not the automatic index; the indexed palette
    // is tried first, and for XSSF styles an RGB value is used when no indexed color is found.
    if (cellStyle.getFillForegroundColor() != ColorDescriptor.AUTOMATIC.getIndex()) {
      colorDescriptor = ColorDescriptor.getIndexedColor(cellStyle.getFillForegroundColor());
      if (colorDescriptor != null) {
        mCellStyle.setBackground(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
      }
      if (mCellStyle.getBackground() == null) {
        if (cellStyle instanceof XSSFCellStyle) {
          // Indexed color is not found, maybe a RGB color is used
          XSSFColor xssfColor = (XSSFColor) cellStyle.getFillForegroundColorColor();
          if (xssfColor != null && xssfColor.getARGBHex() != null) {
            // Drops the two alpha digits of the ARGB hex as in readFont, so only the RGB part
            // picks the shared color.
            Color color = Color.decode("#" + xssfColor.getARGBHex().substring(2, 8)); //$NON-NLS-1$
            if (color != null) {
              colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
              mCellStyle.setBackground(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
            }
          }
        }
      }
    }

    mCellStyle.setIndentation(cellStyle.getIndention());
    mCellStyle.setLocked(cellStyle.getLocked());
    mCellStyle.setRotation(cellStyle.getRotation());
    mCellStyle.setWrapText(cellStyle.getWrapText());
    mCellStyle.setDataFormat(cellStyle.getDataFormatString());

    int index = cellStyle.getFontIndex();
    // The font index is bounds-checked against the fonts list, so an index outside the fonts read
    // earlier leaves the style without a font.
    if (index >= 0 && index < fonts.size()) {
      mCellStyle.setFont(fonts.get(index));
    }

    mCellStyle.setTopBorder(ExcelUtils.getBorderType(cellStyle.getBorderTopEnum()));
    mCellStyle.setBottomBorder(ExcelUtils.getBorderType(cellStyle.getBorderBottomEnum()));
    mCellStyle.setLeftBorder(ExcelUtils.getBorderType(cellStyle.getBorderLeftEnum()));
    mCellStyle.setRightBorder(ExcelUtils.getBorderType(cellStyle.getBorderRightEnum()));

    // Top border color
    colorDescriptor = ColorDescriptor.getIndexedColor(cellStyle.getTopBorderColor());
    // Each border color is first resolved through the indexed palette; if the workbook returns no
    // color and the style is XSSF, its RGB border color is used instead. The same steps repeat for
    // the bottom, left and right borders.
    mCellStyle.setTopColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
    if (mCellStyle.getTopColor() == null) {
      if (cellStyle instanceof XSSFCellStyle) {
        // Indexed color is not found, maybe a RGB color is used
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle) cellStyle;
        XSSFColor xssfColor = xssfCellStyle.getTopBorderXSSFColor();
        if (xssfColor != null) {
          if (xssfColor.getARGBHex() != null) {
            Color color = Color.decode("#" + xssfColor.getARGBHex().substring(2, 8)); //$NON-NLS-1$
            if (color != null) {
              colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
              // The RGB fallback succeeds only when the XSSF border color has an ARGB hex value;
              // otherwise the top color stays unset.
              mCellStyle.setTopColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
            }
          }
        }
      }
    }

    // Bottom border color
    colorDescriptor = ColorDescriptor.getIndexedColor(cellStyle.getBottomBorderColor());
    mCellStyle.setBottomColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
    if (mCellStyle.getBottomColor() == null) {
      if (cellStyle instanceof XSSFCellStyle) {
        // Indexed color is not found, maybe a RGB color is used
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle) cellStyle;
        XSSFColor xssfColor = xssfCellStyle.getBottomBorderXSSFColor();
        if (xssfColor != null) {
          if (xssfColor.getARGBHex() != null) {
            Color color = Color.decode("#" + xssfColor.getARGBHex().substring(2, 8)); //$NON-NLS-1$
            if (color != null) {
              colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
              // As for the top border, the bottom color stays unset when neither the palette nor
              // an RGB value gives one.
              mCellStyle.setBottomColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
            }
          }
        }
      }
    }

    // Left border color
    colorDescriptor = ColorDescriptor.getIndexedColor(cellStyle.getLeftBorderColor());
    mCellStyle.setLeftColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
    if (mCellStyle.getLeftColor() == null) {
      if (cellStyle instanceof XSSFCellStyle) {
        // Indexed color is not found, maybe a RGB color is used
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle) cellStyle;
        XSSFColor xssfColor = xssfCellStyle.getLeftBorderXSSFColor();
        if (xssfColor != null) {
          if (xssfColor.getARGBHex() != null) {
            Color color = Color.decode("#" + xssfColor.getARGBHex().substring(2, 8)); //$NON-NLS-1$
            if (color != null) {
              colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
              // The left border follows the same palette-then-RGB steps as the top and bottom
              // borders.
              mCellStyle.setLeftColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
            }
          }
        }
      }
    }

    // Right border color
    colorDescriptor = ColorDescriptor.getIndexedColor(cellStyle.getRightBorderColor());
    mCellStyle.setRightColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
    if (mCellStyle.getRightColor() == null) {
      if (cellStyle instanceof XSSFCellStyle) {
        // Indexed color is not found, maybe a RGB color is used
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle) cellStyle;
        XSSFColor xssfColor = xssfCellStyle.getRightBorderXSSFColor();
        if (xssfColor != null) {
          if (xssfColor.getARGBHex() != null) {
            Color color = Color.decode("#" + xssfColor.getARGBHex().substring(2, 8)); //$NON-NLS-1$
            if (color != null) {
              colorDescriptor = new ColorDescriptor(color.getRed(), color.getGreen(), color.getBlue());
              // Right border color set from RGB, completing the four-sided border fallback.
              mCellStyle.setRightColor(((Workbook) mCellStyle.eContainer()).getColor(colorDescriptor));
            }
          }
        }
      }
    }
  }

}
