package com.dorlenex.mdw.internal.core.eval.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Saves a report built from evaluation callbacks and loads it back.
 */
class ReportTest {

	@TempDir
	Path directory;

	@Test
	void savesAndLoadsAReport() throws Exception {
		ReportBuilder builder = ReportFactory.createReportBuilder();
		builder.acceptModel("uml21", "xmi", "/models/a.xmi", true);
		builder.acceptModel("uml21", "xmi", null, false);
		builder.enterGeneratedFile(new File("/out/A.java"), new File("/tmp/A.java.tmp"), "UTF-8", GeneratedFileStatus.CHANGED);
		builder.acceptProtectedSection("// start", "// end");
		builder.exitGeneratedFile();
		builder.enterGeneratedFile(new File("/out/B.java"), null, null, GeneratedFileStatus.NEW);
		builder.exitGeneratedFile();
		builder.completed();
		Report report = builder.getReport();

		File file = directory.resolve("report.xml").toFile();
		report.save(file);
		Report loaded = ReportFactory.loadReport(file);

		assertEquals(report.getStartTimestamp(), loaded.getStartTimestamp());
		assertEquals(report.getEndTimestamp(), loaded.getEndTimestamp());
		assertEquals(2, loaded.getReportModels().size());
		ReportModel read = loaded.getReportModels().get(0);
		assertTrue(read.isRead());
		assertEquals("/models/a.xmi", read.getURI());
		assertTrue(loaded.getReportModels().get(1).isWrite());
		assertNull(loaded.getReportModels().get(1).getURI());

		InternalGeneratedFile changed = (InternalGeneratedFile) loaded.getGeneratedFiles().get(0);
		assertSame(GeneratedFileStatus.CHANGED, changed.getStatus());
		assertTrue(changed.isTemporary());
		assertEquals(new File("/tmp/A.java.tmp"), changed.getTemporaryFile());
		assertEquals("// end", changed.getProtectedSections().get(0).getEndTag());
		InternalGeneratedFile created = (InternalGeneratedFile) loaded.getGeneratedFiles().get(1);
		assertSame(GeneratedFileStatus.NEW, created.getStatus());
		assertFalse(created.isTemporary());
		assertNull(created.getEncoding());
	}

}
