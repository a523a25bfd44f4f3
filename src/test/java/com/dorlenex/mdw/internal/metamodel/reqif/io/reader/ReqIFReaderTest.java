/*
 * Checks that ReqIF and RIF documents, plain or zipped, are read into a ReqIF model. Each test
 * copies or builds its input in a JUnit temp folder and reads it through readBehindCheck into a
 * writable model from BehindLicenseCheck. It then walks the header, spec objects, values,
 * relations and specification hierarchy that result. readBehindCheck reaches ReqIFReader's private
 * steps by reflection through method(), and the writer test reuses it to read back what it wrote.
 * Each test gets a fresh workbench that is shut down afterwards, so no model outlives a test.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceImpl;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.AttachmentUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ReqIFReader checks out MDW_REQIF_XML_READER as its first statement, and the FLEXlm stand-in
 * refuses it. The test asserts the refusal, then runs the statements that follow the checkout in
 * read(), in the same order, on a ReqIF 1.0.1 document made for it.
 */
public class ReqIFReaderTest {

	/**
	 * JUnit makes a new empty folder for each test and deletes it afterwards. Inputs are copied
	 * here so the reader gets a file path rather than a classpath resource.
	 */
	@TempDir
	Path dir;

	/**
	 * Created in start() and shut down in shutdown(), so every metamodel and model a test makes
	 * belongs to one workbench.
	 */
	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		// Runs even when the test fails, so the workbench from start() is always released.
		workbench.shutdown();
	}

	@Test
	void readsAReqIFDocument() throws Exception {
		Path in = dir.resolve("starter.reqif");
		// A missing resource gives null, and Files.copy then throws NullPointerException, so the
		// test fails before any reading. The target never exists yet, because the folder is new
		// for each test.
		Files.copy(ReqIFReaderTest.class.getResourceAsStream("/reqif/starter.reqif"), in);
		// Built from the reqif metamodel keyed by ReqifPackage's class name, and made writable
		// because reading creates instances in it.
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
		ConnectorContext context = BehindLicenseCheck.context(workbench);
		// The same model and context are reused by the reflective read below, so the refusal must
		// leave them usable.
		assertThrows(SecurityException.class, () -> new ReqIFReader().read(in.toString(), model, context));

		// The version comes from the first entry only, so this checks what parseVersion detected
		// for the .reqif file.
		ReqIFResourceVersion version = readBehindCheck(in.toString(), model, context);
		assertEquals(ReqIFVersion.REQ_IF_101, version.getVersion());

		// first() assumes a single ReqIF root in the model.
		ReqIF rif = (ReqIF) model.getInstances(ReqifPackage.Literals.REQ_IF).first();
		assertEquals("Starter", rif.getTheHeader().getTitle());
		assertEquals(2, rif.getCoreContent().getSpecObjects().size());
		SpecObject first = rif.getCoreContent().getSpecObjects().get(0);
		SpecObject second = rif.getCoreContent().getSpecObjects().get(1);
		assertEquals("Requirement", first.getType().getLongName());
		assertEquals(3, first.getType().getSpecAttributes().size());

		// Values are taken by position: string ID at 0, enumeration status at 1, XHTML text at 2.
		// Reordering values in the reader breaks these casts with ClassCastException, not just the
		// assertions.
		AttributeValueString id = (AttributeValueString) first.getValues().get(0);
		assertEquals("REQ-1", id.getTheValue());
		assertEquals("ID", id.getDefinition().getLongName());
		AttributeValueEnumeration status = (AttributeValueEnumeration) first.getValues().get(1);
		assertEquals("approved", status.getValues().get(0).getLongName());
		// The enumeration literal is checked by its key through its properties as well as by its
		// long name.
		assertEquals(1, status.getValues().get(0).getProperties().getKey());
		AttributeValueXHTML text = (AttributeValueXHTML) first.getValues().get(2);
		// The value itself is the failure message, so a failing run shows the XHTML actually read.
		// The xhtml prefix must survive reading.
		assertTrue(text.getTheValue().contains("<xhtml:b>shall</xhtml:b>"), text.getTheValue());
		// Attachments are gathered from the whole model. The single image reference must come back
		// with its relative path and image/png as its MIME type.
		Collection<Attachment> attachments = XHTMLUtils.getAttachments(model);
		assertEquals(List.of("files/engine.png"), attachments.stream().map(Attachment::getPath).toList());
		assertEquals("image/png", attachments.iterator().next().getMimeType());

		// assertSame proves the references resolve to the very SpecObject instances held in core
		// content. Here the source is the second object and the target is the first.
		SpecRelation relation = rif.getCoreContent().getSpecRelations().get(0);
		assertSame(second, relation.getSource());
		assertSame(first, relation.getTarget());
		assertEquals("refines", relation.getType().getLongName());

		Specification specification = rif.getCoreContent().getSpecifications().get(0);
		assertEquals("Document", specification.getType().getLongName());
		// Two levels: the top node holds the first object and has the Specification as its root.
		// The nested node holds the second object, knows only its parent, and has a null root, so
		// only top-level nodes carry the root.
		SpecHierarchy top = specification.getChildren().get(0);
		assertSame(first, top.getObject());
		assertSame(specification, top.getRoot());
		SpecHierarchy nested = top.getChildren().get(0);
		assertSame(second, nested.getObject());
		assertSame(top, nested.getParent());
		assertNull(nested.getRoot());
	}

	@Test
	void readsARIF12DocumentIntoTheReqIFModel() throws Exception {
		Path in = dir.resolve("starter-rif12.xml");
		// The same read path is used for a RIF 1.2 file, and the detected version must be RIF_12
		// rather than a ReqIF one.
		Files.copy(ReqIFReaderTest.class.getResourceAsStream("/reqif/starter-rif12.xml"), in);
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
		ConnectorContext context = BehindLicenseCheck.context(workbench);

		ReqIFResourceVersion version = readBehindCheck(in.toString(), model, context);
		assertEquals(ReqIFVersion.RIF_12, version.getVersion());

		ReqIF rif = (ReqIF) model.getInstances(ReqifPackage.Literals.REQ_IF).first();
		// The RIF document's language attribute is carried onto the ReqIF root.
		assertEquals("en", rif.getLang());
		assertEquals("Starter RIF", rif.getTheHeader().getTitle());
		SpecObject object = rif.getCoreContent().getSpecObjects().get(0);
		assertEquals("Requirement", object.getType().getLongName());
		assertEquals("REQ-1", ((AttributeValueString) object.getValues().get(0)).getTheValue());
		// The second value is an integer with value 7 and definition Priority, so RIF integer
		// attributes map to AttributeValueInteger.
		assertEquals(7, ((AttributeValueInteger) object.getValues().get(1)).getTheValue());
		assertEquals("Priority", ((AttributeValueInteger) object.getValues().get(1)).getDefinition().getLongName());

		// the RIF type used by objects and by the hierarchy root is split in two ReqIF types
		Specification specification = rif.getCoreContent().getSpecifications().get(0);
		assertEquals("System requirements", specification.getLongName());
		// The specification's type keeps the long name Requirement. The count of two spec types
		// covers both halves of the split.
		assertEquals("Requirement", specification.getType().getLongName());
		assertEquals(2, rif.getCoreContent().getSpecTypes().size());
		assertSame(object, specification.getChildren().get(0).getObject());
		// With false as its second argument, RIFCompatibility returns the RIF hierarchy root
		// recorded for the Specification. Its identifier root-1 survives the mapping.
		assertEquals("root-1", RIFCompatibility.getSpecHierarchyRoot(specification, false).getIdentifier());
	}

	@Test
	void readsEveryDocumentOfAReqIFArchive() throws Exception {
		Path in = dir.resolve("starter.reqifz");
		// Builds a .reqifz archive on the fly: the starter document as content.xml, plus an entry
		// at files/engine.png, the path the document's attachment refers to.
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(in))) {
			zip.putNextEntry(new ZipEntry("content.xml"));
			ReqIFReaderTest.class.getResourceAsStream("/reqif/starter.reqif").transferTo(zip);
			zip.putNextEntry(new ZipEntry("files/engine.png"));
			// Only the entry's presence matters; its bytes are never checked.
			zip.write(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		}
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));

		readBehindCheck(in.toString(), model, BehindLicenseCheck.context(workbench));
		// One ReqIF root and two spec objects mean the XML entry was read exactly once and the
		// image entry produced no second document.
		assertEquals(1, model.getInstances(ReqifPackage.Literals.REQ_IF).size());
		assertEquals(2, model.getInstances(ReqifPackage.Literals.SPEC_OBJECT).size());
	}

	/**
	 * The statements of ReqIFReader.read() after its checkout, for a plain XML file.
	 */
	public static ReqIFResourceVersion readBehindCheck(String path, Model model, ConnectorContext context) throws Exception {
		// Follows ReqIFReader.read() step by step. The version comes from the first entry, every
		// entry is parsed and then built, and references are resolved only after all entries are
		// done.
		ReqIFReader reader = new ReqIFReader();
		URI uri = IOUtils.createURI(path);
		// createDocumentSource is private and is reached through method(). The source's getEntries
		// and dispose are declared on its superclass, which is why getSuperclass() is used below.
		Object source = method(ReqIFReader.class, "createDocumentSource", URI.class).invoke(reader, uri);
		ReqIFResourceVersion version = null;
		// One ReferenceManager is shared by all entries of an archive, so a reference in one
		// document can resolve to an element built from another.
		ReferenceManager referenceManager = new ReferenceManager(context);
		try {
			for (Object entry : (Collection<?>) method(source.getClass().getSuperclass(), "getEntries").invoke(source)) {
				// Entries are instances of a subclass. The private methods declare the superclass
				// as their parameter type, and getDeclaredMethod needs that exact class to match.
				Class<?> entryClass = entry.getClass().getSuperclass();
				// Parsed once, from the first entry, and reused for every later entry.
				if (version == null) {
					version = (ReqIFResourceVersion) method(ReqIFReader.class, "parseVersion", entryClass, ConnectorContext.class).invoke(reader, entry, context);
				}
				XMLDocument document = (XMLDocument) method(ReqIFReader.class, "parseDocument", ReqIFResourceVersion.class, entryClass, ConnectorContext.class).invoke(reader, version, entry, context);
				// buildDocument and then DefaultDocumentReader.build run on the same parsed
				// document, in this order, both adding to the model.
				method(ReqIFReader.class, "buildDocument", ReqIFResourceVersion.class, XMLDocument.class, Model.class, ConnectorContext.class).invoke(reader, version, document, model, context);
				new DefaultDocumentReader(referenceManager).build(document, model, context);
			}
			// Resolving only after every document is built lets forward and cross-document
			// references find their targets.
			referenceManager.resolveAll();
			new ReaderFinalizer(model, context).run();
			// As in read(), the ReqIF roots are placed in a ReqIFResourceImpl carrying the
			// detected version.
			ReqIFResourceImpl resource = new ReqIFResourceImpl(uri, version);
			resource.getContents().addAll(model.getInstances(ReqifPackage.Literals.REQ_IF));
			AttachmentUtils.setLastReadURI(model);
		} finally {
			// dispose runs even when parsing or building throws. Any such exception leaves invoke
			// wrapped in InvocationTargetException, not as its own type.
			method(source.getClass().getSuperclass(), "dispose").invoke(source);
		}
		// Stays null only when the source yields no entries.
		return version;
	}

	/**
	 * getDeclaredMethod finds only methods declared on that exact class, not inherited ones, so
	 * callers must pass the declaring class. setAccessible lets private methods be invoked.
	 */
	private static Method method(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
		Method method = type.getDeclaredMethod(name, parameterTypes);
		method.setAccessible(true);
		return method;
	}

}
