/*
 * RDF container to which nodes are appended with add.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * An RDF container (Alt, Bag or Seq).
 */
public interface Container extends Resource {

    void add(RDFNode node);
}
