/*
 * Adapts a Jena statement to this library's Statement by delegating each query to the wrapped Jena
 * statement and wrapping the returned subjects, predicates, objects, models and reifications
 * through JenaObjects.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.ExtendedIterator;
import com.dorlenex.oslc.core.rdf.Model;
import com.dorlenex.oslc.core.rdf.Property;
import com.dorlenex.oslc.core.rdf.RDFNode;
import com.dorlenex.oslc.core.rdf.ReifiedStatement;
import com.dorlenex.oslc.core.rdf.Resource;

import org.apache.jena.rdf.model.Statement;

class StatementImpl extends JenaObject<Statement> implements com.dorlenex.oslc.core.rdf.Statement {
  
  StatementImpl(Statement statement) {
    super(statement);
  }
  
  @Override
  public boolean isReified() {
    return getJenaObject().isReified();
  }
  
  @Override
  public Resource getSubject() {
    return JenaObjects.resource(getJenaObject().getSubject());
  }
  
  @Override
  public Property getPredicate() {
    return JenaObjects.property(getJenaObject().getPredicate());
  }
  
  @Override
  public RDFNode getObject() {
    // The object may be a resource or a literal, so the generic wrapper is used and its result is
    // cast to RDFNode.
    return (RDFNode) JenaObjects.of(getJenaObject().getObject());
  }
  
  @Override
  public Resource getResource() {
    // Jena throws if the object is not a resource, so getObject is the call to use for literals.
    return JenaObjects.resource(getJenaObject().getResource());
  }
  
  @Override
  public Model getModel() {
    return JenaObjects.model(getJenaObject().getModel());
  }

  @Override
  public ReifiedStatement createReifiedStatement() {
    // Jena records the reification in the statement's model and returns the new reified resource.
    return JenaObjects.reifiedStatement(getJenaObject().createReifiedStatement());
  }

  @Override
  public ExtendedIterator<ReifiedStatement> listReifiedStatements() {
    return new ExtendedIteratorImpl<ReifiedStatement, Object>((org.apache.jena.util.iterator.ExtendedIterator) getJenaObject().listReifiedStatements());
  }

}
