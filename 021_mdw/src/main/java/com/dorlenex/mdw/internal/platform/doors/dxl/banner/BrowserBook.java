/*
 * Keeps one banner control visible at a time inside a PageBook and swaps it when setURL gets a new
 * address. URLs that ImageSource.parse recognises go to an ImageBrowserControl, which is reused
 * across calls. Any other URL goes to the EmbeddedBrowserFactory chosen from the configured
 * browser policy. Embedded browsers are disposed on a switch only under the RECREATE policy.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerBrowserPolicy;
import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;

import java.net.URL;

import javax.swing.event.HyperlinkListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.PageBook;

class BrowserBook {

    private final PageBook book;
    private final BannerConfiguration configuration;
    private final HyperlinkListener hyperlinkListener;
    private BrowserControl currentBrowser;
    private final EmbeddedBrowserFactory browserFactory;
    
    BrowserBook(Composite parent, BannerConfiguration configuration, HyperlinkListener locationListener) {
        this.book = new PageBook(parent, SWT.NONE);
        this.configuration = configuration;
        this.hyperlinkListener = locationListener;
        this.browserFactory = EmbeddedBrowserFactory.create(configuration.getBrowserPolicy());
    }
    
    void setLayoutData(Object layoutData) {
        this.book.setLayoutData(layoutData);
    }

    void setURL(URL url) {
        
        try {
            // Redraw is off while pages swap so no partial state flickers; the finally block turns
            // it back on even if creating the control throws.
            this.book.setRedraw(false);
            
            BrowserControl browser = createBrowser(url);
            this.book.showPage(browser.getControl());
            
            // The old control is disposed only after the new page is showing, and not when the
            // same image control was reused.
            if (this.currentBrowser != null && this.currentBrowser != browser) {
                disposeBrowser();
            }
                        
            this.currentBrowser = browser;
        }
        finally {
            this.book.setRedraw(true);
        }
    }
    
    private void disposeBrowser() {
        if (this.currentBrowser == null) {
            return;
        }
        
        // Under any policy other than RECREATE, an embedded browser is left in the book, so
        // switching from a page to an image keeps the page control alive and hidden.
        if (this.currentBrowser instanceof EmbeddedBrowserControl
                && this.configuration.getBrowserPolicy() != BannerBrowserPolicy.RECREATE) {
            return; // don't dispose: this browser is to be reused anyway. 
        }
        
        this.currentBrowser.getControl().dispose();
    }
    
    void addDisposeListener(DisposeListener listener) {
        this.book.addDisposeListener(listener);
    }
    
    boolean isVisible() {
        return this.book.isVisible();
    }
    
    boolean isDisposed() {
        return this.book.isDisposed();
    }
        
    private BrowserControl createBrowser(URL url) {
        ImageSource source = ImageSource.parse(url);
        if (source != null) {
            
            ImageBrowserControl control = null;
            
            // Reusing the image control only changes its source, so image banners never pile up
            // controls.
            if (this.currentBrowser instanceof ImageBrowserControl) {
                control = (ImageBrowserControl) this.currentBrowser;
            }
            else {
                control = new ImageBrowserControl(this.book, hyperlinkListener);
            }
            
            control.setSource(source);
            return control;
        }
        else {
            // Whether this makes a new embedded browser or returns an existing one depends on the
            // factory made from the policy in the constructor.
            return this.browserFactory.create(this.book, url, this.hyperlinkListener);
        }
    }
}
