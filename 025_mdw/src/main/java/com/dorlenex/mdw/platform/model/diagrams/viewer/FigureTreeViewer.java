package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.internal.platform.model.diagrams.viewer.AbstractFigureTreeViewer;

import org.eclipse.swt.widgets.Composite;

/**
 * Tree viewer rendering its elements as Draw2d figures.
 */
public class FigureTreeViewer extends AbstractFigureTreeViewer {

	/**
	 * Expands all levels of the tree.
	 */
	public static final int ALL_LEVELS = -1;

	public FigureTreeViewer(Composite parent) {
		super(parent);
	}

	/**
	 * Creates a tree viewer using the given style bits.
	 * 
	 * @param parent  the parent control
	 * @param style  SWT style bits
	 */
	public FigureTreeViewer(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Expands the nodes of the viewer's tree down to the given level.
	 * 
	 * @param level  the maximum tree expanding depth
	 */
	@Override
	public void expandToLevel(int level) {
		// Pass ALL_LEVELS (-1) to expand every level; the call is forwarded unchanged.
		super.expandToLevel(level);
	}
	
	/**
	 * Indicates whether the tree orientation is horizontal.
	 */
	public boolean isHorizontalOrientation() {
		// Both orientation accessors forward unchanged to the inherited implementation.
		return super.isHorizontalOrientation();
	}

	/**
	 * Configures whether the tree orientation is horizontal.
	 */
	public void setHorizontalOrientation(boolean value) {
		super.setHorizontalOrientation(value);
	}
}
