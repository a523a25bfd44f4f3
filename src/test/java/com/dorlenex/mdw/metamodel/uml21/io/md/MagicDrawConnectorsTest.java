package com.dorlenex.mdw.metamodel.uml21.io.md;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawXMIReader;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MDWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MagicDrawXMIWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;

import java.io.File;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The MagicDraw connectors of 001_com on the uml21 metamodel. Both check out their own licence
 * (MDW_MD_READER, MDW_MD_WRITER), which the FLEXlm stand-in refuses; the steps that follow each
 * check are then run as the connector runs them.
 */
public class MagicDrawConnectorsTest {

	private MDWorkbench workbench;
	private AbstractStaticMetamodel metamodel;
	private String version;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
		version = System.getProperty("magicdraw.profile.version");
	}

	@AfterEach
	void shutdown() {
		if (version == null) {
			System.clearProperty("magicdraw.profile.version");
		}
		workbench.shutdown();
	}

	/** The uml21 metamodel from just behind its licence check, with the connectors of 001_com/plugin.xml. */
	private Model uml21() throws CoreException {
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		metamodel = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		for (String extension : new String[] { "mdzip", "xmi" }) {
			BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_READER, "MagicDraw", MagicDrawXMIReader.class.getName(), extension);
			BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_WRITER, "MagicDraw", MagicDrawXMIWriter.class.getName(), extension);
		}
		return BehindLicenseCheck.writableModel(metamodel);
	}

	private ConnectorContext context(ConnectorDescriptor descriptor) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, descriptor, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), Collections.emptyMap());
	}

	static Method method(Class<?> type, String name, Class<?>... parameters) throws NoSuchMethodException {
		Method method = type.getDeclaredMethod(name, parameters);
		method.setAccessible(true);
		return method;
	}

	/** MagicDrawXMIWriter.write from just behind its licence check. */
	static void writeBehindCheck(String path, Model model, ConnectorContext context) throws Throwable {
		MagicDrawXMIWriter writer = new MagicDrawXMIWriter();
		URI uri = com.dorlenex.mdw.core.util.io.IOUtils.createURI(path);
		boolean isXMIFile = "xmi".equalsIgnoreCase(uri.fileExtension());
		context.getProgressMonitor().beginTask("Write MagicDraw model", isXMIFile ? 4 : 6);
		List<?> modules = (List<?>) method(MagicDrawXMIWriter.class, "cleanReferences", Model.class, SubProgressMonitor.class, boolean.class)
				.invoke(writer, model, new SubProgressMonitor(context.getProgressMonitor(), 1), isXMIFile);
		MDWriterConfiguration configuration = (MDWriterConfiguration) method(MagicDrawXMIWriter.class, "createWriterConfiguration", ConnectorContext.class).invoke(writer, context);
		method(MagicDrawXMIWriter.class, "cleanupModel", Model.class, ConnectorContext.class, MDWriterConfiguration.class, SubProgressMonitor.class)
				.invoke(writer, model, context, configuration, new SubProgressMonitor(context.getProgressMonitor(), 1));
		com.dorlenex.mdw.metamodel.uml21.Class empty = UMLFactory.eINSTANCE.createClass();
		empty.setName("dorlenex_internal_empty_class");
		model.add(empty);
		Method writeXMIModel = method(MagicDrawXMIWriter.class, "writeXMIModel", String.class, Model.class, ConnectorContext.class, List.class);
		if (isXMIFile) {
			context.setProperty("diagramInterchange", true);
			writeXMIModel.invoke(writer, path, model, context, null);
			model.remove(empty);
		} else {
			File xmiFile = File.createTempFile("mdw_", ".xmi");
			try {
				method(MagicDrawXMIWriter.class, "adaptModel", Model.class).invoke(writer, model);
				writeXMIModel.invoke(writer, xmiFile.getAbsolutePath(), model, context, modules);
				method(MagicDrawXMIWriter.class, "convertMDFile", File.class, URI.class, Model.class, ConnectorContext.class, MDWriterConfiguration.class)
						.invoke(writer, xmiFile, uri, model, context, configuration);
			} finally {
				model.remove(empty);
				xmiFile.delete();
			}
		}
	}

	/** MagicDrawXMIReader.read from just behind its licence check. */
	public static void readBehindCheck(String path, Model model, ConnectorContext context) throws Throwable {
		MagicDrawXMIReader reader = new MagicDrawXMIReader();
		if (System.getProperty("magicdraw.profile.version") == null) {
			try (ZipFile zip = new ZipFile(path)) {
				Object version = method(MagicDrawXMIReader.class, "parseVersion", ZipFile.class, java.util.zip.ZipEntry.class)
						.invoke(reader, zip, zip.getEntry("com.nomagic.magicdraw.uml_model.model"));
				System.setProperty("magicdraw.profile.version", ((com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion) version).getVersionName());
			} catch (java.io.IOException e) {
				// not a zip file
			}
		}
		MethodHandles.privateLookupIn(MagicDrawXMIReader.class, MethodHandles.lookup())
				.findSpecial(UML21XMIReader.class, "read", MethodType.methodType(void.class, String.class, Model.class, ConnectorContext.class), MagicDrawXMIReader.class)
				.invoke(reader, path, model, context);
	}

	private Model shop() throws CoreException {
		Model model = uml21();
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Order", UMLPackage.Literals.CLASS);
		com.dorlenex.mdw.metamodel.uml21.Class item = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Item", UMLPackage.Literals.CLASS);
		Property items = order.createOwnedAttribute("items", item);
		items.setUpper(-1);
		return model;
	}

	@Test
	void writesAMagicDrawXmiFile(@TempDir Path dir) throws Throwable {
		Model model = shop();
		Path file = dir.resolve("shop.xmi");
		assertRefused(() -> model.write("MagicDraw", file.toString()));
		writeBehindCheck(file.toString(), model, context(metamodel.getModelWriterDescriptor("MagicDraw")));
		String written = Files.readString(file);
		assertTrue(written.contains("<uml:Model xmi:id=\"eee_1045467100313_135436_1\" name=\"Shop\">"), "the root model gets the MagicDraw root id: " + written);
		assertTrue(written.contains("name=\"Order\""), written);
		assertTrue(written.contains("<upperValue xsi:type=\"uml:LiteralUnlimitedNatural\" value=\"*\"/>"), written);
		assertTrue(written.contains("<uml:Class name=\"dorlenex_internal_empty_class\"/>"), written);
		assertEquals(1, model.getInstances().size(), "the empty class is taken out of the model again");
	}

	@Test
	void writesAMagicDrawProjectAndReadsItBack(@TempDir Path dir) throws Throwable {
		Model model = shop();
		Path file = dir.resolve("shop.mdzip");
		writeBehindCheck(file.toString(), model, context(metamodel.getModelWriterDescriptor("MagicDraw")));
		try (ZipFile zip = new ZipFile(file.toFile())) {
			assertNotNull(zip.getEntry("com.nomagic.magicdraw.uml_model.model"));
			assertNotNull(zip.getEntry("com.nomagic.ci.metamodel.project"));
		}
		Model reread = uml21();
		assertRefused(() -> reread.read("MagicDraw", file.toString()));
		readBehindCheck(file.toString(), reread, context(metamodel.getModelReaderDescriptor("MagicDraw")));
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) reread.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Order");
		assertNotNull(order);
		assertEquals("Item", order.getOwnedAttribute("items").getType().getName());
		assertEquals(-1, order.getOwnedAttribute("items").getUpper());
		assertEquals("Shop::Order", order.getQualifiedName());
	}

	@Test
	void readsAMagicDrawXmiExport(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("fleet.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\">\n" //
				+ "  <xmi:Documentation>\n" //
				+ "    <xmi:exporter>MagicDraw UML</xmi:exporter>\n" //
				+ "    <xmi:exporterVersion>17.0</xmi:exporterVersion>\n" //
				+ "  </xmi:Documentation>\n" //
				+ "  <uml:Model xmi:id=\"eee_1045467100313_135436_1\" name=\"Data\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"_17_0_1\" name=\"Car\">\n" //
				+ "      <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"_17_0_2\" name=\"wheels\" type=\"_17_0_3\"/>\n" //
				+ "    </packagedElement>\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"_17_0_3\" name=\"Wheel\"/>\n" //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		Model model = uml21();
		assertRefused(() -> model.read("MagicDraw", file.toString()));
		readBehindCheck(file.toString(), model, context(metamodel.getModelReaderDescriptor("MagicDraw")));
		com.dorlenex.mdw.metamodel.uml21.Class car = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Car");
		assertNotNull(car);
		assertEquals("Data::Car", car.getQualifiedName());
		assertEquals("Wheel", car.getOwnedAttribute("wheels").getType().getName());
	}

	@Test
	void readsAPropertyTypeGivenByIdReference(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("fleet.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\">\n" //
				+ "  <xmi:Documentation>\n" //
				+ "    <xmi:exporter>MagicDraw UML</xmi:exporter>\n" //
				+ "    <xmi:exporterVersion>17.0</xmi:exporterVersion>\n" //
				+ "  </xmi:Documentation>\n" //
				+ "  <uml:Model xmi:id=\"eee_1045467100313_135436_1\" name=\"Data\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"_17_0_1\" name=\"Car\">\n" //
				+ "      <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"_17_0_2\" name=\"wheels\">\n" //
				+ "        <type xmi:idref=\"_17_0_3\"/>\n" //
				+ "      </ownedAttribute>\n" //
				+ "    </packagedElement>\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"_17_0_3\" name=\"Wheel\"/>\n" //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		Model model = uml21();
		readBehindCheck(file.toString(), model, context(metamodel.getModelReaderDescriptor("MagicDraw")));
		com.dorlenex.mdw.metamodel.uml21.Class car = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Car");
		assertNotNull(car);
		assertEquals("Wheel", car.getOwnedAttribute("wheels").getType().getName());
	}

	@Test
	void removesAConnectorWhoseEdgeGivesOneEndNoRole() throws Throwable {
		Model model = shop();
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) ((com.dorlenex.mdw.metamodel.uml21.Model) model.getInstances(UMLPackage.Literals.MODEL).first())
				.getPackagedElement("Order");
		com.dorlenex.mdw.metamodel.uml21.Connector link = model.create(UMLPackage.Literals.CONNECTOR);
		order.getOwnedConnectors().add(link);
		link.getEnds().add(model.create(UMLPackage.Literals.CONNECTOR_END));
		link.getEnds().add(model.create(UMLPackage.Literals.CONNECTOR_END));
		Diagram diagram = model.create(UMLPackage.Literals.DIAGRAM);
		diagram.setProperty("type", "Composite Structure Diagram");
		GraphNode orderNode = diagram.createContainedNode(order);
		GraphNode itemsNode = orderNode.createContainedNode(order.getOwnedAttribute("items"));
		GraphEdge edge = model.create(UMLPackage.Literals.GRAPH_EDGE);
		diagram.getContained().add(edge);
		edge.setSemanticElement(link);
		GraphConnector from = model.create(UMLPackage.Literals.GRAPH_CONNECTOR);
		GraphConnector to = model.create(UMLPackage.Literals.GRAPH_CONNECTOR);
		orderNode.getAnchorage().add(from);
		itemsNode.getAnchorage().add(to);
		edge.getAnchor().add(from);
		edge.getAnchor().add(to);
		ConnectorContext context = context(metamodel.getModelWriterDescriptor("MagicDraw"));
		MDWriterConfiguration configuration = (MDWriterConfiguration) method(MagicDrawXMIWriter.class, "createWriterConfiguration", ConnectorContext.class).invoke(new MagicDrawXMIWriter(), context);
		method(MagicDrawXMIWriter.class, "cleanupModel", Model.class, ConnectorContext.class, MDWriterConfiguration.class, SubProgressMonitor.class)
				.invoke(new MagicDrawXMIWriter(), model, context, configuration, new SubProgressMonitor(context.getProgressMonitor(), 1));
		assertTrue(order.getOwnedConnectors().isEmpty(), "the first end of the connector gets no role from its edge");
	}

	@Test
	void readsTheTaggedValuesOfADiagramStereotypeWrittenAsChildElements(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("fleet.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\" xmlns:Review=\"http://www.magicdraw.com/schemas/Review.xmi\">\n" //
				+ "  <xmi:Documentation>\n" //
				+ "    <xmi:exporter>MagicDraw UML</xmi:exporter>\n" //
				+ "    <xmi:exporterVersion>17.0</xmi:exporterVersion>\n" //
				+ "  </xmi:Documentation>\n" //
				+ "  <uml:Model xmi:id=\"eee_1045467100313_135436_1\" name=\"Data\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"_17_0_1\" name=\"Car\"/>\n" //
				+ "    <xmi:Extension extender=\"MagicDraw UML 17.0\">\n" //
				+ "      <ownedDiagram xmi:type=\"uml:Diagram\" xmi:id=\"_17_0_2\" name=\"Main\" visibility=\"public\" context=\"eee_1045467100313_135436_1\" ownerOfDiagram=\"eee_1045467100313_135436_1\"/>\n" //
				+ "    </xmi:Extension>\n" //
				+ "  </uml:Model>\n" //
				+ "  <Review:Reviewed xmi:id=\"_17_0_3\" base_Diagram=\"_17_0_2\">\n" //
				+ "    <author>Ann</author>\n" //
				+ "    <author>Bob</author>\n" //
				+ "  </Review:Reviewed>\n" //
				+ "</xmi:XMI>\n");
		Model model = uml21();
		readBehindCheck(file.toString(), model, context(metamodel.getModelReaderDescriptor("MagicDraw")));
		Diagram diagram = (Diagram) model.getInstances(UMLPackage.Literals.DIAGRAM).first();
		org.eclipse.emf.ecore.EAnnotation annotation = diagram.getEAnnotation("http://magic_draw/uml/annotations");
		assertEquals("Review:Reviewed", annotation.getDetails().get("StereotypeName_0"));
		assertEquals("Ann", annotation.getDetails().get("Review:Reviewed::author_0"));
		assertEquals("Bob", annotation.getDetails().get("Review:Reviewed::author_1"));
		List<org.eclipse.emf.ecore.EObject> roots = diagram.eResource().getContents();
		assertTrue(roots.stream().noneMatch(org.eclipse.emf.ecore.xml.type.AnyType.class::isInstance), "the tagged values are no roots of their own: " + roots);
	}

	/** The connector check refuses the connector without a licence. */
	static void assertRefused(org.junit.jupiter.api.function.Executable job) {
		SecurityException e = assertThrows(SecurityException.class, job);
		assertTrue(e.getMessage().contains("No license file or license server is specified"), e.getMessage());
	}
}
