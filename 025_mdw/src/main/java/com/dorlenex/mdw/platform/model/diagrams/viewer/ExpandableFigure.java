/*
 * Figure contract for attaching a toggle figure and setting the toggle's preferred size.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;

public interface ExpandableFigure extends IFigure {

   void setToggle(IFigure toggler);

   void setTogglePreferredSize(Dimension value);
}
