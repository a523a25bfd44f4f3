/*
 * Resource that stands for a statement, which getStatement returns.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * A resource that reifies a statement.
 */
public interface ReifiedStatement extends Resource {

    Statement getStatement();
}
