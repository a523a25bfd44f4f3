package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProblemParserTest {

	/** An error the DXL compiler reports without a line number is kept, with no position. */
	@Test
	void keepsAnErrorWithoutALineNumber() {
		CompilationResult result = new CompilationResult(null);
		new ProblemParser(result).parse("-E- DXL: incorrectly concatenated tokens\n");
		Problem problem = result.getProblems().iterator().next();
		assertEquals("incorrectly concatenated tokens", problem.getMessage());
		assertEquals(0, problem.getLine());
	}
}
