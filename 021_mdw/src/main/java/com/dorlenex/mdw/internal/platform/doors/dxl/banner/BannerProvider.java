package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import java.net.URL;

/**
 * A banner URL provider.
 */
interface BannerProvider {
    
    /**
     * Return the banner URL on each call.
     * <p>Can be called in any thread.
     * This is time-consuming method to ensure the given URL still exist.
     * @return a URL, <code>null</code> if no more banner is available to display 
     */
    URL getBanner();
}
