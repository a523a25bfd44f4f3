/*
 * Graph node whose kind is tested with the is methods before it is converted with asResource or
 * asLiteral.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * A node of an RDF graph: a resource or a literal.
 */
public interface RDFNode {

    Model getModel();

    boolean isResource();

    boolean isAnon();

    boolean isURIResource();

    Resource asResource();

    boolean isLiteral();

    Literal asLiteral();

    boolean canAsList();

    boolean canAsReifiedStatement();

    Resource asSeq();

    ExtendedIterator<RDFNode> asSeqMembers();
}
