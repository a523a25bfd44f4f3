package com.dorlenex.mdw.metamodel.ecore.io.uml21;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Enum;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The "UML 2.1" reader of the ecore metamodel (016_mdw/plugin.xml) reads the file into a uml21
 * model, whose licence the FLEXlm stand-in refuses. The test asserts that refusal through the
 * start, then runs the statements of EcoreUML21Reader.read() with the uml21 model built from just
 * behind the check.
 */
class EcoreUML21ReaderTest {

	private static final String UML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
			+ "<uml:Model xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" //
			+ "    xmlns:uml=\"http://www.eclipse.org/uml2/2.0.0/UML\" xmi:id=\"m\" name=\"library\">\n" //
			+ "  <packagedElement xsi:type=\"uml:Class\" xmi:id=\"book\" name=\"Book\">\n" //
			+ "    <ownedAttribute xmi:id=\"title\" name=\"title\" type=\"string\"/>\n" //
			+ "    <ownedAttribute xmi:id=\"chapters\" name=\"chapters\" type=\"chapter\" aggregation=\"composite\">\n" //
			+ "      <upperValue xsi:type=\"uml:LiteralUnlimitedNatural\" xmi:id=\"u\" value=\"*\"/>\n" //
			+ "    </ownedAttribute>\n" //
			+ "    <ownedAttribute xmi:id=\"genre\" name=\"genre\" type=\"kind\"/>\n" //
			+ "  </packagedElement>\n" //
			+ "  <packagedElement xsi:type=\"uml:Class\" xmi:id=\"chapter\" name=\"Chapter\" isAbstract=\"true\"/>\n" //
			+ "  <packagedElement xsi:type=\"uml:Enumeration\" xmi:id=\"kind\" name=\"Kind\">\n" //
			+ "    <ownedLiteral xmi:id=\"novel\" name=\"NOVEL\"/>\n" //
			+ "    <ownedLiteral xmi:id=\"essay\" name=\"ESSAY\"/>\n" //
			+ "  </packagedElement>\n" //
			+ "  <packagedElement xsi:type=\"uml:PrimitiveType\" xmi:id=\"string\" name=\"EString\"/>\n" //
			+ "</uml:Model>\n";

	@Test
	void convertsAUmlModelIntoAnEcoreModel(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Path file = Files.writeString(dir.resolve("library.uml"), UML);
			Model ecore = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage"));
			CoreException refused = assertThrows(CoreException.class, () -> new EcoreUML21Reader().read(file.toString(), ecore, BehindLicenseCheck.context(workbench)));
			assertTrue(String.valueOf(refused.getMessage()).contains("license"), refused.getMessage());

			AbstractStaticMetamodel uml21Metamodel = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
			BehindLicenseCheck.connector(uml21Metamodel, ConnectorDescriptorType.MODEL_READER, "XMI", "com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader", "uml");
			Model uml21 = BehindLicenseCheck.writableModel(uml21Metamodel);
			BehindLicenseCheck.read(uml21, "XMI", file.toString(), java.util.Map.of());
			new UML21toEcore(uml21, ecore).run();

			com.dorlenex.mdw.metamodel.ecore.Package library = (com.dorlenex.mdw.metamodel.ecore.Package) ecore.getInstances(EcorePackage.eINSTANCE.getPackage())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "library");
			assertNotNull(library);
			com.dorlenex.mdw.metamodel.ecore.Class book = (com.dorlenex.mdw.metamodel.ecore.Class) ecore.getInstances(EcorePackage.eINSTANCE.getClass_())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Book");
			com.dorlenex.mdw.metamodel.ecore.Class chapter = (com.dorlenex.mdw.metamodel.ecore.Class) ecore.getInstances(EcorePackage.eINSTANCE.getClass_())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Chapter");
			assertSame(library, book.getPackage());
			assertTrue(chapter.isAbstract());
			Enum kind = (Enum) ecore.getInstances(EcorePackage.eINSTANCE.getEnum()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Kind");
			assertEquals(2, kind.getLiterals().size());
			assertEquals(1, kind.getLiterals().get(1).getValue());

			Reference chapters = (Reference) ecore.getInstances(EcorePackage.eINSTANCE.getReference()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "chapters");
			assertSame(chapter, chapters.getType());
			assertTrue(chapters.isContainment());
			assertEquals(-1, chapters.getUpperBound());
			Attribute title = (Attribute) ecore.getInstances(EcorePackage.eINSTANCE.getAttribute()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "title");
			assertSame(book, title.getContainingClass());
			assertEquals("EString", title.getType().getName());
			Attribute genre = (Attribute) ecore.getInstances(EcorePackage.eINSTANCE.getAttribute()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "genre");
			assertSame(kind, genre.getType());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void aDataTypeNameIsConvertedOnce(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Path file = Files.writeString(dir.resolve("money.uml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
					+ "<uml:Model xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" //
					+ "    xmlns:uml=\"http://www.eclipse.org/uml2/2.0.0/UML\" xmi:id=\"m\" name=\"bank\">\n" //
					+ "  <packagedElement xsi:type=\"uml:Class\" xmi:id=\"account\" name=\"Account\">\n" //
					+ "    <ownedAttribute xmi:id=\"balance\" name=\"balance\" type=\"money1\"/>\n" //
					+ "    <ownedAttribute xmi:id=\"limit\" name=\"limit\" type=\"money2\"/>\n" //
					+ "  </packagedElement>\n" //
					+ "  <packagedElement xsi:type=\"uml:DataType\" xmi:id=\"money1\" name=\"Money\"/>\n" //
					+ "  <packagedElement xsi:type=\"uml:DataType\" xmi:id=\"money2\" name=\"Money\"/>\n" //
					+ "</uml:Model>\n");
			Model ecore = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage"));
			AbstractStaticMetamodel uml21Metamodel = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
			BehindLicenseCheck.connector(uml21Metamodel, ConnectorDescriptorType.MODEL_READER, "XMI", "com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader", "uml");
			Model uml21 = BehindLicenseCheck.writableModel(uml21Metamodel);
			BehindLicenseCheck.read(uml21, "XMI", file.toString(), java.util.Map.of());
			new UML21toEcore(uml21, ecore).run();

			assertEquals(1, ecore.getInstances(EcorePackage.eINSTANCE.getDataType()).select(EcorePackage.eINSTANCE.getNamedElement_Name(), "Money").size());
		} finally {
			workbench.shutdown();
		}
	}
}
