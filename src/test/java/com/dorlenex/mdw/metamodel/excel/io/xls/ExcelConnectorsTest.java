package com.dorlenex.mdw.metamodel.excel.io.xls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.metamodel.excel.io.xls.ExcelUtils;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.CellType;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.HyperlinkType;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ExcelReader and ExcelWriter check out MDW_XLS_READER and MDW_XLS_WRITER as their first
 * statement, and the FLEXlm stand-in refuses them. The test asserts the refusal, then runs the
 * statements that follow the checkout in read() and write(), in the same order.
 */
class ExcelConnectorsTest {

	@TempDir
	Path dir;

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void readsAndWritesAnXlsWorkbook() throws Exception {
		readAndWriteBack("book.xls");
	}

	@Test
	void readsAndWritesAnXlsxWorkbook() throws Exception {
		readAndWriteBack("book.xlsx");
	}

	@Test
	void writesADashedBorderAsDashed() {
		assertEquals(BorderStyle.DASHED, ExcelUtils.getBorderType(com.dorlenex.mdw.metamodel.excel.BorderType.DASHED_LITERAL));
	}

	private void readAndWriteBack(String name) throws Exception {
		Path in = createWorkbook(dir.resolve(name));
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName()));
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		assertThrows(SecurityException.class, () -> new ExcelReader().read(in.toString(), model, context));
		assertThrows(SecurityException.class, () -> new ExcelWriter().write(dir.resolve("refused-" + name).toString(), model, context));

		readBehindCheck(in.toString(), model);
		Sheet sheet = ((Workbook) model.getInstances(ExcelPackage.Literals.WORKBOOK).first()).getSheets().get(0);
		assertEquals("Data", sheet.getName());
		Cell title = sheet.getRows().get(0).getCells().get(0);
		assertEquals("Total", title.getValue());
		assertTrue(title.getStyle().getFont().isBold());
		assertEquals("Arial", title.getStyle().getFont().getName());
		assertEquals(com.dorlenex.mdw.metamodel.excel.HorizontalAlignment.CENTER_LITERAL, title.getStyle().getHorizontal());
		assertEquals("checked", title.getComment().getBody());
		assertEquals("Ann", title.getComment().getAuthor());
		Cell link = sheet.getRows().get(0).getCells().get(1);
		assertEquals("http://example.com/", link.getHyperlink().getAddress());
		assertEquals(HyperlinkType.URL, link.getHyperlink().getType());
		Cell sum = sheet.getRows().get(1).getCells().get(2);
		assertEquals(CellType.FORMULA_LITERAL, sum.getType());
		assertEquals("A2+B2", sum.getFormula());
		assertEquals("3.0", sum.getValue());
		CellRegion region = sheet.getMergedRegions().get(0);
		assertEquals(1, region.getFirstColumn());
		assertEquals(2, region.getLastColumn());

		Path out = dir.resolve("out-" + name);
		writeBehindCheck(out.toString(), model, context);
		try (InputStream is = Files.newInputStream(out); org.apache.poi.ss.usermodel.Workbook written = WorkbookFactory.create(is)) {
			assertEquals(name.endsWith(".xlsx"), written instanceof XSSFWorkbook);
			org.apache.poi.ss.usermodel.Sheet data = written.getSheet("Data");
			org.apache.poi.ss.usermodel.Cell writtenTitle = data.getRow(0).getCell(0);
			assertEquals("Total", writtenTitle.getStringCellValue());
			assertTrue(written.getFontAt(writtenTitle.getCellStyle().getFontIndex()).getBold());
			assertEquals(HorizontalAlignment.CENTER, writtenTitle.getCellStyle().getAlignmentEnum());
			assertEquals("checked", writtenTitle.getCellComment().getString().getString());
			assertEquals("Ann", writtenTitle.getCellComment().getAuthor());
			assertEquals("http://example.com/", data.getRow(0).getCell(1).getHyperlink().getAddress());
			assertEquals("A2+B2", data.getRow(1).getCell(2).getCellFormula());
			assertEquals("B1:C1", data.getMergedRegion(0).formatAsString());
		}
	}

	/**
	 * The statements of ExcelReader.read() after its checkout.
	 */
	private static void readBehindCheck(String uri, Model model) throws Exception {
		ExcelReader reader = new ExcelReader();
		field(ExcelReader.class, "dataFormatter").set(reader, new DataFormatter());
		try (InputStream is = Files.newInputStream(Path.of(uri))) {
			Workbook mWorkbook = model.create(ExcelPackage.Literals.WORKBOOK);
			method(ExcelReader.class, "readWorkbook", org.apache.poi.ss.usermodel.Workbook.class, Workbook.class).invoke(reader, ExcelUtils.createWorkbook(is, uri), mWorkbook);
		}
	}

	/**
	 * The statements of ExcelWriter.write() after its checkout.
	 */
	private static void writeBehindCheck(String uri, Model model, ConnectorContext context) throws Exception {
		ExcelWriter writer = new ExcelWriter();
		field(ExcelWriter.class, "context").set(writer, context);
		try (OutputStream os = Files.newOutputStream(Path.of(uri))) {
			org.apache.poi.ss.usermodel.Workbook workbook = ExcelUtils.createWorkbook(uri);
			method(ExcelWriter.class, "writeWorkbooks", Model.class, org.apache.poi.ss.usermodel.Workbook.class).invoke(writer, model, workbook);
			workbook.write(os);
		}
	}

	private static Path createWorkbook(Path file) throws Exception {
		try (org.apache.poi.ss.usermodel.Workbook workbook = file.toString().endsWith(".xlsx") ? new XSSFWorkbook() : new HSSFWorkbook();
				OutputStream os = Files.newOutputStream(file)) {
			CreationHelper helper = workbook.getCreationHelper();
			Font bold = workbook.createFont();
			bold.setBold(true);
			bold.setFontName("Arial");
			bold.setFontHeightInPoints((short) 14);
			org.apache.poi.ss.usermodel.CellStyle style = workbook.createCellStyle();
			style.setFont(bold);
			style.setAlignment(HorizontalAlignment.CENTER);
			style.setBorderBottom(BorderStyle.THIN);

			org.apache.poi.ss.usermodel.Sheet sheet = workbook.createSheet("Data");
			Row header = sheet.createRow(0);
			org.apache.poi.ss.usermodel.Cell title = header.createCell(0);
			title.setCellValue("Total");
			title.setCellStyle(style);
			Drawing<?> drawing = sheet.createDrawingPatriarch();
			ClientAnchor anchor = helper.createClientAnchor();
			anchor.setCol1(1);
			anchor.setCol2(3);
			anchor.setRow1(0);
			anchor.setRow2(3);
			org.apache.poi.ss.usermodel.Comment comment = drawing.createCellComment(anchor);
			comment.setString(helper.createRichTextString("checked"));
			comment.setAuthor("Ann");
			title.setCellComment(comment);
			org.apache.poi.ss.usermodel.Cell link = header.createCell(1);
			link.setCellValue("Site");
			Hyperlink hyperlink = helper.createHyperlink(org.apache.poi.common.usermodel.HyperlinkType.URL);
			hyperlink.setAddress("http://example.com/");
			link.setHyperlink(hyperlink);
			sheet.addMergedRegion(new CellRangeAddress(0, 0, 1, 2));

			Row values = sheet.createRow(1);
			values.createCell(0).setCellValue(1);
			values.createCell(1).setCellValue(2);
			values.createCell(2).setCellFormula("A2+B2");
			workbook.write(os);
		}
		return file;
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static Method method(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
		Method method = type.getDeclaredMethod(name, parameterTypes);
		method.setAccessible(true);
		return method;
	}

}
