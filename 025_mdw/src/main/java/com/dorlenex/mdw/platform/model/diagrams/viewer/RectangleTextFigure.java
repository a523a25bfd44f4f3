/*
 * Draws a rectangle whose body is a word-wrapping label, with optional header and footer figures
 * above and below it, each marked off by a separator line. The label sits in a 5-pixel margin in
 * the centre of the inherited container. setHeader and setFooter wrap their figure in a holder
 * that carries the line. setProperty passes font, font colour and the show flags from the property
 * store to the label and to whichever header and footer exist.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Font;

public class RectangleTextFigure extends RectangleFigure {

	public static final String SHOW_FOOTER_PROPERTY = "showFooter";
	public static final String SHOW_HEADER_PROPERTY = "showHeader";
	/**
	 * Draws the header's separator along the holder's bottom edge; with zero insets it reserves no
	 * space and overlays the content edge.
	 */
	private class HeaderBorder extends AbstractBorder {
		@Override
		public Insets getInsets(IFigure figure) {
			return new Insets(0,0,0,0);
		}
		
		@Override
		public void paint(IFigure figure, Graphics graphics, Insets insets) {
			if (!propertyStore.noLine()) {
				graphics.setForegroundColor(propertyStore.createColor(getProperty("foregroundColor")));
				// Cropping one pixel off the top and bottom puts the line on the last pixel row
				// inside the bounds. The second point reads tempRect, which getPaintRectangle
				// fills, so it depends on Java evaluating the first argument first.
				graphics.drawLine(getPaintRectangle(figure, new Insets(1,0,1,0)).getBottomLeft(), tempRect.getBottomRight());
			}
		}	
	}
	
	private class FooterBorder extends AbstractBorder {
		@Override
		public Insets getInsets(IFigure figure) {
			return new Insets(0,0,0,0);
		}
		
		@Override
		public void paint(IFigure figure, Graphics graphics, Insets insets) {
			if (!propertyStore.noLine()) {
				graphics.setForegroundColor(propertyStore.createColor(getProperty("foregroundColor")));
				// Same as the header line, but along the top row, between the label and the
				// footer.
				graphics.drawLine(getPaintRectangle(figure, new Insets(1,0,1,0)).getTopLeft(), tempRect.getTopRight());
			}
		}	
	}
	
	protected WrapLabel label;
	protected IFigure footer;
	protected IFigure header;


	public RectangleTextFigure(Object data, String text) {
		super(data);		
		getContainer().setLayoutManager(new BorderLayout());
		Figure labelContainer = new Figure();
		labelContainer.setLayoutManager(new BorderLayout());
		labelContainer.setBorder(new MarginBorder(5,5,5,5));
		getContainer().add(labelContainer, BorderLayout.CENTER);
		
		label = new WrapLabel(text);
		labelContainer.add(label, BorderLayout.CENTER);
		
		// The label starts with the font already in the store; later changes arrive through
		// setProperty.
		label.setFont(propertyStore.createFont(getProperty("font")));
		
		propertyStore.initProperty(SHOW_FOOTER_PROPERTY, "true");
		propertyStore.initProperty(SHOW_HEADER_PROPERTY, "true");
	}
	
	public void setHeader(IFigure header) {
		this.header = header;
		Figure figure = new Figure();
		figure.setLayoutManager(new BorderLayout());
		figure.setBorder(new HeaderBorder());
		figure.add(header, BorderLayout.CENTER);
		getContainer().add(figure, BorderLayout.TOP);
	}
	
	public void setFooter(IFigure footer) {
		this.footer = footer;
		Figure figure = new Figure();
		figure.setLayoutManager(new BorderLayout());
		figure.setBorder(new FooterBorder());
		figure.add(footer, BorderLayout.CENTER);
		getContainer().add(figure, BorderLayout.BOTTOM);
	}
	
	@Override
	public void setProperty(String name, String value) {
		// The store is updated first, so the visibility checks below read the new value through
		// getBooleanProperty.
		super.setProperty(name, value);
		if ("font".equals(name)) {
			Font font = propertyStore.createFont(value);
			if (label!=null) {
				label.setFont(font);
			}
			// header and footer stay null until setHeader or setFooter runs, so a font set before
			// then reaches only the label.
			if (header!=null) {
				header.setFont(font);
			}
			if (footer!=null) {
				footer.setFont(font);
			}
		}
		if (SHOW_FOOTER_PROPERTY.equals(name) && (footer!=null)) {
			footer.setVisible(propertyStore.getBooleanProperty(name));
		}
		if (SHOW_HEADER_PROPERTY.equals(name) && (header!=null)) {
			header.setVisible(propertyStore.getBooleanProperty(name));
		}
		if ("fontColor".equals(name)) {
			if (label!=null) {
				label.setForegroundColor(propertyStore.createColor(value));
			}
			if (header!=null) {
				header.setForegroundColor(propertyStore.createColor(value));
			}
			if (footer!=null) {
				footer.setForegroundColor(propertyStore.createColor(value));
			}
		}
	}
}
