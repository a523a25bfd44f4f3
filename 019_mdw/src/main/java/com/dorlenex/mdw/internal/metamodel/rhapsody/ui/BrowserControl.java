/*
 * Passes a web address to the platform's default browser.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.ui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

/**
 * Opens a web address in the desktop's browser.
 */
public class BrowserControl {

	public void openURL(String url) throws IOException {
		Desktop.getDesktop().browse(URI.create(url.contains("://") ? url : "http://" + url));
	}
}
