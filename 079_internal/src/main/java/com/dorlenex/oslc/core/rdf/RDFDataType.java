/*
 * Literal datatype with its URI, Java class and parser.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * The datatype of a typed literal.
 */
public interface RDFDataType {

    String getURI();

    Class<?> getJavaClass();

    Object parseValidated(String lexical);
}
