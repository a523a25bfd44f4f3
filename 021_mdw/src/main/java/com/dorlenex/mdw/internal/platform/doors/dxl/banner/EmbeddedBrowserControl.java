/*
 * Wraps an SWT Browser that shows a banner page and blocks every navigation inside it. Each
 * blocked location is reported as an activated hyperlink instead. The single exception is the
 * navigation that setURL starts under the REUSE policy, which the inReuse flag lets through.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerBrowserPolicy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.event.HyperlinkListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

class EmbeddedBrowserControl extends BrowserControl {

    private Browser browser;
    private BannerBrowserPolicy policy;
    private boolean inReuse;

    EmbeddedBrowserControl(Composite parent, URL url, HyperlinkListener hyperlinkListener, BannerBrowserPolicy policy) {
        super(hyperlinkListener);
        this.policy = policy;        
        this.browser = new Browser(parent , SWT.NONE);
        this.browser.setUrl(url.toString());
        this.browser.addLocationListener(new LocationListener() {
            public void changing(LocationEvent event) {
                // The flag lets exactly one navigation through and is cleared at once, so later
                // clicks are intercepted again.
                if (inReuse) {
                    inReuse = false;
                    return;
                }            
                // Setting doit to false cancels the navigation in this embedded browser.
                event.doit = false;
                try {
                    // A location that is not a valid URL raises MalformedURLException; it is
                    // cancelled above and then not reported.
                    fireActivated(new URL(event.location));
                }
                catch (MalformedURLException e) {
                }
            }
            public void changed(LocationEvent event) {
            }
        });
    }
    
    void setURL(URL url) {
        // Under any policy other than REUSE this does nothing, and the browser keeps its first
        // URL.
        if (this.policy != BannerBrowserPolicy.REUSE) {
            return;
        }
        inReuse = true;
        this.browser.setUrl(url.toString());
    }

    @Override
    Control getControl() {
        return this.browser;
    }

}
