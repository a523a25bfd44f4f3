/*
 * Checks ReqIFWriter's output on a small model built through the ReqIF create operations: two
 * datatypes, a Requirement type with ID and Description, one object, and one specification.
 * writeBehindCheck writes it as .reqif, .reqifz or RIF. The result is then parsed as DOM,
 * validated against the ReqIF schema on the classpath, or read back through
 * ReqIFReaderTest.readBehindCheck. Options such as the output version and identifier generation
 * reach the writer through the option map of a ConnectorContextImpl. childNames gives element
 * children by local name, so order checks ignore text nodes and prefixes.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.ReqIFReaderTest;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * ReqIFWriter checks out MDW_REQIF_XML_WRITER as its first statement, and the FLEXlm stand-in
 * refuses it. The test asserts the refusal, then runs what follows the checkout on a model built
 * through the ReqIF operations, as a .reqif file and as a .reqifz archive.
 */
class ReqIFWriterTest {

	/**
	 * A new folder for each test, so outputs of different tests never collide.
	 */
	@TempDir
	Path dir;

	/**
	 * Created before and shut down after each test, so models never outlive one.
	 */
	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void writesAReqIFDocumentInSchemaOrder() throws Exception {
		Model model = newModel();
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		Path out = dir.resolve("out.reqif");
		// Nothing is written by the refused call. The reflective write below creates the file.
		assertThrows(SecurityException.class, () -> new ReqIFWriter().write(out.toString(), model, context));

		writeBehindCheck(out.toString(), model, context);
		// newDefaultNSInstance gives a namespace-aware parser, which getLocalName and
		// getElementsByTagNameNS need. getElementsByTagName matches qualified names, so it finds
		// these elements only because they are written without a prefix.
		Document document = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(out.toFile());
		Element specification = (Element) document.getElementsByTagName("SPECIFICATION").item(0);
		assertEquals("System requirements", specification.getAttribute("LONG-NAME"));
		// the writer builds TYPE first; the schema puts CHILDREN before TYPE
		assertEquals(List.of("CHILDREN", "TYPE"), childNames(specification));
		// SPEC-OBJECT must likewise list VALUES before TYPE.
		assertEquals(List.of("VALUES", "TYPE"), childNames((Element) document.getElementsByTagName("SPEC-OBJECT").item(0)));
		Element xhtml = (Element) document.getElementsByTagName("ATTRIBUTE-VALUE-XHTML").item(0);
		// The "*" wildcard finds div under any namespace, and getNamespaceURI then proves the
		// XHTML content landed in the XHTML namespace.
		assertEquals("http://www.w3.org/1999/xhtml", ((Element) xhtml.getElementsByTagName("THE-VALUE").item(0)).getElementsByTagNameNS("*", "div").item(0).getNamespaceURI());
		// validate throws SAXException on the first schema violation. This catches order or
		// content errors the explicit checks above don't cover.
		try (InputStream xsd = ReqIFWriter.class.getResourceAsStream("/resources/reqif101/reqif.xsd")) {
			SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(xsd)).newValidator().validate(new StreamSource(out.toFile()));
		}
	}

	@Test
	void writesAReqIFArchive() throws Exception {
		Model model = newModel();
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		Path out = dir.resolve("out.reqifz");
		writeBehindCheck(out.toString(), model, context);
		try (ZipFile zip = new ZipFile(out.toFile())) {
			// The model holds no attachment references, so the archive must contain the document
			// alone.
			assertNotNull(zip.getEntry("content.xml"));
			assertEquals(1, zip.size());
		}
	}

	@Test
	void aGeneratedIdentifierIsTheOneItsReferencesHold() throws Exception {
		Model model = newModel();
		SpecObjectType requirement = (SpecObjectType) model.getInstances(ReqifPackage.Literals.SPEC_OBJECT_TYPE).first();
		// With the identifier unset, the writer must generate one because
		// reqif.generate.identifiers is true.
		requirement.eUnset(ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER);
		Path out = dir.resolve("ids.reqif");
		// ConnectorContextImpl is built directly to pass the option map, with a null reader
		// descriptor.
		writeBehindCheck(out.toString(), model, new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), Map.of("reqif.generate.identifiers", true)));
		Document document = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(out.toFile());
		String identifier = ((Element) document.getElementsByTagName("SPEC-OBJECT-TYPE").item(0)).getAttribute("IDENTIFIER");
		// getAttribute returns an empty string when the attribute is absent, so this rules out a
		// missing IDENTIFIER.
		assertNotEquals("", identifier);
		// Holds only if the reference is written from the same generated value as the element, not
		// generated separately.
		assertEquals(identifier, document.getElementsByTagName("SPEC-OBJECT-TYPE-REF").item(0).getTextContent());
	}

	/**
	 * RIF 1.2 keeps the header and the content in their wrappers, RIF 1.1a lifts them under the
	 * root; each is ordered after its own schema and reads back into the same ReqIF model.
	 */
	@Test
	void writesRIF12AndRIF11AAndReadsThemBack() throws Exception {
		// Each version gets a fresh model and its own file name, so the two runs share no state or
		// output.
		for (ReqIFVersion version : List.of(ReqIFVersion.RIF_12, ReqIFVersion.RIF_11A)) {
			Path out = dir.resolve("out-" + version.name() + ".xml");
			// reqif.version in the option map selects the format that is written.
			writeBehindCheck(out.toString(), newModel(), new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), Map.of("reqif.version", version)));
			Element root = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(out.toFile()).getDocumentElement();
			assertEquals("RIF", root.getLocalName());
			if (version == ReqIFVersion.RIF_12) {
				// The two RIF versions are told apart by namespace URI alone; the root's local
				// name is RIF in both.
				assertEquals("http://automotive-his.de/200807/rif", root.getNamespaceURI());
				assertEquals(List.of("CORE-CONTENT", "HEADER"), childNames(root));
			}
			else {
				assertEquals("http://automotive-his.de/200706/rif", root.getNamespaceURI());
				// childNames keeps document order, and every expected list here is alphabetical.
				// The header's and content's fields appear directly under the root in RIF 1.1a.
				assertEquals(List.of("CREATION-TIME", "DATATYPES", "IDENTIFIER", "SOURCE-TOOL-ID", "SPEC-GROUPS", "SPEC-HIERARCHY-ROOTS", "SPEC-OBJECTS", "SPEC-TYPES", "TITLE", "VERSION"), childNames(root));
			}
			// AttributeAsElementRefactoring appends IDENTIFIER, LAST-CHANGE... after VALUES and TYPE
			assertEquals(List.of("IDENTIFIER", "LAST-CHANGE", "TYPE", "VALUES"), childNames((Element) root.getElementsByTagName("SPEC-OBJECT").item(0)));

			// A new model receives the read-back, so assertions see only what came from the file.
			// The detected version must equal the one written.
			Model reread = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
			assertEquals(version, ReqIFReaderTest.readBehindCheck(out.toString(), reread, BehindLicenseCheck.context(workbench)).getVersion());
			ReqIF rif = (ReqIF) reread.getInstances(ReqifPackage.Literals.REQ_IF).first();
			assertEquals("Starter", rif.getTheHeader().getTitle());
			SpecObject object = rif.getCoreContent().getSpecObjects().get(0);
			assertEquals("Requirement", object.getType().getLongName());
			assertEquals("REQ-1", ((AttributeValueString) object.getValues().get(0)).getTheValue());
			// assertSame shows the hierarchy's link to the object resolved to the very instance
			// read, so identifiers and references stayed consistent through writing.
			assertSame(object, rif.getCoreContent().getSpecifications().get(0).getChildren().get(0).getObject());
		}
	}

	/**
	 * Every test gets its own model from this method, so changes such as the unset identifier
	 * never leak between tests.
	 */
	private Model newModel() throws CoreException {
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
		ReqIF rif = model.create(ReqifPackage.Literals.REQ_IF);
		// true makes the header if absent; the later getTheHeader() calls use the one made here.
		// getCoreContent(true) works the same way.
		rif.getTheHeader(true).setIdentifier("header-1");
		rif.getTheHeader().setCreationTime("2026-12-01T10:00:00.000+01:00");
		rif.getTheHeader().setTitle("Starter");
		ReqIFContent content = rif.getCoreContent(true);
		DatatypeDefinitionString text = content.createDataType("Text", ReqifPackage.Literals.DATATYPE_DEFINITION_STRING);
		// ID values are limited to 200 characters, and REQ-1 fits.
		text.setMaxLength(200);
		DatatypeDefinitionXHTML rich = content.createDataType("Rich", ReqifPackage.Literals.DATATYPE_DEFINITION_XHTML);
		SpecObjectType requirement = content.createSpecType("Requirement", ReqifPackage.Literals.SPEC_OBJECT_TYPE);
		AttributeDefinitionString id = requirement.createSpecAttribute("ID", text);
		AttributeDefinitionXHTML description = requirement.createSpecAttribute("Description", rich);
		SpecObject object = content.createSpecObject(requirement);
		object.createValue("REQ-1", id);
		// Given with an xhtml prefix; the first test expects the div in the XHTML namespace once
		// written.
		object.createValue("<xhtml:div>The engine <xhtml:b>shall</xhtml:b> start.</xhtml:div>", description);
		// The type argument makes createSpecType return a SpecificationType, which
		// createSpecification takes directly.
		Specification document = content.createSpecification(content.<SpecificationType>createSpecType("Document", ReqifPackage.Literals.SPECIFICATION_TYPE));
		document.setLongName("System requirements");
		document.createChild(object);
		String date = "2026-12-01T10:00:00.000+01:00";
		// Every instance returned for IDENTIFIABLE gets the same fixed LAST-CHANGE value, so the
		// written file doesn't depend on when the test runs.
		for (Object identifiable : model.getInstances(ReqifPackage.Literals.IDENTIFIABLE, true)) {
			((com.dorlenex.mdw.metamodel.reqif.Identifiable) identifiable).setLastChange(date);
		}
		return model;
	}

	/**
	 * Skips text, comment and whitespace nodes. Local names drop prefixes, so the names compare
	 * the same whatever prefix the writer chose.
	 */
	private static List<String> childNames(Element element) {
		List<String> names = new ArrayList<>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				names.add(child.getLocalName());
			}
		}
		return names;
	}

	/**
	 * The statements of ReqIFWriter.write() after its checkout, for a target that is not the
	 * archive the model was read from.
	 */
	private static void writeBehindCheck(String uri, Model model, ConnectorContext context) throws Exception {
		// The private overload is looked up by its exact parameter list. Exceptions thrown inside
		// it come out of invoke wrapped in InvocationTargetException.
		Method write = ReqIFWriter.class.getDeclaredMethod("write", String.class, Model.class, ConnectorContext.class, File.class);
		write.setAccessible(true);
		// null is passed for the File argument.
		write.invoke(new ReqIFWriter(), uri, model, context, null);
	}

}
