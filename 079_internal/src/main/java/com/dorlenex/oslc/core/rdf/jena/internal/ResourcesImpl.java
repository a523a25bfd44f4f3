/*
 * Supplies RDF and RDFS vocabulary terms, plus newly created resources and properties, as library
 * objects by wrapping Jena's vocabulary constants and ResourceFactory results through JenaObjects.
 * The class keeps no state of its own.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.Resource;
import com.dorlenex.oslc.core.rdf.Resources;

import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;

public class ResourcesImpl implements Resources {
  
  @Override
  public Property RDF_FIRST() {
    return JenaObjects.property(RDF.first);
  }
  
  @Override
  public Property RDF_LI(int value) {
    // Jena builds the container membership property from the index, so RDF_LI(3) gives rdf:_3.
    return JenaObjects.property(RDF.li(value));
  }

  @Override
  public Resource RDF_NIL() {
    return JenaObjects.resource(RDF.nil);
  }

  @Override
  public Property RDF_PREDICATE() {
    return JenaObjects.property(RDF.predicate);
  }
  
  @Override
  public Property RDF_OBJECT() {
    return JenaObjects.property(RDF.object);
  }

  @Override
  public Property RDF_REST() {
    return JenaObjects.property(RDF.rest);
  }
  
  @Override
  public Resource RDF_SEQ() {
    return JenaObjects.resource(RDF.Seq);
  }
  
  @Override
  public Resource RDF_SUBJECT() {
    return JenaObjects.resource(RDF.subject);
  }

  @Override
  public Resource RDF_STATEMENT() {
    return JenaObjects.resource(RDF.Statement);
  }

  @Override
  public Property RDF_TYPE() {
    return JenaObjects.property(RDF.type);
  }

  @Override
  public Resource RDFS_CONTAINER() {
    return JenaObjects.resource(RDFS.Container);
  }

  @Override
  public Property RDFS_MEMBER() {
    return JenaObjects.property(RDFS.member);
  }
  
  @Override
  public Resource createResource(String uri) {
    // ResourceFactory creates the resource without attaching it to any model, so it carries no
    // statements until it is added to one.
    return JenaObjects.resource(ResourceFactory.createResource(uri));
  }

  @Override
  public Property createProperty(String property) {
    // The argument is taken as the full property URI, from which Jena derives the namespace and
    // local name.
    return JenaObjects.property(ResourceFactory.createProperty(property));
  }
  
}
