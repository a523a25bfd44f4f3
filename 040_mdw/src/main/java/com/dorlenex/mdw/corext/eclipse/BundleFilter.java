package com.dorlenex.mdw.corext.eclipse;

import org.osgi.framework.Bundle;

/**
 * Decides which bundles a bundle visit keeps.
 */
public interface BundleFilter {

	/**
	 * Returns true when the given bundle is kept.
	 */
	public boolean accept(Bundle bundle);

}
