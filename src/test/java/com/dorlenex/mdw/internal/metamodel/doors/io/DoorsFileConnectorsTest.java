package com.dorlenex.mdw.internal.metamodel.doors.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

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
	private AbstractStaticMetamodel doors;

	@TempDir
	Path folder;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
		doors = BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName());
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void theMetamodelLicenceIsRefused() {
		CoreException e = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("doors"));
		assertTrue(e.getMessage().startsWith("The metamodel doors has a license error: "), e.getMessage());
	}

	@Test
	void writesAndReadsADatabase() throws Exception {
		Model model = doors.createModel();
		Folder root = model.create(DoorsPackage.Literals.FOLDER);
		root.setName("Root Folder");
		Project project = model.create(DoorsPackage.Literals.PROJECT);
		project.setName("Braking");
		root.getOwnedItems().add(project);
		FormalModule requirements = model.create(DoorsPackage.Literals.FORMAL_MODULE);
		requirements.setName("Requirements");
		requirements.setURL("doors://server:36677/?version=3&DbID=4b8e0b3c&ModID=00000021");
		project.getOwnedItems().add(requirements);
		Type text = model.create(DoorsPackage.Literals.TYPE);
		text.setName("String");
		text.setBaseType(BaseTypeKind.STRING_LITERAL);
		requirements.getTypes().add(text);
		Attribute priority = model.create(DoorsPackage.Literals.ATTRIBUTE);
		priority.setName("Priority");
		priority.setType(text);
		requirements.getAttributes().add(priority);
		com.dorlenex.mdw.metamodel.doors.Object stop = model.create(DoorsPackage.Literals.OBJECT);
		stop.setAbsoluteNumber(1);
		stop.setObjectHeading(RichText.valueOf("Stop"));
		requirements.getObjects().add(stop);
		com.dorlenex.mdw.metamodel.doors.Object distance = model.create(DoorsPackage.Literals.OBJECT);
		distance.setAbsoluteNumber(2);
		distance.setObjectText(RichText.valueOf("The car stops within 40 m."));
		stop.getNestedObjects().add(distance);
		InstantiatedAttribute value = model.create(DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE);
		value.setInstantiates(priority);
		value.setValue(RichText.valueOf("High"));
		distance.getInstantiatedAttributes().add(value);
		LinkModule satisfies = model.create(DoorsPackage.Literals.LINK_MODULE);
		satisfies.setName("Satisfies");
		project.getOwnedItems().add(satisfies);
		LinkSet linkSet = model.create(DoorsPackage.Literals.LINK_SET);
		linkSet.setSourceModule(requirements);
		linkSet.setTargetModule(requirements);
		satisfies.getLinkSets().add(linkSet);
		Link link = model.create(DoorsPackage.Literals.LINK);
		linkSet.getLinks().add(link);
		link.setSource(distance);
		link.setTarget(stop);

		// the derived features computed from the owners and the URL
		assertEquals("/Braking/Requirements", requirements.getQualifiedName());
		assertEquals("00000021", requirements.getUniqueID());
		assertEquals("", satisfies.getUniqueID());
		assertSame(link, stop.getInLinks().get(0));
		assertSame(link, distance.getOutLinks().get(0));
		assertSame(requirements, distance.getModule());

		File file = folder.resolve("database.xml").toFile();
		new DoorsFileWriter().write(file.getPath(), model, BehindLicenseCheck.context(workbench));
		assertTrue(Files.readString(file.toPath()).contains("Requirements"));

		Model read = doors.createModel();
		new DoorsFileReader().read(file.getPath(), read, BehindLicenseCheck.context(workbench));
		FormalModule module = (FormalModule) read.getInstances(DoorsPackage.Literals.FORMAL_MODULE).first();
		assertEquals("/Braking/Requirements", module.getQualifiedName());
		assertEquals("00000021", module.getUniqueID());
		assertEquals("Priority", module.getAttributes().get(0).getName());
		assertSame(module.getTypes().get(0), module.getAttributes().get(0).getType());
		com.dorlenex.mdw.metamodel.doors.Object readStop = module.getObjects().get(0);
		com.dorlenex.mdw.metamodel.doors.Object readDistance = readStop.getNestedObjects().get(0);
		assertEquals("Stop", readStop.getObjectHeading().toPlainText());
		assertEquals("The car stops within 40 m.", readDistance.getObjectText().toPlainText());
		assertEquals("High", readDistance.getInstantiatedAttributes().get(0).getValue().toPlainText());
		Link readLink = readDistance.getOutLinks().get(0);
		assertSame(readStop, readLink.getTarget());
		assertEquals("Satisfies", readLink.getLinkSet().getOwner().getName());
		assertNull(readStop.getNestingObject());
	}

}
