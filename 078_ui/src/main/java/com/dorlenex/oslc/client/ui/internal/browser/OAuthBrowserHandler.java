/*
 * Lets a user complete an OAuth authorization in an embedded SWT browser window and passes the
 * resulting verifier to OAuthStore. createCallback must run first: it remembers the verifier id
 * and returns a fixed callback URI, which the browser's location listener later recognizes when
 * the provider redirects to it. Both authorize entry points lead to one private method. That
 * method runs a modal browser shell synchronously on the display thread and waits until the shell
 * is disposed. A shared AtomicBoolean tells the caller whether the callback was reached; if it was
 * not, a ClientRuntimeException is thrown.
 */
package com.dorlenex.oslc.client.ui.internal.browser;

import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.oauth.OAuthHandler;
import com.dorlenex.oslc.client.oauth.OAuthStore;
import com.dorlenex.oslc.client.ui.browser.Browsers;
import com.dorlenex.oslc.core.model.RootServices;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.oauth.OAuthException;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationAdapter;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class OAuthBrowserHandler implements OAuthHandler {

    /**
     * This URI is never loaded: the location listener intercepts any navigation starting with it
     * and cancels it, so the host does not need to exist.
     */
    private static final String CALLBACK_URI = "https://browser-callback-never-displayed";

    /**
     * Set by createCallback and read by the browser listener when it stores the verifier, so a
     * later createCallback call on the same instance replaces the pending id.
     */
    private String verifierId;
    private final Supplier<Display> displaySupplier;

    public OAuthBrowserHandler(Supplier<Display> displaySupplier) {
        this.displaySupplier = displaySupplier;
    }

    @Override
    public URI createCallback(RootServices rootServices, String verifierId) {
        this.verifierId = verifierId;
        return URI.create(CALLBACK_URI);
    }

    @Override
    public void authorize(RootServices rootServices, URI authorizationUri) throws OAuthException {
        authorize(authorizationUri);
    }

    @Override
    public void downstreamAuthorize(URI authorizationUri) throws OAuthException {
        authorize(authorizationUri);
    }

    private void authorize(URI authorizationUri) {
        Display display = displaySupplier.get();
        AtomicBoolean authenticated = new AtomicBoolean(false);
        // syncExec blocks the calling thread until run returns, and run returns only after the
        // shell is disposed, so the flag has its final value when it is checked below.
        display.syncExec(new BrowserHandler(display, authorizationUri, authenticated));
        // Closing the window without reaching the callback leaves the flag false, and that is
        // reported as an error instead of returning silently.
        if (!authenticated.get()) {
            throw new ClientRuntimeException("You have not completed the authentication, cannot proceed with the operation.");
        }
    }

    private class BrowserHandler implements Runnable {

        private final Display display;
        private final URI authorizationUri;
        private final AtomicBoolean authenticated;

        public BrowserHandler(Display display, URI authorizationUri, AtomicBoolean authenticated) {
            this.display = display;
            this.authorizationUri = authorizationUri;
            this.authenticated = authenticated;
        }

        @Override
        public void run() {

            // Parented on the active shell and application-modal, so the user must finish or close
            // the login before using the rest of the application.
            Shell shell = new Shell(display.getActiveShell(), SWT.APPLICATION_MODAL | SWT.CLOSE | SWT.RESIZE);
            GridLayoutFactory.fillDefaults().applyTo(shell);

            Browser browser = Browsers.createBrowser(shell);
            browser.addTitleListener(event -> shell.setText(event.title));
            // Scales the 650-pixel base size by the display scale; at a scale of 1.5 the window is
            // 975 by 975.
            float dpiScale = BrowserUtils.getDpiScale(browser);
            shell.setSize((int) (650 * dpiScale), (int) (650 * dpiScale));

            browser.addLocationListener(new LocationAdapter() {

                @Override
                public void changing(LocationEvent event) {
                    // Checked in changing, which runs before navigation, so the callback location
                    // is seen before the browser loads it.
                    if (event.location.startsWith(CALLBACK_URI)) {
                        // Parses the query string; for example, a location ending in
                        // ?oauth_verifier=abc yields abc as the verifier.
                        List<NameValuePair> params = URLEncodedUtils.parse(URI.create(event.location), StandardCharsets.UTF_8);
                        String oAuthVerifier = params.stream()
                                .filter(param -> param.getName().equals("oauth_verifier"))
                                .map(NameValuePair::getValue)
                                .findFirst()
                                .orElseThrow(() -> new ClientRuntimeException("Could not find oauth_verifier parameter in callback"));

                        OAuthStore.setVerifier(verifierId, oAuthVerifier);
                        authenticated.set(true);

                        // prevent next redirection from browser
                        event.doit = false;
                        // close window
                        shell.dispose();
                    }
                }
            });

            browser.setUrl(authorizationUri.toString());
            shell.open();

            // This nested event loop keeps the UI responsive while the runnable holds the display
            // thread; it ends when the listener disposes the shell or the user closes the window.
            while (!shell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        }
    }
}
