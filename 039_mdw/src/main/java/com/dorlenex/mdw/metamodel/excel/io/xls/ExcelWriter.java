/*
 * Copies an in-memory Excel model into an Apache POI workbook and streams that workbook to the
 * given URI. write opens the output stream and creates the POI workbook, and writeWorkbooks picks
 * the model workbook or, if there is none, the loose sheets. For a workbook, its fonts and cell
 * styles are registered in a resource registry first; then each sheet is written row by row and
 * cell by cell, followed by its columns and merged regions. The registry and the set of used sheet
 * names are instance fields shared by these methods, and the name set is only ever added to.
 */
package com.dorlenex.mdw.metamodel.excel.io.xls;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.excel.io.xls.ExcelUtils;
import com.dorlenex.mdw.internal.metamodel.excel.io.xls.WorkbookResourceRegistry;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.CellType;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.Hyperlink;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;

public class ExcelWriter implements ModelWriter {

   /**
    * Limit applied by getValidSheetName: a name of 30 or more characters is cut to its first 30,
    * so a name of exactly 30 is kept unchanged but still logged as renamed.
    */
   private static final int SHEET_NAME_MAX_LENGTH = 30;
   private ConnectorContext context;
   /**
    * Sheet names already handed out by this writer; a false result from add is what drives the
    * uniqueness loop in getValidSheetName.
    */
   private final Set sheetNames = new HashSet();
   /**
    * Stays null until writeWorkbook runs, so a model without a workbook element gets no column or
    * cell styles because of the null checks.
    */
   private WorkbookResourceRegistry resourceRegistry;

   public void write(String uri, Model model, ConnectorContext context) throws CoreException {
      ((InternalConnectorContext) context).checkout("MDW_XLS_WRITER");
      // Kept in a field so the private helpers can log warnings through it.
      this.context = context;
      OutputStream os = null;
      try {
         // If building or writing the workbook fails, the finally block still closes this stream,
         // and an IOException from close is rethrown as a CoreException.
         os = new URIConverterImpl().createOutputStream(IOUtils.createURI(uri));
         Workbook workbook = ExcelUtils.createWorkbook(uri);
         writeWorkbooks(model, workbook);
         // Serialization happens only after the whole model has been copied into the POI workbook.
         workbook.write(os);
      } catch (IOException e) {
         throw new CoreException(e);
      } finally {
         if (os != null) {
            try {
               os.close();
            } catch (IOException e) {
               throw new CoreException(e);
            }
         }
      }
   }

   private void writeWorkbooks(Model model, Workbook workbook) {
      // normally, only one workbook shall be defined
      List workbooks = model.getInstances(ExcelPackage.Literals.WORKBOOK);
      // On this path no registry is created, so fonts and cell styles are not written.
      if (workbooks.isEmpty()) {
         // sheets without a containing workbook are still written
         context.getLogger().warning("Malformed model: sheets should be contained in a workbook");
         writeWorkbookSheets(model.getInstances(ExcelPackage.Literals.SHEET), workbook);
      } else if (workbooks.size() == 1) {
         writeWorkbook((com.dorlenex.mdw.metamodel.excel.Workbook) workbooks.get(0), workbook);
      } else {
         // if several workbooks are defined, we only write the first
         context.getLogger().warning("Malformed model: only one workbook should be defined");
         writeWorkbook((com.dorlenex.mdw.metamodel.excel.Workbook) workbooks.get(0), workbook);
      }
   }

   private void writeWorkbook(com.dorlenex.mdw.metamodel.excel.Workbook mWorkbook, Workbook workbook) {
      this.resourceRegistry = new WorkbookResourceRegistry(context, workbook);
      for (Object element : mWorkbook.getFonts()) {
         Font mFont = (Font) element;
         resourceRegistry.createFont(mFont);
      }
      for (Object element : mWorkbook.getCellStyles()) {
         CellStyle mStyle = (CellStyle) element;
         resourceRegistry.createCellStyle(mStyle);
      }
      writeWorkbookSheets(mWorkbook.getSheets(), workbook);
   }

   private void writeWorkbookSheets(List sheets, Workbook workbook) {
      Iterator i = sheets.iterator();
      while (i.hasNext()) {
         Sheet sheet = (Sheet) i.next();
         // The name is made short enough and unique first, because POI's createSheet rejects
         // duplicate sheet names.
         String name = getValidSheetName(sheet.getName());
         writeSheet(sheet, workbook.createSheet(name));
      }
   }

   private void writeSheet(Sheet mSheet, org.apache.poi.ss.usermodel.Sheet sheet) {
      // A zero or negative value keeps POI's default, and the cast drops any fraction.
      if (mSheet.getDefaultColumnWidth() > 0) {
         sheet.setDefaultColumnWidth((int) mSheet.getDefaultColumnWidth());
      }
      if (mSheet.getDefaultRowHeight() > 0) {
         sheet.setDefaultRowHeightInPoints(mSheet.getDefaultRowHeight());
      }
      MDWList rows = mSheet.getRows();
      // The POI row index is the position in the model list, so the first model row always becomes
      // row 0, whatever it represents.
      for (int i = 0; i < rows.size(); i++) {
         Row mdwRow = (Row) rows.get(i);
         writeRow(mdwRow, sheet.createRow(i));
      }
      // Columns are applied after the rows, and merged regions come after the columns.
      MDWList columns = mSheet.getColumns();
      for (Object column : columns) {
         Column mColumn = (Column) column;
         writeColumn(mColumn, sheet);
      }
      for (Object element : mSheet.getMergedRegions()) {
         CellRegion region = (CellRegion) element;
         // CellRangeAddress takes first row, last row, first column, last column, in that order.
         sheet.addMergedRegion(new CellRangeAddress(region.getFirstRow(), region.getLastRow(), region.getFirstColumn(), region
               .getLastColumn()));
      }
   }

   private void writeColumn(Column mColumn, org.apache.poi.ss.usermodel.Sheet sheet) {
      int index = mColumn.getColumnIndex();
      if (mColumn.getWidth() > 0) {
         // The cast binds before the multiplication, so a width of 12.5 becomes 12 * 256 = 3072 in
         // POI units.
         sheet.setColumnWidth(index, (int) mColumn.getWidth() * 256);
      } else if (mColumn.getWidth() < 0) {
         // A negative width means a hidden column: -10 gives -2560, which is stored as 2560 with
         // the column hidden. A width of exactly 0 sets nothing.
         int width = (int) mColumn.getWidth() * 256;
         width = Math.abs(width);
         sheet.setColumnWidth(index, width);
         sheet.setColumnHidden(index, true);
      }
      if (resourceRegistry != null && mColumn.getDefaultStyle() != null) {
         org.apache.poi.ss.usermodel.CellStyle style = resourceRegistry.verifyCellStyle(mColumn.getDefaultStyle());
         sheet.setDefaultColumnStyle(index, style);
      }
   }

   private void writeRow(Row mRow, org.apache.poi.ss.usermodel.Row row) {
      if (mRow.getHeight() > 0) {
         row.setHeightInPoints(mRow.getHeight());
      }
      MDWList cells = mRow.getCells();
      for (int i = 0; i < cells.size(); i++) {
         Cell mCell = (Cell) cells.get(i);
         org.apache.poi.ss.usermodel.Cell cell = row.createCell(i);
         writeCell(mCell, cell);
      }
   }

   private void writeCell(Cell mCell, org.apache.poi.ss.usermodel.Cell cell) {
      String value = mCell.getValue();
      // With a null or empty value, no type, value or hyperlink is written, but the comment and
      // style below are still applied.
      if ((value != null) && (value.length() != 0)) {
         switch (mCell.getType().getValue()) {
            // The formula text comes from getFormula, not from the value; if POI rejects it, the
            // value is written as a string instead.
            case CellType.FORMULA:
               try {
                  // Possible IAE here in case of wrong value or Parser error
                  cell.setCellFormula(mCell.getFormula());
                  cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_FORMULA);
               } catch (Exception e) {
                  // on failure, fall back to the string value
                  cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_STRING);
                  cell.setCellValue(mCell.getValue());
               }
               break;
            case CellType.BOOLEAN:
               cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_BOOLEAN);
               cell.setCellValue(mCell.getValueBoolean());
               break;
            case CellType.NUMERIC:
               // The type is set to numeric before parsing, but setCellValue(String) switches the
               // cell to string again, so "12,5" fails parseDouble and is stored as the text
               // "12,5".
               cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_NUMERIC);
               try {
                  // Possible IAE here in case of wrong value
                  cell.setCellValue(Double.parseDouble(value));
               } catch (Exception e) {
                  // on failure, fall back to the string value
                  cell.setCellValue(mCell.getValue());
               }
               break;
            case CellType.ERROR:
               cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_ERROR);
               // The model's error code is narrowed to a byte, which is what setCellErrorValue
               // takes.
               cell.setCellErrorValue((byte) mCell.getValueError());
               break;
            // Covers the string type and any type value not matched above.
            default:
               // without valid type, we consider the value as String
               if ((mCell.getValue() != null) && (mCell.getValue().length() != 0)) {
                  cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_STRING);
                  cell.setCellValue(mCell.getValue());
               } else {
                  cell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_BLANK);
               }
         }
         writeHyperLink(mCell, cell);
      }
      // ExcelUtils.createComment may return null, and in that case the model comment is dropped
      // without a warning.
      if (mCell.getComment() != null) {
         Comment comment = ExcelUtils.createComment(cell);
         if (comment != null) {
            cell.setCellComment(comment);
            writeComment(mCell.getComment(), comment, cell);
         }
      }
      if (this.resourceRegistry != null && mCell.getStyle() != null) {
         org.apache.poi.ss.usermodel.CellStyle style = resourceRegistry.verifyCellStyle(mCell.getStyle());
         cell.setCellStyle(style);
      }
   }

   private void writeHyperLink(Cell mCell, org.apache.poi.ss.usermodel.Cell cell) {
      Hyperlink mLink = mCell.getHyperlink();
      if (mLink != null) {
         HyperlinkType hyperlinkType = ExcelUtils.getExcelHyperlinkType(mLink.getType());
         // The link is created through the creation helper of the cell's own workbook, with a type
         // mapped from the model's type by ExcelUtils.
         org.apache.poi.ss.usermodel.Hyperlink link = cell.getSheet().getWorkbook().getCreationHelper().createHyperlink(hyperlinkType);
         link.setAddress(mLink.getAddress());
         link.setLabel(mLink.getLabel());
         cell.setHyperlink(link);
      }
   }

   private void writeComment(com.dorlenex.mdw.metamodel.excel.Comment mComment, Comment comment, org.apache.poi.ss.usermodel.Cell cell) {
      comment.setAuthor(mComment.getAuthor());
      comment.setString(cell.getSheet().getWorkbook().getCreationHelper().createRichTextString(mComment.getBody()));
      // Visibility is set only when ExcelUtils reports it can be set on this comment.
      if (ExcelUtils.canSetVisibility(comment)) {
         comment.setVisible(mComment.isVisible());
      }
   }

   private String getValidSheetName(String name) {
      // A null or empty name becomes "Sheet", so two unnamed sheets are written as "Sheet" and
      // "Sheet1".
      if ((name == null) || (name.length() == 0)) {
         // set a default name in case of void name
         name = "Sheet";
      }
      // Name cannot exceed 30 characters
      if (name.length() >= SHEET_NAME_MAX_LENGTH) {
         String oldName = name;
         name = oldName.substring(0, SHEET_NAME_MAX_LENGTH);
         context.getLogger().warning("Renamed Sheet: \"" + oldName + "\" becomes \"" + name + "\"");
      }
      // Check for uniqueness
      String tentative = name;
      int count = 0;
      // Sheet name should be unique (we also bound the count to prevent an infinite loop)
      while (!sheetNames.add(tentative)) {
         count++;
         tentative = name + count;
         // After 1000 failed suffixes, "Invalid1001" is returned; it is not recorded in sheetNames
         // and no rename warning is logged.
         if (count > 1000) {
            // and we should stop if exceeding 1000
            return "Invalid" + count;
         }
      }
      // The warning is logged only when a numeric suffix was needed, which is separate from the
      // truncation warning above.
      if (count > 0) {
         // if a new sheet name has been computed, we have to warn the user
         context.getLogger().warning("Renamed Sheet: \"" + name + "\" becomes \"" + tentative + "\"");
      }
      return tentative;
   }
}
