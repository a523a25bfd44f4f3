package com.dorlenex.mdw.platform.model.parts;

/**
 * Model Site Provider
 */
public interface ModelSiteProvider {

	/**
	 * Returns the site that parts such as the section parts are built with.
	 */
	public ModelSite getModelSite();
}
