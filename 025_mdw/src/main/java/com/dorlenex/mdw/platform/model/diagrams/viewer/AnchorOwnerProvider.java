/*
 * Gives the figure that connection anchors should attach to on each side.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;

public interface AnchorOwnerProvider {

    public IFigure getAnchorTop();

    public IFigure getAnchorBottom();

    public IFigure getAnchorLeft();

    public IFigure getAnchorRight();

}
