package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.server.report.AbstractModelReport;
import com.dorlenex.mdw.server.report.AbstractReportProvider;
import com.dorlenex.mdw.server.report.AbstractSchemaReport;
import com.dorlenex.mdw.server.report.Report;
import com.dorlenex.mdw.server.report.ReportContext;
import com.dorlenex.mdw.server.report.XPathExpression;

import org.xml.sax.SAXException;

/**
 * A report provider contributed for the "library" model of {@link XPathQueryTest}: the model
 * report answers the XPath query of the request, the schema report names the library elements.
 */
public class LibraryReportProvider extends AbstractReportProvider {

	@Override
	protected Report createShemaReport(ReportContext context) {
		return new AbstractSchemaReport() {
			@Override
			protected void write(ReportContext reportContext, XMLWriter writer) throws SAXException {
				writer.startDocument();
				writer.startElement("schema");
				for (String name : new String[] { "library", "book", "magazine", "title" }) {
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
					xpath.evaluate(new DomModelProvider(), XPathQueryTest.library()).write(writer);
				} catch (CoreException e) {
					throw e;
				} catch (Exception e) {
					throw new CoreException(e);
				}
			}
		};
	}

}
