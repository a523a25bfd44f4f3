package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.client.OslcResource;

/**
 * Sets the DNG request type header on resources.
 */
public class DngInternalHeaders {

    /**
     * Header sent on DNG requests; its value selects the private or the "public 2.0" request type.
     */
    private static final String REQUEST_TYPE = "DoorsRP-Request-Type";
    private static final String REQUEST_TYPE_PRIVATE = "private";
    private static final String REQUEST_TYPE_PUBLIC = "public 2.0";

    /**
     * Marks the request on the resource as a private request.
     */
    public static void setPrivateRequest(OslcResource resource) {
        resource.header(REQUEST_TYPE, REQUEST_TYPE_PRIVATE);
    }

    /**
     * Marks the request on the resource as a public 2.0 request.
     */
    public static void setPublicRequest(OslcResource resource) {
        resource.header(REQUEST_TYPE, REQUEST_TYPE_PUBLIC);
    }

    private DngInternalHeaders() {
        // Utility class
    }

}
