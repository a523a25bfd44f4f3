package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Provide banner URL to display.
 */
abstract class AbstractBannerProvider implements BannerProvider {
    
    /**
     * Null until probing finds the number of banners. current is how many banners were returned in
     * the current cycle, and banner indexes are 1-based.
     */
    private Integer count;
    private int current;

    boolean isMaximumReached() {
        
        if (this.count != null) {
            if (this.current >= this.count) {
                return true;
            }
            else {
                return false;
            }
        }
        
        // While the count is unknown, the next index is probed over the network.
        URL url = getBanner(this.current + 1);
        
        // if test fails or any problem occurs, consider what is off
        url = resolve(url);
        if (url == null) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public final URL getBanner() {
        
        // we don't have anything in this provider
        if (this.count != null && this.count <= 0) {
            return null;
        }
        
        // go back to first banner
        if (this.count != null && this.current >= this.count) {
            this.current = 0;
        }
        
        URL url = getBanner(this.current + 1);
        
        // if test fails or any problem occurs, consider what is off
        url = resolve(url);
        if (url != null) {
            this.current++;
            return url;
        }
        else if (this.count == null) {
            this.count = this.current;
            this.current = 0;
            return getBanner(); // another try with that first known count
        }
        else {
            // A known banner is now missing, so the next call restarts at banner 1.
            this.current = 0;
            return null; // no more known banner: loop
        }
    }
    
    abstract URL getBanner(int index);

    URL resolve(URL url) {
        if (url == null) {
            return null;
        } 
        
        if (!exists(url)) {
            return null;
        }
        
        return url;
    }
    
    private static boolean exists (URL url) {
        try {
            URLConnection connection = url.openConnection ();
            if (connection instanceof HttpURLConnection) {
                // This setting applies to this connection only. Redirects are followed, so a
                // redirected banner is checked at its target.
                ((HttpURLConnection)connection).setInstanceFollowRedirects(true);
                ((HttpURLConnection)connection).setRequestMethod("HEAD");
                // HEAD checks existence without downloading the body.
                return (((HttpURLConnection)connection).getResponseCode() == HttpURLConnection.HTTP_OK);
            }
            else {
                InputStream is = null;
                try {
                    is = connection.getInputStream();
                    return true;
                } finally {
                    IOUtils.closeQuietly(is);
                }
            }
        }
        catch (Throwable t) {
            return false;
        }
    }
}
