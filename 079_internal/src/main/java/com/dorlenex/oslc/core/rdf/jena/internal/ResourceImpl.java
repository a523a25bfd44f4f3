/*
 * Adapts a Jena resource to this library's Resource by delegating each call to the wrapped Jena
 * object from RDFNodeImpl and wrapping the results through JenaObjects or ExtendedIteratorImpl.
 * Property arguments must be PropertyImpl instances and node arguments JenaObject instances, or
 * the casts throw ClassCastException.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.AnonId;
import com.dorlenex.oslc.core.rdf.ExtendedIterator;
import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.RDFNode;
import com.dorlenex.oslc.core.rdf.Statement;

import org.apache.jena.rdf.model.Resource;

class ResourceImpl<T extends Resource> extends RDFNodeImpl<T> implements com.dorlenex.oslc.core.rdf.Resource {

  ResourceImpl(T resource) {
    super(resource);
  }

  public final String getURI() {
    // Jena returns null here for a blank node, which has no URI.
    return getJenaObject().getURI();
  }
  
  public AnonId getId() {
    return JenaObjects.anonId(getJenaObject().getId());
  }

  public String getNameSpace() {
    return getJenaObject().getNameSpace();
  }

  public String getLocalName() {
    return getJenaObject().getLocalName();
  }

  public final boolean hasProperty(Property property) {
    // Tests for any value of the property, whereas the overload below also requires a given
    // object.
    return getJenaObject().hasProperty(getJenaObject((PropertyImpl) property));
  }
  
  public final boolean hasProperty(Property property, RDFNode node) {
    // The unwrapped value is cast to a Jena RDFNode so resources and literals alike can be
    // matched.
    return getJenaObject().hasProperty(getJenaObject((PropertyImpl) property), (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) node));
  }

  public final void addProperty(Property property, RDFNode node) {
    getJenaObject().addProperty(getJenaObject((PropertyImpl) property), (org.apache.jena.rdf.model.RDFNode) getJenaObject((JenaObject<?>) node));
  }

  public final void addProperty(Property property, String value) {
    // Jena stores the string as a literal object rather than as a resource.
    getJenaObject().addProperty(getJenaObject((PropertyImpl) property), value);
  }
  
  public final Statement getProperty(Property property) {
    return JenaObjects.statement(getJenaObject().getProperty(getJenaObject((PropertyImpl) property)));
  }

  public final com.dorlenex.oslc.core.rdf.Resource getPropertyResourceValue(Property property) {
    return JenaObjects.resource(getJenaObject().getPropertyResourceValue(getJenaObject((PropertyImpl) property)));
  }

  public final ExtendedIterator<Statement> listProperties() {
    // The raw cast drops Jena's element type so the iterator can be handed to ExtendedIteratorImpl
    // as library Statements.
    return new ExtendedIteratorImpl<Statement, Object>((org.apache.jena.util.iterator.ExtendedIterator) getJenaObject().listProperties());
  }

  public final ExtendedIterator<Statement> listProperties(Property property) {
    return new ExtendedIteratorImpl<Statement, Object>((org.apache.jena.util.iterator.ExtendedIterator) getJenaObject().listProperties(getJenaObject((PropertyImpl) property)));
  }

  public com.dorlenex.oslc.core.rdf.Resource removeProperties() {
    getJenaObject().removeProperties();
    // Returning this lets calls be chained.
    return this;
  }

  public com.dorlenex.oslc.core.rdf.Resource removeAll(Property property) {
    getJenaObject().removeAll(((PropertyImpl) property).getJenaObject());
    return this;
  }
  
}
