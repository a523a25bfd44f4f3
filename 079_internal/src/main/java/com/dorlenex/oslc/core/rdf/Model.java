/*
 * Graph abstraction over the RDF implementation. It creates resources, properties, literals, lists
 * and containers, and it adds, removes and queries statements. It also keeps namespace prefixes
 * and hands out readers and writers for serialized forms.
 */
package com.dorlenex.oslc.core.rdf;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

/**
 * An RDF graph.
 */
public interface Model {

    Map<String, String> getNsPrefixMap();

    String getNsURIPrefix(String uri);

    void setNsPrefix(String prefix, String uri);

    Container createAlt();

    Container createBag();

    /**
     * Builds an RDF list from the members and returns the resource at its head.
     */
    Resource createList(Iterator<? extends RDFNode> members);

    Container createSeq();

    Resource createResource();

    Resource createResource(String uri);

    Resource createResource(String uri, Resource type);

    Resource createResource(Resource type);

    Property createProperty(String uri);

    Property createProperty(String nameSpace, String localName);

    Literal createLiteral(String value);

    Literal createLiteral(String value, boolean wellFormed);

    Literal createTypedLiteral(Object value);

    Literal createTypedLiteral(int value);

    Literal createTypedLiteral(String lexicalForm, RDFDataType datatype);

    Literal createTypedLiteral(Object value, RDFDataType datatype);

    Literal createTypedLiteral(String lexicalForm, String typeURI);

    Statement createStatement(Resource subject, Property property, RDFNode object);

    boolean contains(Statement statement);

    void add(Statement statement);

    void remove(Statement statement);

    Resource getResource(String uri);

    Property getProperty(String uri);

    ExtendedIterator<Resource> listSubjectsWithProperty(Property property);

    ExtendedIterator<Resource> listSubjectsWithProperty(Property property, RDFNode object);

    ExtendedIterator<Statement> listStatements();

    ExtendedIterator<Statement> listStatements(Resource subject, Property property, RDFNode object);

    /**
     * Selects statements with a Java predicate instead of a subject, property and object pattern.
     */
    ExtendedIterator<Statement> listStatements(Predicate<Statement> predicate);

    ExtendedIterator<ReifiedStatement> listReifiedStatements();

    ExtendedIterator<ReifiedStatement> listReifiedStatements(Statement statement);

    /**
     * Compares two graphs as isomorphic, meaning they are equal up to the naming of blank nodes.
     */
    boolean isIsomorphicWith(Model model);

    RDFReader getReader();

    /**
     * The lang argument selects the serialization format; the forms without it leave the format to
     * the implementation.
     */
    RDFReader getReader(String lang);

    RDFWriter getWriter();

    RDFWriter getWriter(String lang);
}
