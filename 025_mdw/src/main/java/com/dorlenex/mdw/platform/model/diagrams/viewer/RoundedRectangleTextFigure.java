/*
 * Draws a rounded rectangle holding a word-wrapping label. Depending on the inherited property
 * store, it is painted with a gradient, a solid fill or a selection highlight. The inner
 * GradientFigure serves as the container and does the painting. setProperty keeps the label's font
 * and colour in step with the store, and the constructor makes gradient the default fill style.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.geometry.Insets;

public class RoundedRectangleTextFigure extends AbstractExpandableFigure implements ModelFigure {

	protected class GradientFigure extends RoundedRectangle implements SelectableFigure {

		private boolean selected;
		
		@Override
		public void setSelected(boolean value) {
			selected = value;
			repaint();			
		}

		@Override
		protected void fillShape(Graphics g) {
			// Selection colours override the fill style, but only a gradient or solid style
			// triggers the fill below.
			if (selected) {
				g.setForegroundColor(SELECTION_FOREGROUND_COLOR);
				g.setBackgroundColor(SELECTION_BACKGROUND_GRADIENT_COLOR);
			}
			else if (propertyStore.isGradientFill()) {
				g.setForegroundColor(propertyStore.getBackgroundColor());
				g.setBackgroundColor(propertyStore.getBackgroundColorGradient());
			} 
			else if (propertyStore.isSolidFill()) {
				g.setBackgroundColor(propertyStore.getBackgroundColor());				
			}
			if (propertyStore.isHiddenFigure() && isVisible()) {
				// Alpha 50 out of 255 leaves a hidden figure faint while it is still shown.
				g.setAlpha(50);
			}
			if (propertyStore.isGradientFill() || propertyStore.isSolidFill()) {
				super.fillShape(g);
			}
			if (!selected) {
				g.setForegroundColor(propertyStore.getBackgroundColor());
				if (propertyStore.isGradientFill()) {
					// fillGradient runs vertically from the foreground to the background colour
					// over the bounds shrunk by crop on each side. For example, 100x40 bounds at
					// (0,0) with crop 1 fill (1,1) at 98x38.
					g.fillGradient(getBounds().getCopy().crop(new Insets(crop, crop, crop, crop)), true);		
				}
				if (!selected) {
					// Shape paints the outline after fillShape, so outlineShape draws with this
					// colour.
					g.setForegroundColor(propertyStore.getForegroundColor());
				}
			}
		}

		@Override
		protected void outlineShape(Graphics graphics) {
			if (propertyStore.isSolidLine()) {
				super.outlineShape(graphics);
			}
		}
	}
	
	protected WrapLabel label;
	private final Object data;
	/**
	 * Pixel inset for the gradient fill; protected, so subclasses can change it.
	 */
	protected int crop = 1;
	

	public RoundedRectangleTextFigure(Object data, String text) {
		this.data = data;
		GradientFigure container = new GradientFigure();
		container.setOpaque(true);
		container.setBorder(new MarginBorder(5,5,5,5));
		container.setLayoutManager(new BorderLayout());		
		setContainer(container);
		label = new WrapLabel(text);
		container.add(label, BorderLayout.CENTER);
		propertyStore.initProperty("fillStyle", "gradient");
	}

	@Override
	public Object getData() {
		return data;
	}

	@Override
	public void setProperty(String name, String value) {
		super.setProperty(name, value);
		if ("font".equals(name)) {
			label.setFont(propertyStore.createFont(value));
		}
		if ("fontColor".equals(name)) {
			label.setForegroundColor(propertyStore.createColor(value));				
		}
	}

}
