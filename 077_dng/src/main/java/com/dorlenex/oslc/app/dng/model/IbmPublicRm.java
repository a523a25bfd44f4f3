/*
 * Holds the namespace URI and prefix of a public RM vocabulary and a factory for QNames in it; the
 * private constructor prevents instances.
 */
package com.dorlenex.oslc.app.dng.model;

import javax.xml.namespace.QName;

public class IbmPublicRm {

    public static final String NAMESPACE_URI = "http://www.ibm.com/xmlns/rm/public/1.0/";
    public static final String NAMESPACE_PREFIX = "public_rm_10";

    public static QName qname(String propertyName) {
        return new QName(NAMESPACE_URI, propertyName, NAMESPACE_PREFIX);
    }

    private IbmPublicRm() {
        // nothing
    }
}
