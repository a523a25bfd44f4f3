/*
 * Adapts a Jena RDF container to the neutral Container interface, and unwraps each added node to
 * its Jena form.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.RDFNode;

import org.apache.jena.rdf.model.Container;

class ContainerImpl extends ResourceImpl<Container> implements com.dorlenex.oslc.core.rdf.Container {

    ContainerImpl(Container resource) {
        super(resource);
    }

    @Override
    public void add(RDFNode node) {
        // A node that is not built on JenaObject fails the cast with a ClassCastException.
        getJenaObject().add((org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) node));
    }

}
