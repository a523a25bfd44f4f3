package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;

import java.net.URL;

/**
 * Whatever the configuration, it is always possible to switch banners provider in order to display a banner.
 */
class MixedBannerProvider implements BannerProvider {

	private final AbstractBannerProvider localProvider;
	private final AbstractBannerProvider distantProvider;
	private AbstractBannerProvider current;

	MixedBannerProvider(BannerConfiguration configuration) {
		this.localProvider = new LocalBannerProvider(configuration);
		// Starts with the remote provider.
		this.distantProvider = new RemoteBannerProvider(configuration);
		// the remote provider is the default current provider
		this.current = this.distantProvider;
	}

	@Override
	public URL getBanner() {
		if (this.current.isMaximumReached()) {
			// current provider exhausted -> switch to the other one
			switchProvider();
		}

		// get the current banner url
		URL url = this.current.getBanner();

		// Only one retry is made, so two providers at most are asked per call. If both return
		// null, the result is null.
		if (url == null) {
			// change provider
			switchProvider();

			// and retry
			url = this.current.getBanner();
		}

		// return result
		return url;
	}

	/**
	 * Toggles between the two providers, whichever is current.
	 */
	private void switchProvider() {
		if (this.current == this.localProvider) {
			this.current = this.distantProvider;

		} else {
			this.current = this.localProvider;
		}
	}
}
