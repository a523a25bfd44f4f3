package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

import java.net.URL;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;

/**
 * Resource loader for EA resources
 * Add here the resource referenced in an XMI import/export
 */
public class EAResourceLoader {

    /**
     * Returns the default UPDM2 Profile URI
     */
    public static URI getUPDMProfileURI() {
        // The leading slash makes the path start at the classpath root. If the profile is missing,
        // the URL is null and the next line throws NullPointerException.
        URL url = EAResourceLoader.class.getResource("/profiles/updm2.ea.xmi");
        return CommonPlugin.resolve(URI.createURI((url.toString())));
    }

    /**
     * Returns the default Sparx's empty profile URI
     */
    public static URI getSparxProfileURI() {
        URL url = EAResourceLoader.class.getResource("/profiles/sparx_empty.xmi");
        return CommonPlugin.resolve(URI.createURI((url.toString())));
    }

}
