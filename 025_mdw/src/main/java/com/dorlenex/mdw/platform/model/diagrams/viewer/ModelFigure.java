/*
 * A selectable figure that also carries a data object, returned by getData.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

public interface ModelFigure extends SelectableFigure {
    Object getData();
}
