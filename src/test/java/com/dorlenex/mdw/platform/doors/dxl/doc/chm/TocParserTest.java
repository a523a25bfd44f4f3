package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Path;
import java.io.StringReader;

import org.eclipse.help.ITopic;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The DXL reference TOC (070) is read from the .hhc file that hh.exe extracts from dxl.chm: an
 * HTML list of objects, which the parser turns into nested help topics.
 */
class TocParserTest {

	private static final String HHC = String.join("\n",
			"<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">",
			"<HTML>",
			"<HEAD>",
			"<meta name=\"GENERATOR\" content=\"Microsoft&reg; HTML Help Workshop 4.1\">",
			"</HEAD><BODY>",
			"<ul>",
			"  <li> <object type=\"text/sitemap\">",
			"    <param name=\"Name\" value=\"Language fundamentals\">",
			"    <param name=\"Local\" value=\"lang.htm\">",
			"  </object>",
			"  <ul>",
			"    <li> <object type=\"text/sitemap\">",
			"      <param name=\"Name\" value=\"Strings\">",
			"      <param name=\"Local\" value=\"strings.htm\">",
			"    </object>",
			"    <li> <object type=\"text/sitemap\">",
			"      <param name=\"Name\" value=\"Loops\">",
			"      <param name=\"Local\" value=\"loops.htm\">",
			"    </object>",
			"  </ul>",
			"  <li> <object type=\"text/sitemap\">",
			"    <param name=\"Name\" value=\"Modules\">",
			"    <param name=\"Local\" value=\"modules.htm\">",
			"  </object>",
			"</ul>",
			"</BODY></HTML>");

	@Test
	void theHhcListBecomesNestedTopics() throws Exception {
		Toc toc = new Toc("DXL Reference Manual");
		new TocParser().parse(new BufferedReader(new StringReader(HHC)), new TocBuilder(toc));

		ITopic[] roots = toc.getTopics();
		assertEquals(2, roots.length);
		assertEquals("Language fundamentals", roots[0].getLabel());
		assertEquals("lang.htm", roots[0].getHref());
		assertEquals("Modules", roots[1].getLabel());
		ITopic[] children = roots[0].getSubtopics();
		assertEquals(2, children.length);
		assertEquals("Strings", children[0].getLabel());
		assertEquals("loops.htm", children[1].getHref());
		assertSame(children[1], toc.getTopic("loops.htm"));
	}

	/**
	 * dxl.chm (made with Free Pascal's chmcmd) holds dxl.hhc and two pages; "cmd /C hh.exe
	 * -decompile" runs the stand-ins of stubs/bin, which the build puts on the PATH.
	 */
	@Test
	void theChmIsDecompiledIntoTheTopicsOfItsToc(@TempDir Path folder) throws Exception {
		File chm = new File(TocParserTest.class.getResource("dxl.chm").toURI());
		File destination = folder.resolve("dxl doc").toFile();
		new CHMExtractor().extract(chm, destination);

		assertTrue(new File(destination, "print.html").isFile());
		Toc toc = new Toc("DXL Reference Manual");
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(destination, "dxl.hhc")))) {
			new TocParser().parse(reader, new TocBuilder(toc));
		}
		ITopic introduction = toc.getTopics()[0];
		assertEquals("Introduction", introduction.getLabel());
		assertEquals("intro.html", introduction.getHref());
		assertEquals("print", introduction.getSubtopics()[0].getLabel());
	}
}
