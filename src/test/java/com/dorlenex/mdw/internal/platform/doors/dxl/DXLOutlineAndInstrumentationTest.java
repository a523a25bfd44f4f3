/*
 * Tests two sides of DXL tooling: ASTParser's outline of root functions with their comments,
 * regions and parameters, as shown by DXLLabelProvider, and CodeInjector's instrumentation, which
 * must keep every source line on its own output line so that line numbers still match. The last
 * test reads a stack state packet with PacketFileReader. Each injection test writes to its own
 * file in the per-test temporary folder.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.DebugInstructionLine;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.PacketFileReader;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.StackState;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject.CodeInjector;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The DXL editor outlines a file by its root functions, with their comments, parameters and
 * regions; the debugger instruments a file line for line, so that the lines of the executed code
 * are the lines of the source.
 */
class DXLOutlineAndInstrumentationTest {

	/**
	 * JUnit creates a new folder for each test and deletes it afterwards.
	 */
	@TempDir
	Path folder;

	@Test
	void outlinesTheRootFunctions() throws Exception {
		// The root also holds a variable and a print statement; only the two function declarations
		// may become nodes.
		String text = "// Returns the name\n// of an object\nstring getName(Object o, bool full) {\n    if (full) { return \"x\" }\n    return \"y\"\n}\n\n"
				+ "int count = 3\nprint \"done\"\nvoid run(void f(int), Buffer &b);\n";
		AST ast = new ASTParser(new Document(text), "file.dxl").parse();
		assertEquals("file.dxl", ast.getParent());
		assertEquals(2, ast.getNodes().size());

		ASTFunction getName = (ASTFunction) ast.getNodes().get(0);
		assertEquals("getName", getName.getName());
		assertEquals("string", getName.getReturnType());
		// The two leading line comments join into one comment with the "// " markers removed and a
		// newline between them.
		assertEquals("Returns the name\nof an object", getName.getComment());
		assertFalse(getName.isForward());
		// The source region starts at the return type and ends just after the closing brace, which
		// is the first "}" followed by a blank line.
		assertEquals(text.indexOf("string getName"), getName.getSourceRegion().getOffset());
		assertEquals(text.indexOf("}\n\n") + 1, getName.getSourceRegion().getOffset() + getName.getSourceRegion().getLength());
		assertEquals(text.indexOf("getName("), getName.getNameRegion().getOffset());
		assertEquals("getName(Object o, bool full) : string", DXLLabelProvider.getText(getName, 7));

		ASTFunction run = (ASTFunction) ast.getNodes().get(1);
		// run ends with a semicolon and has no body, so it is a forward declaration.
		assertTrue(run.isForward());
		List<ASTFunction.Parameter> parameters = run.getParameters();
		assertTrue(parameters.get(0).isFunction());
		// The reference marker joins the type with no space, and the label prints a function
		// parameter as "void()".
		assertEquals("Buffer&", parameters.get(1).getType());
		assertEquals("b", parameters.get(1).getName());
		assertEquals("run(void(), Buffer&)", DXLLabelProvider.getText(run, 2));
	}

	@Test
	void instrumentsTheCodeLineForLine() throws Exception {
		String source = "int add(int a, int b) {\n  int c = a + b\n  return c\n}\nint i\nfor (i = 0; i < 3; i++) {\n  print add(i, 1) \"\\n\"\n}\nprint \"end\"\n";
		File output = folder.resolve("injected.dxl").toFile();
		new CodeInjector().inject(new StringReader(source), output);
		// The expected breakpoint path uses forward slashes, so a Windows path is normalised the
		// same way before it is compared.
		String path = output.getPath().replace('\\', '/');

		List<String> lines = Files.readAllLines(output.toPath(), StandardCharsets.UTF_8);
		String[] sourceLines = source.split("\n");
		// Instrumentation adds text to lines but never adds or removes a line.
		assertEquals(sourceLines.length, lines.size());
		assertTrue(lines.get(0).startsWith("pragma encoding, \"UTF-8\";int add(int a, int b) {"), lines.get(0));
		assertTrue(lines.get(0).contains("dbg_EnterFunction(\"add(int, int)\")"), lines.get(0));
		for (int i = 1; i < sourceLines.length; i++) {
			// each source line is kept on its own line, after the breakpoint call of that line
			assertTrue(lines.get(i).startsWith("dbg_Breakpoint(\"" + path + "\"," + (i + 1) + ");"), lines.get(i));
			assertTrue(lines.get(i).contains(sourceLines[i].trim()), lines.get(i));
		}
		assertTrue(lines.get(1).endsWith("dbg_registerVar(\"c\",\"int\");"), lines.get(1));
		assertTrue(lines.get(2).contains("dbg_LeaveFunction(); return c"), lines.get(2));
		// Loop entry and block exit are marked on the same lines as the loop header and the
		// closing brace.
		assertTrue(lines.get(5).contains("dbg_EnterLoop(); for (i = 0; i < 3; i++) {"), lines.get(5));
		assertTrue(lines.get(7).endsWith("dbg_LeaveBlock();} dbg_LeaveLoop();"), lines.get(7));
	}

	@Test
	void keepsEveryLineOfAFileStartingWithAComment() throws Exception {
		// The first line is a comment, followed by a blank line.
		String source = "// Prints a number\n\nint i = 1\nprint i \"\\n\"\n";
		File output = folder.resolve("commented.dxl").toFile();
		new CodeInjector().inject(new StringReader(source), output);

		List<String> lines = Files.readAllLines(output.toPath(), StandardCharsets.UTF_8);
		assertEquals(4, lines.size());
		assertTrue(lines.get(0).endsWith("pragma encoding, \"UTF-8\";"), lines.get(0));
		assertTrue(lines.get(2).endsWith(",3);int i = 1; dbg_registerVar(\"i\",\"int\");"), lines.get(2));
		assertTrue(lines.get(3).endsWith(",4);print i \"\\n\""), lines.get(3));
	}

	@Test
	void keepsEveryLineOfAFileWhosePragmaFollowsAComment() throws Exception {
		String source = "// Prints a number\n\npragma encoding, \"UTF-8\"\nint i = 1\nprint i \"\\n\"\n";
		File output = folder.resolve("pragma.dxl").toFile();
		new CodeInjector().inject(new StringReader(source), output);

		List<String> lines = Files.readAllLines(output.toPath(), StandardCharsets.UTF_8);
		assertEquals(5, lines.size());
		assertTrue(lines.get(2).contains("pragma encoding"), lines.get(2));
		assertTrue(lines.get(3).endsWith(",4);int i = 1; dbg_registerVar(\"i\",\"int\");"), lines.get(3));
		assertTrue(lines.get(4).endsWith(",5);print i \"\\n\""), lines.get(4));
	}

	@Test
	void registersEveryNameOfADeclarationWhoseInitializerSpansTwoLines() throws Exception {
		File output = folder.resolve("declaration.dxl").toFile();
		// The initializer of a runs over two lines, and both names are registered at the end of
		// the second line, after "b = 3", with the doubled semicolon expected exactly as written.
		new CodeInjector().inject(new StringReader("int a = 1 +\n  2, b = 3\nprint a b\n"), output);

		List<String> lines = Files.readAllLines(output.toPath(), StandardCharsets.UTF_8);
		assertTrue(lines.get(1).endsWith("2, b = 3; dbg_registerVar(\"a\",\"int\");; dbg_registerVar(\"b\",\"int\");"), lines.get(1));
	}

	@Test
	void readsAStackStateOfTwoLines() throws Exception {
		// each field is "|length|text", lines are separated by "\n", as PacketFileWriter writes them
		Path message = folder.resolve("message.txt");
		// The first field of each line counts its text in characters: "10|StackState" has ten, and
		// "4|main" has four.
		Files.write(message, ("1|10|StackState|1|0|4|main|5|a.dxl|1|3\n"
				+ "2|1|1|3|sub|5|b.dxl|2|12").getBytes(StandardCharsets.UTF_8));
		// The reader is given an existing, empty flag file together with the message file.
		Path flag = Files.createFile(folder.resolve("flag.txt"));

		List<DebugInstructionLine> instructions = new PacketFileReader(flag.toFile(), message.toFile()).readFile();
		StackState state = (StackState) instructions.get(0);
		assertEquals(2, state.getFrames().size());
		assertEquals("main (a.dxl:3)", state.getFrames().get(0).toString());
		assertEquals("sub (b.dxl:12)", state.getFrames().get(1).toString());
	}
}
