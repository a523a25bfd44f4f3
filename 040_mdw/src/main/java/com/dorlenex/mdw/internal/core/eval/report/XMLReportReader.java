/*
 * Parses a saved report with a SAX handler that turns each element into a builder call. The report
 * element gives the timestamps and model elements give the models. File elements give an enter on
 * start and an exit on end, and protected section elements give the sections of the file currently
 * open. Unknown elements are ignored. I/O and parse failures come back as CoreException, and the
 * stream is closed either way.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the XML written by XMLReportWriter into a report builder.
 */
class XMLReportReader {

	public void read(final ReportBuilder builder, final File file) throws CoreException {
		FileInputStream is = null;
		try {
			is = new FileInputStream(file);
			XMLUtils.newParser().parse(is, new DefaultHandler() {

				// Set by the report element and checked at the end of the document.
				boolean reportFound;

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					if (qName.equals(XMLReportWriter.ELEMENT_REPORT)) {
						reportFound = true;
						// Both timestamps must be present and numeric, since Long.parseLong
						// rejects null and non-numeric text.
						long start = Long.parseLong(attributes.getValue(XMLReportWriter.ATTRIBUTE_START_TIMESTAMP));
						long end = Long.parseLong(attributes.getValue(XMLReportWriter.ATTRIBUTE_END_TIMESTAMP));
						builder.acceptTimestamps(start, end);
					} else if (qName.equals(XMLReportWriter.ELEMENT_MODEL)) {
						builder.acceptModel(attributes.getValue(XMLReportWriter.ATTRIBUTE_METAMODEL),
								attributes.getValue(XMLReportWriter.ATTRIBUTE_CONNECTOR),
								attributes.getValue(XMLReportWriter.ATTRIBUTE_URI),
								Boolean.valueOf(attributes.getValue(XMLReportWriter.ATTRIBUTE_IS_READ)));
					} else if (qName.equals(XMLReportWriter.ELEMENT_FILE)) {
						String temporaryPath = attributes.getValue(XMLReportWriter.ATTRIBUTE_TEMPORARY_PATH);
						builder.enterGeneratedFile(new File(attributes.getValue(XMLReportWriter.ATTRIBUTE_PATH)),
								temporaryPath != null ? new File(temporaryPath) : null,
								attributes.getValue(XMLReportWriter.ATTRIBUTE_ENCODING),
								GeneratedFileStatus.valueOf(attributes.getValue(XMLReportWriter.ATTRIBUTE_STATUS)));
					} else if (qName.equals(XMLReportWriter.ELEMENT_PROTECTED_SECTION)) {
						builder.acceptProtectedSection(attributes.getValue(XMLReportWriter.ATTRIBUTE_START_TAG),
								attributes.getValue(XMLReportWriter.ATTRIBUTE_END_TAG));
					}
				}

				@Override
				public void endElement(String uri, String localName, String qName) throws SAXException {
					// Closing the file element ends that file, so later protected sections no
					// longer go to it.
					if (qName.equals(XMLReportWriter.ELEMENT_FILE)) {
						builder.exitGeneratedFile();
					}
				}

				@Override
				public void endDocument() throws SAXException {
					if (!reportFound) {
						// A handler can only throw SAXException, so the CoreException travels
						// inside one; the catch below hands it to XMLUtils.createCoreException.
						throw new SAXException(new CoreException("No " + XMLReportWriter.ELEMENT_REPORT + " found in " + file));
					}
				}
			});
		} catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

}
