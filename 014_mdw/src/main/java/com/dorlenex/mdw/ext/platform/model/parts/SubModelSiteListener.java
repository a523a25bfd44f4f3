/*
 * Callbacks a parent site receives as sub sites attach or detach.
 */
package com.dorlenex.mdw.ext.platform.model.parts;

public interface SubModelSiteListener {
	
	public void siteAdded(SubModelSite site);

	public void siteRemoved(SubModelSite site);
	
}
