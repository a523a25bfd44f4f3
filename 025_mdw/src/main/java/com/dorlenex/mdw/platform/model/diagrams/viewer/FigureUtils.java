package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;

/**
 * Utility methods for figure viewers.
 */
public final class FigureUtils {

	/**
	 * Create a figure that centers the figure passed as a parameter
	 * 
	 * @param figure  the figure to center
	 * @return a figure that centers its content
	 */
	static IFigure createFlowCenteredFigure(IFigure figure) {
		FlowLayout layout = new FlowLayout();
		layout.setMajorAlignment(FlowLayout.ALIGN_CENTER);
		IFigure container = new Figure();
		container.setLayoutManager(layout);
		// Adding moves the figure out of any previous parent into this container. The FlowLayout
		// centers it along the major axis.
		container.add(figure);
		return container;
	}

	/**
	 * Get the property registry that is closest to a figure (looks at the figure hierarchy that contains this figure)
	 * 
	 * @param figure  the figure
	 * @return the property registry, <code>null</code> if the figure is not in a figure hierarchy that contains a property registry
	 */
	public static PropertyRegistry getPropertyRegistry(IFigure figure) {
		// The walk starts at the figure itself, so a provider returns its own registry. The
		// nearest provider wins, and a null figure gives null.
		for (IFigure parent = figure; parent != null; parent = parent.getParent()) {
			if (parent instanceof PropertyRegistryProvider) {
				return ((PropertyRegistryProvider) parent).getPropertyRegistry();
			}
		}
		return null;
	}

	/**
	 * Get the diagram free form layer that contains a figure.
	 * 
	 * @param figure  the figure
	 * @return the diagram free form layer, <code>null</code> if the figure is not in a free form layer
	 */
	public static DiagramFreeFormLayer getDiagramFreeFormLayer(IFigure figure) {
		// Same walk as getPropertyRegistry: the figure itself counts and the nearest layer wins.
		for (IFigure parent = figure; parent != null; parent = parent.getParent()) {
			if (parent instanceof DiagramFreeFormLayer) {
				return (DiagramFreeFormLayer) parent;
			}
		}
		return null;
	}

	private FigureUtils() {
	}
}
