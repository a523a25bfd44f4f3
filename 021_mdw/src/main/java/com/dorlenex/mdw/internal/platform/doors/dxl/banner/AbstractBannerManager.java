/*
 * Builds an SWT banner area and keeps its content cycling. createBrowser places a BrowserBook
 * sized to the configured height and starts a system UIJob. That job asks the banner provider for
 * the next URL on a separate thread, then shows it on the UI thread and schedules itself again
 * after the configured update time. Links activated in the banner are opened in the workbench's
 * external browser.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.platform.doors.dxl.banner.BannerConfiguration;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public abstract class AbstractBannerManager {

    final private BannerConfiguration configuration;
    final private BannerProvider bannerProvider;

    public AbstractBannerManager(BannerConfiguration configuration) {
        this.configuration = configuration;
        // One provider per manager, so every browser created by this manager shares the same
        // position in the banner cycle.
        this.bannerProvider = new MixedBannerProvider(configuration);
    }
    
    public void createBrowser(Composite parent, int style) {
        BrowserBook browser = new BrowserBook(parent, this.configuration, new BannerHyperlinkListener());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // The width fills the parent horizontally, and the configured height is only a hint to the
        // grid layout.
        data.heightHint = this.configuration.getHeight();
        browser.setLayoutData(data);
                
        BannerUpdater updater = new BannerUpdater(PlatformUI.getWorkbench().getDisplay(), this.configuration, this.bannerProvider, browser);
        // A system job does not show up in the progress views.
        updater.setSystem(true);
        updater.schedule();
    }
    
    private static class BannerUpdater extends UIJob {
        
        final BannerConfiguration configuration;
        final BannerProvider bannerProvider;
        final BrowserBook browser;
        
        public BannerUpdater (Display display, BannerConfiguration configuration, BannerProvider bannerProvider, BrowserBook browser) {
            super(display, "Banner Updater");
            this.configuration = configuration;
            this.bannerProvider = bannerProvider;
            this.browser = browser;
        }
        
        @Override
        public boolean shouldRun() {
            // Once the book is disposed, scheduled runs are dropped, which ends the refresh loop
            // along with the widget.
            return !this.browser.isDisposed();
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            if (!shouldRun()) {
                return Status.CANCEL_STATUS;
            }
            
            // A hidden banner does not fetch anything and is checked again after the update time.
            if (this.browser.isVisible()) {
                // because it is time-consuming in this thread, get banner URL in another thread then update it in current UI thread
                new Thread (new Runnable() {
                    public void run() {
                        URL url = bannerProvider.getBanner(); // potentially time-consuming method
                        // A null URL schedules nothing, and nothing else reschedules
                        // BannerUpdater, so the loop stops at this point.
                        if (url != null) {
                            UIJob job = new UIJob(getDisplay(), "Banner Content Updater") {
                                
                                public boolean shouldRun() {
                                    return !browser.isDisposed();
                                }
                                
                                public IStatus runInUIThread(IProgressMonitor monitor) {
                                    if (!shouldRun()) {
                                        return Status.CANCEL_STATUS;
                                    }
                                    
                                    browser.setURL(url);
                                    // The loop continues from here: after the new content is
                                    // shown, the outer job runs again after getUpdateTime()
                                    // milliseconds.
                                    BannerUpdater.this.schedule(configuration.getUpdateTime()); // loop
                                    return Status.OK_STATUS;
                                }
                            };
                            job.setSystem(true);
                            job.schedule();
                        }
                    }
                }).start();
                // Returns at once; the next run is scheduled by the content job, not by this one.
                return Status.OK_STATUS;
            }
            else {
                schedule(this.configuration.getUpdateTime());
                return Status.OK_STATUS;
            }
        }
    }
    
    private static class BannerHyperlinkListener implements HyperlinkListener {
        
        public void hyperlinkUpdate(HyperlinkEvent e) {
            // Opening the link is done in a UIJob; a PartInitException's status becomes the job
            // result, so the job framework reports it.
            UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "Open Browser") {
                public IStatus runInUIThread(IProgressMonitor monitor) {
                    try {
                        PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(e.getURL());
                        return Status.OK_STATUS;
                    }
                    catch (PartInitException e1) {
                        return e1.getStatus();
                    }
                }
            };
            job.setSystem(true);
            job.schedule();
        }
    }
}
