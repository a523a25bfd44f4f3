package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;

import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Rhapsody "Layout" diagram page: a selected graph element leads to its diagram, whose nodes
 * are drawn widest first and then its edges, placed from their stored graphical properties.
 */
class LayoutPageContentTest {

    private MDWorkbench workbench;
    private Model model;

    @BeforeEach
    void start() throws Exception {
        this.workbench = MDWorkbenchFactory.create();
        this.model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(this.workbench, "rhapsody", "com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage"));
    }

    @AfterEach
    void shutdown() {
        this.workbench.shutdown();
    }

    @SuppressWarnings("unchecked")
    private <T extends GraphElement> T element(String type, String... properties) {
        T element = this.model.create(type);
        for (int i = 0; i < properties.length; i += 2) {
            GraphicalProperty property = this.model.create("GraphicalProperty");
            property.setKey(properties[i]);
            property.setValue(properties[i + 1]);
            element.getGraphicalProperties().add(property);
        }
        return element;
    }

    @Test
    void selectionLeadsToTheDiagramAndItsElementsInDrawingOrder() {
        Diagram diagram = this.model.create("ObjectModelDiagram");
        GraphEdge edge = element("GraphEdge", "Type", "Link");
        GraphNode small = element("GraphNode", "Width", "50", "Position", "12,26");
        GraphNode big = element("GraphNode", "Width", "200", "Height", "120", "Position", "0,0");
        GraphNode unsized = element("GraphNode", "Polygon", "3,0,0,10,0,10,5");
        diagram.getGraphicalElements().addAll(List.of(edge, small, big, unsized));
        GraphNode elsewhere = element("GraphNode");

        // the page input: the diagram holding the selected element
        LayoutInputProvider input = new LayoutInputProvider();
        input.setSelection(new StructuredSelection(small));
        assertSame(diagram, input.getInput());
        input.setSelection(new StructuredSelection(diagram));
        assertSame(diagram, input.getInput());

        // widest node first so that containers lie beneath what they hold, edges last
        assertArrayEquals(new Object[] { big, small, unsized, edge }, new LayoutContentProvider().getElements(diagram));

        assertArrayEquals(new int[] { 12, 26 }, LayoutUtils.getPosition(small));
        assertEquals(200, LayoutUtils.getWidth(big));
        assertEquals(120, LayoutUtils.getHeight(big));
        assertEquals(LayoutUtils.INVALID_INT, LayoutUtils.getWidth(unsized));
        assertNull(LayoutUtils.getPosition(elsewhere));
        List<int[]> polygon = LayoutUtils.getPolygon(unsized);
        assertEquals(3, polygon.size());
        assertArrayEquals(new int[] { 10, 5 }, polygon.get(2));
        assertEquals("Link", LayoutUtils.getType(edge));
    }
}
