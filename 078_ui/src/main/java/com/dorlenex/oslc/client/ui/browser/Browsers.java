/*
 * SWT helpers that create a browser widget and point it at the URL of an OSLC delegated dialog.
 */
package com.dorlenex.oslc.client.ui.browser;

import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Creates the browsers that show OSLC pages, and opens delegated dialogs in them.
 */
public final class Browsers {

    /**
     * Creates a browser filling the composite.
     */
    public static Browser createBrowser(Composite parent) {
        Browser browser = new Browser(parent, SWT.NONE);
        // Layout data is set only when the parent uses a GridLayout, where it makes the browser
        // take all extra space in both directions; under other layouts the caller must set it.
        if (parent.getLayout() instanceof GridLayout) {
            browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        }
        return browser;
    }

    /**
     * Shows the delegated dialog in the browser.
     */
    public static void setLocation(Browser browser, Dialog dialog) {
        browser.setUrl(dialog.getDialog().toString());
    }

    private Browsers() {
    }
}
