package com.dorlenex.oslc.core.rdf;

/**
 * An RDF resource, named by a URI or blank.
 */
public interface Resource extends RDFNode {

    String getURI();

    AnonId getId();

    String getNameSpace();

    String getLocalName();

    boolean hasProperty(Property property);

    boolean hasProperty(Property property, RDFNode node);

    void addProperty(Property property, RDFNode node);

    void addProperty(Property property, String value);

    Statement getProperty(Property property);

    Resource getPropertyResourceValue(Property property);

    ExtendedIterator<Statement> listProperties();

    ExtendedIterator<Statement> listProperties(Property property);

    Resource removeProperties();

    Resource removeAll(Property property);
}
