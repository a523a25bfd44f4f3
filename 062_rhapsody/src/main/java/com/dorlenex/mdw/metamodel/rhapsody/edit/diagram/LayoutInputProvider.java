/*
 * Maps a selected object to the diagram this page should show. A diagram maps to itself, a graph
 * element maps through its container or through a model diagram that lists it, and a graphical
 * property maps through its owner.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.platform.model.diagrams.pages.BaseInputProvider;

class LayoutInputProvider extends BaseInputProvider {

    @SuppressWarnings("synthetic-access")
    @Override
    protected Object getInput(Object input) {
        if (input instanceof Diagram) {
            return input;
        } else if (input instanceof GraphElement) {
            GraphElement ge = (GraphElement) input;
            if (ge.eContainer() != null) {
                // A contained element defers to the base provider with its container, so the
                // diagram search below is not tried.
                return super.getInput(ge.eContainer());
            }
            if (ge.eModel() != null) {
                // Scans every diagram in the model, checking each one's graphical elements, and
                // takes any diagram that lists this element.
                Diagram diagram = ge.eModel().<Diagram>getInstances(RhapsodyPackage.eINSTANCE.getDiagram(), true).stream()
                        .filter(d -> d.getGraphicalElements().contains(ge)).findAny().orElse(null);
                if (diagram != null) {
                    return diagram;
                }
            }
        } else if (input instanceof GraphicalProperty && ((GraphicalProperty) input).eContainer() != null) {
            GraphicalProperty gp = (GraphicalProperty) input;
            return super.getInput(gp.eContainer());
        }
        return super.getInput(input);
    }
}
