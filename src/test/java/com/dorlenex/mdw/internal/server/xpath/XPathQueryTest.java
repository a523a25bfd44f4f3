package com.dorlenex.mdw.internal.server.xpath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathExpression;
import com.dorlenex.mdw.server.report.XPathNode;
import com.dorlenex.mdw.server.report.XPathResult;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The XPath queries of model reports: parsed, then evaluated over a model through its provider.
 */
class XPathQueryTest {

	static final String LIBRARY = "<library>"
			+ "<book year=\"1999\" price=\"10\"><title>A</title></book>"
			+ "<book year=\"2005\" price=\"25.5\"><title>B</title></book>"
			+ "<magazine year=\"2005\"><title>C</title></magazine>"
			+ "</library>";

	static Document library() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(LIBRARY.getBytes(StandardCharsets.UTF_8)));
	}

	private static List<String> values(String expression) throws Exception {
		XPathResult result = XPathExpression.Factory.parse(expression).evaluate(new DomModelProvider(), library());
		List<String> values = new ArrayList<String>();
		for (XPathNode node : result.getValueNodes()) {
			values.add(node.getValue());
		}
		return values;
	}

	private static Object value(String expression) throws Exception {
		return XPathExpression.Factory.parse(expression).evaluate(new DomModelProvider(), library()).getValue();
	}

	@Test
	void pathsPredicatesAndUnions() throws Exception {
		assertEquals(List.of("A", "B"), values("library/book/title"));
		assertEquals(List.of("A", "B"), values("/library/book/title"));
		assertEquals(List.of("A", "B", "C"), values("library/*/title"));
		assertEquals(List.of("B"), values("library/book[@year > 2000]/title"));
		assertEquals(List.of("B", "C"), values("library/*[@year = 2005]/title"));
		assertEquals(List.of("10"), values("library/book[title = 'A']/@price"));
		assertEquals(List.of("10"), values("library/book[title=\"A\"]/@price"));
		// attributes come in the order the model gives them (DOM: by name)
		assertEquals(List.of("10", "1999"), values("library/book[title != B]/@*"));
		assertEquals(List.of("A", "B", "C"), values("library/book/title | library/magazine/title"));
		assertEquals(List.of("B"), values("library/book[@year >= 2000 and @price < 30]/title"));
		assertEquals(List.of("A", "B"), values("library/book[@year <= 1999 or @price > 20]/title"));
		assertEquals(List.of("B"), values("library/book[(@year > 2000)]/title"));
		assertEquals(List.of(), values("library/book[@year > 2010]/title"));
	}

	@Test
	void anOperandPathMatchingNothingIsFalse() throws Exception {
		assertEquals(List.of(), values("library/book[@price > offer/price]/title"));
		assertEquals(List.of("A", "B"), values("library/book[isbn or @price > 5]/title"));
	}

	@Test
	void arithmeticAfterAnOperandAndNamesElsewhere() throws Exception {
		// '*' after an operand multiplies; "div" and "mod" likewise. A comparison takes nodes on its
		// left, any value on its right.
		assertEquals(List.of("B"), values("library/book[@price > 10 * 2]/title"));
		assertEquals(List.of("A", "B"), values("library/*[@price > 10 - 5]/title"));
		assertEquals(7, value("3 + 4"));
		assertEquals(10, value("2 + 4 * 2"));
		assertEquals(3, value("7 idiv 2"));
		assertEquals(1, value("7 mod 2"));
		assertEquals(3.5, value("7.0 div 2"));
		assertEquals(1500.0, value("1.5e3"));
		assertEquals(List.of(), values("div"));
	}

	@Test
	void errorsAreReportedAsCoreExceptions() {
		CoreException unclosed = assertThrows(CoreException.class, () -> XPathExpression.Factory.parse("library/book[@year > 2000"));
		assertTrue(unclosed.getMessage().contains("\"]\""), unclosed.getMessage());
		assertThrows(CoreException.class, () -> XPathExpression.Factory.parse("library/book#"));
		assertThrows(CoreException.class, () -> XPathExpression.Factory.parse("library/book 'a"));
		assertThrows(CoreException.class, () -> XPathExpression.Factory.parse("library book"));
		CoreException unary = assertThrows(CoreException.class, () -> XPathExpression.Factory.parse("-1"));
		assertTrue(unary.getMessage().contains("Unary expressions are not supported"), unary.getMessage());
	}

	@Test
	void expressionsPrintBack() throws Exception {
		XPathExpression expression = XPathExpression.Factory.parse("library/book[@year>2000 and title='A']/title");
		assertEquals("library/book[@year>2000 and title='A']/title", expression.toString());
		assertEquals("library/book[@year > 2000 and title = \"A\"]/title", new XPathParser(new StringReader("library/book[@year>2000 and title='A']/title")).XPath().toString());
		assertEquals("(a|b|c)", new XPathParser(new StringReader("a | b | c")).XPath().toString());
		assertEquals("1 + 2 + 3 * 4", new XPathParser(new StringReader("1+2+3*4")).XPath().toString());
	}

}
