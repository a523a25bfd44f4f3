/*
 * Wraps a Jena reified statement as this library's ReifiedStatement, taking resource behaviour
 * from ResourceImpl and re-wrapping its underlying statement on request.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Statement;

import org.apache.jena.rdf.model.ReifiedStatement;

class ReifiedStatementImpl extends ResourceImpl<ReifiedStatement> implements com.dorlenex.oslc.core.rdf.ReifiedStatement {
  
  public ReifiedStatementImpl(ReifiedStatement resource) {
    super(resource);
  }

  public Statement getStatement() {
    return JenaObjects.statement(getJenaObject().getStatement());
  }
  
}
