/*
 * Runs the Ecore and the XML Schema importer on small files written to a JUnit temporary directory
 * and checks the EPackages they compute. Each test sets the model location as a file URI, calls
 * computeEPackages with a plain monitor, inspects getEPackages, and disposes the importer in a
 * finally block. Both tests check the supertype rule. A class with no supertype of its own gets
 * EModelElement as its first supertype, while a class that already names one keeps only that one.
 */
package com.dorlenex.mdw.platform.model.importer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.platform.model.importer.ecore.EcoreImporter;
import com.dorlenex.mdw.platform.model.importer.xsd.XSDImporter;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The importers behind the metamodel import (the wizard and the headless ApplicationImporter):
 * they read the EPackages of the given files, and every class without a supertype gets
 * EModelElement as its supertype.
 */
class MetamodelImporterTest {

	@Test
	void ecoreFilesAreReadIntoEPackages(@TempDir Path dir) throws Exception {
		// Item has no supertype and Book extends Item, so this one file covers both branches of
		// the supertype rule.
		Path ecore = Files.writeString(dir.resolve("library.ecore"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
				+ "    xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"library\" nsURI=\"http://library\" nsPrefix=\"library\">\n"
				+ "  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\"/>\n"
				+ "  <eClassifiers xsi:type=\"ecore:EClass\" name=\"Book\" eSuperTypes=\"#//Item\"/>\n"
				+ "</ecore:EPackage>\n");
		// in Eclipse the ecore plug-in registers this factory through its plugin.xml
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent("ecore", new EcoreResourceFactoryImpl());
		EcoreImporter importer = new EcoreImporter();
		try {
			// setModelLocation takes a URI string, so the temporary path is first turned into a
			// file URI.
			importer.setModelLocation(ecore.toUri().toString());
			Diagnostic diagnostic = importer.computeEPackages(new BasicMonitor());
			// The whole read must end with OK severity, not with a warning or an error.
			assertEquals(Diagnostic.OK, diagnostic.getSeverity());
			assertEquals(1, importer.getEPackages().size());
			EPackage library = importer.getEPackages().get(0);
			assertEquals("http://library", library.getNsURI());
			EClass item = (EClass) library.getEClassifier("Item");
			EClass book = (EClass) library.getEClassifier("Book");
			// Item had no supertype, so EModelElement was inserted for it.
			assertEquals(EcorePackage.Literals.EMODEL_ELEMENT, item.getESuperTypes().get(0));
			// Book already named Item, so no second supertype was added and the list keeps a size
			// of 1.
			assertEquals(1, book.getESuperTypes().size());
			assertEquals(item, book.getESuperTypes().get(0));
			// A plain Ecore package is not reported as extending another metamodel.
			assertFalse(importer.isMetamodelExtension());
		} finally {
			// dispose sits in finally, so the importer is released even when an assertion above
			// fails.
			importer.dispose();
		}
	}

	@Test
	void xmlSchemasAreBuiltIntoEPackages(@TempDir Path dir) throws Exception {
		// maxOccurs unbounded should make item a many-valued feature, and the id attribute a
		// single named feature; these are the two mappings checked below.
		Path xsd = Files.writeString(dir.resolve("order.xsd"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://order\" xmlns:o=\"http://order\">\n"
				+ "  <xsd:complexType name=\"Order\">\n"
				+ "    <xsd:sequence><xsd:element name=\"item\" type=\"xsd:string\" maxOccurs=\"unbounded\"/></xsd:sequence>\n"
				+ "    <xsd:attribute name=\"id\" type=\"xsd:string\"/>\n"
				+ "  </xsd:complexType>\n"
				+ "</xsd:schema>\n");
		XSDImporter importer = new XSDImporter();
		try {
			importer.setModelLocation(xsd.toUri().toString());
			// The diagnostic is not checked here; the asserts rely only on the packages computed.
			importer.computeEPackages(new BasicMonitor());
			// The package is picked by its namespace URI rather than by its position in the list;
			// get() throws NoSuchElementException if no package has that URI.
			EPackage order = importer.getEPackages().stream().filter(p -> "http://order".equals(p.getNsURI())).findFirst().get();
			EClass type = (EClass) order.getEClassifier("Order");
			assertTrue(type.getEStructuralFeature("item").isMany());
			assertEquals("id", type.getEStructuralFeature("id").getName());
			// Order has no base type in the schema, so it too gets EModelElement first.
			assertEquals(EcorePackage.Literals.EMODEL_ELEMENT, type.getESuperTypes().get(0));
		} finally {
			importer.dispose();
		}
	}
}
