/*
 * Ellipse figure that carries the given model data and starts with empty text.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.platform.model.diagrams.viewer.EllipseTextFigure;

/**
 * Specialized ellipse figure.
 */
class EllipseFigure extends EllipseTextFigure {

    public EllipseFigure(Object data) {
        super(data, "");
    }
}
