/*
 * Supplies banner URLs by index from the configuration's remote entries and keeps the inherited
 * resolution unchanged.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;

import java.net.URL;

class RemoteBannerProvider extends AbstractBannerProvider {

	private final BannerConfiguration configuration;

	RemoteBannerProvider(BannerConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	URL getBanner(int index) {
		return this.configuration.getRemoteBanner(index);
	}

}
