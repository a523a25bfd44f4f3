/*
 * Base class for wrappers of Jena nodes, such as LiteralImpl. It answers questions about the kind
 * of node from Jena, and it converts the node to other views, rewrapping each result through
 * JenaObjects.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.ExtendedIterator;
import com.dorlenex.oslc.core.rdf.Literal;
import com.dorlenex.oslc.core.rdf.Model;
import com.dorlenex.oslc.core.rdf.Resource;

import org.apache.jena.rdf.model.Container;
import org.apache.jena.rdf.model.RDFList;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.ReifiedStatement;
import org.apache.jena.rdf.model.Seq;

abstract class RDFNodeImpl<T extends RDFNode> extends JenaObject<T> implements com.dorlenex.oslc.core.rdf.RDFNode {

    RDFNodeImpl(T resource) {
        super(resource);
    }

    @Override
    public Model getModel() {
        // A node with no model gives null here, because JenaObjects.model maps null to null.
        return JenaObjects.model(getJenaObject().getModel());
    }

    @Override
    public boolean isResource() {
        return getJenaObject().isResource();
    }

    @Override
    public boolean isAnon() {
        return getJenaObject().isAnon();
    }

    @Override
    public final boolean isURIResource() {
        return getJenaObject().isURIResource();
    }

    @Override
    public Resource asResource() {
        return JenaObjects.resource(getJenaObject().asResource());
    }

    @Override
    public boolean isLiteral() {
        return getJenaObject().isLiteral();
    }

    @Override
    public Literal asLiteral() {
        return JenaObjects.literal(getJenaObject().asLiteral());
    }

    @Override
    public boolean canAsList() {
        // This test, like canAsReifiedStatement, lets callers check before converting, because
        // Jena's as throws when a node cannot take the requested view.
        return getJenaObject().canAs(RDFList.class);
    }

    @Override
    public boolean canAsReifiedStatement() {
        return getJenaObject().canAs(ReifiedStatement.class);
    }

    @Override
    public Resource asSeq() {
        // Views the node as an RDF sequence. The cast holds because Jena's Seq extends Container,
        // so the ContainerImpl wrapper is used.
        return JenaObjects.container((Container) getJenaObject().as(Seq.class));
    }

    @Override
    public ExtendedIterator<com.dorlenex.oslc.core.rdf.RDFNode> asSeqMembers() {
        // Each member of the sequence comes back through JenaObjects.of as a resource or literal
        // wrapper when it is read.
        return new ExtendedIteratorImpl<com.dorlenex.oslc.core.rdf.RDFNode, RDFNode>(getJenaObject().as(Seq.class).iterator());
    }

}
