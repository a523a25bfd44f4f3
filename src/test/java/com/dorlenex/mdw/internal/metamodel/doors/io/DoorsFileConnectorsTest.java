/*
 * Round-trips DOORS models through the file connectors, working from just behind the metamodel
 * licence check. start registers the XML reader and writer for both the xml and zip extensions on
 * that metamodel. Each test can then write a model built on it and read the file back into a fresh
 * model. The tests cover a whole database in XML, pictures of object texts carried as attachments
 * into a zip, saving back to a zip named by its file URI, and object IDs that stay unique across
 * saves. braking builds the sample database that DXLLibraryBatchTest also uses.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The DOORS metamodel provider checks out the metamodel licence, which the FLEXlm stand-in
 * refuses; the model is then built from just behind the check, written by the DOORS file writer
 * and read back by the DOORS file reader.
 */
class DoorsFileConnectorsTest {

	private MDWorkbench workbench;
	/**
	 * Metamodel obtained behind the check in start; every model in a test is created from it.
	 */
	private AbstractStaticMetamodel doors;

	@TempDir
	Path folder;

	/**
	 * Each test gets a fresh workbench and fresh connector registrations, released in shutdown.
	 */
	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		doors = BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName());
		// the connectors of the metamodel's plugin.xml
		for (String extension : new String[] { "xml", "zip" }) {
			// One reader and one writer per extension, all under the name XML that the tests pass
			// to BehindLicenseCheck.read and write.
			BehindLicenseCheck.connector(doors, ConnectorDescriptorType.MODEL_READER, "XML", DoorsFileReader.class.getName(), extension);
			BehindLicenseCheck.connector(doors, ConnectorDescriptorType.MODEL_WRITER, "XML", DoorsFileWriter.class.getName(), extension);
		}
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void theMetamodelLicenceIsRefused() {
		// Asking the metamodel manager goes through the check, which is refused, so the error
		// names the metamodel.
		CoreException e = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("doors"));
		assertTrue(e.getMessage().startsWith("The metamodel doors has a license error: "), e.getMessage());
	}

	@Test
	void writesAndReadsADatabase() throws Exception {
		Model model = BehindLicenseCheck.writableModel(doors);
		FormalModule requirements = braking(model, "String", BaseTypeKind.STRING_LITERAL, "High");
		requirements.setURL("doors://server:36677/?version=3&DbID=4b8e0b3c&ModID=00000021");
		// Index 1 is the link module because braking adds it to the project after the formal
		// module.
		LinkModule satisfies = (LinkModule) ((Project) requirements.getOwner()).getOwnedItems().get(1);
		Link link = satisfies.getLinkSets().get(0).getLinks().get(0);
		com.dorlenex.mdw.metamodel.doors.Object stop = requirements.getObjects().get(0);
		com.dorlenex.mdw.metamodel.doors.Object distance = stop.getNestedObjects().get(0);

		// the derived features computed from the owners and the URL
		assertEquals("/Braking/Requirements", requirements.getQualifiedName());
		// The unique ID is the ModID value of the module's URL; the link module has no URL and
		// yields an empty string.
		assertEquals("00000021", requirements.getUniqueID());
		assertEquals("", satisfies.getUniqueID());
		// The link shows as an in-link of its target, the heading, and as an out-link of its
		// source, the nested object.
		assertSame(link, stop.getInLinks().get(0));
		assertSame(link, distance.getOutLinks().get(0));
		assertSame(requirements, distance.getModule());

		File file = folder.resolve("database.xml").toFile();
		new DoorsFileWriter().write(file.getPath(), model, BehindLicenseCheck.context(workbench));
		assertTrue(Files.readString(file.toPath()).contains("Requirements"));

		// Reads into a second model, so every assertion below sees only what went through the
		// file.
		Model read = BehindLicenseCheck.writableModel(doors);
		new DoorsFileReader().read(file.getPath(), read, BehindLicenseCheck.context(workbench));
		FormalModule module = (FormalModule) read.getInstances(DoorsPackage.Literals.FORMAL_MODULE).first();
		assertEquals("/Braking/Requirements", module.getQualifiedName());
		assertEquals("00000021", module.getUniqueID());
		assertEquals("Priority", module.getAttributes().get(0).getName());
		// The attribute's type resolves to the type owned by the read module itself.
		assertSame(module.getTypes().get(0), module.getAttributes().get(0).getType());
		com.dorlenex.mdw.metamodel.doors.Object readStop = module.getObjects().get(0);
		com.dorlenex.mdw.metamodel.doors.Object readDistance = readStop.getNestedObjects().get(0);
		assertEquals("Stop", readStop.getObjectHeading().toPlainText());
		assertEquals("The car stops within 40 m.", readDistance.getObjectText().toPlainText());
		assertEquals("High", readDistance.getInstantiatedAttributes().get(0).getValue().toPlainText());
		Link readLink = readDistance.getOutLinks().get(0);
		assertSame(readStop, readLink.getTarget());
		assertEquals("Satisfies", readLink.getLinkSet().getOwner().getName());
		// The heading is top-level, so it has no nesting object.
		assertNull(readStop.getNestingObject());
	}

	/**
	 * A picture of an object text is an attachment: writing the model to a zip stores the picture
	 * found next to the file the model was read from, and the model read from the zip reads it.
	 */
	@Test
	void writesTheAttachmentsInAZip() throws Exception {
		Model model = BehindLicenseCheck.writableModel(doors);
		Folder root = model.create(DoorsPackage.Literals.FOLDER);
		root.setName("Root Folder");
		FormalModule module = model.create(DoorsPackage.Literals.FORMAL_MODULE);
		module.setName("Requirements");
		root.getOwnedItems().add(module);
		com.dorlenex.mdw.metamodel.doors.Object object = model.create(DoorsPackage.Literals.OBJECT);
		// The img src is a path relative to the model's file, and it becomes the attachment's
		// path.
		object.setObjectText(RichText.valueOf("<html><body><div>Stop<img src=\"images/stop.png\"/></div></body></html>", RichTextType.XHTML_LITERAL));
		module.getObjects().add(object);
		File xml = folder.resolve("database.xml").toFile();
		BehindLicenseCheck.write(model, "XML", xml.getPath(), java.util.Map.of());
		// The picture is created only after the XML is written, in an images folder next to
		// database.xml, matching the relative src.
		Files.createDirectories(folder.resolve("images"));
		byte[] picture = new byte[] { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
		Files.write(folder.resolve("images/stop.png"), picture);

		Model fromXml = BehindLicenseCheck.writableModel(doors);
		BehindLicenseCheck.read(fromXml, "XML", xml.getPath(), java.util.Map.of());
		Collection<Attachment> attachments = RichTextUtils.getAttachments(fromXml);
		assertEquals(1, attachments.size());
		Attachment attachment = attachments.iterator().next();
		assertEquals("images/stop.png", attachment.getPath());
		assertEquals("image/png", attachment.getMimeType());

		File zip = folder.resolve("database.zip").toFile();
		// Writing the model read from XML to a .zip target packs content.xml together with the
		// picture file.
		BehindLicenseCheck.write(fromXml, "XML", zip.getPath(), java.util.Map.of());
		List<String> entries = new ArrayList<>();
		try (ZipFile file = new ZipFile(zip)) {
			for (ZipEntry entry : java.util.Collections.list(file.entries())) {
				entries.add(entry.getName());
			}
		}
		assertTrue(entries.contains("content.xml") && entries.contains("images/stop.png"), entries.toString());

		Model fromZip = BehindLicenseCheck.writableModel(doors);
		BehindLicenseCheck.read(fromZip, "XML", zip.getPath(), java.util.Map.of());
		// The resolver reads attachments out of the zip and is disposed in finally whether or not
		// the comparison passes.
		AttachmentResolver resolver = RichTextUtils.createAttachmentResolver(fromZip);
		try {
			Attachment read = RichTextUtils.getAttachments(fromZip).iterator().next();
			try (java.io.InputStream in = resolver.getInputStream(read)) {
				assertEquals(java.util.Arrays.toString(picture), java.util.Arrays.toString(in.readAllBytes()));
			}
		} finally {
			resolver.dispose();
		}
	}

	/**
	 * A model read from a zip and saved back to it, the target given as a file URI, keeps the
	 * attachments that only the zip holds.
	 */
	@Test
	void savingBackToTheZipByItsUriKeepsTheAttachments() throws Exception {
		Model model = BehindLicenseCheck.writableModel(doors);
		FormalModule module = model.create(DoorsPackage.Literals.FORMAL_MODULE);
		module.setName("Requirements");
		com.dorlenex.mdw.metamodel.doors.Object object = model.create(DoorsPackage.Literals.OBJECT);
		object.setObjectText(RichText.valueOf("<html><body><div>Stop<img src=\"images/stop.png\"/></div></body></html>", RichTextType.XHTML_LITERAL));
		module.getObjects().add(object);
		Folder root = model.create(DoorsPackage.Literals.FOLDER);
		root.getOwnedItems().add(module);
		File xml = folder.resolve("database.xml").toFile();
		BehindLicenseCheck.write(model, "XML", xml.getPath(), java.util.Map.of());
		byte[] picture = new byte[] { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
		Files.write(Files.createDirectories(folder.resolve("images")).resolve("stop.png"), picture);
		Model fromXml = BehindLicenseCheck.writableModel(doors);
		BehindLicenseCheck.read(fromXml, "XML", xml.getPath(), java.util.Map.of());
		File zip = folder.resolve("database.zip").toFile();
		BehindLicenseCheck.write(fromXml, "XML", zip.getPath(), java.util.Map.of());
		// From here on the picture exists only inside the zip.
		Files.delete(folder.resolve("images/stop.png"));

		Model fromZip = BehindLicenseCheck.writableModel(doors);
		BehindLicenseCheck.read(fromZip, "XML", zip.getPath(), java.util.Map.of());
		// Writes back to the zip it was read from, naming it by its file URI rather than a path;
		// the entry must survive the overwrite with the same bytes.
		BehindLicenseCheck.write(fromZip, "XML", zip.toURI().toString(), java.util.Map.of());
		try (ZipFile file = new ZipFile(zip)) {
			ZipEntry entry = file.getEntry("images/stop.png");
			assertNotNull(entry);
			assertArrayEquals(picture, file.getInputStream(entry).readAllBytes());
		}
	}

	/**
	 * An ordinary save (without the tests' context property) gives the objects of two models
	 * different IDs.
	 */
	@Test
	void twoSavedModelsShareNoId() throws Exception {
		// The IDs of both files go into one set, so a repeat within a file or across the two makes
		// add return false.
		Set<String> ids = new HashSet<>();
		for (String name : new String[] { "first.xml", "second.xml" }) {
			Model model = BehindLicenseCheck.writableModel(doors);
			braking(model, "String", BaseTypeKind.STRING_LITERAL, "High");
			File file = folder.resolve(name).toFile();
			new DoorsFileWriter().write(file.getPath(), model, BehindLicenseCheck.context(workbench));
			// Collects every xmi:id attribute value in the written file.
			Matcher id = Pattern.compile("xmi:id=\"([^\"]*)\"").matcher(Files.readString(file.toPath()));
			int count = 0;
			while (id.find()) {
				count++;
				assertTrue(ids.add(id.group(1)), id.group(1));
			}
			// Keeps a file with no IDs from passing without any check.
			assertTrue(count > 0);
		}
	}


	/**
	 * The Braking database: a project holding a formal module, whose heading object nests an object
	 * that gives the module's attribute a value, and a link module linking the nested object to the
	 * heading.
	 */
	static FormalModule braking(Model model, String typeName, BaseTypeKind baseType, String value) {
		Folder root = model.create(DoorsPackage.Literals.FOLDER);
		root.setName("Root Folder");
		Project project = model.create(DoorsPackage.Literals.PROJECT);
		project.setName("Braking");
		root.getOwnedItems().add(project);
		FormalModule requirements = model.create(DoorsPackage.Literals.FORMAL_MODULE);
		requirements.setName("Requirements");
		project.getOwnedItems().add(requirements);
		// The type's name and base type come from the caller: String with a string base and value
		// High here, Level with an integer base and value 2 in the batch tests.
		Type text = model.create(DoorsPackage.Literals.TYPE);
		text.setName(typeName);
		text.setBaseType(baseType);
		requirements.getTypes().add(text);
		Attribute priority = model.create(DoorsPackage.Literals.ATTRIBUTE);
		priority.setName("Priority");
		priority.setType(text);
		requirements.getAttributes().add(priority);
		com.dorlenex.mdw.metamodel.doors.Object stop = model.create(DoorsPackage.Literals.OBJECT);
		// Absolute numbers 1 and 2 are the ones the writer's createLink call in
		// DXLLibraryBatchTest refers to.
		stop.setAbsoluteNumber(1);
		stop.setObjectHeading(RichText.valueOf("Stop"));
		requirements.getObjects().add(stop);
		com.dorlenex.mdw.metamodel.doors.Object distance = model.create(DoorsPackage.Literals.OBJECT);
		distance.setAbsoluteNumber(2);
		distance.setObjectText(RichText.valueOf("The car stops within 40 m."));
		stop.getNestedObjects().add(distance);
		InstantiatedAttribute instantiated = model.create(DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE);
		instantiated.setInstantiates(priority);
		instantiated.setValue(RichText.valueOf(value));
		distance.getInstantiatedAttributes().add(instantiated);
		LinkModule satisfies = model.create(DoorsPackage.Literals.LINK_MODULE);
		satisfies.setName("Satisfies");
		project.getOwnedItems().add(satisfies);
		LinkSet linkSet = model.create(DoorsPackage.Literals.LINK_SET);
		// Source and target module are both Requirements, so the link stays inside one module.
		linkSet.setSourceModule(requirements);
		linkSet.setTargetModule(requirements);
		satisfies.getLinkSets().add(linkSet);
		Link link = model.create(DoorsPackage.Literals.LINK);
		linkSet.getLinks().add(link);
		// The nested object is the source and the heading the target, so the heading receives the
		// in-link.
		link.setSource(distance);
		link.setTarget(stop);
		return requirements;
	}

}
