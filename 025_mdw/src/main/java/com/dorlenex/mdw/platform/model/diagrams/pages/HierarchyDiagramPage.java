package com.dorlenex.mdw.platform.model.diagrams.pages;

/**
 * Diagram page that displays content as a figure containment hierarchy.<br/>
 * A tree viewer is displayed to allow managing the actual figures.
 */
public class HierarchyDiagramPage extends MultiDiagramPage {

	/**
	 * Default value for the expand-to-level property.
	 */
	public static final int DEFAULT_EXPAND_LEVEL = 10;

	/**
	 * Defaults fill only properties the site doesn't already carry, so values already set are
	 * kept. The expand level defaults to 10.
	 */
	@Override
	protected DiagramPart createDiagramPart(DiagramPartSite site) {

		// set default property values
		if (site.getProperty("orientation") == null) {
			site.setProperty("orientation", "horizontal");
		}
		if (site.getProperty("expandToLevel") == null) {
			site.setProperty("expandToLevel", String.valueOf(DEFAULT_EXPAND_LEVEL));
		}

		return new FigureTreeViewerPart(site);
	}

}
