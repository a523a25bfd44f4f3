package com.dorlenex.mdw.metamodel.rhapsody;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.metamodel.rhapsody.util.LogDiagramUtil;
import com.dorlenex.mdw.metamodel.rhapsody.util.Obfuscator;
import com.dorlenex.mdw.metamodel.rhapsody.util.SubsetUtil;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Rhapsody metamodel (061 with the metamodel classes of 042) from the standalone start: its
 * package is read from rhapsody.ecore by position, and the jobs of its util package run on a model
 * made here, with the settings of a Rhapsody connector.
 */
class RhapsodyMetamodelTest {

	private MDWorkbench workbench;
	private Model model;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
		model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage"));
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void everyClassIsCreatedByTheFactoryAndAnswersEveryFeature() {
		RhapsodyPackage p = RhapsodyPackage.eINSTANCE;
		assertEquals(116, p.getEClassifiers().size());
		assertEquals("Class", p.getClass_().getName());
		assertEquals("GUID", p.getModelElement_GUID().getName());
		for (EClassifier classifier : p.getEClassifiers()) {
			if (classifier instanceof EClass && !((EClass) classifier).isAbstract()) {
				EObject object = p.getEFactoryInstance().create((EClass) classifier);
				assertSame(classifier, object.eClass());
				for (EStructuralFeature feature : ((EClass) classifier).getEAllStructuralFeatures()) {
					object.eGet(feature);
					assertFalse(object.eIsSet(feature), classifier.getName() + "." + feature.getName());
				}
			}
		}
	}

	@Test
	void featuresAndOppositesMeetInTheModel() {
		State state = model.create("State");
		Connector connector = model.create("Connector");
		connector.setParent(state);
		assertEquals(1, state.getSubStateVertices().size());
		Transition transition = model.create("Transition");
		transition.setTarget(connector);
		assertSame(transition, connector.getInTransitions().get(0));
		Attribute attribute = model.create("Attribute");
		attribute.setVisibility(VisibilityKind.PRIVATE_LITERAL);
		assertEquals("private", attribute.eGet(RhapsodyPackage.eINSTANCE.getAttribute_Visibility()).toString());
		assertEquals(StateKind.OR_LITERAL, state.getStateType());
		assertEquals(4, model.getInstances("ModelElement", true).size());
	}

	@Test
	void obfuscatorHashesNamesAndKeepsGuids() {
		com.dorlenex.mdw.metamodel.rhapsody.Class c = model.create("Class");
		c.setName("Engine");
		c.setGUID("GUID 1");
		Obfuscator.obfuscate(model);
		assertEquals("_" + "Engine".hashCode(), c.getName());
		assertEquals("GUID 1", c.getGUID());
	}

	@Test
	void subsetKeepsOneElementWithItsOwnersAndContent() {
		Project project = model.create("Project");
		com.dorlenex.mdw.metamodel.rhapsody.Package kept = model.create("Package");
		kept.setOwner(project);
		com.dorlenex.mdw.metamodel.rhapsody.Class inside = model.create("Class");
		inside.setOwner(kept);
		com.dorlenex.mdw.metamodel.rhapsody.Package other = model.create("Package");
		other.setOwner(project);
		com.dorlenex.mdw.metamodel.rhapsody.Class outside = model.create("Class");
		outside.setOwner(other);
		SubsetUtil.keep(model, kept);
		assertEquals(3, model.getInstances("ModelElement", true).size());
		assertTrue(model.getInstances("ModelElement", true).contains(inside));
		assertFalse(model.getInstances("ModelElement", true).contains(outside));
	}

	@Test
	void connectorSettingsComeFromTheIniFileThenTheContext(@TempDir Path dir) throws Exception {
		Path ini = Files.writeString(dir.resolve("mdw.ini"), "exportDiagrams=false\ndepth=3\n");
		AbstractStaticMetamodel rhapsody = BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage");
		BehindLicenseCheck.connector(rhapsody, ConnectorDescriptorType.MODEL_READER, "Rhapsody project file", "com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RPYReader", "rpy");
		ConnectorDescriptor rpy = rhapsody.getModelReaderDescriptor("Rhapsody project file");
		ConnectorContext context = new ConnectorContextImpl((MDWorkbenchImpl) workbench, rpy, new NullProgressMonitor(),
				Map.of("exportDiagrams", "true"));
		SystemSettings settings = SystemSettings.createSettingsWithFile(context, ini.toFile(), false);
		assertEquals("3", settings.getSetting("depth"));
		assertTrue(settings.getBooleanSetting("exportDiagrams"));
		assertEquals("MDWorkbench", settings.getSetting("applicationName"));
		assertEquals(4, settings.getIntegerSetting("missing", 4));
	}

	@Test
	void diagramLayoutGoesToXmlAndBack() throws Exception {
		ObjectModelDiagram diagram = model.create("ObjectModelDiagram");
		diagram.setGUID("GUID d");
		com.dorlenex.mdw.metamodel.rhapsody.Class c = model.create("Class");
		c.setGUID("GUID c");
		GraphNode node = model.create("GraphNode");
		node.setModelObject(c);
		GraphicalProperty type = model.create("GraphicalProperty");
		type.setKey("Type");
		type.setValue("Class");
		node.getGraphicalProperties().add(type);
		diagram.getGraphicalElements().add(node);

		String xml = LogDiagramUtil.serialize(diagram);
		Model other = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage"));
		Diagram copy = LogDiagramUtil.deserialize(xml, other);
		assertEquals("ObjectModelDiagram", copy.eClass().getName());
		assertEquals("GUID d", copy.getGUID());
		GraphNode nodeCopy = (GraphNode) copy.getGraphicalElements().get(0);
		assertEquals("GUID c", nodeCopy.getModelObject().getGUID());
		assertEquals("Class", ((GraphicalProperty) nodeCopy.getGraphicalProperties().get(0)).getValue());
		assertNotEquals(node, nodeCopy);
	}

	@Test
	void diagramTextNamingAClassThatSerializeDoesNotWriteIsRefused() {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" //
				+ "<java version=\"17.0.15\" class=\"java.beans.XMLDecoder\">\n" //
				+ " <object class=\"java.util.ArrayList\"/>\n" //
				+ "</java>\n";
		assertThrows(IOException.class, () -> LogDiagramUtil.deserialize(xml, model));
	}
}
