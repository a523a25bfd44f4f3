/*
 * Serializes a model to a stream, with base used for relative URIs.
 */
package com.dorlenex.oslc.core.rdf;

import java.io.OutputStream;

/**
 * Writes a model as a serialized RDF graph.
 */
public interface RDFWriter {

    void write(Model model, OutputStream out, String base);
}
