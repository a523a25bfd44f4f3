package com.dorlenex.mdw.metamodel.excel.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * Loads a CSV into one Workbook with a single sheet named "Sheet". Each parsed row becomes a Row,
 * and each cell becomes a Cell holding its unescaped value.
 */
public class CsvReader implements ModelReader {

    @Override
    public void read(String uri, Model model, ConnectorContext context) throws CoreException {
        InputStream is = null;
        try {
            is = new ExtensibleURIConverterImpl().createInputStream(IOUtils.createURI(uri));

            // get the separator to use
            PropertySetWrapper properties = PropertySetWrapper.create(context);
            char separator = CSVUtils.getListSeparator(properties);

            // create Workbook, Sheet and reading handler for the model
            Workbook workbook = (Workbook) model.create(ExcelPackage.eINSTANCE.getWorkbook());
            Sheet sheet = workbook.addSheet("Sheet");

            // parse the CSV into the model
            CSVParser parser = new CSVParser();
            // InputStreamReader is created without a charset, so the file is decoded with the
            // platform default encoding.
            parser.parse(new BufferedReader(new InputStreamReader(is)), new DefaultHandler(sheet), separator);

            // complete sheet
            sheet.addColumns();

        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            // Runs on success and failure alike. An IOException reaches the caller only wrapped in
            // a CoreException.
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Default handler that simply put all rows and cells into a sheet, without managing other elements of an Excel sheet
     * (columns names, widths, headers, etc.).
     *
     */
    private static class DefaultHandler implements CSVHandler {

        private final Sheet sheet;
        private Row row;

        DefaultHandler(Sheet sheet) {
            this.sheet = sheet;
        }

        @Override
        public void rowCompleted() {
            // next value will be a new cell in a new row
            row = null;
        }

        @Override
        public void cellCompleted(String value) {
            // A Row is created on the first cell after a row end. A blank line therefore still
            // becomes a Row with one empty cell.
            if (row == null) {
                row = sheet.addRow();
            }
            row.addCell(value);
        }
    }

}
