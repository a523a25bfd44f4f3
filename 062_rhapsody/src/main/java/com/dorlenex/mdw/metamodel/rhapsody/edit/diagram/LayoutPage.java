/*
 * Diagram page for layout data, enabled only for diagram inputs. It wires the layout input,
 * content and figure providers into a LayoutFigureViewer. It also mirrors the workbench selection
 * into the viewer, keeping only the selected graph elements.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.platform.model.diagrams.pages.FigureViewerDiagramPage;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IInputSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public class LayoutPage extends FigureViewerDiagramPage {

    protected IInputSelectionProvider createInputProvider() {
        return new LayoutInputProvider();
    }

    protected FigureViewer createViewer(Composite parent) {
        return new LayoutFigureViewer(parent);
    }

    protected boolean isEnabled(Object input) {
        return input instanceof Diagram;
    }

    @Override
    protected void configureViewer() {
        super.configureViewer();

        // Both providers must be set before the viewer rebuilds, because each refresh asks them
        // for elements and figures.
        getViewer().setContentProvider(new LayoutContentProvider());
        getViewer().setFigureProvider(new LayoutFigureProvider());
    }

    @SuppressWarnings("synthetic-access")
    @Override
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        super.selectionChanged(part, selection);

        if (selection instanceof IStructuredSelection) {
            List<Object> elements = new ArrayList<Object>();
            for (Iterator<?> i = ((IStructuredSelection) selection).iterator(); i.hasNext();) {
                // Objects that are not graph elements are dropped, not mapped to a graph element.
                GraphElement element = getGraphElement(i.next());
                if (element != null) {
                    elements.add(element);
                }
            }
            // An empty list still replaces the viewer selection, so a selection with no graph
            // elements clears it.
            getViewer().setSelection(new StructuredSelection(elements));
        }
    }

    private GraphElement getGraphElement(Object object) {
        if (object instanceof GraphElement) {
            return ((GraphElement) object);
        } else {
            return null;
        }
    }

}
