/*
 * Supplies banner URLs from the configuration's local entries and turns bundle URLs into native
 * ones before the inherited resolution runs.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;

class LocalBannerProvider extends AbstractBannerProvider {

	private final BannerConfiguration configuration;

	LocalBannerProvider(BannerConfiguration configuration) {
		this.configuration = configuration;
	}
	
	@Override
	URL getBanner(int index) {
		return this.configuration.getLocalBanner(index);
	}
	
	@Override
	URL resolve(URL url) {
		if (url == null) {
			return null;
		}
		
		// resolve the bundle url into a native one
		try {
			// FileLocator turns a bundle-relative URL into a native one; a failure yields no
			// banner rather than an exception.
			url = FileLocator.resolve(url);
		} catch (IOException e) {
			// unresolvable url -> no banner
			return null;
		}
		return super.resolve(url);
	}
	
}
