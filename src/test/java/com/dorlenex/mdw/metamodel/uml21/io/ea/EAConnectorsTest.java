package com.dorlenex.mdw.metamodel.uml21.io.ea;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.EAWriter;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix.PostFixOperation;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix.PostFixOperationKind;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import com.dorlenex.mdw.core.model.diagram.DiagramFileImage;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorBuilder;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorImpl;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualPackage;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.InMemoryEA;
import com.dorlenex.mdw.metamodel.uml21.io.ea.com.EAApplicationReader;
import com.dorlenex.mdw.metamodel.uml21.io.ea.com.EAApplicationWriter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Enterprise Architect XMI connectors of 020_mdw on the uml21 metamodel. Both check out their
 * own licence (MDW_EA_XMI_READER, MDW_EA_XMI_WRITER), which the FLEXlm stand-in refuses; the
 * steps that follow each check are then run as the connector runs them.
 */
class EAConnectorsTest {

	static final String EA_XMI = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
			+ "<xmi:XMI xmi:version=\"2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\">\n" //
			+ "  <xmi:Documentation exporter=\"Enterprise Architect\" exporterVersion=\"6.5\"/>\n" //
			+ "  <uml:Model xmi:type=\"uml:Model\" name=\"EA_Model\" visibility=\"public\">\n" //
			+ "    <packagedElement xmi:type=\"uml:Package\" xmi:id=\"EAPK_1\" name=\"Domain\" visibility=\"public\">\n" //
			+ "      <packagedElement xmi:type=\"uml:Class\" xmi:id=\"EAID_1\" name=\"Customer\" visibility=\"public\">\n" //
			+ "        <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"EAID_2\" name=\"name\" visibility=\"private\"/>\n" //
			+ "      </packagedElement>\n" //
			+ "      <packagedElement xmi:type=\"uml:Class\" xmi:id=\"EAID_3\" name=\"VipCustomer\" visibility=\"public\">\n" //
			+ "        <generalization xmi:type=\"uml:Generalization\" xmi:id=\"EAID_4\" general=\"EAID_1\"/>\n" //
			+ "      </packagedElement>\n" //
			+ "    </packagedElement>\n" //
			+ "  </uml:Model>\n" //
			+ "</xmi:XMI>\n";

	private MDWorkbench workbench;
	private AbstractStaticMetamodel metamodel;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	/** The uml21 metamodel from just behind its licence check, with the EA connectors of 020_mdw/plugin.xml. */
	private Model uml21() throws CoreException {
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		metamodel = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_READER, "Enterprise Architect XMI", EAReader.class.getName(), "xmi");
		BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_WRITER, "Enterprise Architect XMI", EAWriter.class.getName(), "xmi");
		return BehindLicenseCheck.writableModel(metamodel);
	}

	/** The context that the named connector gets once its own licence check has passed. */
	private ConnectorContext context(ConnectorDescriptor descriptor) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, descriptor, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), Collections.emptyMap());
	}

	private ConnectorContext readerContext() throws CoreException {
		return context(metamodel.getModelReaderDescriptor("Enterprise Architect XMI"));
	}

	private ConnectorContext writerContext() throws CoreException {
		return context(metamodel.getModelWriterDescriptor("Enterprise Architect XMI"));
	}

	/** EAReader.read from just behind its licence check. */
	static void readBehindCheck(String path, Model model, ConnectorContext context) throws Throwable {
		EAReader reader = new EAReader();
		Class<?> ea = com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.EAReader.class;
		Method option = method(ea, "handlePostFixOption", ConnectorContext.class, PostFixOperationKind.class, boolean.class);
		option.invoke(reader, context, PostFixOperationKind.FIX_GRAPH_NODES_HIERARCHY, context.getProperty("ea.application.graph_nodes.hierarchy", true));
		option.invoke(reader, context, PostFixOperationKind.FIX_WAYPOINTS, context.getProperty("ea.application.waypoints", false));
		option.invoke(reader, context, PostFixOperationKind.FIX_CONNECTORS, context.getProperty("ea.application.connectors", true));
		option.invoke(reader, context, PostFixOperationKind.FIX_ILLEGAL_TRANSITIONS, context.getProperty("ea.application.illegal.transitions", true));
		option.invoke(reader, context, PostFixOperationKind.FIX_CONSTRAINT_POSITION, context.getProperty("ea.application.constraint.position", true));
		option.invoke(reader, context, PostFixOperationKind.FIX_ILLEGAL_LIFELINES, context.getProperty("ea.application.illegal.lifelines", true));
		option.invoke(reader, context, PostFixOperationKind.FIX_PROFILES_REFERENCE_TO_STRING, context.getProperty("ea.application.profiles.reference2string", false));
		MethodHandles.privateLookupIn(ea, MethodHandles.lookup())
				.findSpecial(UML21XMIReader.class, "read", MethodType.methodType(void.class, String.class, Model.class, ConnectorContext.class), ea)
				.invoke(reader, path, model, context);
		method(ea, "fixDuplicateIds", Model.class).invoke(reader, model);
		method(ea, "applyUnapplyProfile", Model.class).invoke(reader, model);
		Method store = method(ea, "storeXMIID", MDWObject.class);
		for (MDWObject elem : model.getInstances()) {
			store.invoke(reader, elem);
		}
		new OperationRunner().run(new PostFixOperation(model, context), new NullProgressMonitor());
		method(ea, "fixTimeConstraintContainments", Model.class).invoke(reader, model);
		method(ea, "fixActivitiesCallBehaviorPort", Model.class).invoke(reader, model);
	}

	/** EAWriter.write from just behind its licence check. */
	static void writeBehindCheck(String path, Model model, ConnectorContext context) throws Throwable {
		EAWriter writer = new EAWriter();
		method(Class.forName("com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.WriterCleaner"), "clean", Model.class).invoke(null, model);
		MethodHandles.privateLookupIn(EAWriter.class, MethodHandles.lookup())
				.findSpecial(UML21XMIWriter.class, "write", MethodType.methodType(void.class, String.class, Model.class, ConnectorContext.class), EAWriter.class)
				.invoke(writer, path, model, context);
	}

	/** The connector check refuses the connector without a licence. */
	static void assertRefused(org.junit.jupiter.api.function.Executable job) {
		SecurityException e = assertThrows(SecurityException.class, job);
		assertTrue(e.getMessage().contains("No license file or license server is specified"), e.getMessage());
	}

	static Method method(Class<?> type, String name, Class<?>... parameters) throws NoSuchMethodException {
		Method method = type.getDeclaredMethod(name, parameters);
		method.setAccessible(true);
		return method;
	}

	@Test
	void readsAnEnterpriseArchitectXmiFile(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("ea.xmi"), EA_XMI);
		Model model = uml21();
		ConnectorContext context = readerContext();
		assertRefused(() -> model.read("Enterprise Architect XMI", file.toString()));

		readBehindCheck(file.toString(), model, context);
		com.dorlenex.mdw.metamodel.uml21.Class vip = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "VipCustomer");
		assertNotNull(vip);
		assertEquals("EA_Model::Domain::VipCustomer", vip.getQualifiedName());
		assertEquals("Customer", vip.getGenerals().get(0).getName());
		assertEquals("EAID_3", vip.eUniqueID(), "the ids of the EA file are kept as unique ids");
		assertEquals("FIX_GRAPH_NODES_HIERARCHY, FIX_CONNECTORS, FIX_ILLEGAL_TRANSITIONS, FIX_CONSTRAINT_POSITION, FIX_ILLEGAL_LIFELINES", context.getProperty("ea.xmi.postfix"));
	}

	@Test
	void writesAnEnterpriseArchitectXmiFile(@TempDir Path dir) throws Throwable {
		Path in = Files.writeString(dir.resolve("ea.xmi"), EA_XMI);
		Model model = uml21();
		readBehindCheck(in.toString(), model, readerContext());
		Path out = dir.resolve("out.xmi");
		assertRefused(() -> model.write("Enterprise Architect XMI", out.toString()));
		writeBehindCheck(out.toString(), model, writerContext());
		String written = Files.readString(out);
		assertTrue(written.contains("<xmi:Documentation exporter=\"Enterprise Architect\""), written);
		assertTrue(written.contains("name=\"VipCustomer\""), written);
		assertTrue(written.contains("<generalization general=\"EAID_"), written);
	}

	/**
	 * The live connectors against the in-memory Enterprise Architect of stubs/: the writer writes a
	 * temporary EA XMI file and imports it into a package, the reader exports the package and reads
	 * the file. Both go through the EA XMI connectors, whose licences are refused: twenty reads in a
	 * row each export into the reader's new temporary file, which the export must leave modified,
	 * and reach that refusal; then one reads from just behind it.
	 */
	@Test
	void writesIntoAndReadsBackFromARunningEnterpriseArchitect(@TempDir Path dir) throws Throwable {
		Path in = Files.writeString(dir.resolve("ea.xmi"), EA_XMI);
		Model model = uml21();
		readBehindCheck(in.toString(), model, readerContext());
		IDualApp ea = InMemoryEA.create("Model");
		Map<String, Object> app = Map.of("ea.application.dualApp", ea);

		ConnectorContext writing = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), app);
		assertRefused(() -> new EAApplicationWriter().write(null, model, writing));
		Path file = dir.resolve("to-ea.xmi");
		writeBehindCheck(file.toString(), model, writerContext());
		Class<?> utils = Class.forName("com.dorlenex.mdw.metamodel.uml21.io.ea.com.Utils");
		method(utils, "importXMI", IDualApp.class, File.class, String.class, ProgressMonitor.class)
				.invoke(null, writing.getProperty("ea.application.dualApp"), file.toFile(), writing.getProperty("ea.application.package.selection", null), writing.getProgressMonitor());
		String guid = ea.repository().models().getAt((short) 0).queryInterface(IDualPackage.class).packageGUID();
		assertTrue(InMemoryEA.getPackageXMI(ea, guid).contains("VipCustomer"));

		ConnectorContext reading = new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), app);
		Model reread = uml21();
		for (int i = 0; i < 20; i++) {
			assertRefused(() -> new EAApplicationReader().read(null, reread, reading));
		}
		new EAApplicationReader().read(null, behindReadCheck(reread), reading);
		com.dorlenex.mdw.metamodel.uml21.Class vip = (com.dorlenex.mdw.metamodel.uml21.Class) reread.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "VipCustomer");
		assertEquals("EA_Model::Domain::VipCustomer", vip.getQualifiedName());
		assertEquals("Customer", vip.getGenerals().get(0).getName());
	}

	/** The model as EAApplicationReader sees it once the checks of the reader it reads with pass. */
	@SuppressWarnings("unchecked")
	private Model behindReadCheck(Model model) {
		return (Model) Proxy.newProxyInstance(Model.class.getClassLoader(), new Class<?>[] { Model.class }, (proxy, called, args) -> {
			if (!called.getName().equals("read")) {
				return called.invoke(model, args);
			}
			readBehindCheck((String) args[1], model, new ConnectorContextImpl((MDWorkbenchImpl) workbench, metamodel.getModelReaderDescriptor((String) args[0]),
					new com.dorlenex.mdw.core.util.progress.NullProgressMonitor(), (Map<String, Object>) args[2]));
			return null;
		});
	}

	/**
	 * The diagram images of an EA export: the reader names EADiagramProvider, which takes the
	 * image named after the diagram's XMI id from the "Images" folder next to the file.
	 */
	@Test
	void findsTheImageOfADiagramNextToTheExport(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("ea.xmi"), EA_XMI.replace("</xmi:XMI>", "" //
				+ "  <xmi:Extension extender=\"Enterprise Architect\" extenderID=\"6.5\">\n" //
				+ "    <diagrams>\n" //
				+ "      <diagram xmi:id=\"EAID_D1\">\n" //
				+ "        <model package=\"EAPK_1\" localID=\"1\" owner=\"EAPK_1\"/>\n" //
				+ "        <properties name=\"Customers\" type=\"Logical\"/>\n" //
				+ "        <elements>\n" //
				+ "          <element geometry=\"Left=10;Top=20;Right=110;Bottom=70;\" subject=\"EAID_1\" seqno=\"1\" style=\"\"/>\n" //
				+ "        </elements>\n" //
				+ "      </diagram>\n" //
				+ "    </diagrams>\n" //
				+ "  </xmi:Extension>\n" //
				+ "</xmi:XMI>"));
		Files.createDirectories(dir.resolve("Images"));
		Path image = Files.write(dir.resolve("Images/EAID_D1.png"), new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		Model model = uml21();
		ConnectorDescriptorBuilder builder = new ConnectorDescriptorBuilder();
		builder.enterConnector((AbstractMetamodelConfiguration) metamodel.getConfiguration(), "EA with images");
		builder.acceptClassName(EAReader.class.getName());
		builder.acceptURIType("file");
		builder.acceptType(ConnectorDescriptorType.MODEL_READER);
		builder.acceptFileExtension("xmi", "xmi", true);
		builder.acceptProperty(ConnectorDescriptor.PROPERTY_DIAGRAM_PROVIDER, "com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com.EADiagramProvider");
		builder.exitConnector();
		method(AbstractStaticMetamodel.class, "addConnectorDescriptor", ConnectorDescriptorImpl.class).invoke(metamodel, builder.getConnector());

		assertRefused(() -> model.read("EA with images", file.toString()));
		readBehindCheck(file.toString(), model, context(metamodel.getModelReaderDescriptor("EA with images")));
		Diagram diagram = (Diagram) model.getInstances(UMLPackage.Literals.DIAGRAM).first();
		assertEquals("Customers", diagram.getName());
		assertEquals("Customer", ((NamedElement) diagram.getContainedNodes().get(0).getSemanticElement()).getName());
		DiagramImage found = model.getDiagram(diagram, new DiagramOptions());
		assertEquals(image.toFile(), ((DiagramFileImage) found).getFile());
	}

	/** An attribute typed by EA's Java float gets the UML Real type. */
	@Test
	void typesAFloatAttributeByReal(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("ea.xmi"), EA_XMI.replace("visibility=\"private\"/>", "visibility=\"private\"/>\n" //
				+ "        <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"EAID_5\" name=\"discount\" visibility=\"private\">\n" //
				+ "          <type xmi:idref=\"EAJava_float\"/>\n" //
				+ "        </ownedAttribute>"));
		Model model = uml21();
		readBehindCheck(file.toString(), model, readerContext());
		Property discount = (Property) model.getInstances(UMLPackage.Literals.PROPERTY).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "discount");
		assertEquals("Real", EcoreUtil.getURI(discount.getType()).fragment());
	}

	/** An untyped part whose type class is already in the file gets its nested property pushed into that class. */
	@Test
	void pushesAPartPropertyIntoItsExistingTypeClass(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("ea.xmi"), EA_XMI.replace("visibility=\"private\"/>", "visibility=\"private\"/>\n" //
				+ "        <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"EAID_6\" name=\"part\">\n" //
				+ "          <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"EAID_7\" name=\"inner\"/>\n" //
				+ "        </ownedAttribute>\n" //
				+ "        <nestedClassifier xmi:type=\"uml:Class\" xmi:id=\"EAID_TYPE6\" name=\"partType\"/>"));
		Model model = uml21();
		readBehindCheck(file.toString(), model, readerContext());
		assertEquals(1, model.getInstances(UMLPackage.Literals.CLASS).select(UMLPackage.Literals.NAMED_ELEMENT__NAME, "partType").size());
		com.dorlenex.mdw.metamodel.uml21.Class partType = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "partType");
		assertEquals("inner", partType.getOwnedAttributes().get(0).getName());
	}

	/** A diagram link whose style ends with its SOID or EOID token, without a closing ';', is read. */
	@Test
	void readsALinkWhoseStyleEndsWithoutASemicolon(@TempDir Path dir) throws Throwable {
		Path file = Files.writeString(dir.resolve("ea.xmi"), EA_XMI.replace("</xmi:XMI>", "" //
				+ "  <xmi:Extension extender=\"Enterprise Architect\" extenderID=\"6.5\">\n" //
				+ "    <connectors>\n" //
				+ "      <connector xmi:idref=\"EAID_4\">\n" //
				+ "        <source xmi:idref=\"EAID_3\"/>\n" //
				+ "        <target xmi:idref=\"EAID_1\"/>\n" //
				+ "      </connector>\n" //
				+ "    </connectors>\n" //
				+ "    <diagrams>\n" //
				+ "      <diagram xmi:id=\"EAID_D1\">\n" //
				+ "        <model package=\"EAPK_1\" localID=\"1\" owner=\"EAPK_1\"/>\n" //
				+ "        <properties name=\"Customers\" type=\"Logical\"/>\n" //
				+ "        <elements>\n" //
				+ "          <element geometry=\"Left=10;Top=20;Right=110;Bottom=70;\" subject=\"EAID_1\" seqno=\"1\" style=\"DUID=A1;\"/>\n" //
				+ "          <element geometry=\"Left=10;Top=120;Right=110;Bottom=170;\" subject=\"EAID_3\" seqno=\"2\" style=\"DUID=A3;\"/>\n" //
				+ "          <element geometry=\"SX=0;SY=0;EX=0;EY=0;EDGE=1;\" subject=\"EAID_4\" style=\"Mode=3;EOID=A1;SOID=A3\"/>\n" //
				+ "        </elements>\n" //
				+ "      </diagram>\n" //
				+ "    </diagrams>\n" //
				+ "  </xmi:Extension>\n" //
				+ "</xmi:XMI>"));
		Model model = uml21();
		readBehindCheck(file.toString(), model, readerContext());
		Diagram diagram = (Diagram) model.getInstances(UMLPackage.Literals.DIAGRAM).first();
		assertEquals(2, diagram.getAllContainedEdges(UMLPackage.Literals.GENERALIZATION).first().getWaypoints().size());
	}
}
