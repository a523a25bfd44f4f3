package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ProfileConverter.run gets the uml21 metamodel, whose licence is refused; its steps are run
 * from just behind that check and the connectors' own: read the export, move the kept packages
 * into a new model, clean it, write it.
 */
class ProfileConverterTest {

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void writesTheKeptProfilePackageWithItsContents(@TempDir Path dir) throws Exception {
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		AbstractStaticMetamodel uml21 = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		BehindLicenseCheck.connector(uml21, ConnectorDescriptorType.MODEL_READER, "XMI", UML21XMIReader.class.getName(), "uml");
		BehindLicenseCheck.connector(uml21, ConnectorDescriptorType.MODEL_WRITER, "XMI 2.1", UML21XMIWriter.class.getName(), "uml");
		ConnectorContext reading = BehindLicenseCheck.context(workbench, uml21.getModelReaderDescriptor("XMI"));
		ConnectorContext writing = BehindLicenseCheck.context(workbench, uml21.getModelWriterDescriptor("XMI 2.1"));
		Model export = BehindLicenseCheck.writableModel(uml21);
		com.dorlenex.mdw.metamodel.uml21.Model root = export.create(UMLPackage.Literals.MODEL);
		root.setName("EA_Model");
		com.dorlenex.mdw.metamodel.uml21.Package domain = (com.dorlenex.mdw.metamodel.uml21.Package) root.createPackagedElement("Domain", UMLPackage.Literals.PACKAGE);
		com.dorlenex.mdw.metamodel.uml21.Class metaclass = (com.dorlenex.mdw.metamodel.uml21.Class) domain.createPackagedElement("Class", UMLPackage.Literals.CLASS);
		Profile sysml = (Profile) root.createPackagedElement("SysML", UMLPackage.Literals.PROFILE);
		Stereotype block = (Stereotype) sysml.createPackagedElement("Block", UMLPackage.Literals.STEREOTYPE);
		block.createOwnedAttribute("base_Element", metaclass);
		Stereotype constraintBlock = (Stereotype) sysml.createPackagedElement("ConstraintBlock", UMLPackage.Literals.STEREOTYPE);
		constraintBlock.createGeneralization().setGeneral(block);
		Dependency outside = (Dependency) sysml.createPackagedElement("uses", UMLPackage.Literals.DEPENDENCY);
		outside.getClients().add(block);
		outside.getSuppliers().add(metaclass);
		Path in = dir.resolve("export.uml");
		new UML21XMIWriter().write(in.toString(), export, writing);

		Path out = dir.resolve("SysML.profile.uml");
		Constructor<ProfileConverter> constructor = ProfileConverter.class.getDeclaredConstructor(String.class, String[].class, String.class);
		constructor.setAccessible(true);
		ProfileConverter converter = constructor.newInstance(in.toString(), new String[] { "EA_Model::SysML" }, out.toString());
		Model input = BehindLicenseCheck.writableModel(uml21);
		new UML21XMIReader().read(in.toString(), input, reading);
		Model output = (Model) method("moveSelectionToOutput", Metamodel.class, Model.class).invoke(converter, BehindLicenseCheck.writable(uml21), input);
		method("cleanModel", Model.class).invoke(converter, output);
		new UML21XMIWriter().write(out.toString(), output, writing);

		assertNull(input.getInstances(UMLPackage.Literals.PROFILE).first(), "the kept package left the input model");
		Model written = BehindLicenseCheck.writableModel(uml21);
		new UML21XMIReader().read(out.toString(), written, reading);
		Profile readSysml = (Profile) written.getInstances(UMLPackage.Literals.PROFILE).first();
		assertNotNull(readSysml);
		assertEquals("SysML", readSysml.getQualifiedName());
		Stereotype readBlock = readSysml.getOwnedStereotype("Block");
		assertNotNull(readBlock.getOwnedAttribute("base_Class"));
		assertTrue(readSysml.getOwnedStereotype("ConstraintBlock").getGenerals().contains(readBlock));
		assertTrue(written.getInstances(UMLPackage.Literals.DEPENDENCY).isEmpty(), "a relationship leaving the kept packages is removed");
		assertTrue(written.getInstances(UMLPackage.Literals.MODEL).isEmpty());
	}

	private static Method method(String name, Class<?>... parameters) throws NoSuchMethodException {
		Method method = ProfileConverter.class.getDeclaredMethod(name, parameters);
		method.setAccessible(true);
		return method;
	}

}
