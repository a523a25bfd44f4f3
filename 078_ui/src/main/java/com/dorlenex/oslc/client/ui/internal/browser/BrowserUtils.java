/*
 * Returns the horizontal DPI of the browser's display divided by 96, so a 144 DPI display gives
 * 1.5.
 */
package com.dorlenex.oslc.client.ui.internal.browser;

import org.eclipse.swt.browser.Browser;

/**
 * Browser helpers.
 */
public final class BrowserUtils {

    /**
     * Returns the scale of the browser's display against the standard 96 DPI.
     */
    public static float getDpiScale(Browser browser) {
        return browser.getDisplay().getDPI().x / 96f;
    }

    private BrowserUtils() {
    }
}
