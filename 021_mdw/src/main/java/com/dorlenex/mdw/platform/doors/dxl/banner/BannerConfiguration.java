package com.dorlenex.mdw.platform.doors.dxl.banner;

import java.net.URL;

/**
 * Configuration used by a BannerManager.
 * 
 * @see BannerManager
 */
public abstract class BannerConfiguration {
	private BannerBrowserPolicy browserPolicy;

	/**
	 * Get the number of milliseconds the banner updater should wait between checks for banner content updates. Default
	 * is 30 seconds.
	 * 
	 * @return A time in milliseconds
	 */
	public int getUpdateTime() {
		// 30 * 1000 = 30000 ms.
		return 30 * 1000;
	}

	/**
	 * Get the height (in pixels) that the banner should use. Default is 60 pixels.
	 * 
	 * @return A height in pixels
	 */
	public int getHeight() {
		return 60;
	}

	/**
	 * Get the policy to use in order to create banner browsers.
	 * 
	 * @return a non null <code>BannerBrowserPolicy</code>
	 * @see BannerBrowserPolicy
	 */
	public final BannerBrowserPolicy getBrowserPolicy() {
		// The policy is resolved once and cached. If an override of createBrowserPolicy returns
		// null, POOL is used, so the result is never null.
		if (this.browserPolicy == null) {
			this.browserPolicy = createBrowserPolicy();
			if (this.browserPolicy == null) {
				this.browserPolicy = BannerBrowserPolicy.POOL;
			}
		}
		return this.browserPolicy;
	}

	/**
	 * Create browser policy, which is used to define how browsers are created.
	 * 
	 * @return either BannerBrowserPolicy.POOL (preferred), BannerBrowserPolicy.RECREATE or BannerBrowserPolicy.REUSE
	 */
	protected BannerBrowserPolicy createBrowserPolicy() {
		// the policy may be overridden by a system property named after BannerBrowserPolicy
		String property = System.getProperty(BannerBrowserPolicy.class.getName());
		// The property must equal "pool", "recreate" or "reuse" exactly, including case. Any other
		// value falls through to POOL.
		if (property != null) {
			for (BannerBrowserPolicy policy : new BannerBrowserPolicy[] {
				BannerBrowserPolicy.POOL,
				BannerBrowserPolicy.RECREATE,
				BannerBrowserPolicy.REUSE,
			}) {
				if (policy.toString().equals(property)) {
					return policy;
				}
			}
		}
		return BannerBrowserPolicy.POOL; // default
	}

	/**
	 * Get the local url from which to load the banner content.
	 * 
	 * @param height The height required to display the banner.
	 * @return the url from which to load the banner content
	 */
	public abstract URL getLocalBanner(int height);

	/**
	 * Get the remote URL from which to load the banner content.
	 * 
	 * @param height The height required to display the banner.
	 * @return the url from which to load the banner content
	 */
	public abstract URL getRemoteBanner(int height);
}
