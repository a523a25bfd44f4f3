package com.dorlenex.mdw.metamodel.excel.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The CSV connectors have no licence check of their own, but the excel metamodel has one: the
 * metamodel is built from just behind it, and the connectors run through the model's read and
 * write.
 */
class CsvConnectorsTest {

	@Test
	void readsAndWritesASheetWithAQuotedSeparatorInAField(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel excel = BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName());
			Map<String, String> options = Map.of("excel.listSeparator", ",");
			Path in = Files.writeString(dir.resolve("people.csv"), "name,remark\n\"Smith, John\",\"says \"\"hi\"\"\"\nDoe,\n");

			ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), options);
			Model model = BehindLicenseCheck.writableModel(excel);
			new CsvReader().read(in.toString(), model, context);
			Sheet sheet = (Sheet) model.getInstances(ExcelPackage.Literals.SHEET).first();
			assertEquals("Sheet", sheet.getName());
			assertEquals(List.of(List.of("name", "remark"), List.of("Smith, John", "says \"hi\""), List.of("Doe", "")), values(sheet));

			Path out = dir.resolve("out.csv");
			new CsvWriter().write(out.toString(), model, context);
			assertEquals(List.of("name,remark", "\"Smith, John\",\"says \"\"hi\"\"\"", "Doe,"), Files.readAllLines(out));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void writesAnEmptyFieldForACellWithoutValue(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName()));
			Row row = ((Sheet) model.create(ExcelPackage.Literals.SHEET)).addRow();
			row.addCell("Doe");
			row.addCell(null).setValue(null);
			Path out = dir.resolve("out.csv");
			new CsvWriter().write(out.toString(), model, new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), Map.of("excel.listSeparator", ",")));
			assertEquals(List.of("Doe,"), Files.readAllLines(out));
		} finally {
			workbench.shutdown();
		}
	}

	private static List<List<String>> values(Sheet sheet) {
		List<List<String>> rows = new ArrayList<>();
		for (Row row : sheet.getRows()) {
			List<String> cells = new ArrayList<>();
			for (Cell cell : row.getCells()) {
				cells.add(cell.getValue());
			}
			rows.add(cells);
		}
		return rows;
	}

}
