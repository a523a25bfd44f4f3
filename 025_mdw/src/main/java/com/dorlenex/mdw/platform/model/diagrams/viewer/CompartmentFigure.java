/*
 * Vertical box of stacked child figures with a thin dark line drawn along its top edge.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Insets;

/**
 * Implementation of a compartment, separated by a line on top.
 */
public class CompartmentFigure extends Figure {

	private class CompartmentFigureBorder extends AbstractBorder {

		/**
		 * Reserves 1 pixel above the children, or 10 when there are none, so an empty compartment
		 * keeps some height.
		 */
		public Insets getInsets(IFigure figure) {
			int topInset = 1;
			if (getChildren().isEmpty()) {
				topInset = 10;
			}
			return new Insets(topInset, 0, 0, 0);
		}

		public void paint(IFigure figure, Graphics graphics, Insets insets) {
			graphics.setForegroundColor(ColorConstants.buttonDarkest);
			// getPaintRectangle fills the shared tempRect, so it must be evaluated before tempRect
			// is read.
			graphics.drawLine(getPaintRectangle(figure, insets).getTopLeft(), tempRect.getTopRight());
		}

	}

	public CompartmentFigure() {
		ToolbarLayout layout = new ToolbarLayout();
		// Children sit top-left at their preferred width, 2 pixels apart.
		layout.setMinorAlignment(ToolbarLayout.ALIGN_TOPLEFT);
		layout.setStretchMinorAxis(false);
		layout.setSpacing(2);
		setLayoutManager(layout);
		setBorder(new CompartmentFigureBorder());
	}
}
