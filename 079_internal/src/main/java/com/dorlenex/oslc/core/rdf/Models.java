/*
 * Entry point to the RDF implementation that creates empty models and exposes its exception
 * wrapping, UTF-8 writer, charset and XML entity helpers.
 */
package com.dorlenex.oslc.core.rdf;

import java.io.OutputStream;
import java.io.Writer;

/**
 * Creates models and gives the helpers of the RDF implementation.
 */
public interface Models {

    Model create();

    RuntimeException wrapException(Exception exception);

    Writer asUTF8Writer(OutputStream outs);

    String resolveCharset(String name);

    String substituteEntitiesInElementContent(String s);
}
