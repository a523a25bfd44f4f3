package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;

/**
 * This class is used by {@link FigureProvider} to display classes and attributes (figure taken from regular UML class
 * figures).<br>
 * The figure is structured with two areas: a top area for the title for the class (see {@link #getContainer()}) and a
 * bottom area to display attributes. The attributes are displayed with {@link Label} figure within the
 * {@link ClassFigure#getAttributesCompartement()} container.
 */
public class ClassFigure extends RectangleFigure {

	private final IFigure attributeFigure;

	/**
	 * Create a new figure with the given title. A special header figure can (should) be provided to style the figure.
	 * 
	 * @param data
	 *            the domain model object associated with the figure
	 * @param header
	 *            the custom figure to display the header part of the class
	 */
	public ClassFigure(Object data, IFigure header) {
		// The header is added before the compartment, so it stays on top of the attributes.
		super(data);
		getContainer().add(header);
		attributeFigure = new CompartmentFigure();
		getContainer().add(attributeFigure);
	}

	/**
	 * This compartment holds the figures for attributes and enumeration literals.
	 */
	protected IFigure getAttributesCompartement() {
		return attributeFigure;
	}

}
