package com.dorlenex.mdw.platform.doors.dxl.banner;

import com.dorlenex.mdw.internal.platform.doors.dxl.banner.AbstractBannerManager;

import org.eclipse.swt.widgets.Composite;

/**
 * Manages the display of a banner, as described by a {@link BannerConfiguration}.
 */
public final class BannerManager extends AbstractBannerManager
{
	/**
	 * Constructor with configuration object, used to resolve external information (e.g. banner URL) needed by the
	 * manager.
	 *
	 * @param config the banner configuration
	 */
	public BannerManager(BannerConfiguration config)
	{
		super(config);
	}

	/**
	 * Create a browser widget to be used to display a banner.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void createBrowser(final Composite bannerParent, final int style)
	{
		// This only delegates to the superclass, so behaviour is the same as the inherited method.
		super.createBrowser(bannerParent, style);
	}
}
