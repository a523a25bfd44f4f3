/*
 * Writes an Excel model as one delimited text file. The separator comes from
 * CSVUtils.getListSeparator, and the rows of a single sheet are rendered into a CSVBuffer, one
 * line per row. The finished text is then written to the file in one call.
 */
package com.dorlenex.mdw.metamodel.excel.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class CsvWriter implements ModelWriter {

    @Override
    public void write(String uri, Model model, ConnectorContext context) throws CoreException {
        Writer writer = null;
        try {
            // get the separator to use
            PropertySetWrapper properties = PropertySetWrapper.create(context);
            char separator = CSVUtils.getListSeparator(properties);

            CSVBuffer buffer = new CSVBuffer(separator);
            // The whole model is rendered before the file is opened, so a failure while rendering
            // never creates or truncates the file.
            writeSheets(buffer, model, context);

            // write file
            writer = new FileWriter(uri);
            // The uri is given to FileWriter as a file system path, and the text is encoded with
            // the platform default charset.
            writer.write(buffer.toString());

        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

    private void writeSheets(CSVBuffer buffer, Model model, ConnectorContext context) {
        List<Sheet> sheets = model.getInstances(ExcelPackage.eINSTANCE.getSheet());
        // With no sheet, rows found anywhere in the model are still written after a warning; with
        // no rows either, the file is empty.
        if (sheets.isEmpty()) {
            List<Row> rows = model.getInstances(ExcelPackage.eINSTANCE.getRow());
            if (!rows.isEmpty()) {
                context.getLogger().warning("Malformed model: rows should be contained in a sheet");
                writeRows(buffer, rows);
            }

        } else if (sheets.size() == 1) {
            Sheet sheet = sheets.get(0);
            writeRows(buffer, sheet.getRows());

        } else {
            // Sheets after the first are ignored.
            context.getLogger().warning("Only one sheet can be written in CSV.");
            Sheet sheet = sheets.get(0);
            writeRows(buffer, sheet.getRows());
        }
    }

    private void writeRows(CSVBuffer buffer, List<Row> rows) {
        for (Row row : rows) {
            writeCells(buffer, row.getCells());
            buffer.newLine();
        }
    }

    private void writeCells(CSVBuffer buffer, List<Cell> cells) {
        for (Cell cell : cells) {
            // A null value becomes an empty field, which still writes its delimiter so later cells
            // keep their columns.
            buffer.append(cell.getValue() == null ? "" : cell.getValue());
        }
    }

}
