/*
 * Supplies the explorer banner from the bundle's banner page, whatever height is requested, and
 * never supplies a remote banner.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import java.net.URL;

/**
 * The banner of the DOORS explorer: the banner page shipped with the plug-in; there is no remote
 * banner.
 */
public class MDConnectBannerConfiguration extends BannerConfiguration {

	@Override
	public URL getLocalBanner(int height) {
		DoorsUIActivator activator = DoorsUIActivator.getDefault();
		// Null when the UI activator is not available, or when the bundle has no entry at that
		// path.
		return activator == null ? null : activator.getBundle().getEntry("/banner/banner.html"); //$NON-NLS-1$
	}

	@Override
	public URL getRemoteBanner(int height) {
		return null;
	}
}
