package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules the MagicDraw readers and writers share: XML names, geometry, element kinds and the
 * diagram properties that the writer embeds in a diagram and the reader takes back.
 */
class MagicDrawUtilsTest {

	@Test
	void xmlNamesKeepWhatXmlAllowsAndReplaceTheRest() {
		assertEquals("my_value", MagicDrawUtils.getXmlName("my value"));
		assertEquals("my-value.2", MagicDrawUtils.getXmlName("my-value.2"));
		assertEquals("_st", MagicDrawUtils.getXmlName("1st"));
		assertEquals("a_b", MagicDrawUtils.getXmlName("a:b"));
		assertNull(MagicDrawUtils.getXmlName(null));
	}

	@Test
	void readsTheGeometryOfNodesAndEdges() {
		List<Point> node = MagicDrawUtils.interpreteCoordinates("10, 20, 100, 50");
		assertEquals(2, node.size());
		assertEquals(10.0, node.get(0).getX());
		assertEquals(20.0, node.get(0).getY());
		assertEquals(100.0, MagicDrawUtils.pointToDimension(node.get(1)).getWidth());
		assertEquals(50.0, MagicDrawUtils.pointToDimension(node.get(1)).getHeight());

		List<Point> edge = MagicDrawUtils.interpreteCoordinates("1, 2; 3, 4; 5, 6;");
		assertEquals(3, edge.size());
		assertEquals(5.0, edge.get(2).getX());
		assertEquals(6.0, edge.get(2).getY());
	}

	@Test
	void tellsTheKindsOfGraphElementsAndDiagrams() {
		Diagram diagram = UMLFactory.eINSTANCE.createDiagram();
		diagram.setSemanticTypeInfo(UMLDiagramKind.SEQUENCE_DIAGRAM.getLiteral());
		GraphNode tree = UMLFactory.eINSTANCE.createGraphNode();
		tree.setProperty("type", ElementClassKind.TREE.getName());
		diagram.getContained().add(tree);
		GraphNode swimlane = UMLFactory.eINSTANCE.createGraphNode();
		swimlane.setSemanticTypeInfo(ElementClassKind.SWIMLANE.getName());

		assertTrue(MagicDrawUtils.isTreeNode(tree));
		assertFalse(MagicDrawUtils.isTreeNode(swimlane));
		assertTrue(MagicDrawUtils.isSwimlane(swimlane));
		assertTrue(MagicDrawUtils.isGraphElementContainedInSequenceDiagram(tree));
		assertFalse(MagicDrawUtils.isGraphElementContainedInCommunicationDiagram(tree));
		assertFalse(MagicDrawUtils.isStateChartDiagram(diagram));
		assertEquals(MagicDrawTypeMapping.SEQUENCE_DIAGRAM.getMagicDrawType(), MagicDrawUtils.getDiagramUMLType(diagram));
		assertEquals(MagicDrawTypeMapping.SEQUENCE_DIAGRAM.getMagicDrawType(), MagicDrawUtils.getDiagramType(diagram));
		diagram.setProperty("type", "SysML Sequence Diagram");
		assertEquals("SysML Sequence Diagram", MagicDrawUtils.getDiagramType(diagram));
	}

	/**
	 * The writer embeds the diagram properties as a document of properties (DiagramsWriterRunnable
	 * with PropertiesWriterRunnable); the reader adds them back to the diagram.
	 */
	@Test
	void readsBackTheDiagramPropertiesTheWriterEmbeds() throws Exception {
		Class<?> runnable = Class.forName("com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable");
		Class<?> property = Class.forName("com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable$MDProperty");
		Method createBoolean = runnable.getDeclaredMethod("createBoolean", String.class, boolean.class);
		Method createChoice = runnable.getDeclaredMethod("createChoice", String.class, String[].class, int.class);
		createBoolean.setAccessible(true);
		createChoice.setAccessible(true);
		Object[] properties = (Object[]) java.lang.reflect.Array.newInstance(property, 2);
		properties[0] = createBoolean.invoke(null, "AUTOSIZE", true);
		properties[1] = createChoice.invoke(null, "LINE_JUMP_PLACE", new String[] { "NONE", "VERTICAL" }, 1);
		Constructor<?> constructor = runnable.getDeclaredConstructor(properties.getClass());
		constructor.setAccessible(true);

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XMLWriter writer = XMLUtils.createWriter(os, false);
		writer.startDocument();
		writer.startElement("PropertyVisitorAcceptor");
		writer.startElement("mdElement", writer.createAttributes("elementClass", "PropertyManager"));
		writer.startElement("propertyManagerID");
		writer.characters("_PROPERTIES_1");
		writer.endElement("propertyManagerID");
		Method run = runnable.getMethod("run", XMLWriter.class);
		run.setAccessible(true);
		run.invoke(constructor.newInstance((Object) properties), writer);
		writer.endElement("mdElement");
		writer.endElement("PropertyVisitorAcceptor");
		writer.endDocument();

		Diagram diagram = UMLFactory.eINSTANCE.createDiagram();
		MagicDrawUtils.addDiagramProperties(diagram, os.toString(StandardCharsets.UTF_8));
		assertEquals("true", diagram.getProperty("AUTOSIZE"));
		assertEquals("VERTICAL", diagram.getProperty("LINE_JUMP_PLACE"));
	}
}
