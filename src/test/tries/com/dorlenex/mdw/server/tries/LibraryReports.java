package com.dorlenex.mdw.server.tries;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.server.xpath.DomModelProvider;
import com.dorlenex.mdw.server.report.AbstractModelReport;
import com.dorlenex.mdw.server.report.AbstractReportProvider;
import com.dorlenex.mdw.server.report.AbstractSchemaReport;
import com.dorlenex.mdw.server.report.Report;
import com.dorlenex.mdw.server.report.ReportContext;
import com.dorlenex.mdw.server.report.XPathExpression;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.SAXException;

/**
 * For ServerStartTest only: the report provider of the tries bundle, over a library document
 * (the model report answers the XPath query of the request; the schema report names the elements).
 */
public class LibraryReports extends AbstractReportProvider {

	private static final String LIBRARY = "<library><book year=\"1999\"><title>A</title></book><book year=\"2005\"><title>B</title></book></library>";

	@Override
	protected Report createShemaReport(ReportContext context) {
		return new AbstractSchemaReport() {
			@Override
			protected void write(ReportContext reportContext, XMLWriter writer) throws SAXException {
				writer.startDocument();
				writer.startElement("schema");
				for (String name : new String[] { "library", "book", "title" }) {
					writer.startElement("element");
					writer.characters(name);
					writer.endElement("element");
				}
				writer.endElement("schema");
				writer.endDocument();
			}
		};
	}

	@Override
	protected Report createModelReport(ReportContext context) {
		return new AbstractModelReport() {
			@Override
			protected void write(ReportContext reportContext, XMLWriter writer, XPathExpression xpath) throws CoreException {
				try {
					Object library = DocumentBuilderFactory.newInstance().newDocumentBuilder()
							.parse(new ByteArrayInputStream(LIBRARY.getBytes(StandardCharsets.UTF_8)));
					xpath.evaluate(new DomModelProvider(), library).write(writer);
				} catch (CoreException e) {
					throw e;
				} catch (Exception e) {
					throw new CoreException(e);
				}
			}
		};
	}

}
