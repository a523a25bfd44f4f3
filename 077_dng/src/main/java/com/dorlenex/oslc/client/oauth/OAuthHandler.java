package com.dorlenex.oslc.client.oauth;

import com.dorlenex.oslc.core.model.RootServices;
import java.net.URI;
import net.oauth.OAuthException;

/**
 * Lets the user authorize the client at an OAuth provider (e.g. in a browser), and hands the
 * verifier back through {@link OAuthStore}.
 */
public interface OAuthHandler {

    /**
     * Returns the callback URI that the provider calls with the verifier to store under the id.
     */
    URI createCallback(RootServices rootServices, String verifierId);

    /**
     * Lets the user authorize the request token at the authorization URI of the root services'
     * provider.
     */
    void authorize(RootServices rootServices, URI authorizationUri) throws OAuthException;

    /**
     * Lets the user authorize at a provider met while following a request (e.g. a linked
     * application).
     */
    void downstreamAuthorize(URI authorizationUri) throws OAuthException;
}
