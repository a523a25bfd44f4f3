/*
 * Presents a Jena Model through the neutral Model interface. Each argument of a neutral type is
 * cast to its Jena-backed implementation and unwrapped with getJenaObject before the call. Each
 * Jena result is rewrapped through JenaObjects or ExtendedIteratorImpl, so callers never handle
 * Jena types. Passing an object from another implementation of the neutral interfaces fails with a
 * ClassCastException. Iterators returned by the list methods wrap their elements lazily as they
 * are read.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Container;
import com.dorlenex.oslc.core.rdf.ExtendedIterator;
import com.dorlenex.oslc.core.rdf.Literal;
import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.RDFDataType;
import com.dorlenex.oslc.core.rdf.RDFNode;
import com.dorlenex.oslc.core.rdf.RDFReader;
import com.dorlenex.oslc.core.rdf.RDFWriter;
import com.dorlenex.oslc.core.rdf.ReifiedStatement;
import com.dorlenex.oslc.core.rdf.Resource;
import com.dorlenex.oslc.core.rdf.Statement;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.RDFReaderF;
import org.apache.jena.rdf.model.RDFWriterF;
import org.apache.jena.shared.PrefixMapping;

class ModelImpl extends JenaObject<Model> implements com.dorlenex.oslc.core.rdf.Model {

    ModelImpl(Model model) {
        super(model);
    }

    @Override
    public Map<String, String> getNsPrefixMap() {
        // Returns Jena's map from prefix to namespace URI unchanged, without wrapping.
        return getJenaObject().getNsPrefixMap();
    }

    @Override
    public String getNsURIPrefix(String uri) {
        // Does a reverse lookup: given a namespace URI, it returns the prefix, or null when no
        // prefix maps to it.
        return getJenaObject().getNsURIPrefix(uri);
    }

    @Override
    public void setNsPrefix(String prefix, String uri) {
        // The variable is typed as PrefixMapping, one of the interfaces a Jena Model extends, so
        // the call resolves to that interface's method.
        PrefixMapping jenaObject = getJenaObject();
        jenaObject.setNsPrefix(prefix, uri);
    }

    @Override
    public Container createAlt() {
        // Creates a new blank-node container in the model and returns it with the Container
        // wrapper, as createBag and createSeq do.
        return JenaObjects.container(getJenaObject().createAlt());
    }

    @Override
    public Container createBag() {
        return JenaObjects.container(getJenaObject().createBag());
    }

    @Override
    public Resource createList(Iterator<? extends RDFNode> members) {
        // The anonymous iterator converts the neutral members one at a time as Jena's createList
        // pulls them, so every member must be a JenaObject-backed node. The list's head resource
        // is wrapped as a plain resource, and an empty iterator gives Jena's empty list, rdf:nil.
        return JenaObjects.resource(getJenaObject().createList(new Iterator<org.apache.jena.rdf.model.RDFNode>() {

            @Override
            public boolean hasNext() {
                return members.hasNext();
            }

            @Override
            public org.apache.jena.rdf.model.RDFNode next() {
                return (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) members.next());
            }

        }));
    }

    @Override
    public Container createSeq() {
        return JenaObjects.container(getJenaObject().createSeq());
    }

    @Override
    public Resource createResource() {
        // With no URI given, Jena creates a new blank node.
        return JenaObjects.resource(getJenaObject().createResource());
    }

    @Override
    public Resource createResource(String uri) {
        return JenaObjects.resource(getJenaObject().createResource(uri));
    }

    @Override
    public Resource createResource(String uri, Resource type) {
        // type must be a ResourceImpl. Jena also adds an rdf:type statement that links the new
        // resource to type.
        return JenaObjects.resource(getJenaObject().createResource(uri, (org.apache.jena.rdf.model.Resource) getJenaObject((ResourceImpl<?>) type)));
    }

    @Override
    public Resource createResource(Resource type) {
        return JenaObjects.resource(getJenaObject().createResource((org.apache.jena.rdf.model.Resource) getJenaObject((ResourceImpl<?>) type)));
    }

    @Override
    public Property createProperty(String uri) {
        return JenaObjects.property(getJenaObject().createProperty(uri));
    }

    @Override
    public Property createProperty(String nameSpace, String localName) {
        // The property URI is nameSpace followed directly by localName, with no separator added.
        return JenaObjects.property(getJenaObject().createProperty(nameSpace, localName));
    }

    @Override
    public Literal createLiteral(String value) {
        return JenaObjects.literal(getJenaObject().createLiteral(value));
    }

    @Override
    public Literal createLiteral(String value, boolean wellFormed) {
        // When wellFormed is true, the string is marked as well-formed XML literal content.
        return JenaObjects.literal(getJenaObject().createLiteral(value, wellFormed));
    }

    @Override
    public Literal createTypedLiteral(Object value) {
        // Jena chooses the datatype from the Java class of value.
        return JenaObjects.literal(getJenaObject().createTypedLiteral(value));
    }

    @Override
    public Literal createTypedLiteral(int value) {
        // The int overload gives an xsd:int literal, so 5 becomes "5" typed as xsd:int.
        return JenaObjects.literal(getJenaObject().createTypedLiteral(value));
    }

    @Override
    public Literal createTypedLiteral(String lexicalForm, RDFDataType datatype) {
        // datatype must be an RDFDataTypeImpl; it is unwrapped to the Jena datatype that types the
        // lexical form.
        return JenaObjects.literal(getJenaObject().createTypedLiteral(lexicalForm, getJenaObject((RDFDataTypeImpl) datatype)));
    }

    @Override
    public Literal createTypedLiteral(Object value, RDFDataType datatype) {
        return JenaObjects.literal(getJenaObject().createTypedLiteral(value, getJenaObject((RDFDataTypeImpl) datatype)));
    }

    @Override
    public Literal createTypedLiteral(String lexicalForm, String typeURI) {
        // Jena resolves typeURI to a datatype itself, so no RDFDataType wrapper is needed.
        return JenaObjects.literal(getJenaObject().createTypedLiteral(lexicalForm, typeURI));
    }

    @Override
    public Statement createStatement(Resource subject, Property property, RDFNode object) {
        // Builds a statement tied to this model without storing it; add must be called to put it
        // into the graph.
        return JenaObjects.statement(getJenaObject().createStatement((org.apache.jena.rdf.model.Resource) getJenaObject((ResourceImpl<?>) subject), getJenaObject((PropertyImpl) property), (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) object)));
    }

    @Override
    public boolean contains(Statement statement) {
        return getJenaObject().contains(getJenaObject((StatementImpl) statement));
    }

    @Override
    public void add(Statement statement) {
        // Adding a statement that is already present leaves the graph unchanged, because a Jena
        // graph holds a set of triples.
        getJenaObject().add(getJenaObject((StatementImpl) statement));
    }

    @Override
    public void remove(Statement statement) {
        getJenaObject().remove(getJenaObject((StatementImpl) statement));
    }

    @Override
    public Resource getResource(String uri) {
        // Jena returns a resource for any URI, whether or not the model already mentions it.
        return JenaObjects.resource(getJenaObject().getResource(uri));
    }

    @Override
    public Property getProperty(String uri) {
        return JenaObjects.property(getJenaObject().getProperty(uri));
    }

    @Override
    public ExtendedIterator<Resource> listSubjectsWithProperty(Property property) {
        // Each subject in Jena's iterator is wrapped through JenaObjects.of as it is read.
        return new ExtendedIteratorImpl<Resource, org.apache.jena.rdf.model.Resource>(getJenaObject().listSubjectsWithProperty(getJenaObject((PropertyImpl) property)));
    }

    @Override
    public ExtendedIterator<Resource> listSubjectsWithProperty(Property property, RDFNode object) {
        return new ExtendedIteratorImpl<Resource, org.apache.jena.rdf.model.Resource>(getJenaObject().listSubjectsWithProperty(getJenaObject((PropertyImpl) property), (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) object)));
    }

    @Override
    public ExtendedIterator<Statement> listStatements() {
        return new ExtendedIteratorImpl<Statement, org.apache.jena.rdf.model.Statement>(getJenaObject().listStatements());
    }

    @Override
    public ExtendedIterator<Statement> listStatements(Resource subject, Property property, RDFNode object) {
        return new ExtendedIteratorImpl<Statement, org.apache.jena.rdf.model.Statement>(getJenaObject().listStatements((org.apache.jena.rdf.model.Resource) getJenaObject((ResourceImpl<?>) subject), getJenaObject((PropertyImpl) property), (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) object)));
    }

    @Override
    public ExtendedIterator<Statement> listStatements(Predicate<Statement> predicate) {
        // Filtering is lazy. Each Jena statement is wrapped in a new StatementImpl just to test
        // the predicate, and a statement that passes is wrapped again when the returned iterator
        // reads it.
        return new ExtendedIteratorImpl<>(getJenaObject().listStatements()
                .filterKeep(s -> predicate.test(JenaObjects.statement(s))));
    }

    @Override
    public ExtendedIterator<ReifiedStatement> listReifiedStatements() {
        return new ExtendedIteratorImpl<ReifiedStatement, org.apache.jena.rdf.model.ReifiedStatement>(getJenaObject().listReifiedStatements());
    }

    @Override
    public ExtendedIterator<ReifiedStatement> listReifiedStatements(Statement statement) {
        // Lists the reified statements that reify the given statement; a statement from another
        // implementation fails the StatementImpl cast.
        return new ExtendedIteratorImpl<ReifiedStatement, org.apache.jena.rdf.model.ReifiedStatement>(getJenaObject().listReifiedStatements(((StatementImpl) statement).getJenaObject()));
    }

    @Override
    public boolean isIsomorphicWith(com.dorlenex.oslc.core.rdf.Model model) {
        // Jena compares the two underlying graphs and matches blank nodes under renaming.
        return getJenaObject().isIsomorphicWith(getJenaObject((ModelImpl) model));
    }

    @Override
    public RDFReader getReader() {
        // The variable is typed as RDFReaderF, a factory interface Jena's Model extends; with no
        // language given, Jena's default reader is returned.
        RDFReaderF factory = getJenaObject();
        return new RDFReaderImpl(factory.getReader());
    }

    @Override
    public RDFReader getReader(String lang) {
        // lang names the syntax, for example "RDF/XML" or "TURTLE".
        RDFReaderF factory = getJenaObject();
        return new RDFReaderImpl(factory.getReader(lang));
    }

    @Override
    public RDFWriter getWriter() {
        // The variable is typed as RDFWriterF, the writer factory interface Jena's Model extends;
        // the overload below selects a writer by syntax name.
        RDFWriterF factory = getJenaObject();
        return new RDFWriterImpl(factory.getWriter());
    }

    @Override
    public RDFWriter getWriter(String lang) {
        RDFWriterF factory = getJenaObject();
        return new RDFWriterImpl(factory.getWriter(lang));
    }

}
