package com.dorlenex.oslc.core.rdf;

/**
 * An RDF triple.
 */
public interface Statement {

    boolean isReified();

    Resource getSubject();

    Property getPredicate();

    RDFNode getObject();

    Resource getResource();

    Model getModel();

    ReifiedStatement createReifiedStatement();

    ExtendedIterator<ReifiedStatement> listReifiedStatements();
}
