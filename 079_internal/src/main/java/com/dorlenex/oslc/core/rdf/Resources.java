package com.dorlenex.oslc.core.rdf;

/**
 * The RDF and RDFS vocabulary, and resources and properties outside any model.
 */
public interface Resources {

    Property RDF_FIRST();

    Property RDF_LI(int value);

    Resource RDF_NIL();

    Property RDF_PREDICATE();

    Property RDF_OBJECT();

    Property RDF_REST();

    Resource RDF_SEQ();

    Resource RDF_SUBJECT();

    Resource RDF_STATEMENT();

    Property RDF_TYPE();

    Resource RDFS_CONTAINER();

    Property RDFS_MEMBER();

    Resource createResource(String uri);

    Property createProperty(String property);
}
