package com.dorlenex.mdw.platform.model.parts;

import org.eclipse.jface.viewers.StructuredViewer;

/**
 * A part with an associated {@link StructuredViewer}.
 */
public interface ViewerPart {

	/**
	 * Returns the part id.
	 * @return the part id
	 */
	String getId();

	/**
	 * Returns the viewer.
	 * @return the viewer
	 */
	StructuredViewer getViewer();

	/**
	 * Returns the site of this part.
	 * @return the site
	 */
	ModelSite getSite();

}
