/*
 * Process-wide, thread-safe store of OAuth verifiers keyed by verifier id; setVerifier is its only
 * entry point.
 */
package com.dorlenex.oslc.client.oauth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the OAuth verifiers handed back by the user's authorization, by verifier id.
 */
public final class OAuthStore {

    /**
     * ConcurrentHashMap refuses null ids and verifiers with NullPointerException; a repeated id
     * replaces the earlier verifier.
     */
    private static final Map<String, String> VERIFIERS = new ConcurrentHashMap<>();

    public static void setVerifier(String verifierId, String verifier) {
        VERIFIERS.put(verifierId, verifier);
    }

    private OAuthStore() {
    }
}
