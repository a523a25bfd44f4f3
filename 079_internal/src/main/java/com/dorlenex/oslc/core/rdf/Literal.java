/*
 * RDF literal exposing its lexical form, value, datatype and language.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * An RDF literal.
 */
public interface Literal extends RDFNode {

    String getString();

    Object getValue();

    int getInt();

    RDFDataType getDatatype();

    String getDatatypeURI();

    boolean isWellFormedXML();

    String getLanguage();

    String getLexicalForm();
}
