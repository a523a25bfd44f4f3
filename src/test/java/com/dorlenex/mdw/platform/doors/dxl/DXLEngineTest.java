package com.dorlenex.mdw.platform.doors.dxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.Test;

/**
 * The DXL engine merges the fragments into one UTF-8 file headed by the context message, has
 * DOORS run it, and reads back the output files the code declares. Here the DOORS client is the
 * test: it records the file and writes the output the code asks for.
 */
class DXLEngineTest {

	private static final Pattern OUTPUT = Pattern.compile("string result = \"(.*)\"");

	private final List<String> scripts = new ArrayList<String>();

	private final DoorsApplication doors = new DoorsApplication() {
		@Override
		public boolean isRunning() {
			return true;
		}

		@Override
		public int runFile(File file) throws CoreException {
			try {
				String script = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				scripts.add(script);
				Matcher matcher = OUTPUT.matcher(script);
				if (matcher.find()) {
					Files.write(new File(matcher.group(1).replace("\\\\", "\\")).toPath(), "\uFEFFcaf\u00e9 1".getBytes(StandardCharsets.UTF_16LE));
				}
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			return 0;
		}
	};

	@Test
	void runsOneFileAndReadsTheOutputBack() throws Exception {
		StringBuffer result = new StringBuffer();
		DXLBufferFragment code = DXLBufferFragment.create();
		code.startBlock("if (x)").appendLine("print \"a\"").endBlock();
		new DXLEngine(doors).execute(new DXLFragment[] { DXLVariable.create("name", "C:\\dir\\\"x\""), DXLVariable.create("count", 3),
				DXLVariable.create("flag", true), DXLVariable.FileOutput.create("result", result, "UTF-16LE"), code },
				new DXLEngine.Context("dxl_test_", "Testing the engine"));

		assertEquals(1, scripts.size());
		String script = scripts.get(0);
		assertTrue(script.startsWith("// Testing the engine\nstring name = \"C:\\\\dir\\\\\\\"x\\\"\"\nint count = 3\nbool flag = true\nstring result = \""), script);
		assertTrue(script.endsWith("if (x) {\n  print \"a\"\n}\n"), script);
		// the byte order mark DOORS writes is not part of the output, and the output file is gone
		assertEquals("caf\u00e9 1", result.toString());
		Matcher matcher = OUTPUT.matcher(script);
		assertTrue(matcher.find());
		assertFalse(new File(matcher.group(1)).exists());
	}

	@Test
	void aMissingDxlFileStopsTheExecution() {
		CoreException e = assertThrows(CoreException.class,
				() -> new DXLEngine(doors).execute(DXLFileFragment.create(DXLEngineTest.class.getResource("missing.inc"))));
		assertTrue(e.getStatus().getMessage().contains("DXL file not found"), e.getStatus().getMessage());
		assertTrue(scripts.isEmpty());
	}

	@Test
	void theXmlLibraryDeclaresItsEncoding() throws Exception {
		StringWriter writer = new StringWriter();
		DXLLibrary.XMLEncoding.getInstance().write(writer);
		assertEquals("const string XML_ENCODING = \"UTF-16LE\"\nconst int DOORS_CODEPAGE = CP_UNICODE\n", writer.toString());
	}

	@Test
	void aClientThatIsNotRunningRefusesTheExecution() {
		CoreException e = assertThrows(CoreException.class, () -> new DXLEngine(new DoorsApplication()).execute(DXLBufferFragment.create()));
		assertEquals("Cannot connect to an active DOORS application", e.getStatus().getMessage());
	}
}
