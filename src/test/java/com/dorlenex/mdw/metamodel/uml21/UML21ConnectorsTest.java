package com.dorlenex.mdw.metamodel.uml21;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The standalone start reads the uml21 metamodel from the plugin.xml of 067_uml21; its provider
 * checks out the metamodel licence, which the FLEXlm stand-in refuses. The model is then built from
 * just behind that check, with the "XMI" reader and "XMI 2.1" writer of the plugin.xml (they have
 * no licence check of their own).
 */
class UML21ConnectorsTest {

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	/**
	 * The uml21 metamodel as UMLMetamodelProvider.createMetamodel makes it after its licence check:
	 * the .uml and .uml2 resource factories registered, then the EMF metamodel.
	 */
	private AbstractStaticMetamodel uml21() throws CoreException {
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl());
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml2", new com.dorlenex.mdw.metamodel.uml21.internal.resource.UML22UMLResourceFactoryImpl());
		AbstractStaticMetamodel metamodel = BehindLicenseCheck.metamodel(workbench, "uml21", UMLPackage.class.getName());
		BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_READER, "XMI", "com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader", "uml");
		BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_READER, "XMI", "com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader", "xmi");
		BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_WRITER, "XMI 2.1", "com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter", "uml");
		return metamodel;
	}

	@Test
	void theMetamodelIsRefusedItsLicence() {
		CoreException e = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("uml21"));
		assertTrue(e.getMessage().startsWith("The metamodel uml21 has a license error: "), e.getMessage());
	}

	@Test
	void writesAUmlModelAndReadsItBack(@TempDir Path dir) throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		com.dorlenex.mdw.metamodel.uml21.Package orders = (com.dorlenex.mdw.metamodel.uml21.Package) root.createPackagedElement("orders", UMLPackage.Literals.PACKAGE);
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) orders.createPackagedElement("Order", UMLPackage.Literals.CLASS);
		com.dorlenex.mdw.metamodel.uml21.Class item = (com.dorlenex.mdw.metamodel.uml21.Class) orders.createPackagedElement("Item", UMLPackage.Literals.CLASS);
		PrimitiveType text = (PrimitiveType) orders.createPackagedElement("String", UMLPackage.Literals.PRIMITIVE_TYPE);
		Property number = order.createOwnedAttribute("number", text);
		number.setLower(1);
		number.setUpper(1);
		Property items = order.createOwnedAttribute("items", item);
		items.setUpper(-1);
		items.setIsComposite(true);
		item.createGeneralization().setGeneral(order);
		order.createOwnedComment().setBody("An order of the shop");

		assertEquals("Shop::orders::Order", order.getQualifiedName());
		assertSame(orders, order.getNamespace());
		assertSame(order, number.getOwner());
		assertTrue(order.getOwnedElements().contains(number), "owned elements are the union of the owning features");
		assertTrue(orders.getOwnedMembers().contains(order));
		assertTrue(orders.getOwnedTypes().contains(text));
		assertEquals(-1, items.getUpper());
		assertTrue(items.isComposite());
		assertTrue(item.getGenerals().contains(order));
		assertTrue(item.getAllAttributes().contains(number));

		Path file = dir.resolve("shop.uml");
		BehindLicenseCheck.write(model, "XMI 2.1", file.toString(), java.util.Map.of());
		String written = Files.readString(file);
		assertTrue(written.contains("xmlns:uml=\"http://www.eclipse.org/uml2/2.0.0/UML\""), written);
		assertTrue(written.contains("name=\"Order\""), written);

		Model reread = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(reread, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class readOrder = (com.dorlenex.mdw.metamodel.uml21.Class) reread.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Order");
		assertNotNull(readOrder);
		assertEquals("Shop::orders::Order", readOrder.getQualifiedName());
		Property readItems = readOrder.getOwnedAttribute("items");
		assertEquals("Item", readItems.getType().getName());
		assertEquals(-1, readItems.getUpper());
		assertTrue(readItems.isComposite());
		assertEquals(1, readOrder.getOwnedAttribute("number").getLower());
		assertEquals("An order of the shop", readOrder.getOwnedComments().get(0).getBody());
		com.dorlenex.mdw.metamodel.uml21.Class readItem = (com.dorlenex.mdw.metamodel.uml21.Class) readItems.getType();
		assertSame(readOrder, readItem.getSuperClasses().get(0));
	}

	@Test
	void appliesAStereotypeOfADefinedProfile() throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		Profile profile = model.create(UMLPackage.Literals.PROFILE);
		profile.setName("Persistence");
		Stereotype entity = (Stereotype) profile.createPackagedElement("Entity", UMLPackage.Literals.STEREOTYPE);
		PrimitiveType text = (PrimitiveType) profile.createPackagedElement("String", UMLPackage.Literals.PRIMITIVE_TYPE);
		entity.createOwnedAttribute("table", text);
		Extension extension = (Extension) profile.createPackagedElement("Entity_Class", UMLPackage.Literals.EXTENSION);
		Property base = entity.createOwnedAttribute("base_Class", metaclass(model));
		base.setAssociation(extension);
		extension.getMemberEnds().add(base);
		ExtensionEnd end = (ExtensionEnd) extension.createOwnedEnd("extension_Entity", entity, UMLPackage.Literals.EXTENSION_END);
		assertSame(base.getType(), extension.getMetaclass());

		assertFalse(profile.isDefined());
		profile.define();
		assertTrue(profile.isDefined());
		assertNotNull(entity.getDefinition());
		assertNotNull(entity.getDefinition().getEStructuralFeature("base_Class"));
		assertNotNull(end);

		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.applyProfile(profile);
		assertTrue(root.isProfileApplied(profile));
		assertSame(profile.getDefinition(), root.getProfileApplication(profile).getAppliedDefinition());
		com.dorlenex.mdw.metamodel.uml21.Class customer = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Customer", UMLPackage.Literals.CLASS);
		customer.applyStereotype(entity);
		customer.setValue(entity, "table", "CUSTOMERS");
		assertTrue(customer.isStereotypeApplied(entity));
		assertEquals(entity, customer.getAppliedStereotypes().get(0));
		assertEquals("CUSTOMERS", customer.getValue(entity, "table"));
		assertTrue(customer.hasValue(entity, "table"));
		customer.unapplyStereotype(entity);
		assertFalse(customer.isStereotypeApplied(entity));
	}

	@Test
	void readsAnOmgXmiFile(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("omg.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\">\n" //
				+ "  <uml:Model xmi:id=\"m1\" name=\"Fleet\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"c1\" name=\"Car\">\n" //
				+ "      <ownedAttribute xmi:id=\"a1\" name=\"wheels\" type=\"c2\"/>\n" //
				+ "    </packagedElement>\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"c2\" name=\"Wheel\"/>\n" //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class car = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Car");
		assertNotNull(car);
		assertEquals("Fleet::Car", car.getQualifiedName());
		assertEquals("Wheel", car.getOwnedAttribute("wheels").getType().getName());
	}

	@Test
	void readsAnEnterpriseArchitectExport(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("ea.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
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
				+ "</xmi:XMI>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class vip = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "VipCustomer");
		assertNotNull(vip);
		assertEquals("EA_Model::Domain::VipCustomer", vip.getQualifiedName());
		assertEquals("Customer", vip.getGenerals().get(0).getName());
		assertEquals(VisibilityKind.PRIVATE_LITERAL, ((com.dorlenex.mdw.metamodel.uml21.Class) vip.getGenerals().get(0)).getOwnedAttribute("name").getVisibility());
	}

	@Test
	void writesADiagramWithTheModel(@TempDir Path dir) throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Diagrams");
		com.dorlenex.mdw.metamodel.uml21.Class a = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("A", UMLPackage.Literals.CLASS);
		com.dorlenex.mdw.metamodel.uml21.Class b = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("B", UMLPackage.Literals.CLASS);
		Diagram diagram = model.create(UMLPackage.Literals.DIAGRAM);
		diagram.setName("Overview");
		diagram.setProperty("type", "Class Diagram");
		GraphNode nodeA = diagram.createContainedNode(a);
		nodeA.setPosition(10, 20);
		nodeA.setSize(100, 50);
		GraphNode nodeB = diagram.createContainedNode(b);
		GraphEdge edge = model.create(UMLPackage.Literals.GRAPH_EDGE);
		diagram.getContained().add(edge);
		GraphConnector from = model.create(UMLPackage.Literals.GRAPH_CONNECTOR);
		GraphConnector to = model.create(UMLPackage.Literals.GRAPH_CONNECTOR);
		nodeA.getAnchorage().add(from);
		nodeB.getAnchorage().add(to);
		edge.getAnchor().add(from);
		edge.getAnchor().add(to);
		edge.createWaypoint(60, 45);

		assertSame(diagram, nodeA.getDiagram());
		assertSame(a, nodeA.getSemanticElement());
		assertSame(nodeA, edge.getFirstNode());
		assertSame(nodeB, edge.getLastNode());
		assertSame(edge, from.getGraphEdge().get(0));
		assertEquals(2, diagram.getContainedNodes().size());
		assertEquals(1, diagram.getContainedNodes(b).size());
		assertEquals("Class Diagram", diagram.getProperty("type"));
		assertEquals(20.0, nodeA.getPosition().getY());

		Path file = dir.resolve("diagrams.uml");
		BehindLicenseCheck.write(model, "XMI 2.1", file.toString(), java.util.Map.of("diagramInterchange", Boolean.TRUE));
		Model reread = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(reread, "XMI", file.toString(), java.util.Map.of());
		Diagram readDiagram = (Diagram) reread.getInstances(UMLPackage.Literals.DIAGRAM).first();
		assertEquals("Overview", readDiagram.getName());
		assertEquals("Class Diagram", readDiagram.getProperty("type"));
		GraphEdge readEdge = readDiagram.getContainedEdges().get(0);
		assertEquals("A", ((NamedElement) readEdge.getFirstNode().getSemanticElement()).getName());
		assertEquals("B", ((NamedElement) readEdge.getLastNode().getSemanticElement()).getName());
		assertEquals(100.0, readEdge.getFirstNode().getSize().getWidth());
		assertEquals(45.0, readEdge.getWaypoints().get(0).getY());
	}

	@Test
	void everyMetatypeHasAScriptContainerWithASelfField() throws Exception {
		for (org.eclipse.emf.ecore.EClassifier classifier : UMLPackage.eINSTANCE.getEClassifiers()) {
			if (classifier instanceof org.eclipse.emf.ecore.EClass) {
				java.lang.Class<?> instanceClass = classifier.getInstanceClass();
				String name = "com.dorlenex.mdw.metamodel.uml21.scripts." + classifier.getName() + "ScriptContainer";
				java.lang.Class<?> container = java.lang.Class.forName(name);
				assertSame(com.dorlenex.mdw.core.eval.scripts.ScriptContainer.class, container.getSuperclass(), name);
				assertSame(instanceClass, container.getDeclaredField("self").getType(), name);
			}
		}
	}

	@Test
	void writesAndReadsBackAStereotypeApplication(@TempDir Path dir) throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		Profile profile = (Profile) root.createPackagedElement("Persistence", UMLPackage.Literals.PROFILE);
		Stereotype entity = (Stereotype) profile.createPackagedElement("Entity", UMLPackage.Literals.STEREOTYPE);
		PrimitiveType text = (PrimitiveType) profile.createPackagedElement("String", UMLPackage.Literals.PRIMITIVE_TYPE);
		entity.createOwnedAttribute("table", text);
		Extension extension = (Extension) profile.createPackagedElement("Entity_Class", UMLPackage.Literals.EXTENSION);
		Property base = entity.createOwnedAttribute("base_Class", metaclass(model));
		base.setAssociation(extension);
		extension.getMemberEnds().add(base);
		extension.createOwnedEnd("extension_Entity", entity, UMLPackage.Literals.EXTENSION_END);
		profile.define();
		root.applyProfile(profile);
		com.dorlenex.mdw.metamodel.uml21.Class customer = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Customer", UMLPackage.Literals.CLASS);
		customer.applyStereotype(entity);
		customer.setValue(entity, "table", "CUSTOMERS");

		Path file = dir.resolve("profiled.uml");
		BehindLicenseCheck.write(model, "XMI 2.1", file.toString(), java.util.Map.of());
		String written = Files.readString(file);
		assertTrue(written.contains("CUSTOMERS"), written);

		Model reread = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(reread, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class readCustomer = (com.dorlenex.mdw.metamodel.uml21.Class) reread.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Customer");
		Stereotype readEntity = (Stereotype) reread.getInstances(UMLPackage.Literals.STEREOTYPE).first();
		assertEquals("Entity", readCustomer.getAppliedStereotypes().get(0).getName());
		assertEquals("CUSTOMERS", readCustomer.getValue(readEntity, "table"));
	}

	/**
	 * ownedEnd subsets memberEnd: the end the association owns is one of its member ends, so
	 * both are written and read back. The connectors run from just behind the model's checks.
	 */
	@Test
	void writesAnAssociationWithBothMemberEnds(@TempDir Path dir) throws Exception {
		AbstractStaticMetamodel uml21 = uml21();
		Model model = BehindLicenseCheck.writableModel(uml21);
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Order", UMLPackage.Literals.CLASS);
		com.dorlenex.mdw.metamodel.uml21.Class item = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Item", UMLPackage.Literals.CLASS);
		Association contains = (Association) root.createPackagedElement("contains", UMLPackage.Literals.ASSOCIATION);
		Property items = order.createOwnedAttribute("items", item);
		items.setAssociation(contains);
		Property owner = contains.createOwnedEnd("order", order);
		assertEquals(java.util.List.of(items, owner), contains.getMemberEnds());
		assertSame(contains, owner.getAssociation());

		Path file = dir.resolve("association.uml");
		new UML21XMIWriter().write(file.toString(), model, BehindLicenseCheck.context(workbench, uml21.getModelWriterDescriptor("XMI 2.1")));
		Model reread = BehindLicenseCheck.writableModel(uml21);
		new UML21XMIReader().read(file.toString(), reread, BehindLicenseCheck.context(workbench, uml21.getModelReaderDescriptor("XMI")));
		Association readContains = (Association) reread.getInstances(UMLPackage.Literals.ASSOCIATION).first();
		assertEquals(2, readContains.getMemberEnds().size());
		assertEquals("items", readContains.getMemberEnds().get(0).getName());
		assertEquals("order", readContains.getMemberEnds().get(1).getName());
		assertSame(readContains.getMemberEnds().get(1), readContains.getOwnedEnds().get(0));
		assertEquals("Order", readContains.getOwnedEnds().get(0).getType().getName());
	}

	/**
	 * An association class is an association: the end it owns is one of its member ends and types.
	 */
	@Test
	void anAssociationClassOwnedEndIsAMemberEnd() throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		com.dorlenex.mdw.metamodel.uml21.Class order = (com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement("Order", UMLPackage.Literals.CLASS);
		AssociationClass line = (AssociationClass) root.createPackagedElement("OrderLine", UMLPackage.Literals.ASSOCIATION_CLASS);
		Property owner = line.createOwnedEnd("order", order);
		assertEquals(java.util.List.of(owner), line.getMemberEnds());
		assertSame(line, owner.getAssociation());
		assertEquals(java.util.List.of(order), line.getEndTypes());
	}

	/**
	 * The protocol of an interface may be held in another resource of the set; the getter resolves
	 * it to the machine there, which the interface then contains.
	 */
	@Test
	void resolvesTheProtocolOfAnInterfaceHeldInAnotherResource() throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		Interface api = model.create(UMLPackage.Literals.INTERFACE);
		ProtocolStateMachine protocol = model.create(UMLPackage.Literals.PROTOCOL_STATE_MACHINE);
		org.eclipse.emf.ecore.resource.ResourceSet set = new org.eclipse.emf.ecore.resource.impl.ResourceSetImpl();
		set.createResource(org.eclipse.emf.common.util.URI.createURI("memory:/api.uml")).getContents().add(api);
		set.createResource(org.eclipse.emf.common.util.URI.createURI("memory:/protocol.uml")).getContents().add(protocol);
		ProtocolStateMachine proxy = model.create(UMLPackage.Literals.PROTOCOL_STATE_MACHINE);
		((org.eclipse.emf.ecore.InternalEObject) proxy).eSetProxyURI(org.eclipse.emf.ecore.util.EcoreUtil.getURI(protocol));
		api.setProtocol(proxy);
		assertSame(protocol, api.getProtocol());
		assertSame(api, protocol.eContainer());
	}

	/**
	 * The stereotype extends the metaclass Class of pathmap://UML_METAMODELS/UML.metamodel.uml,
	 * referenced through ProfileHelper; the file refers to the metaclass by its pathmap URI.
	 */
	@Test
	void appliesAStereotypeExtendingTheUmlMetaclassClassToTwoClasses(@TempDir Path dir) throws Exception {
		AbstractStaticMetamodel uml21 = uml21();
		Model model = BehindLicenseCheck.writableModel(uml21);
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		Profile profile = (Profile) root.createPackagedElement("Persistence", UMLPackage.Literals.PROFILE);
		Stereotype entity = (Stereotype) profile.createPackagedElement("Entity", UMLPackage.Literals.STEREOTYPE);
		com.dorlenex.mdw.metamodel.uml21.Class metaclass = new com.dorlenex.mdw.metamodel.uml21.util.ProfileHelper().referenceMetaclass(profile, "Class");
		assertEquals("UML::Class", metaclass.getQualifiedName());
		Extension extension = (Extension) profile.createPackagedElement("Class_Entity", UMLPackage.Literals.EXTENSION);
		entity.createOwnedAttribute("base_Class", metaclass).setAssociation(extension);
		extension.createOwnedEnd("extension_Entity", entity, UMLPackage.Literals.EXTENSION_END);
		profile.define();
		root.applyProfile(profile);
		for (String name : new String[] { "Customer", "Order" }) {
			((com.dorlenex.mdw.metamodel.uml21.Class) root.createPackagedElement(name, UMLPackage.Literals.CLASS)).applyStereotype(entity);
		}

		Path file = dir.resolve("entities.uml");
		new UML21XMIWriter().write(file.toString(), model, BehindLicenseCheck.context(workbench, uml21.getModelWriterDescriptor("XMI 2.1")));
		assertTrue(Files.readString(file).contains("pathmap://UML_METAMODELS/UML.metamodel.uml#Class"));
		Model reread = BehindLicenseCheck.writableModel(uml21);
		new UML21XMIReader().read(file.toString(), reread, BehindLicenseCheck.context(workbench, uml21.getModelReaderDescriptor("XMI")));
		Stereotype readEntity = (Stereotype) reread.getInstances(UMLPackage.Literals.STEREOTYPE).first();
		com.dorlenex.mdw.metamodel.uml21.Class readMetaclass = ((Extension) reread.getInstances(UMLPackage.Literals.EXTENSION).first()).getMetaclass();
		assertEquals("UML::Class", readMetaclass.getQualifiedName());
		assertEquals("pathmap://UML_METAMODELS/UML.metamodel.uml", readMetaclass.eResource().getURI().toString());
		for (String name : new String[] { "Customer", "Order" }) {
			com.dorlenex.mdw.metamodel.uml21.Class entityClass = (com.dorlenex.mdw.metamodel.uml21.Class) reread.getInstances(UMLPackage.Literals.CLASS)
					.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, name);
			assertTrue(entityClass.isStereotypeApplied(readEntity), name);
		}
	}

	@Test
	void resolvesTheUmlPrimitiveTypesOfTheLibrary(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("typed.uml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<uml:Model xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" //
				+ "    xmlns:uml=\"http://www.eclipse.org/uml2/2.1.0/UML\" xmi:id=\"m\" name=\"Typed\">\n" //
				+ "  <packagedElement xsi:type=\"uml:Class\" xmi:id=\"c\" name=\"Person\">\n" //
				+ "    <ownedAttribute xmi:id=\"a\" name=\"name\">\n" //
				+ "      <type xsi:type=\"uml:PrimitiveType\" href=\"pathmap://UML_LIBRARIES/UMLPrimitiveTypes.library.uml#String\"/>\n" //
				+ "    </ownedAttribute>\n" //
				+ "  </packagedElement>\n" //
				+ "</uml:Model>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class person = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS)
				.detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "Person");
		Type type = person.getOwnedAttribute("name").getType();
		assertFalse(type.eIsProxy());
		assertEquals("UMLPrimitiveTypes::String", type.getQualifiedName());
	}

	/**
	 * A file applying the Standard profile of the pathmap, without xsi:schemaLocation: the
	 * applications' namespace is looked up in the package registry.
	 */
	@Test
	void readsStandardProfileStereotypesWithoutSchemaLocation(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("math.uml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\"\n" //
				+ "    xmlns:uml=\"http://www.eclipse.org/uml2/2.1.0/UML\" xmlns:Standard=\"http://www.eclipse.org/uml2/schemas/Standard/1\">\n" //
				+ "  <uml:Model xmi:id=\"m\" name=\"Math\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"c\" name=\"MathUtil\"/>\n" //
				+ "    <profileApplication xmi:id=\"pa\">\n" //
				+ "      <eAnnotations xmi:id=\"pa1\" source=\"http://www.eclipse.org/uml2/2.0.0/UML\">\n" //
				+ "        <references xmi:type=\"ecore:EPackage\" href=\"pathmap://UML_PROFILES/Standard.profile.uml#_8Y1SYvgyEfGI7OfVVkSuFA\"/>\n" //
				+ "      </eAnnotations>\n" //
				+ "      <appliedProfile href=\"pathmap://UML_PROFILES/Standard.profile.uml#_0\"/>\n" //
				+ "    </profileApplication>\n" //
				+ "  </uml:Model>\n" //
				+ "  <Standard:Utility xmi:id=\"u\" base_Class=\"c\"/>\n" //
				+ "</xmi:XMI>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		com.dorlenex.mdw.metamodel.uml21.Class mathUtil = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS).first();
		Stereotype utility = mathUtil.getAppliedStereotypes().get(0);
		assertEquals("Standard::Utility", utility.getQualifiedName());
		assertSame(((com.dorlenex.mdw.metamodel.uml21.Package) mathUtil.getOwner()).getProfileApplications().get(0).getAppliedProfile(), utility.getProfile());
	}

	/**
	 * The stereotype's property is typed by a class of another package, which is converted only
	 * while the stereotype's features are made: that class gets its features too.
	 */
	@Test
	void definesTheFeaturesOfAClassFirstMetAsAPropertyType() throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		com.dorlenex.mdw.metamodel.uml21.Package places = (com.dorlenex.mdw.metamodel.uml21.Package) root.createPackagedElement("places", UMLPackage.Literals.PACKAGE);
		com.dorlenex.mdw.metamodel.uml21.Class address = (com.dorlenex.mdw.metamodel.uml21.Class) places.createPackagedElement("Address", UMLPackage.Literals.CLASS);
		address.createOwnedAttribute("street", (PrimitiveType) places.createPackagedElement("String", UMLPackage.Literals.PRIMITIVE_TYPE));
		Profile profile = (Profile) root.createPackagedElement("Geo", UMLPackage.Literals.PROFILE);
		Stereotype located = (Stereotype) profile.createPackagedElement("Located", UMLPackage.Literals.STEREOTYPE);
		located.createOwnedAttribute("address", address);

		profile.define();
		org.eclipse.emf.ecore.EClass addressClass = (org.eclipse.emf.ecore.EClass) located.getDefinition().getEStructuralFeature("address").getEType();
		assertEquals("Address", addressClass.getName());
		assertNotNull(addressClass.getEStructuralFeature("street"));
	}

	/**
	 * A UML 2.4 file leaves the destruction events out; the model keeps them.
	 */
	@Test
	void writingUml24KeepsTheDestructionEventsOfTheModel(@TempDir Path dir) throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Life");
		PackageableElement end = root.createPackagedElement("end", UMLPackage.Literals.DESTRUCTION_EVENT);

		Path file = dir.resolve("life.xmi");
		BehindLicenseCheck.write(model, "XMI 2.1", file.toString(), java.util.Map.of(UML21XMIWriter.OPTION_XMI2UML_VERSION, "UML_2_4"));
		assertFalse(Files.readString(file).contains("name=\"end\""));
		assertSame(root, end.getOwner());
		assertTrue(root.getPackagedElements().contains(end));
	}

	/**
	 * metamodelReference subsets packageImport: a reference added to a profile is written and
	 * read back as one of its package imports.
	 */
	@Test
	void writesAProfileMetamodelReferenceAsAPackageImport(@TempDir Path dir) throws Exception {
		Model model = BehindLicenseCheck.writableModel(uml21());
		com.dorlenex.mdw.metamodel.uml21.Model root = model.create(UMLPackage.Literals.MODEL);
		root.setName("Shop");
		com.dorlenex.mdw.metamodel.uml21.Package types = (com.dorlenex.mdw.metamodel.uml21.Package) root.createPackagedElement("types", UMLPackage.Literals.PACKAGE);
		Profile profile = (Profile) root.createPackagedElement("Persistence", UMLPackage.Literals.PROFILE);
		PackageImport reference = UMLFactory.eINSTANCE.createPackageImport();
		profile.getMetamodelReferences().add(reference);
		reference.setImportedPackage(types);

		Path file = dir.resolve("profile.uml");
		BehindLicenseCheck.write(model, "XMI 2.1", file.toString(), java.util.Map.of());
		Model reread = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(reread, "XMI", file.toString(), java.util.Map.of());
		Profile readProfile = (Profile) reread.getInstances(UMLPackage.Literals.PROFILE).first();
		assertEquals("types", readProfile.getMetamodelReferences().get(0).getImportedPackage().getName());
		assertSame(readProfile.getMetamodelReferences().get(0), readProfile.getPackageImports().get(0));
	}

	/**
	 * Enterprise Architect exports joins as forks; a fork with more than one incoming transition
	 * is read as a join.
	 */
	@Test
	void readsAnEnterpriseArchitectForkWithTwoIncomingTransitionsAsAJoin(@TempDir Path dir) throws Exception {
		Model model = readEnterpriseArchitectModel(dir, "" //
				+ "    <packagedElement xmi:type=\"uml:StateMachine\" xmi:id=\"EAID_1\" name=\"Machine\">\n" //
				+ "      <region xmi:type=\"uml:Region\" xmi:id=\"EAID_2\" name=\"Main\">\n" //
				+ "        <subvertex xmi:type=\"uml:State\" xmi:id=\"EAID_3\" name=\"A\"><outgoing xmi:idref=\"EAID_6\"/></subvertex>\n" //
				+ "        <subvertex xmi:type=\"uml:State\" xmi:id=\"EAID_4\" name=\"B\"><outgoing xmi:idref=\"EAID_7\"/></subvertex>\n" //
				+ "        <subvertex xmi:type=\"uml:Pseudostate\" xmi:id=\"EAID_5\" name=\"Sync\" kind=\"fork\">\n" //
				+ "          <incoming xmi:idref=\"EAID_6\"/><incoming xmi:idref=\"EAID_7\"/>\n" //
				+ "        </subvertex>\n" //
				+ "        <transition xmi:type=\"uml:Transition\" xmi:id=\"EAID_6\" source=\"EAID_3\" target=\"EAID_5\"/>\n" //
				+ "        <transition xmi:type=\"uml:Transition\" xmi:id=\"EAID_7\" source=\"EAID_4\" target=\"EAID_5\"/>\n" //
				+ "      </region>\n" //
				+ "    </packagedElement>\n");
		Pseudostate sync = (Pseudostate) model.getInstances(UMLPackage.Literals.PSEUDOSTATE).first();
		assertEquals(PseudostateKind.JOIN_LITERAL, sync.getKind());
	}

	/**
	 * A default value whose value sits on a nested defaultValue element gets the nested value.
	 */
	@Test
	void readsAnEnterpriseArchitectDefaultValueFromItsNestedElement(@TempDir Path dir) throws Exception {
		Model model = readEnterpriseArchitectModel(dir, "" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"EAID_1\" name=\"Counter\">\n" //
				+ "      <ownedAttribute xmi:type=\"uml:Property\" xmi:id=\"EAID_2\" name=\"start\">\n" //
				+ "        <defaultValue xmi:id=\"EAID_3\"><defaultValue value=\"3\"/></defaultValue>\n" //
				+ "      </ownedAttribute>\n" //
				+ "    </packagedElement>\n");
		com.dorlenex.mdw.metamodel.uml21.Class counter = (com.dorlenex.mdw.metamodel.uml21.Class) model.getInstances(UMLPackage.Literals.CLASS).first();
		assertEquals("3", counter.getOwnedAttribute("start").getDefaultValue().stringValue());
	}

	/**
	 * In a UML 2.4 file the message's signature and ends come after it, so they are set in the
	 * last reference pass; the ends still get events of the operation.
	 */
	@Test
	void readsTheEventsOfAUml24MessageWhoseSignatureComesAfterIt(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("chat.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"20110701\" xmlns:xmi=\"http://www.omg.org/spec/XMI/20110701\" xmlns:uml=\"http://www.omg.org/spec/UML/20110701\">\n" //
				+ "  <uml:Model xmi:id=\"m\" name=\"Chat\">\n" //
				+ "    <packagedElement xmi:type=\"uml:Interaction\" xmi:id=\"i\" name=\"Talk\">\n" //
				+ "      <message xmi:id=\"msg\" name=\"ping\" signature=\"op\" sendEvent=\"s\" receiveEvent=\"r\"/>\n" //
				+ "      <fragment xmi:type=\"uml:MessageOccurrenceSpecification\" xmi:id=\"s\" message=\"msg\"/>\n" //
				+ "      <fragment xmi:type=\"uml:MessageOccurrenceSpecification\" xmi:id=\"r\" message=\"msg\"/>\n" //
				+ "    </packagedElement>\n" //
				+ "    <packagedElement xmi:type=\"uml:Class\" xmi:id=\"c\" name=\"Server\">\n" //
				+ "      <ownedOperation xmi:id=\"op\" name=\"ping\"/>\n" //
				+ "    </packagedElement>\n" //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		Message message = (Message) model.getInstances(UMLPackage.Literals.MESSAGE).first();
		Operation ping = (Operation) model.getInstances(UMLPackage.Literals.OPERATION).first();
		assertSame(ping, ((SendOperationEvent) ((MessageOccurrenceSpecification) message.getSendEvent()).getEvent()).getOperation());
		assertSame(ping, ((ReceiveOperationEvent) ((MessageOccurrenceSpecification) message.getReceiveEvent()).getEvent()).getOperation());
	}

	private Model readEnterpriseArchitectModel(Path dir, String content) throws Exception {
		Path file = Files.writeString(dir.resolve("ea.xmi"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<xmi:XMI xmi:version=\"2.1\" xmlns:uml=\"http://schema.omg.org/spec/UML/2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\">\n" //
				+ "  <xmi:Documentation exporter=\"Enterprise Architect\" exporterVersion=\"6.5\"/>\n" //
				+ "  <uml:Model xmi:type=\"uml:Model\" name=\"EA_Model\" visibility=\"public\">\n" //
				+ content //
				+ "  </uml:Model>\n" //
				+ "</xmi:XMI>\n");
		Model model = BehindLicenseCheck.writableModel(uml21());
		BehindLicenseCheck.read(model, "XMI", file.toString(), java.util.Map.of());
		return model;
	}

	private static com.dorlenex.mdw.metamodel.uml21.Class metaclass(Model model) {
		com.dorlenex.mdw.metamodel.uml21.Class metaclass = model.create(UMLPackage.Literals.CLASS);
		metaclass.setName("Class");
		return metaclass;
	}

}
