package com.dorlenex.mdw.metamodel.ecore.io.uml13;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import com.dorlenex.mdw.metamodel.uml13.xmi.UML13XMIReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The "UML 1.3" reader of the ecore metamodel (038_mdw/plugin.xml) reads a UML 1.3 XMI file into a
 * uml13 model through its "XMI" reader, then converts it; neither has a licence check.
 */
class EcoreUML13ReaderTest {

	private static final String XMI = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
			+ "<XMI xmi.version=\"1.1\" xmlns:UML=\"//org.omg/UML/1.3\">\n" //
			+ " <XMI.header><XMI.documentation><XMI.exporter>Rhapsody</XMI.exporter></XMI.documentation></XMI.header>\n" //
			+ " <XMI.content>\n" //
			+ "  <UML:Model xmi.id=\"M1\" name=\"library\">\n" //
			+ "   <UML:Namespace.ownedElement>\n" //
			+ "    <UML:Class xmi.id=\"C1\" name=\"Book\" isAbstract=\"false\">\n" //
			+ "     <UML:ModelElement.taggedValue>\n" //
			+ "      <UML:TaggedValue tag=\"documentation\" value=\"A book of the library\"/>\n" //
			+ "      <UML:TaggedValue tag=\"author\" value=\"me\"/>\n" //
			+ "     </UML:ModelElement.taggedValue>\n" //
			+ "     <UML:Classifier.feature>\n" //
			+ "      <UML:Attribute xmi.id=\"A1\" name=\"title\" changeability=\"changeable\">\n" //
			+ "       <UML:StructuralFeature.multiplicity>\n" //
			+ "        <UML:Multiplicity><UML:Multiplicity.range><UML:MultiplicityRange lower=\"1\" upper=\"1\"/></UML:Multiplicity.range></UML:Multiplicity>\n" //
			+ "       </UML:StructuralFeature.multiplicity>\n" //
			+ "       <UML:StructuralFeature.type><UML:DataType xmi.idref=\"D1\"/></UML:StructuralFeature.type>\n" //
			+ "      </UML:Attribute>\n" //
			+ "     </UML:Classifier.feature>\n" //
			+ "    </UML:Class>\n" //
			+ "    <UML:Class xmi.id=\"C2\" name=\"Novel\" generalization=\"G1\"/>\n" //
			+ "    <UML:Generalization xmi.id=\"G1\" child=\"C2\" parent=\"C1\"/>\n" //
			+ "    <UML:DataType xmi.id=\"D1\" name=\"String\"/>\n" //
			+ "    <UML:Association xmi.id=\"AS1\" name=\"content\">\n" //
			+ "     <UML:Association.connection>\n" //
			+ "      <UML:AssociationEnd xmi.id=\"E1\" name=\"book\" aggregation=\"composite\" isNavigable=\"false\" type=\"C1\" multiplicity=\"1\"/>\n" //
			+ "      <UML:AssociationEnd xmi.id=\"E2\" name=\"chapters\" aggregation=\"none\" isNavigable=\"true\" type=\"C3\" multiplicity=\"0..*\" ordering=\"ordered\"/>\n" //
			+ "     </UML:Association.connection>\n" //
			+ "    </UML:Association>\n" //
			+ "    <UML:Class xmi.id=\"C3\" name=\"Chapter\"/>\n" //
			+ "   </UML:Namespace.ownedElement>\n" //
			+ "  </UML:Model>\n" //
			+ " </XMI.content>\n" //
			+ "</XMI>\n";

	@Test
	void readsAUml13XmiFileIntoAUml13Model(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Path file = Files.writeString(dir.resolve("library.xmi"), XMI);
			Model uml13 = uml13(workbench, file);
			com.dorlenex.mdw.metamodel.uml13.Class book = (com.dorlenex.mdw.metamodel.uml13.Class) uml13.getInstances("Class").detect("name", "Book");
			assertNotNull(book);
			assertEquals("library", book.getNamespace().getName());
			assertEquals(2, book.getTaggedValue().size());
			assertEquals("String", ((com.dorlenex.mdw.metamodel.uml13.Attribute) book.getFeature().get(0)).getType().getName());
			com.dorlenex.mdw.metamodel.uml13.Class novel = (com.dorlenex.mdw.metamodel.uml13.Class) uml13.getInstances("Class").detect("name", "Novel");
			assertSame(book, novel.getGeneralization().get(0).getParent());
			assertSame(book, book.getSpecialization().get(0).getParent());
			AssociationEnd chapters = (AssociationEnd) uml13.getInstances(Uml13Package.eINSTANCE.getAssociationEnd()).detect("name", "chapters");
			assertEquals("*", chapters.getMultiplicity().getRange().get(0).getUpper());
			assertEquals(2, chapters.getAssociation().getConnection().size());
			assertTrue(book.getAssociationEnd().contains(chapters.getAssociation().getConnection().get(0)));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void convertsAUml13ModelIntoAnEcoreModel(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Path file = Files.writeString(dir.resolve("library.xmi"), XMI);
			Model ecore = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage"));
			// the statements of EcoreUML13Reader.read(), with the uml13 model read from just behind
			// its licence checks
			new UML13toEcore(uml13(workbench, file), ecore).run();

			com.dorlenex.mdw.metamodel.ecore.Class book = (com.dorlenex.mdw.metamodel.ecore.Class) ecore.getInstances(EcorePackage.eINSTANCE.getClass_())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Book");
			com.dorlenex.mdw.metamodel.ecore.Class novel = (com.dorlenex.mdw.metamodel.ecore.Class) ecore.getInstances(EcorePackage.eINSTANCE.getClass_())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Novel");
			com.dorlenex.mdw.metamodel.ecore.Class chapter = (com.dorlenex.mdw.metamodel.ecore.Class) ecore.getInstances(EcorePackage.eINSTANCE.getClass_())
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "Chapter");
			assertEquals("library", book.getPackage().getName());
			assertSame(book, novel.getSuperTypes().get(0));
			assertFalse(book.isAbstract());

			Attribute title = (Attribute) ecore.getInstances(EcorePackage.eINSTANCE.getAttribute()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "title");
			assertSame(book, title.getContainingClass());
			assertEquals("EString", title.getType().getName());
			assertEquals(1, title.getLowerBound());

			Reference chapters = (Reference) ecore.getInstances(EcorePackage.eINSTANCE.getReference()).detect(EcorePackage.eINSTANCE.getNamedElement_Name(), "chapters");
			assertSame(book, chapters.getContainingClass());
			assertSame(chapter, chapters.getType());
			assertTrue(chapters.isContainment());
			assertTrue(chapters.isOrdered());
			assertEquals(-1, chapters.getUpperBound());

			Annotation properties = (Annotation) book.getAnnotations().detect(EcorePackage.eINSTANCE.getAnnotation_Source(), "http://www.dorlenex.com/metamodels/MDWProperties");
			assertEquals("me", properties.getDetails().get("author"));
			Annotation genModel = (Annotation) book.getAnnotations().detect(EcorePackage.eINSTANCE.getAnnotation_Source(), "http://www.eclipse.org/emf/2002/GenModel");
			assertEquals("A book of the library", genModel.getDetails().get("documentation"));
		} finally {
			workbench.shutdown();
		}
	}
	private static Model uml13(MDWorkbench workbench, Path file) throws Exception {
		AbstractStaticMetamodel uml13 = BehindLicenseCheck.metamodel(workbench, "uml13", Uml13Package.class.getName());
		BehindLicenseCheck.connector(uml13, ConnectorDescriptorType.MODEL_READER, "XMI", UML13XMIReader.class.getName(), "xmi");
		Model model = BehindLicenseCheck.writableModel(uml13);
		BehindLicenseCheck.read(model, "XMI", file.toString(), Map.of());
		return model;
	}

}
