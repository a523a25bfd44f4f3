package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

/**
 * Lets a diagram viewer be zoomed to one of a fixed set of ScaleKind values.
 */
public interface ScalableViewer {
	
	/**
	 * Returns current viewer's scale 
	 */
	public ScaleKind getScale();

	/**
	 * Sets viewer's scale 
	 */
	public void setScale(ScaleKind scale);

	/**
	 * Returns default scale for the viewer
	 */
	public ScaleKind getDefaultScale();

	/**
	 * Returns available scales for the viewer
	 */
	public ScaleKind[] getAvailableScales();
}
