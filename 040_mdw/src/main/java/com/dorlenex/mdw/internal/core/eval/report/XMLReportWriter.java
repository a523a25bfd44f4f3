/*
 * Serializes a Report to an XML file through XMLWriter. It writes one root element carrying the
 * start and end timestamps, then one empty model element per model, then one file element per
 * generated file with nested empty protectedSection elements. The public constants name every
 * element and attribute. Errors from the file or from the XML layer are turned into CoreException,
 * so callers handle a single exception type.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.ProtectedSection;
import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;

import java.io.File;
import java.io.IOException;

import org.xml.sax.SAXException;

class XMLReportWriter {

	public static final String ELEMENT_REPORT = "report";
	public static final String ATTRIBUTE_START_TIMESTAMP = "startTimestamp";
	public static final String ATTRIBUTE_END_TIMESTAMP = "endTimestamp";
	public static final String ELEMENT_FILE = "file";
	public static final String ATTRIBUTE_PATH = "path";
	public static final String ATTRIBUTE_TEMPORARY_PATH = "tempPath";
	public static final String ATTRIBUTE_ENCODING = "encoding";
	public static final String ATTRIBUTE_STATUS = "status";
	public static final String ELEMENT_PROTECTED_SECTION = "protectedSection";
	public static final String ATTRIBUTE_START_TAG = "startTag";
	public static final String ATTRIBUTE_END_TAG = "endTag";
	public static final String ELEMENT_MODEL = "model";
	public static final String ATTRIBUTE_METAMODEL = "metamodel";
	public static final String ATTRIBUTE_CONNECTOR = "connector";
	public static final String ATTRIBUTE_URI = "uri";
	public static final String ATTRIBUTE_IS_READ = "isRead";

	public XMLReportWriter() {
	}

	public void write(Report report, File file) throws CoreException {
		try {
			XMLWriter writer = XMLUtils.createWriter(file);
			writer.startDocument();
			writer.startElement(ELEMENT_REPORT, writer.createAttributes(
					ATTRIBUTE_START_TIMESTAMP, Long.toString(report.getStartTimestamp()),
					ATTRIBUTE_END_TIMESTAMP, Long.toString(report.getEndTimestamp())));
			// All models are written before any file, so in the document every model element comes
			// before the first file element, whatever order the builder received them in.
			for (ReportModel model : report.getReportModels()) {
				writeModel(writer, model);
			}
			for (GeneratedFile reportFile : report.getGeneratedFiles()) {
				// The cast needs each file to be an InternalGeneratedFile, because only that type
				// exposes the temporary file; the report builder adds only GeneratedFileImpl
				// instances, which qualify.
				InternalGeneratedFile generatedFile = (InternalGeneratedFile) reportFile;
				writeGenerateFile(writer, generatedFile);
			}
			writer.endElement(ELEMENT_REPORT);
			writer.endDocument();
		} catch (IOException e) {
			// An I/O failure while creating or writing the file is wrapped directly, while SAX
			// errors are converted through XMLUtils instead.
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		}
	}

	private void writeGenerateFile(XMLWriter writer, InternalGeneratedFile generatedFile) throws SAXException {
		// The temporary path is passed as null when the file is not temporary, and the status is
		// written in its toString form.
		writer.startElement(ELEMENT_FILE, writer.createAttributes(
				ATTRIBUTE_PATH, generatedFile.getFile().getPath(),
				ATTRIBUTE_TEMPORARY_PATH, generatedFile.isTemporary() ? generatedFile.getTemporaryFile().getPath() : null,
				ATTRIBUTE_ENCODING, generatedFile.getEncoding(),
				ATTRIBUTE_STATUS, generatedFile.getStatus().toString()));
		for (ProtectedSection code : generatedFile.getProtectedSections()) {
			writeProtectedSection(writer, code);
		}
		writer.endElement(ELEMENT_FILE);
	}

	private void writeProtectedSection(XMLWriter writer, ProtectedSection code) throws SAXException {
		writer.emptyElement(ELEMENT_PROTECTED_SECTION, writer.createAttributes(
				ATTRIBUTE_START_TAG, code.getStartTag(),
				ATTRIBUTE_END_TAG, code.getEndTag()));
	}

	private void writeModel(XMLWriter writer, ReportModel model) throws SAXException {
		// isRead is written as the text "true" or "false".
		writer.emptyElement(ELEMENT_MODEL, writer.createAttributes(
				ATTRIBUTE_METAMODEL, model.getMetamodelID(),
				ATTRIBUTE_CONNECTOR, model.getConnectorName(),
				ATTRIBUTE_URI, model.getURI(),
				ATTRIBUTE_IS_READ, String.valueOf(model.isRead())));
	}

}
