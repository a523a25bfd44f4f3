/*
 * Chooses how banner browser controls are obtained for a PageBook, based on a BannerBrowserPolicy:
 * a new control on every call, one shared control whose URL is updated, or one control cached per
 * URL. The static create(policy) picks the strategy once. Callers then call create(parent, url,
 * listener) repeatedly on that same factory instance, because the reuse and pool strategies keep
 * their controls in instance fields.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerBrowserPolicy;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.HyperlinkListener;

import org.eclipse.ui.part.PageBook;

/**
 * A class that create Embedded browser
 */
abstract class EmbeddedBrowserFactory {

	// factory method
	static EmbeddedBrowserFactory create(BannerBrowserPolicy policy) {
		if (policy == BannerBrowserPolicy.RECREATE) {
			return new RecreateEmbeddedBrowserFactory();

		} else if (policy == BannerBrowserPolicy.REUSE) {
			return new ReuseEmbeddedBrowserFactory();

		} else {
			// Any policy other than RECREATE or REUSE, including null, falls through to pooling.
			return new PoolEmbeddedBrowserFactory();
		}
	}

	abstract EmbeddedBrowserControl create(PageBook parent, URL url, HyperlinkListener listener);

	private static class RecreateEmbeddedBrowserFactory extends EmbeddedBrowserFactory {

		@Override
		EmbeddedBrowserControl create(PageBook parent, URL url, HyperlinkListener listener) {
			return new EmbeddedBrowserControl(parent, url, listener, BannerBrowserPolicy.RECREATE);
		}

	}

	private static class ReuseEmbeddedBrowserFactory extends EmbeddedBrowserFactory {

		private EmbeddedBrowserControl browser;

		@Override
		EmbeddedBrowserControl create(final PageBook parent, URL url, HyperlinkListener listener) {
			// Parent and listener are used only on the first call; later calls just point the
			// existing control at the new URL.
			if (this.browser == null) {
				this.browser = new EmbeddedBrowserControl(parent, url, listener, BannerBrowserPolicy.REUSE);

			} else {
				this.browser.setURL(url);
			}
			return this.browser;
		}

	}

	private static class PoolEmbeddedBrowserFactory extends EmbeddedBrowserFactory {

		private Map<String, EmbeddedBrowserControl> pool;

		@Override
		EmbeddedBrowserControl create(final PageBook parent, URL url, HyperlinkListener listener) {
			if (this.pool == null) {
				this.pool = new HashMap<String, EmbeddedBrowserControl>();
			}
			// The pool is keyed by the URL string, so a repeated URL returns the same control
			// without reloading it, and the parent and listener of that later call are ignored.
			EmbeddedBrowserControl browser = this.pool.get(url.toString());
			if (browser == null) {
				browser = new EmbeddedBrowserControl(parent, url, listener, BannerBrowserPolicy.POOL);
				this.pool.put(url.toString(), browser);
			}
			return browser;
		}

	}

}
