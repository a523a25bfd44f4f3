package com.dorlenex.oslc.client.ui.browser;

import java.util.List;
import org.eclipse.lyo.oslc4j.core.model.Link;

/**
 * Told the result of an OSLC delegated dialog shown in a browser.
 */
public interface BrowserResponseListener {

    /**
     * The user selected or created the given resources.
     */
    void responseOK(List<Link> resources);

    /**
     * The user cancelled the dialog.
     */
    void responseCancel();
}
