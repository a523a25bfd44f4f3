package com.dorlenex.mdw.metamodel.sa.io.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.metamodel.sa.io.os.COMManager;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaElementsReader;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaElementsWriter;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAInputSourceFactory;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAXmlHandler;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;
import com.dorlenex.mdw.metamodel.sa.util.SAXMIReader;
import com.dorlenex.mdw.metamodel.sa.util.SAXMIWriter;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

import systemarchitect.standin.InMemorySystemArchitect;

/**
 * The SA connectors check out MDW_SA_XML_READER or MDW_SA_XML_WRITER first, and the FLEXlm
 * stand-in refuses them. The tests assert the refusal, then run the statements that follow the
 * checkout.
 */
class SAConnectorsTest {

	@Test
	void writesAnEncyclopediaAsSAXmlAndReadsItBack(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel sa = BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName());
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Model model = BehindLicenseCheck.writableModel(sa);
			Encyclopedia encyclopedia = model.create(SaPackage.Literals.ENCYCLOPEDIA);
			Content content = model.create(SaPackage.Literals.CONTENT);
			encyclopedia.getClasses().add(content);
			Definition order = model.create(SaPackage.Literals.DEFINITION);
			order.setObjId("101");
			order.setObjName("Order");
			order.setObjMinorTypeName("Entity");
			content.getDefinitions().add(order);
			order.setProperty("Description", "An order & its lines");

			Path file = dir.resolve("enc.xml");
			assertThrows(SecurityException.class, () -> new SAXMLWriter().write(file.toString(), model, context));
			assertThrows(SecurityException.class, () -> new SAXMLReader().read(file.toString(), BehindLicenseCheck.writableModel(sa), context));

			writeBehindCheck(file, model, context);
			String xml = Files.readString(file);
			assertTrue(xml.contains("<Classes>"), xml);
			assertTrue(xml.contains("SADefinition"), xml);

			Model reread = BehindLicenseCheck.writableModel(sa);
			readBehindCheck(file, reread, context);
			Definition definition = (Definition) reread.getInstances(SaPackage.Literals.DEFINITION).first();
			assertEquals("Order", definition.getObjName());
			assertEquals("Entity", definition.getObjMinorTypeName());
			Property description = definition.getProperties().get(0);
			assertEquals("Description", description.getPrpName());
			assertEquals("An order & its lines", description.getPrpValue());
			assertEquals(1, reread.getInstances(SaPackage.Literals.ENCYCLOPEDIA).size());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void eachClassElementIsReadBackAsItsOwnContent(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel sa = BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName());
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Model model = BehindLicenseCheck.writableModel(sa);
			Encyclopedia encyclopedia = model.create(SaPackage.Literals.ENCYCLOPEDIA);
			for (String name : new String[] { "Order", "Invoice" }) {
				Content content = model.create(SaPackage.Literals.CONTENT);
				encyclopedia.getClasses().add(content);
				Definition definition = model.create(SaPackage.Literals.DEFINITION);
				definition.setObjId(name);
				definition.setObjName(name);
				content.getDefinitions().add(definition);
			}

			Path file = dir.resolve("enc.xml");
			writeBehindCheck(file, model, context);
			Model reread = BehindLicenseCheck.writableModel(sa);
			readBehindCheck(file, reread, context);
			List<Content> contents = reread.getInstances(SaPackage.Literals.CONTENT);
			assertEquals(2, contents.size());
			assertEquals(List.of("Order"), names(contents.get(0).getDefinitions()));
			assertEquals(List.of("Invoice"), names(contents.get(1).getDefinitions()));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void writesAndReadsAZippedXmiModel(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel sa = BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName());
			Model model = BehindLicenseCheck.writableModel(sa);
			Encyclopedia encyclopedia = model.create(SaPackage.Literals.ENCYCLOPEDIA);
			Content content = model.create(SaPackage.Literals.CONTENT);
			encyclopedia.getClasses().add(content);
			Definition definition = model.create(SaPackage.Literals.DEFINITION);
			definition.setObjName("Customer");
			content.getDefinitions().add(definition);

			BehindLicenseCheck.connector(sa, ConnectorDescriptorType.MODEL_READER, "XMI", SAXMIReader.class.getName(), "zip");
			BehindLicenseCheck.connector(sa, ConnectorDescriptorType.MODEL_WRITER, "XMI", SAXMIWriter.class.getName(), "zip");
			Path zip = dir.resolve("enc.zip");
			BehindLicenseCheck.write(model, "XMI", zip.toString(), java.util.Map.of());
			byte[] bytes = Files.readAllBytes(zip);
			assertEquals('P', bytes[0]);
			assertEquals('K', bytes[1]);

			Model reread = BehindLicenseCheck.writableModel(sa);
			BehindLicenseCheck.read(reread, "XMI", zip.toString(), java.util.Map.of());
			assertEquals("Customer", ((Definition) reread.getInstances(SaPackage.Literals.DEFINITION).first()).getObjName());
		} finally {
			workbench.shutdown();
		}
	}

	/**
	 * Behind their checkouts, the application readers and writer ask for the running System
	 * Architect; with none started, the desktop holds no SA window, so the connection is refused before COM
	 * is reached.
	 */
	@Test
	void applicationConnectorsNeedARunningSystemArchitect() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			AbstractStaticMetamodel sa = BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName());
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			Model model = BehindLicenseCheck.writableModel(sa);
			assertThrows(SecurityException.class, () -> new SAApplicationReader().read(null, model, context));
			assertThrows(SecurityException.class, () -> new SAMetaModelReader().read(null, model, context));
			assertThrows(SecurityException.class, () -> new SAApplicationWriter().write(null, model, context));

			CoreException e = assertThrows(CoreException.class, () -> SAApplication.getActiveApplication(context.getWorkbench()));
			assertTrue(e.getMessage().startsWith("A System Architect application instance must be running first"), e.getMessage());
		} finally {
			workbench.shutdown();
		}
	}

	/**
	 * With the in-memory System Architect running, its window is found and the application is
	 * refused by its own licence check; from just behind it, the reader reads the encyclopedia's
	 * two definitions and its diagram, and a definition that the writer imports reads back.
	 */
	@Test
	void readsAndWritesTheRunningSystemArchitect(@TempDir Path dir) throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		InMemorySystemArchitect running = InMemorySystemArchitect.start("Shop", "<Classes><Class>"
				+ "<SADefinition SAObjId=\"_1\" SAObjName=\"Customer\" SAObjMinorTypeName=\"Entity\" SAObjMinorTypeNum=\"62\">"
				+ "<SAProperty SAPrpName=\"Description\" SAPrpValue=\"Who buys\"/></SADefinition>"
				+ "<SADefinition SAObjId=\"_2\" SAObjName=\"Order\" SAObjMinorTypeName=\"Entity\" SAObjMinorTypeNum=\"62\"/>"
				+ "<SADiagram SAObjId=\"_3\" SAObjName=\"Sales\" SAObjMinorTypeName=\"Entity Relation\" SAObjMinorTypeNum=\"11\">"
				+ "<SASymbol SAObjId=\"_4\" SAObjName=\"Customer\" SAObjMinorTypeName=\"Entity\" SASymIdDef=\"_1\"/></SADiagram>"
				+ "</Class></Classes>");
		try {
			AbstractStaticMetamodel sa = BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName());
			ConnectorContext context = BehindLicenseCheck.context(workbench);
			assertThrows(SecurityException.class, () -> SAApplication.getActiveApplication(workbench));
			SAApplication application = activeApplicationBehindCheck();

			Model model = BehindLicenseCheck.writableModel(sa);
			readApplicationBehindCheck(application, model, context);
			assertEquals(List.of("Customer", "Order"), names(model.<Definition>getInstances(SaPackage.Literals.DEFINITION)));
			Diagram diagram = (Diagram) model.getInstances(SaPackage.Literals.DIAGRAM).first();
			assertEquals("Sales", diagram.getObjName());
			assertEquals("Customer", diagram.getSymbols().get(0).getDefinition().getObjName());
			assertEquals("Who buys", diagram.getSymbols().get(0).getDefinition().getProperties().get(0).getPrpValue());

			Model addition = BehindLicenseCheck.writableModel(sa);
			Content content = addition.create(SaPackage.Literals.CONTENT);
			((Encyclopedia) addition.create(SaPackage.Literals.ENCYCLOPEDIA)).getClasses().add(content);
			Definition invoice = addition.create(SaPackage.Literals.DEFINITION);
			invoice.setObjId("_100");
			invoice.setObjName("Invoice");
			invoice.setObjMinorTypeName("Entity");
			content.getDefinitions().add(invoice);
			invoice.setProperty("Description", "What is owed");
			Path file = dir.resolve("sa_enc.xml");
			writeBehindCheck(file, addition, context);
			new EncyclopediaElementsWriter(file.toFile(), context).run(application, application.getEncyclopedia());

			Model reread = BehindLicenseCheck.writableModel(sa);
			readApplicationBehindCheck(application, reread, context);
			List<Definition> definitions = reread.getInstances(SaPackage.Literals.DEFINITION);
			assertEquals(List.of("Customer", "Order", "Invoice"), names(definitions));
			assertEquals("What is owed", definitions.get(2).getProperties().get(0).getPrpValue());
			assertEquals(1, reread.getInstances(SaPackage.Literals.DIAGRAM).size());
		} finally {
			running.stop();
			workbench.shutdown();
		}
	}

	private static List<String> names(List<Definition> definitions) {
		return definitions.stream().map(Definition::getObjName).collect(Collectors.toList());
	}

	/**
	 * The statements of ClassFactory.getActiveApplication() after its checkout.
	 */
	private static SAApplication activeApplicationBehindCheck() throws Exception {
		Constructor<?> constructor = Class.forName("com.dorlenex.mdw.internal.metamodel.sa.io.com.COMApplication").getDeclaredConstructor(OleAutomation.class);
		constructor.setAccessible(true);
		return (SAApplication) constructor.newInstance(COMManager.getInstance().CoCreateInstance("SA2001.Application", "{00020400-0000-0000-C000-000000000046}"));
	}

	/**
	 * The statements of SAApplicationReader.read() after its checkout, from the active application
	 * on.
	 */
	private static void readApplicationBehindCheck(SAApplication application, Model model, ConnectorContext context) throws Exception {
		context.getProgressMonitor().beginTask("", 7);
		IEncyclopedia encyclopedia = application.getEncyclopedia();
		new EncyclopediaElementsReader(model, context).run(application, encyclopedia);
	}

	/**
	 * The statements of SAXMLWriter.write() after its checkout.
	 */
	private static void writeBehindCheck(Path file, Model model, ConnectorContext context) throws Exception {
		SAXMLWriter saWriter = new SAXMLWriter();
		try (OutputStream out = new ExtensibleURIConverterImpl().createOutputStream(IOUtils.createURI(file.toString()))) {
			SAModelCleaner.run(model, context);
			InternalXMLWriter writer = (InternalXMLWriter) XMLUtils.createWriter(out, true);
			Field field = SAXMLWriter.class.getDeclaredField("writer");
			field.setAccessible(true);
			field.set(saWriter, writer);
			writer.startDocument();
			writer.startElement("Classes");
			Method writeInstance = SAXMLWriter.class.getDeclaredMethod("writeInstance", MDWEObject.class);
			writeInstance.setAccessible(true);
			for (Content content : model.<Content>getInstances(SaPackage.Literals.CONTENT)) {
				writeInstance.invoke(saWriter, content);
			}
			writer.endElement("Classes");
			writer.endDocument();
		}
	}

	/**
	 * The statements of SAXMLReader.read() after its checkout.
	 */
	private static void readBehindCheck(Path file, Model model, ConnectorContext context) throws Exception {
		InputSource source = SAInputSourceFactory.create(IOUtils.createURI(file.toString()), context);
		try {
			XMLUtils.newParser().parse(source, new SAXmlHandler(model, context));
		} finally {
			if (source.getCharacterStream() != null) {
				IOUtils.closeQuietly(source.getCharacterStream());
			}
			if (source.getByteStream() != null) {
				IOUtils.closeQuietly(source.getByteStream());
			}
		}
	}

}
